/*
 * Holds one choice album as plain data with getters and no setters; its type is kept as the string
 * code, not a number.
 */
package com.evmetro.znj.zjfm.bean;

/** A choice album: audio ("1") or video ("2"). */
public class ZjQualityItem {
    private String albumId;
    private String albumName;
    private String albumType;
    private String albumImgUrl;

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAlbumType() {
        return albumType;
    }

    public String getAlbumImgUrl() {
        return albumImgUrl;
    }
}
