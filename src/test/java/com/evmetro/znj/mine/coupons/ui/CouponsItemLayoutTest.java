package com.evmetro.znj.mine.coupons.ui;


import com.evmetro.znj.AppDriver;
import com.evmetro.znj.mine.MineTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CouponsItemLayoutTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        MineTests.login(app);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void obtainsACouponOnce() {
        MineTests.open(app, CouponsListActivity.class);
        assertEquals("满99元可用", app.text("item_coupons_use_condition"));
        app.tap("item_coupons_obtain");
        assertEquals("领取成功", app.newToast());
        assertEquals("已领取", app.text("item_coupons_obtain"));
        assertFalse(app.view("item_coupons_obtain").isEnabled());
    }
}
