package com.evmetro.znj.mine.medal.ui;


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
public class OpenMedalActivityTest {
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
    public void opensTheNextMedalWithTheBalanceAndNotAnOpenedOneAgain() {
        MineTests.open(app, OpenMedalActivity.class);
        assertEquals("铜牌勋章", app.text("open_medal_default_type"));
        app.tap("my_medal_pay");
        assertEquals("勋章开通成功", app.newToast());
        assertEquals("可用余额：190.00元", app.text("open_medal_balance"));
        assertEquals("30.00元", app.text("bianmin_huafei_chongzhi_sale"));
        app.tap("open_medal_default");
        app.tap("my_medal_pay");
        assertEquals("您已开通该勋章", app.newToast());
    }
}
