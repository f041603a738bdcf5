package com.evmetro.znj.zjfm.bean;

/** Where an uploaded file is kept. */
public class ZjUploadRsp {
    private String url;

    public String getUrl() {
        return url;
    }
}
