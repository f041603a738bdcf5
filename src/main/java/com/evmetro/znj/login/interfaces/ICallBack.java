package com.evmetro.znj.login.interfaces;

/** What LoginManager keeps for a screen that waits on the login. */
public interface ICallBack {
}
