/*
 * A station's program that the FM player plays, live or as a listen-back. It maps
 * ZjAbsAudioPlayItem's accessors onto broadcast fields: the detail id is bcId, the play id is
 * playId, and the name is bcName. The time text joins start and end, the hear flag is
 * isListenBack, and the source list is audioPlayUrl exactly as stored.
 */
package com.evmetro.znj.zjfm.bean;

import java.util.List;

/** A program of a station: live now or to listen back. */
public class ZjProgramPlayItem extends ZjAbsAudioPlayItem {
    private String playId;
    private String bcId;
    private String bcName;
    private String bcImgUrl;
    private String bcStatus;
    private String isListenBack;
    private String bcPlayDate;
    private String bcStartTime;
    private String bcEndTime;
    private String chName;
    private String totalTime;
    private List<String> audioPlayUrl;

    public String getBcId() {
        return bcId;
    }

    public void setBcId(String bcId) {
        this.bcId = bcId;
    }

    public String getBcName() {
        return bcName;
    }

    public String getBcImgUrl() {
        return bcImgUrl;
    }

    public String getBcStatus() {
        return bcStatus;
    }

    public String getIsListenBack() {
        return isListenBack;
    }

    public String getBcPlayDate() {
        return bcPlayDate;
    }

    public String getBcStartTime() {
        return bcStartTime;
    }

    public String getBcEndTime() {
        return bcEndTime;
    }

    public String getChName() {
        return chName;
    }

    /**
     * The stored list is returned itself, not wrapped or copied as ZjEpisodeItem does.
     */
    public List<String> getAudioPlayUrl() {
        return audioPlayUrl;
    }

    @Override
    public String getAudioDetailId() {
        return bcId;
    }

    @Override
    public String getAudioPlayId() {
        return playId;
    }

    @Override
    public String getAudioPlayTotalTime() {
        return totalTime;
    }

    @Override
    public String getAudioPlayName() {
        return bcName;
    }

    @Override
    public String getAudioPlayBgEdTime() {
        // Start and end are joined with a tilde. For example, "08:00" and "09:00" give
        // "08:00~09:00", and a missing end shows as "null".
        return bcStartTime + "~" + bcEndTime;
    }

    @Override
    public String getAudioHearFlag() {
        // The listen-back flag serves as the hear flag the player reads.
        return isListenBack;
    }
}
