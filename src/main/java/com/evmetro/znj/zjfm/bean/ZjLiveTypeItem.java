package com.evmetro.znj.zjfm.bean;

/** A kind of live. */
public class ZjLiveTypeItem {
}
