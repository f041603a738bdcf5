/*
 * Robolectric test of the live room for live lv1, run first logged out and then logged in. It
 * checks the room name, the visible ad banner and an existing message. Sending while logged out
 * leads to login. A sent message shows and can be deleted. A page of messages posted straight to
 * the service appears after a forced refresh. Ad polling must leave no looping worker thread
 * behind.
 */
package com.evmetro.znj.zjfm.live;

import android.os.Looper;
import android.view.View;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.ZjTest;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;
import com.evmetro.znj.zjfm.net.ZJApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ZjLiveDetailActivityTest {
    @Rule
    public final AppDriver app = ZjTest.driver();

    @Test
    public void liveRoomShowsSendsAndDeletesMessages() throws Exception {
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
        // This runs the main-looper tasks scheduled within 500 ms of virtual time, so the sent
        // message is in the list before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        app.settle();
        assertEquals("人好多", app.text("tv_zj_msg_content"));
        app.tap("tv_del");
        assertFalse(app.screen(), app.screen().contains("人好多"));
        // Posts PAGE_SIZE messages directly, and blockingFirst waits for each reply. The check for
        // 新消息9 needs PAGE_SIZE to be at least 10.
        for (int i = 0; i < ZjConfig.PAGE_SIZE; i++) {
            ZJApi.service().sendLiveMsg(ZJApi.session(), ZJApi.params("topicId", "tp1", "content", "新消息" + i)).blockingFirst();
        }
        ((ZjLiveDetailActivity) app.current()).refreshMessages(null, true, false);
        app.settle();
        assertTrue("a whole page of new messages", app.screen().contains("新消息9"));
        ((ZjLiveDetailActivity) app.current()).startPolling(1, (ZjAdBanner) app.view("banner"));
        // Real time passes here, then the test counts threads with default Thread- names whose
        // stacks still show a Looper loop. A count of 0 means no poll thread is left running.
        Thread.sleep(1500);
        assertEquals("each ad poll's thread ends", 0, Thread.getAllStackTraces().entrySet().stream().filter(thread ->
                thread.getKey().getName().startsWith("Thread-") && Arrays.toString(thread.getValue()).contains("Looper.loop")).count());
        app.back();
        assertFalse(app.current() instanceof ZjLiveDetailActivity);
    }
}
