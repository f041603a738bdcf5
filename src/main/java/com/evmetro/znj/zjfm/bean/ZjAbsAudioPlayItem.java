package com.evmetro.znj.zjfm.bean;

import java.io.Serializable;
import java.util.List;

/** Something the FM player plays: a station's program or an album's episode. */
public abstract class ZjAbsAudioPlayItem implements Serializable {
    private int audioPageType;

    public int getAudioPageType() {
        return audioPageType;
    }

    public void setAudioPageType(int audioPageType) {
        this.audioPageType = audioPageType;
    }

    /** The id of the screen that shows it (station, program or album). */
    public abstract String getAudioDetailId();

    public abstract String getAudioPlayId();

    public abstract String getAudioPlayTotalTime();

    public abstract String getAudioPlayName();

    public abstract String getAudioPlayBgEdTime();

    /** "0" not heard yet, "1" heard, empty: no flag. */
    public abstract String getAudioHearFlag();

    /** Its audio sources, the first the main one. */
    public abstract List<String> getAudioPlayUrl();
}
