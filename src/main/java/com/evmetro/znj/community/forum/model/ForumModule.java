package com.evmetro.znj.community.forum.model;

import java.util.List;

/** A forum module: its header, counts, whether the user follows it, its ads and top posts. */
public class ForumModule {
    public int id;
    public String name;
    public String logo;
    public String background;
    public String shareUrl;
    /** 0: the plain post form, 1: the rich editor. */
    public int postType;
    public int subjectNum;
    public int replyNum;
    public int todayPostNum;
    public boolean followed;
    public List<Ad> ads;
    public List<ForumPost> topPosts;

    public static class Ad {
        public String img;
        public String link;
    }
}
