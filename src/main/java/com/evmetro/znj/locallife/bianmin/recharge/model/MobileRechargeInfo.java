package com.evmetro.znj.locallife.bianmin.recharge.model;

import java.util.List;

/** The user's phone, balance and the recharge amounts on offer. */
public class MobileRechargeInfo {
    public String phone;
    public String balance;
    public List<Amount> amounts;

    /** One amount: its face value and what it sells for, in yuan. */
    public static class Amount {
        public int id;
        public int faceValue;
        public String salePrice;
    }
}
