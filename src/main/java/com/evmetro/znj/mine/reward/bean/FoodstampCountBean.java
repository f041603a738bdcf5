package com.evmetro.znj.mine.reward.bean;

/** The user's food stamps (the currency of rewards). */
public class FoodstampCountBean {
    private int count;

    public int getCount() {
        return count;
    }
}
