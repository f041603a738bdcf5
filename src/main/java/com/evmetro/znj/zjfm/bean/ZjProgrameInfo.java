/*
 * Holds one station's details as read from the service, exposed through getters only; most values,
 * including counts and flags, are kept as strings. Its one derived value is the comment switch,
 * picked by content type from two stored switches.
 */
package com.evmetro.znj.zjfm.bean;

import com.evmetro.znj.zjfm.ZjConfig;

/** A station (broadcast column): its info, and its program now on air. */
public class ZjProgrameInfo {
    private String bcId;
    private String bcName;
    private String bcDesc;
    private String bcImgUrl;
    private String anchorName;
    /**
     * The only field held as a boolean; the similar flags isMine and isListenBack stay strings.
     */
    private boolean admin;
    private String isMine;
    private String bcPlayListCnt;
    private String bcStatus;
    private String startTime;
    private String endTime;
    private String isListenBack;
    private String interactCommentStatus;
    private String postCommentStatus;

    public String getBcId() {
        return bcId;
    }

    public String getBcName() {
        return bcName;
    }

    public String getBcDesc() {
        return bcDesc;
    }

    public String getBcImgUrl() {
        return bcImgUrl;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public boolean isAdmin() {
        return admin;
    }

    public String getIsMine() {
        return isMine;
    }

    public String getBcPlayListCnt() {
        return bcPlayListCnt;
    }

    public String getBcStatus() {
        return bcStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIsListenBack() {
        return isListenBack;
    }

    /** The comment switch for a kind of content: "2" posts, else interaction comments. */
    public String getCommentStatus(String contentType) {
        // The constant is the receiver of equals, so a null contentType does not throw and, like
        // any other non-matching value, selects the interaction switch.
        return ZjConfig.COMMENT_TYPE_POST.equals(contentType) ? postCommentStatus : interactCommentStatus;
    }
}
