package com.evmetro.znj.mine.collect;

/** A line of the user's lists: a collection, a post or reply, a balance record. */
public class CollectItem {
    public int id;
    public String title;
    public int type;
    public String date;
    public String amount;
}
