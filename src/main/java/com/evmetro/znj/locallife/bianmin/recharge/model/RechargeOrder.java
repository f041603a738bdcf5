package com.evmetro.znj.locallife.bianmin.recharge.model;

/** A recharge or bill order: paid at once from the balance, else waiting for the payment service. */
public class RechargeOrder {
    public String orderSn;
    public boolean paid;
}
