package com.evmetro.znj.mine;

import android.app.Activity;
import android.content.Intent;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.login.LoginActivity;

import org.robolectric.RuntimeEnvironment;

/** What the user's own pages' tests share: logging in as the seed user, starting a screen. */
public class MineTests {
    public static void login(AppDriver app) {
        app.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        app.type("tv_phone", "13800000001");
        app.type("tv_password_sms", "123456");
        app.tap("bt_submit");
    }

    public static void open(AppDriver app, Class<? extends Activity> screen) {
        app.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }
}
