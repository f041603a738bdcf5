package com.evmetro.znj.mine.scancode.pay;

import java.io.Serializable;

/** The shop a pay code belongs to. */
public class ScanPayShop implements Serializable {
    public int id;
    public String name;
    public String icon;
}
