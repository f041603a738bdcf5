package com.evmetro.znj.mine.redenvelope;

import android.app.Activity;

import com.evmetro.znj.util.Constants;

import static org.robolectric.Shadows.shadowOf;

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
public class RedEnvelopeActivityTest {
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
    public void choosesAnEnvelopeAfterLookingAtTheExpiredOnes() {
        MineTests.open(app, RedEnvelopeActivity.class);
        Activity screen = app.current();
        app.tap("btn_ok");
        assertEquals("请选择红包", app.newToast());
        app.tap("red_envelope_button");
        assertEquals("国庆红包", app.text("item_red_envelope_name"));
        app.tap("red_envelope_button");
        assertEquals("新人红包", app.text("item_red_envelope_name"));
        MineTests.tapItemOf(app, "item_red_envelope_name");
        app.tap("btn_ok");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("RE1", shadowOf(screen).getResultIntent().getStringExtra(Constants.IntentKey.KEY_STRING));
    }
}
