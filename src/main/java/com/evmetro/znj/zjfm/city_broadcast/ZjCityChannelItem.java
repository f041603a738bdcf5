/*
 * Adapts a city radio channel to the audio play item type: the channel id serves as both detail
 * and play id, and a live stream has no total time, end time or hear flag, so those return empty
 * strings.
 */
package com.evmetro.znj.zjfm.city_broadcast;

import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;

import java.util.Collections;
import java.util.List;

/** A city radio channel: its live stream and picture. */
public class ZjCityChannelItem extends ZjAbsAudioPlayItem {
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

    @Override
    public String getAudioDetailId() {
        return channelId;
    }

    @Override
    public String getAudioPlayId() {
        return channelId;
    }

    @Override
    public String getAudioPlayTotalTime() {
        return "";
    }

    @Override
    public String getAudioPlayName() {
        return channelName;
    }

    @Override
    public String getAudioPlayBgEdTime() {
        return "";
    }

    @Override
    public String getAudioHearFlag() {
        return "";
    }

    @Override
    public List<String> getAudioPlayUrl() {
        // The single stream URL in an immutable one-element list; a null playUrl gives a list
        // holding null.
        return Collections.singletonList(playUrl);
    }
}
