package com.evmetro.znj.zjfm.bean;

/** How many messages for the user are unread. */
public class ZjMsgUnread {
    private int unreadCnt;

    public int getUnreadCnt() {
        return unreadCnt;
    }
}
