package com.evmetro.znj.zjfm.live;

import android.os.Looper;
import android.view.View;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.zjfm.ZjTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ZjLiveDetailActivityTest {
    @Rule
    public final AppDriver app = ZjTest.driver();

    @Test
    public void liveRoomShowsSendsAndDeletesMessages() {
        app.open(ZjLiveDetailActivity.class, "liveId", "lv1");
        assertEquals("岐江夜游直播", app.text("tv_live_channel_name"));
        assertEquals(View.VISIBLE, app.view("banner").getVisibility());
        assertTrue(app.screen().contains("好美的夜景"));
        app.type("et_input", "人好多");
        app.tap("send_msg");
        assertEquals("logged out: sending goes to login", LoginActivity.class, app.current().getClass());
        app.login();
        app.type("et_input", "人好多");
        app.tap("send_msg");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        app.settle();
        assertEquals("人好多", app.text("tv_zj_msg_content"));
        app.tap("tv_del");
        assertFalse(app.screen(), app.screen().contains("人好多"));
        app.back();
        assertFalse(app.current() instanceof ZjLiveDetailActivity);
    }
}
