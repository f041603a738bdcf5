/*
 * Holds one anchor's profile as Serializable data, so it can travel in an Intent extra or Bundle;
 * every field is a String or int.
 */
package com.evmetro.znj.zjfm.bean;

import java.io.Serializable;

/** An anchor: profile, fans, and whether the user follows. */
public class ZjZhuBoItem implements Serializable {
    private String anchorId;
    private String anchorName;
    private String anchorDesc;
    private String anchorLogoUrl;
    private String anchorShareImgUrl;
    private int fansCnt;
    private String isFans;
    private String commentStatus;

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getAnchorDesc() {
        return anchorDesc;
    }

    public String getAnchorLogoUrl() {
        return anchorLogoUrl;
    }

    public String getAnchorShareImgUrl() {
        return anchorShareImgUrl;
    }

    public int getFansCnt() {
        return fansCnt;
    }

    public String getIsFans() {
        return isFans;
    }

    /**
     * The only setter: the follow flag is the one value that can be changed on this object without
     * fetching the anchor again.
     */
    public void setIsFans(String isFans) {
        this.isFans = isFans;
    }

    public String getCommentStatus() {
        return commentStatus;
    }
}
