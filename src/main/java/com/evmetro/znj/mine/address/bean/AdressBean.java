package com.evmetro.znj.mine.address.bean;

/** One region of the region dictionary: province, city or district, under its parent. */
public class AdressBean {
    public int id;
    public String name;
    public int parentId;
}
