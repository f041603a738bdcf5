package com.evmetro.znj.mine.refund;

import java.io.Serializable;

/** The refund's terms: bank card, most amount, free times left, fee, arrival date, service phone. */
public class RefundInfo implements Serializable {
    public String bankName;
    public String cardNo;
    public double maxAmount;
    public int freeTimes;
    public double fee;
    public String arriveTime;
    public String tel;
}
