package com.evmetro.znj.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.login.LoginActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

    /** Taps the item at the position of the dialog's list. */
    public static void chooseItem(AppDriver app, int position) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        app.settle();
    }

    /** Taps the list item that holds the view. */
    public static void tapItemOf(AppDriver app, String idName) {
        ((View) app.view(idName).getParent()).performClick();
        app.settle();
    }
}
