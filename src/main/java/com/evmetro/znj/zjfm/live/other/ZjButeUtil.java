package com.evmetro.znj.zjfm.live.other;

import com.butel.media.ButelLive;
import com.evmetro.znj.login.LoginManager;

/** Joins the live rooms' message topics (the Butel live SDK) as the logged-in user. */
public class ZjButeUtil {

    public static void reloginButelTopic() {
        ButelLive.login(String.valueOf(LoginManager.getUid()));
    }
}
