/*
 * The goods record that getGoodsList and getGoodsDetail return. LocalLifeAdapter shows only img,
 * name, price and sales, and passes id on as KEY_GOODS_ID when a row is tapped. comments reuses
 * NameItem, whose nickName and content fields hold a comment.
 */
package com.evmetro.znj.locallife.bean;

import java.util.List;

/** A goods item, as the lists and the detail show it. */
public class GoodsItem {
    public int id;
    public String name;
    public String img;
    public List<String> images;
    public String videoUrl;
    public String desc;
    public double price;
    public double originalPrice;
    public double freight;
    public int physical;
    public int stock;
    public int sales;
    public String storeId;
    public String storeName;
    public List<String> labels;
    public List<String> standards;
    public int dates;
    public int needBuyPassword;
    public int canRefund;
    public int expiredRefund;
    public int autoRefund;
    public long snapUpEnd;
    public String secondaryZoneId;
    public String secondaryZoneName;
    public String serviceUrl;
    public List<NameItem> comments;
    public int collected;
    public int reminded;
}
