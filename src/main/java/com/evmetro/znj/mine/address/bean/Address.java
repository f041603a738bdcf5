package com.evmetro.znj.mine.address.bean;

import java.io.Serializable;

/** A delivery address of the user. */
public class Address implements Serializable {
    public int id;
    public String name;
    public String phone;
    public int regionId;
    public String region;
    public String detail;
    public int isDefault;
}
