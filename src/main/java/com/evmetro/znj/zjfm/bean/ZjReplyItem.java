package com.evmetro.znj.zjfm.bean;

/** A reply of the user's. */
public class ZjReplyItem {
}
