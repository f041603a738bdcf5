package com.evmetro.znj.splash;

/** Sensitive words newer than a known id: their names joined by commas, and the largest id. */
public class SensitiveWordBean {
    private int maxId;
    private String names;

    public int getMaxId() {
        return maxId;
    }

    public String getNames() {
        return names;
    }
}
