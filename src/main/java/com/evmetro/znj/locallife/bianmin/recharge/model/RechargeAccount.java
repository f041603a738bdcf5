package com.evmetro.znj.locallife.bianmin.recharge.model;

/** A water, power or gas account the user pays for, in one of the user's groups. */
public class RechargeAccount {
    public int id;
    public int type;
    public String account;
    public String groupName;
}
