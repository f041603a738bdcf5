package com.evmetro.znj.zjfm.bean;

/** A listener's post on a choice album episode. */
public class ZjChoiceCmtItem extends ZjMsgData {
}
