package com.evmetro.znj.zjfm.bean;

/** An album of the user's. */
public class ZjAlbumItem {
}
