package com.evmetro.znj.zjfm.bean;

/** The order the user chose for an album's posts: 0 oldest first, 1 newest first. */
public class ZjAlbumSort {
    private String albumId;
    private int albumSort;

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public int getAlbumSort() {
        return albumSort;
    }

    public void setAlbumSort(int albumSort) {
        this.albumSort = albumSort;
    }
}
