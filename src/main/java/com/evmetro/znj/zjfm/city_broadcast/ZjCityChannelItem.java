package com.evmetro.znj.zjfm.city_broadcast;

/** A city radio channel: its stream and picture. */
public class ZjCityChannelItem {
    private String channelId;
    private String channelName;
    private String channelDesc;
    private String channelImgUrl;
    private String playUrl;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelDesc() {
        return channelDesc;
    }

    public String getChannelImgUrl() {
        return channelImgUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }
}
