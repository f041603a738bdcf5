package com.evmetro.znj.mine.balance;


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
public class UserBalanceActivityTest {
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
    public void showsTheBalanceAndKeepsItHidden() {
        MineTests.open(app, UserBalanceActivity.class);
        assertEquals("200.00", app.text("balance_total_amount"));
        app.tap("balance_show_hide");
        assertEquals("****", app.text("balance_total_amount"));
        app.back();
        MineTests.open(app, UserBalanceActivity.class);
        assertEquals("****", app.text("balance_available_amount"));
    }
}
