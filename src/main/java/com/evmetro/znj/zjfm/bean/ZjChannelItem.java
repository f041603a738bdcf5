/*
 * A radio channel's id and name.
 */
package com.evmetro.znj.zjfm.bean;

/** A radio channel (frequency). */
public class ZjChannelItem {
    private String channelId;
    private String channelName;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }
}
