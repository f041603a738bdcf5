/*
 * Read-only state of one short video. The list screen shows its title, author and both counts; the
 * detail header shows the remaining text fields.
 */
package com.evmetro.znj.news.model;

/** A short video with its praise and comment counts. */
public class ShortVideoItem {
    /**
     * Used by the list screen to open this video's detail.
     */
    private String videoId;
    private String title;
    private String desc;
    private String author;
    private String videoFrom;
    private String pubTime;
    private String videoUrl;
    private String shareUrl;
    private int praiseNum;
    /**
     * Sets the selected state of the praise button in ShortVideoHeadView.
     */
    private boolean praised;
    private int commentNum;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getAuthor() {
        return author;
    }

    public String getVideoFrom() {
        return videoFrom;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public boolean isPraised() {
        return praised;
    }

    public int getCommentNum() {
        return commentNum;
    }
}
