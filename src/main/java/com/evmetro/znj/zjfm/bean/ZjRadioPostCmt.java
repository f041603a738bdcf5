package com.evmetro.znj.zjfm.bean;

/** A reply in an interaction's or post's comment list. */
public class ZjRadioPostCmt extends ZjMsgData {
}
