package com.evmetro.znj.zjfm.radio;

import android.content.Intent;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZjRadioStationActivityTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void login() {
        app.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        app.type("tv_phone", "13800000001");
        app.type("tv_password_sms", "123456");
        app.tap("bt_submit");
    }

    @Test
    public void stationPlaysCollectsAndTakesAQuestion() {
        login();
        app.start(new Intent(RuntimeEnvironment.getApplication(), ZjRadioStationActivity.class).putExtra("bcId", "bc1"));
        assertEquals("早安中山", app.text("tv_bc_name"));
        assertEquals("p1", ZjRadioPlayManager.getInstance().getPlayItem().getAudioPlayId());
        app.tap("tv_collect");
        assertEquals("已收藏", app.text("tv_collect"));
        app.type("et_input", "岐江桥今天开放吗？");
        app.tap("send_msg");
        assertTrue(app.screen().contains("岐江桥今天开放吗？"));
    }
}
