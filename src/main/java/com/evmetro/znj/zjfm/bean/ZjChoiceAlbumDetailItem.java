/*
 * An album's id, name, description, type and image, plus whether the user collected it.
 */
package com.evmetro.znj.zjfm.bean;

/** An album's info and whether the user collected it. */
public class ZjChoiceAlbumDetailItem {
    private String albumId;
    private String albumName;
    private String albumDesc;
    private String albumType;
    private String albumImgUrl;
    private String isCollect;

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAlbumDesc() {
        return albumDesc;
    }

    public String getAlbumType() {
        return albumType;
    }

    public String getAlbumImgUrl() {
        return albumImgUrl;
    }

    public String getIsCollect() {
        return isCollect;
    }

    /**
     * The collect flag is the only field with a setter, so the screen can change it after a
     * collect or uncollect.
     */
    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }
}
