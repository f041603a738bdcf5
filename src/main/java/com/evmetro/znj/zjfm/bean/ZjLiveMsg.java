package com.evmetro.znj.zjfm.bean;

/** A message in a live room; its time is the server's milliseconds as text. */
public class ZjLiveMsg extends ZjMsgData {

    public String getMsgId() {
        return getItemPostId();
    }

    /** Sent later than the other. */
    public boolean isAfater(ZjLiveMsg other) {
        return Long.parseLong(getTime()) > Long.parseLong(other.getTime());
    }
}
