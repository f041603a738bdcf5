package com.evmetro.znj.zjfm.bean;

/** A praise the user got. */
public class ZjMsgPraiseItem {
}
