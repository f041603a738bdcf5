package com.evmetro.znj.mine.balance;

/** The user's balance: total, available, frozen, and spent this month. */
public class BalanceInfo {
    public String total;
    public String available;
    public String freeze;
    public String curMonth;
}
