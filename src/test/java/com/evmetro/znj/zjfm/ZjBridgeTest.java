/*
 * Uses ZjTest's driver, in which nothing is playing, to check ZjBridge. Jumping to the play page
 * first gives a toast. After a station opens, a goods jump reaches the product page, and the
 * play-page jump returns to that station.
 */
package com.evmetro.znj.zjfm;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.radio.ZjRadioStationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ZjBridgeTest {
    @Rule
    public final AppDriver app = ZjTest.driver();

    @Test
    public void nowPlayingLeadsBackToTheStationAndGoodsToTheirPage() {
        app.openTab(Constants.TAB_INDEX_FM);
        ZjBridge.jumpToAudioPlayPage(app.current(), true);
        app.settle();
        // With nothing playing, the jump stays put and only shows this toast.
        assertEquals("当前没有正在播放的节目哦", app.newToast());

        app.open(ZjRadioStationActivity.class, "bcId", "bc1");
        ZjBridge.jumpToGoodsDetail(app.current(), "101");
        app.settle();
        assertEquals(ProductDetailActivity.class, app.current().getClass());
        // Called from the product page, the jump goes back to the station opened before it.
        ZjBridge.jumpToAudioPlayPage(app.current(), true);
        app.settle();
        assertEquals(ZjRadioStationActivity.class, app.current().getClass());
        assertEquals("早安中山", app.text("tv_bc_name"));
    }
}
