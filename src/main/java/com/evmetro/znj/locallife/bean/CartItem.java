package com.evmetro.znj.locallife.bean;

/** An item in the shopping cart (or a coupon: id, name, amount, condition, obtained). */
public class CartItem {
    public int id;
    public int goodsId;
    public String name;
    public String img;
    public double price;
    public String standard;
    public int count;
    public double amount;
    public String condition;
    public int obtained;
    public boolean checked;
}
