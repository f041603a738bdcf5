/*
 * A shop as searchShops and getShop return it; LocalLifeAdapter shows name and address, and a tap
 * opens ShopHomeActivity with id.
 */
package com.evmetro.znj.locallife.bean;

/** A shop. */
public class ShopInfo {
    public String id;
    public String name;
    public String img;
    public String address;
    public String tel;
    public String intro;
    public double lat;
    public double lng;
    public int sales;
    public int goodsNum;
    public int followed;
}
