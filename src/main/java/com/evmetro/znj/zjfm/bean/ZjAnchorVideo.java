package com.evmetro.znj.zjfm.bean;

/** An anchor's video. */
public class ZjAnchorVideo {
}
