package com.evmetro.znj.zjfm.search.bean;

/** FM search results. */
public class SearchItemInfo {
}
