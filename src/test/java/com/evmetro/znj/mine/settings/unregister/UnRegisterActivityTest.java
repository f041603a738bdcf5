/*
 * Follows account removal step by step. Submit is refused until the agreement checkbox is ticked,
 * and the agreement link opens a web page. A wrong code is rejected before the issued one logs out
 * and removes the account from the server fake.
 */
package com.evmetro.znj.mine.settings.unregister;

import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.login.LoginManager;

import com.evmetro.znj.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UnRegisterActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void unregistersAfterTheAgreementAndTheCode() {
        app.login();
        app.open(UnRegisterActivity.class);
        app.tap("bt_submit");
        assertEquals("请先阅读并同意注销协议", app.newToast());
        app.tap("tv_agreement");
        assertTrue(app.current() instanceof Html5Activity);
        app.back();
        app.tap("iv_checkbox");
        app.tap("bt_submit");
        app.tap("confirm_login_obtain_vcode");
        String code = AppDriver.lastCode();
        // Types a code that cannot equal the issued one: 111111 if the issued code is 000000,
        // otherwise 000000.
        app.type("security_edit_text", code.equals("000000") ? "111111" : "000000");
        app.tap("security_button");
        assertEquals("验证码错误", app.newToast());
        app.type("security_edit_text", code);
        app.tap("security_button");
        assertEquals("账号已注销", app.newToast());
        // Success must both end the login state and remove the phone's entry from the server's
        // accounts.
        assertFalse(LoginManager.checkLoginState());
        assertFalse(app.server.accounts.usersByPhone.containsKey("13800000001"));
    }
}
