package com.evmetro.znj.community.forum.model;

/** A goods card in a post. */
public class ForumGoods {
    public int id;
    public String name;
    public String img;
    public String price;
    public String originalPrice;
}
