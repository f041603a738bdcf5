package com.evmetro.znj.zjfm.bean;

/** A reward just given to the message at a list position. */
public class ZjRewardBean {
    private int position;
    private int rewardCount;

    public int getPosition() {
        return position;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public ZjRewardBean(int position, int rewardCount) {
        this.position = position;
        this.rewardCount = rewardCount;
    }
}
