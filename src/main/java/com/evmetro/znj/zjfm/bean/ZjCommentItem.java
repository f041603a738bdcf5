package com.evmetro.znj.zjfm.bean;

/** A comment on an anchor's news, with its review state. */
public class ZjCommentItem extends ZjMsgComment {
    private String auditStatus;

    public void setAuditStauts(String auditStatus) {
        this.auditStatus = auditStatus;
    }
}
