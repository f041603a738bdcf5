/*
 * Chooses a red envelope and checks the result handed back to the caller. Confirming with none
 * chosen toasts 请选择红包, and the toggle button switches the list between the expired envelopes and
 * the usable ones. Choosing 新人红包 and confirming sets RESULT_OK, with RE1 as the string extra.
 */
package com.evmetro.znj.mine.redenvelope;

import android.app.Activity;

import com.evmetro.znj.util.Constants;

import static org.robolectric.Shadows.shadowOf;

import com.evmetro.znj.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void choosesAnEnvelopeAfterLookingAtTheExpiredOnes() {
        app.login();
        app.open(RedEnvelopeActivity.class);
        // Keeps the activity, because the result is read from its shadow after it handles the
        // confirm.
        Activity screen = app.current();
        app.tap("btn_ok");
        assertEquals("请选择红包", app.newToast());
        app.tap("red_envelope_button");
        assertEquals("国庆红包", app.text("item_red_envelope_name"));
        app.tap("red_envelope_button");
        assertEquals("新人红包", app.text("item_red_envelope_name"));
        app.tap("item_red_envelope_name");
        app.tap("btn_ok");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("RE1", shadowOf(screen).getResultIntent().getStringExtra(Constants.IntentKey.KEY_STRING));
    }
}
