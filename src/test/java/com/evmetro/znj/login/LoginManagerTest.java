/*
 * Unit-tests LoginManager without the UI. It covers login state following a saved user until
 * clear(), the pay-password flag, which of clear() and clearAll() keeps the saved phone, and the
 * parameter maps built for SMS and password login.
 */
package com.evmetro.znj.login;

import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    @Test
    public void savedUserIsLoggedInUntilClearedAndOnlyThePayPasswordBitCounts() {
        // hasSetPaypassword 3 (binary 11) counts as set while 2 (binary 10) does not, so only the
        // lowest bit decides.
        LoginManager.saveUserInfo(new Gson().fromJson("{uid:7,phone:'13800000001',hasSetPaypassword:3}", UserInfo.class));
        assertTrue(LoginManager.checkLoginState());
        assertTrue(LoginManager.hasSetPayPassword());
        LoginManager.saveUserInfo(new Gson().fromJson("{uid:7,hasSetPaypassword:2}", UserInfo.class));
        assertFalse(LoginManager.hasSetPayPassword());

        LoginManager.clear();
        assertFalse(LoginManager.checkLoginState());
        // After clear() no cookie needs to be attached.
        assertFalse(LoginManager.isNeedAttachCookie());

        // clear() keeps the phone saved in preferences, while clearAll() resets it to empty.
        SharedPreferenceManager.instance().setPhone("13800000001");
        LoginManager.clear();
        assertEquals("13800000001", SharedPreferenceManager.instance().getPhone());
        LoginManager.clearAll();
        assertEquals("", SharedPreferenceManager.instance().getPhone());
    }

    @Test
    public void smsLoginSendsTheInvitationCodeOnlyWhenThereIsOne() {
        // An empty invitation code leaves the key out of the map. logintype is 2 for SMS login and
        // 1 for password login.
        Map<String, Object> without = LoginManager.makeSmsLoginParams("13800000001", "123456", "");
        Map<String, Object> with = LoginManager.makeSmsLoginParams("13800000001", "123456", "A1");
        assertFalse(without.containsKey("invitationCode"));
        assertEquals("A1", with.get("invitationCode"));
        assertEquals(2, with.get("logintype"));
        assertEquals(1, LoginManager.makePwdLoginParams("13800000001", "x").get("logintype"));
    }
}
