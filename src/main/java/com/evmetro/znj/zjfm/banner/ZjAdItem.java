package com.evmetro.znj.zjfm.banner;

/** An ad in a live room's banner. */
public class ZjAdItem {
    private String itemImgUrl;

    public String getItemImgUrl() {
        return itemImgUrl;
    }
}
