package com.evmetro.znj.locallife.bean;

import com.evmetro.znj.auction.model.AuctionItem;

import java.util.List;

/** The local-life tab's feed: categories, then goods, then auctions under way. */
public class HomeData {
    public List<NameItem> categories;
    public List<GoodsItem> goodsList;
    public List<AuctionItem> auctions;
}
