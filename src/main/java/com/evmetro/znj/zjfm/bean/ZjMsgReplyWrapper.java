package com.evmetro.znj.zjfm.bean;

/** Replies the user got. */
public class ZjMsgReplyWrapper {
}
