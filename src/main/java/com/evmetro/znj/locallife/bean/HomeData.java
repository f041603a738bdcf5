package com.evmetro.znj.locallife.bean;

import java.util.List;

/** The local-life tab's feed: categories, then goods. */
public class HomeData {
    public List<NameItem> categories;
    public List<GoodsItem> goodsList;
}
