/*
 * Walks fingerprint login on and off from the settings screen. A first try fails while no sensor
 * is set up. AppDriver.fingerprintSensor then supplies a shadow sensor, and its success turns the
 * setting on, hides the verify panel and stores the flag in SharedPreferenceManager.
 */
package com.evmetro.znj.mine.settings;

import android.view.View;

import com.evmetro.znj.common.SharedPreferenceManager;

import org.robolectric.shadows.ShadowFingerprintManager;

import com.evmetro.znj.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void fingerprintLoginIsSetAfterAMatchingFinger() {
        app.login();
        app.open(SettingsActivity.class);
        assertEquals("指纹登录：未开启", app.text("settings_fingerprint"));
        app.tap("settings_fingerprint");
        app.tap("unlock_login_fingerprint");
        assertEquals("本机不支持指纹或未录入指纹", app.text("unlock_login_error_tips"));
        // The sensor is fetched only after the first failing tap, so that tap sees a device with
        // no usable fingerprint.
        ShadowFingerprintManager fingerprint = AppDriver.fingerprintSensor();
        app.tap("unlock_login_fingerprint");
        fingerprint.authenticationSucceeds();
        // Settle runs pending work, so the screen has reacted to the success before its views and
        // the stored flag are checked.
        app.settle();
        assertEquals(View.GONE, app.view("settings_fingerprint_valify").getVisibility());
        assertEquals("指纹登录：已开启", app.text("settings_fingerprint"));
        assertTrue(SharedPreferenceManager.instance().getHasSetFingerprintPwd());
        // While the setting is on, a tap turns it off at once, with no finger asked for.
        app.tap("settings_fingerprint");
        assertFalse(SharedPreferenceManager.instance().getHasSetFingerprintPwd());
        // With the setting off again, a tap opens the verify panel, and cancelling hides it
        // without changing the setting.
        app.tap("settings_fingerprint");
        app.tap("finger_print_cancel");
        assertEquals(View.GONE, app.view("settings_fingerprint_valify").getVisibility());
    }
}
