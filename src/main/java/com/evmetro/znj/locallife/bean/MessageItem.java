package com.evmetro.znj.locallife.bean;

/** A private message; in the session list, the last one with its friend. */
public class MessageItem {
    public int id;
    public int fromUid;
    /** 0 text, 1 image */
    public int type;
    public String content;
    public long time;
    public boolean read;
    public int friendUid;
    public String nickName;
}
