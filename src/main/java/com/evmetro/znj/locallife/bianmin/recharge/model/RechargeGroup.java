package com.evmetro.znj.locallife.bianmin.recharge.model;

/** A group the user's accounts are kept in (home, parents...). */
public class RechargeGroup {
    public int id;
    public String name;
}
