package com.evmetro.znj.zjfm.bean.rsp;

/** A page of the user's albums. */
public class RspGetAlbumList {
}
