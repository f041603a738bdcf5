package com.evmetro.znj.news.model;

/** The user's unread messages: status 1 when there are some, and their number. */
public class MessageStatus {
    private int status;
    private int num;

    public int getStatus() {
        return status;
    }

    public int getNum() {
        return num;
    }
}
