package com.evmetro.znj.zjfm.bean;

/** A reward record. */
public class ZjRewardItem {
}
