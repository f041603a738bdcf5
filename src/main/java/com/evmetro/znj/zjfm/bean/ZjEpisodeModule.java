/*
 * An episode together with its album's episode list and the first page of its listener posts.
 */
package com.evmetro.znj.zjfm.bean;

import java.util.List;

/** An episode with the album's episodes and the first page of its posts. */
public class ZjEpisodeModule {
    /**
     * The current episode. The other two fields are lists that belong with it.
     */
    private ZjEpisodeItem zjEpisodeItem;
    private List<ZjEpisodeItem> episodeItems;
    private List<ZjChoiceCmtItem> commentList;

    public ZjEpisodeItem getZjEpisodeItem() {
        return zjEpisodeItem;
    }

    public void setZjEpisodeItem(ZjEpisodeItem zjEpisodeItem) {
        this.zjEpisodeItem = zjEpisodeItem;
    }

    public void setEpisodeItems(List<ZjEpisodeItem> episodeItems) {
        this.episodeItems = episodeItems;
    }

    public List<ZjChoiceCmtItem> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<ZjChoiceCmtItem> commentList) {
        this.commentList = commentList;
    }
}
