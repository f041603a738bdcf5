/*
 * Holds one picture URL of an anchor.
 */
package com.evmetro.znj.zjfm.bean;

/** An anchor's picture. */
public class ZjAnchorImg {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
