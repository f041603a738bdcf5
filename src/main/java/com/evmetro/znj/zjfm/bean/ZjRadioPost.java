package com.evmetro.znj.zjfm.bean;

/** A topic post. */
public class ZjRadioPost {
}
