package com.evmetro.znj.login.entity;

/** The phone number the carrier login's token stands for. */
public class PhoneInfo {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
