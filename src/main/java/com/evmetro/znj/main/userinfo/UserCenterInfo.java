package com.evmetro.znj.main.userinfo;

/** The user tab's figures: profile, counts and badges. */
public class UserCenterInfo {
    public String nickName;
    public String headImg;
    public int auth;
    public int level;
    public int messageNum;
    public int cartNum;
    public int topicNum;
    public int medalNum;
    public String cardNum;
    public int couponNum;
    public int redEnvelopeNum;
    public int foodStamp;
}
