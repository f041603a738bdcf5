package com.evmetro.znj.locallife.sign.model;

import java.util.List;

/** The sign-in home: today's weather, the user, the balance, the rewards and the last seven days. */
public class SignHomeInfo {
    public String weatherDes;
    public String weatherTemp;
    public String weatherIcon;
    public String nickName;
    public String headImg;
    public String balance;
    public float yesterdayRate;
    public String yesterdayReward;
    public String totalReward;
    public boolean signedToday;
    public List<SignRecord> week;
}
