package com.evmetro.znj.mine.mainpage;

import java.util.List;

/** A user's page: profile, tags, photo wall, follows and fans, and how the viewer stands to them. */
public class MyPageInfo {
    public int uid;
    public String nickName;
    public String headImg;
    public int level;
    public String motto;
    public List<String> tags;
    public List<String> photos;
    public int followNum;
    public int fansNum;
    public int followed;
    public int shielded;
}
