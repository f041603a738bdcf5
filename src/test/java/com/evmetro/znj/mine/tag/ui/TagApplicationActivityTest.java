package com.evmetro.znj.mine.tag.ui;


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
public class TagApplicationActivityTest {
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
    public void appliesForTheTagOnce() {
        MineTests.open(app, TagApplicationActivity.class);
        assertEquals("热心市民", app.text("toolbar_title"));
        app.tap("tag_application_button");
        assertEquals("申请成功", app.newToast());
        MineTests.open(app, TagApplicationActivity.class);
        app.tap("tag_application_button");
        assertEquals("您已拥有该标签", app.newToast());
    }
}
