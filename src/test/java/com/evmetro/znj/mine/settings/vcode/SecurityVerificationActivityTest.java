/*
 * Opens the verification screen with a phone, a type and a target activity name in the intent. It
 * checks that the phone is masked and the send button counts down. It also checks that a short
 * code keeps the check button off and that the issued code opens the target.
 */
package com.evmetro.znj.mine.settings.vcode;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.common.html5.Html5Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SecurityVerificationActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void checkedCodeGoesOnToTheTargetScreen() {
        // Extras are given as key, value pairs; intent_key_string carries the class name of the
        // screen to open once the code passes.
        app.open(SecurityVerificationActivity.class, "intent_key_phone", "13800000001", "intent_key_type", "modifyPwd",
                "intent_key_string", Html5Activity.class.getName());
        assertEquals("138****0001", app.text("security_tips_phone"));
        app.tap("confirm_login_obtain_vcode");
        assertFalse("counting down", app.view("confirm_login_obtain_vcode").isEnabled());
        assertEquals("60秒后重新获取", app.text("confirm_login_obtain_vcode"));
        app.type("security_edit_text", "12");
        // Two digits are not a full code, so the check button stays disabled.
        assertFalse(app.view("security_button").isEnabled());
        String code = AppDriver.lastCode();
        app.type("security_edit_text", code);
        app.tap("security_button");
        assertTrue(app.current() instanceof Html5Activity);
        // The target receives the checked code under the same key that carried its class name.
        assertEquals(code, app.current().getIntent().getStringExtra("intent_key_string"));
    }
}
