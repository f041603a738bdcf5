package com.evmetro.znj.locallife.bianmin.recharge.model;

/** An account's bill: its state, the company and the amount due. */
public class RechargeBill {
    public static final int READY_TO_PAY = 1;
    public static final int NO_PAY = 2;
    public static final int NO_SERVICE = 3;
    public static final int NO_ACCOUNT = 4;

    public int status;
    public int type;
    public String typeName;
    public String company;
    public String account;
    public String amount;
}
