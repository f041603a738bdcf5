package com.evmetro.znj.zjfm.bean;

/** A hot search word. */
public class ZjHotSearchItem {
}
