package com.evmetro.znj.zjfm.bean;

/** A station's content item. */
public class ZjInteractionInfo {
}
