package com.evmetro.znj.mine.coupons;

/** A coupon: its value, use condition, category, and status (Constants.CouponsStatus). */
public class Coupons {
    public int id;
    public double denomination;
    public String condition;
    public int category;
    public String desc;
    public String endTime;
    public int status;
}
