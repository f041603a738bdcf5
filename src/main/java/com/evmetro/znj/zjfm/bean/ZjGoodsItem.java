package com.evmetro.znj.zjfm.bean;

/** A goods item an anchor or station recommends. */
public class ZjGoodsItem {
    private String goodsId;
    private String goodsName;
    private String goodsPrice;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }
}
