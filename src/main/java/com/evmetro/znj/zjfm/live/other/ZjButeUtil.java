package com.evmetro.znj.zjfm.live.other;

import com.evmetro.znj.login.LoginManager;

/**
 * Joins the live rooms' message topics as the logged-in user. The live SDK is a stand-in that
 * keeps only who is joined.
 */
public class ZjButeUtil {
    private static int topicUid = -1;

    public static void reloginButelTopic() {
        topicUid = LoginManager.getUid();
    }
}
