package com.evmetro.znj.main.model;

/** What a shared FM page shows: its page name in the share URL. */
public enum ShareEnum {
    PERSONAL_ANCHOR_USERINFO("anchor"),
    CHOICE_AUDIO_LIVING("live"),
    RADIO_PROGRAM_DETAIL("radio"),
    CHOICE_VIDEO_PLAYING("video");

    private final String page;

    ShareEnum(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }
}
