package com.evmetro.znj.auction.model;

import com.evmetro.znj.locallife.bean.ShopInfo;

import java.util.List;

/** An auction (Constants.AuctionType.KEY_AUCTION) or a rising auction (KEY_AUCTION_RISE), as the server shows it to the user. */
public class AuctionItem {
    public int id;
    public int type;
    public String name;
    public List<String> images;
    public String desc;
    public double startPrice;
    public double addPrice;
    /** The current price: the start price, or the highest offer. */
    public double price;
    public double fee;
    public int stock;
    public int clickNum;
    public int offerNum;
    public long endTime;
    public int goodsId;
    public String timeLimit;
    public String ruleUrl;
    /** The institution that offers the item. */
    public ShopInfo shop;
    /** Newest first; for a rising auction the first is the current price. */
    public List<Offer> offers;
    /** The user's own offer, or null. */
    public Double myOffer;
    public boolean ended;

    public static class Offer {
        public String nickName;
        public double price;
        public String time;
    }

}
