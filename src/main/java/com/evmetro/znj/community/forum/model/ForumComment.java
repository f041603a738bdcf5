/*
 * Holds one reply to a forum post: its author, floor number, text, images and date.
 */
package com.evmetro.znj.community.forum.model;

/** A reply to a post. */
public class ForumComment {
    public int id;
    public int postId;
    public int uid;
    public String nickName;
    public int floor;
    public String content;
    public String imgs;
    public boolean anonymous;
    public String date;
}
