/*
 * Robolectric test of the city channel screen for channel ch1. It checks the toolbar title and
 * that the play button starts the shared play manager on ch1. It then checks that a second tap on
 * the same button pauses it.
 */
package com.evmetro.znj.zjfm.city_broadcast;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.zjfm.ZjTest;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZjCityRadioDetailActivityTest {
    @Rule
    public final AppDriver app = ZjTest.driver();

    @Test
    public void channelPlaysAndPauses() {
        app.open(ZjCityRadioDetailActivity.class, "channelId", "ch1");
        assertEquals("中山交通台", app.text("toolbar_title"));
        app.tap("iv_play");
        assertTrue(ZjRadioPlayManager.getInstance().isPlayIng());
        assertEquals("ch1", ZjRadioPlayManager.getInstance().getPlayItem().getAudioPlayId());
        // The same button toggles, so this second tap pauses playback instead of starting it
        // again.
        app.tap("iv_play");
        assertFalse(ZjRadioPlayManager.getInstance().isPlayIng());
    }
}
