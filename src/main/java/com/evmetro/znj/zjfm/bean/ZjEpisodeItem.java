/*
 * An album episode that the FM player can play. It maps ZjAbsAudioPlayItem's abstract accessors
 * onto episode fields: the detail id is the album id, the play id is the episode id, and the time
 * text is the episode date. The hear flag is empty, and the source list holds the single play URL.
 */
package com.evmetro.znj.zjfm.bean;

import java.util.Collections;
import java.util.List;

/** An episode of an album (audio or video). */
public class ZjEpisodeItem extends ZjAbsAudioPlayItem {
    private String episodeId;
    private String albumId;
    private String episodeName;
    private String episodeDesc;
    private String episodeDate;
    private String playNum;
    private String episodeShareImgUrl;
    private String episodePlayUrl;
    private String commentStatus;
    private String totalTime;
    private int postNum;

    public String getEpisodeId() {
        return episodeId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getEpisodeDesc() {
        return episodeDesc;
    }

    public String getEpisodeDate() {
        return episodeDate;
    }

    public String getPlayNum() {
        return playNum;
    }

    public String getEpisodeShareImgUrl() {
        return episodeShareImgUrl;
    }

    public String getEpisodePlayUrl() {
        return episodePlayUrl;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public int getPostNum() {
        return postNum;
    }

    public void setPostNum(int postNum) {
        this.postNum = postNum;
    }

    @Override
    public String getAudioDetailId() {
        // Because the detail id is the album id, the player's detail screen for an episode is its
        // album.
        return albumId;
    }

    @Override
    public String getAudioPlayId() {
        return episodeId;
    }

    @Override
    public String getAudioPlayTotalTime() {
        return totalTime;
    }

    @Override
    public String getAudioPlayName() {
        return episodeName;
    }

    @Override
    public String getAudioPlayBgEdTime() {
        // The episode date fills the begin/end time slot, since an episode has no broadcast
        // window.
        return episodeDate;
    }

    @Override
    public String getAudioHearFlag() {
        // An empty string means this item carries no heard or unheard flag.
        return "";
    }

    @Override
    public List<String> getAudioPlayUrl() {
        // singletonList gives an unmodifiable one-element list. A null URL still gives a list of
        // one null element.
        return Collections.singletonList(episodePlayUrl);
    }
}
