/*
 * Checks the ad screen shown before signing in: its countdown, skipping to the next ad, and the
 * links to an ad page and to the sign-in agreement.
 */
package com.evmetro.znj.locallife.sign;

import android.os.Looper;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.util.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignAdActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void nextAdRestartsTheCountdownAndLinksOpenTheirPages() {
        app.login();
        app.open(SignAdActivity.class);
        // Advancing the main looper by 3 seconds on the 5-second countdown leaves 2 seconds.
        // Tapping next ad then restarts the countdown at 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("2秒后可签到", app.text("sign_ad_countdown_tv"));
        app.tap("tv_sign_ad_to_next");
        assertEquals("5秒后可签到", app.text("sign_ad_countdown_tv"));
        app.tap("tv_sign_ad_to_detail");
        // The detail link opens a screen whose intent carries the ad page URL.
        assertEquals("http://www.portal.example/activity/night.html", app.current().getIntent().getStringExtra(Constants.IntentKey.KEY_URL));
        app.back();
        app.tap("sign_in_protocol_textview");
        assertEquals(Html5Activity.class, app.current().getClass());
        // The agreement link opens Html5Activity with the sign-in agreement constant as its URL.
        assertEquals(Constants.Agreement.SIGNIN_AGREEMENT, app.current().getIntent().getStringExtra(Constants.IntentKey.KEY_URL));
    }
}
