/*
 * The base of the messages shown by the shared message list. It holds the poster, text, images,
 * time, reply count, reward count, top flag and nested replies. The getItem* accessors return the
 * same fields as the plain getters, so subclasses and the adapter can use either. setItemReplyCnt
 * is protected so only subclasses such as ZjAnchorMsg change the count. getItemCmtList returns a
 * wildcard list so that a subclass can return a list of a ZjMsgComment subtype.
 */
package com.evmetro.znj.zjfm.bean;

import java.util.List;

/** A message the message list shows: who posted what, when, its replies and counts. */
public class ZjMsgData {
    private String postId;
    private String userId;
    private String userName;
    private String content;
    private List<String> imgs;
    private String time;
    private int replyCnt;
    private String rewardCnt;
    private String isTop;
    private List<ZjMsgComment> cmts;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getTime() {
        return time;
    }

    public int getReplyCnt() {
        return replyCnt;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getItemPostId() {
        return postId;
    }

    public String getItemUserId() {
        return userId;
    }

    public String getItemUserName() {
        return userName;
    }

    public int getItemReplyCnt() {
        return replyCnt;
    }

    /**
     * Protected, so outside code changes the count only through a subclass's own setter.
     */
    protected void setItemReplyCnt(int replyCnt) {
        this.replyCnt = replyCnt;
    }

    public String getItemRewardCnt() {
        return rewardCnt;
    }

    public void setRewardCnt(String rewardCnt) {
        this.rewardCnt = rewardCnt;
    }

    /**
     * A subclass override replaces this list. ZjAnchorMsg returns its commentList here instead of
     * cmts.
     */
    public List<? extends ZjMsgComment> getItemCmtList() {
        return cmts;
    }
}
