/*
 * Resets a forgotten password from the login screen. A code sent to the phone unlocks the reset
 * form, and mismatched entries are refused. After success the app returns to login, where the new
 * password works.
 */
package com.evmetro.znj.login.retrieve;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RetrievePasswordActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void forgottenPasswordIsResetThroughACodeAndThenLogsIn() {
        app.open(LoginActivity.class);
        app.tap("tv_forget_pwd");
        app.type("retrieve_phone", "13800000001");
        app.tap("retrieve_obtain_vcode");
        app.type("retrieve_verify_code", AppDriver.lastCode());
        app.tap("retrieve_next");
        app.type("reset_password", "newpass1");
        app.type("reset_password_again", "newpass2");
        app.tap("reset_submit");
        // The two password fields must match before anything is submitted.
        assertEquals("两次输入的密码不一致", app.newToast());
        app.type("reset_password_again", "newpass1");
        app.tap("reset_submit");
        assertEquals("密码已重置，请登录", app.newToast());

        // After the reset the login screen is in front again, so its fields can be filled in
        // directly.
        app.type("tv_phone", "13800000001");
        app.type("tv_password_sms", "newpass1");
        app.tap("bt_submit");
        assertTrue(LoginManager.checkLoginState());
    }
}
