package com.evmetro.znj.community.forum.model;

/** A post: its module, author, text, images (comma-joined), video, goods card and counts. */
public class ForumPost {
    public int id;
    public int forumId;
    public String forumName;
    public String forumLogo;
    public int uid;
    public String nickName;
    public int level;
    public String title;
    public String content;
    public String imgs;
    public String video;
    public String videoImg;
    public boolean anonymous;
    public boolean top;
    public String topColor;
    public boolean recommend;
    public int viewCount;
    public int replyCount;
    public String date;
    public ForumGoods goods;
}
