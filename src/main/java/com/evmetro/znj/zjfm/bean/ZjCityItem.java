package com.evmetro.znj.zjfm.bean;

/** A city with radio. */
public class ZjCityItem {
}
