package com.evmetro.znj.util;

/** What a confirm dialog does when the user confirms. */
public interface ConfirmCallBack {
    void callBack();
}
