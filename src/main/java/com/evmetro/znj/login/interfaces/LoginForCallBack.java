package com.evmetro.znj.login.interfaces;

/** Told when the login screen that it opened has logged the user in. */
public interface LoginForCallBack {
    void onLoginSuccess();
}
