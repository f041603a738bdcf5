package com.evmetro.znj.zjfm.bean.rsp;

/** A page of stations. */
public class RspRadioBcList {
}
