package com.evmetro.znj.splash;

/** One word that posts and comments may not contain (RealmHelper keeps them). */
public class SensitiveWord {
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
