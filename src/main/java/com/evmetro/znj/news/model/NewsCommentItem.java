package com.evmetro.znj.news.model;

/** A comment on an article or a short video. */
public class NewsCommentItem {
    private String nickName;
    private String content;
    private String pubTime;

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public String getPubTime() {
        return pubTime;
    }
}
