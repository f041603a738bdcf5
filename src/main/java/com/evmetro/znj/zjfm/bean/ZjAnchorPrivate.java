package com.evmetro.znj.zjfm.bean;

/** An anchor's private info. */
public class ZjAnchorPrivate {
}
