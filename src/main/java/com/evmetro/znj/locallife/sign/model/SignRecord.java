package com.evmetro.znj.locallife.sign.model;

/** One day signed in: its date, the reward rate (%) of that day and the reward in yuan. */
public class SignRecord {
    public String date;
    public float rate;
    public String reward;
}
