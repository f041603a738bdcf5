package com.evmetro.znj.zjfm.bean;

/** A station's interaction: a question ("1") or a topic post ("2"). */
public class ZjQuestionItem extends ZjMsgData {
    private String questionId;
    private String contentType;
    private String isSound;

    public String getQuestionId() {
        return questionId;
    }

    public String getItemContentType() {
        return contentType;
    }

    public String getItemIsSound() {
        return isSound;
    }
}
