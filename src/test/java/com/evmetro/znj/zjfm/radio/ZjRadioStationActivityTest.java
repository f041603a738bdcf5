/*
 * Robolectric test of station bc1 for a logged-in user. Opening the station makes p1 the play
 * manager's item, and collecting it switches the label to collected. A question that is sent shows
 * in the list, and a reply to it shows prefixed with the user's name.
 */
package com.evmetro.znj.zjfm.radio;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.zjfm.ZjTest;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZjRadioStationActivityTest {
    @Rule
    public final AppDriver app = ZjTest.driver();

    @Test
    public void stationPlaysCollectsAndTakesAQuestion() {
        app.login();
        app.open(ZjRadioStationActivity.class, "bcId", "bc1");
        assertEquals("早安中山", app.text("tv_bc_name"));
        assertEquals("p1", ZjRadioPlayManager.getInstance().getPlayItem().getAudioPlayId());
        app.tap("tv_collect");
        assertEquals("已收藏", app.text("tv_collect"));
        app.type("et_input", "岐江桥今天开放吗？");
        app.tap("send_msg");
        assertTrue(app.screen().contains("岐江桥今天开放吗？"));
        // tv_reply reuses et_input and send_msg, so after this tap the same two steps post a reply
        // instead of a new question.
        app.tap("tv_reply");
        app.type("et_input", "开放的");
        app.tap("send_msg");
        assertTrue(app.screen(), app.screen().contains("中山小明：开放的"));
    }
}
