package com.evmetro.znj.zjfm.banner;

/** An ad in a live room's banner. */
public class ZjAdItem {
    private String itemImgUrl;
    private String itemUrl;

    public String getItemImgUrl() {
        return itemImgUrl;
    }

    public String getItemUrl() {
        return itemUrl;
    }
}
