/*
 * A live room's video, share and cover images, topic id, and talk and comment switches. Every
 * field, including the status and switch flags, is a String, so callers compare text values.
 */
package com.evmetro.znj.zjfm.bean;

/** A live room: its video, topic (messages) and comment switch. */
public class ZjLiveListItem {
    private String videoId;
    private String videoName;
    private String videoDesc;
    private String videoType;
    private String liveStatus;
    private String commonImgUrl;
    private String shareImgUrl;
    private String topicId;
    private String isTalk;
    private String commentStatus;

    public String getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getCommonImgUrl() {
        return commonImgUrl;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getIsTalk() {
        return isTalk;
    }

    public String getCommentStatus() {
        return commentStatus;
    }
}
