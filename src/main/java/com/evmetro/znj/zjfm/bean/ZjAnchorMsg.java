/*
 * An anchor news item built on ZjMsgData. It keeps its own comment list, comment count, comment
 * switch, and praise and visibility flags stored as ints. getItemCmtList is overridden so the
 * shared message adapter sees commentList instead of the base cmts. The reply count stays in the
 * base field and is exposed here through getReplyCnt and setReplyCnt.
 */
package com.evmetro.znj.zjfm.bean;

import java.util.List;

/** An anchor's news (dynamic), with its comments, praise and visibility. */
public class ZjAnchorMsg extends ZjMsgData {
    private String newsId;
    private String anchorId;
    private String anchorName;
    private int isAnchor;
    private List<ZjCommentItem> commentList;
    private int isVisible;
    private int hasPraise;
    private int compNum;
    private String commentStatus;

    public String getNewsId() {
        return newsId;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public int getIsAnchor() {
        return isAnchor;
    }

    public List<ZjCommentItem> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<ZjCommentItem> commentList) {
        this.commentList = commentList;
    }

    public int getCompNum() {
        return compNum;
    }

    public void setCompNum(int compNum) {
        this.compNum = compNum;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    @Override
    public List<ZjCommentItem> getItemCmtList() {
        // The shared adapter reads comments through this override, so replacing commentList
        // changes what the list shows.
        return commentList;
    }

    public int getReplyCnt() {
        // This reads the same base field as ZjMsgData.getReplyCnt, so both views of the count
        // agree.
        return getItemReplyCnt();
    }

    public void setReplyCnt(int replyCnt) {
        setItemReplyCnt(replyCnt);
    }

    public boolean isVisible() {
        // Only 1 counts as visible. Zero or any other value reads as hidden.
        return isVisible == 1;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public boolean hasPraised() {
        // Only 1 counts as praised.
        return hasPraise == 1;
    }

    public void setHasPraise(int hasPraise) {
        this.hasPraise = hasPraise;
    }
}
