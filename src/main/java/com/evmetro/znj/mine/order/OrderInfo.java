/*
 * Carries one order as the server sends it. It is Serializable, and so are Goods, Voucher,
 * ReturnGoods and Step, which Java serialization reaches through its fields. Nested types hold its
 * goods lines, its vouchers, and the return with its progress steps.
 */
package com.evmetro.znj.mine.order;

import com.evmetro.znj.locallife.bean.ShopInfo;
import com.evmetro.znj.mine.settings.visitor.Visitor;

import java.io.Serializable;
import java.util.List;

/** An order: its goods, amounts, state (Constants.OrderStatus), recipient or travellers, and vouchers of virtual goods. */
public class OrderInfo implements Serializable {
    /**
     * Identifies the order in the return cancel, progress and comment requests.
     */
    public String orderSn;
    public int status;
    public int physical;
    public int goodsType;
    public String storeId;
    public String storeName;
    public String storeTel;
    public String storeAddress;
    public double storeLat;
    public double storeLng;
    public long remainSeconds;
    public List<Goods> goods;
    public double goodsAmount;
    public double freight;
    public double couponAmount;
    public double amount;
    public int payType;
    public String payTime;
    public String createTime;
    public String recipient;
    public String phone;
    public String address;
    public List<Visitor> travellers;
    public List<Voucher> vouchers;
    /**
     * ReturnGoodsStatusLayout reads its status and the text of its last step.
     */
    public ReturnGoods returnGoods;

    /** The order's store, as the map screen takes it. */
    public ShopInfo store() {
        // Builds a new ShopInfo on each call from the six store fields, so changing the result
        // leaves this order untouched.
        ShopInfo shop = new ShopInfo();
        shop.id = storeId;
        shop.name = storeName;
        shop.address = storeAddress;
        shop.tel = storeTel;
        shop.lat = storeLat;
        shop.lng = storeLng;
        return shop;
    }

    public static class Goods implements Serializable {
        public int goodsId;
        public String name;
        public String img;
        public String standard;
        public int count;
        public double price;
    }

    public static class Voucher implements Serializable {
        public String code;
        public String goodsName;
        public int status;
    }

    public static class ReturnGoods implements Serializable {
        public int status;
        public int count;
        public double amount;
        public String reason;
        public String expressName;
        public String expressCode;
        public String remark;
        public String time;
        /**
         * ReturnGoodsStatusLayout shows the last entry's text as the current state, so the list
         * must not be empty when that layout binds the order.
         */
        public List<Step> steps;
    }

    public static class Step implements Serializable {
        public String text;
        public String time;
    }
}
