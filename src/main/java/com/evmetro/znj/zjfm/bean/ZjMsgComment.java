/*
 * One reply under a message, holding its id, author, addressee, text and a boolean flag. The
 * fields have getters only.
 */
package com.evmetro.znj.zjfm.bean;

/** A reply under a message: who wrote it, to whom. */
public class ZjMsgComment {
    private String cmtId;
    private String cmtUserId;
    private String cmtUserName;
    private String cmtToUserId;
    private String cmtToUserName;
    private String cmtContent;
    private boolean optMain;

    public String getCmtId() {
        return cmtId;
    }

    public String getCmtUserId() {
        return cmtUserId;
    }

    public String getCmtUserName() {
        return cmtUserName;
    }

    public String getCmtToUserId() {
        return cmtToUserId;
    }

    public String getCmtToUserName() {
        return cmtToUserName;
    }

    public String getCmtContent() {
        return cmtContent;
    }

    public boolean isOptMain() {
        return optMain;
    }
}
