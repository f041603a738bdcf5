package com.evmetro.znj.zjfm;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.zjfm.radio.ZjRadioStationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ZjBridgeTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = ZjTest.driver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void nowPlayingLeadsBackToTheStationAndGoodsToTheirPage() {
        ZjTest.open(app, ZjfmFragmentTest.TabHost.class);
        ZjBridge.jumpToAudioPlayPage(app.current(), true);
        app.settle();
        assertEquals("当前没有正在播放的节目哦", app.newToast());

        ZjTest.open(app, ZjRadioStationActivity.class, "bcId", "bc1");
        ZjBridge.jumpToGoodsDetail(app.current(), "101");
        app.settle();
        assertEquals(ProductDetailActivity.class, app.current().getClass());
        ZjBridge.jumpToAudioPlayPage(app.current(), true);
        app.settle();
        assertEquals(ZjRadioStationActivity.class, app.current().getClass());
        assertEquals("早安中山", app.text("tv_bc_name"));
    }
}
