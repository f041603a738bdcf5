package com.evmetro.znj.advert.model;

/** An ad (or a push's target): picture, title, and where a tap leads (a Constants.LinkMoudle module and item, or a web page). */
public class BaseAdBean {
    private int id;
    private String title;
    private String imgUrl;
    private int linkModule;
    private String linkId;
    private String linkUrl;

    public BaseAdBean() {
    }

    public BaseAdBean(String title, int linkModule, String linkId, String linkUrl) {
        this.title = title;
        this.linkModule = linkModule;
        this.linkId = linkId;
        this.linkUrl = linkUrl;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getLinkModule() {
        return linkModule;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
