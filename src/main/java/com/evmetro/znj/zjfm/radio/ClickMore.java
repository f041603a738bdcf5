package com.evmetro.znj.zjfm.radio;

/** A message's action (the view id tapped: reply, delete, top...) at a list position. */
public interface ClickMore {
    void callback(int viewId, int position);
}
