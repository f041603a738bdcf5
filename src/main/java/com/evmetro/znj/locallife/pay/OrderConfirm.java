package com.evmetro.znj.locallife.pay;

import com.evmetro.znj.mine.coupons.Coupons;
import com.evmetro.znj.mine.order.OrderInfo;

import java.util.List;

/** What is about to be bought: goods, amounts, whether it needs an address or travellers, the coupons that apply. */
public class OrderConfirm {
    public List<OrderInfo.Goods> goods;
    public double goodsAmount;
    public double freight;
    public int physical;
    public int needTraveller;
    public List<Coupons> coupons;
}
