package com.evmetro.znj.mine.collect;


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
public class CollectFragmentTest {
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
    public void cancelsTheCollectionsTicked() {
        MineTests.open(app, CollectActivity.class);
        app.tap("btn_collect_cancel");
        assertEquals("请选择要取消的收藏", app.newToast());
        MineTests.tapItemOf(app, "item_collect_title");
        app.tap("btn_collect_cancel");
        assertEquals("周末去哪里玩？", app.text("item_collect_title"));
    }
}
