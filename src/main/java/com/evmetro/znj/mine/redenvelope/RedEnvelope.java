package com.evmetro.znj.mine.redenvelope;

/** A red envelope: its amount and when it ends. */
public class RedEnvelope {
    public String id;
    public String name;
    public String amount;
    public String endTime;
}
