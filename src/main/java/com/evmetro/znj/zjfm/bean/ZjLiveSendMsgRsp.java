package com.evmetro.znj.zjfm.bean;

/** The message a live room send made. */
public class ZjLiveSendMsgRsp extends ZjLiveMsg {
}
