package com.evmetro.znj.locallife.bean;

/** A named thing: a category, an area, an ad (name/img/link), a comment (nickName/content). */
public class NameItem {
    public String id;
    public String name;
    public String img;
    public String link;
    public String title;
    public String nickName;
    public String content;
}
