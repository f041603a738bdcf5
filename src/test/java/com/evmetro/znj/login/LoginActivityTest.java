package com.evmetro.znj.login;

import android.content.Intent;

import com.evmetro.znj.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void openLogin() {
        app.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    @Test
    public void registeredUserLogsInByPasswordAndBySmsCode() {
        openLogin();
        app.tap("login_to_register");
        app.type("register_phone", "13911112222");
        app.tap("register_obtain_verify_code");
        app.type("register_verify_code", AppDriver.lastCode());
        app.type("register_password", "abc123");
        app.tap("register_checkbox");
        app.tap("register_complete");
        assertTrue(LoginManager.checkLoginState());
        assertNull("register and login return to their caller", app.current());

        LoginManager.clear();
        openLogin();
        app.type("tv_phone", "13911112222");
        app.type("tv_password_sms", "abc123");
        app.tap("bt_submit");
        assertTrue(LoginManager.checkLoginState());
        assertNull(app.current());

        LoginManager.clear();
        openLogin();
        app.tap("tv_toggle_login_mode");
        app.type("tv_phone", "13911112222");
        app.tap("tv_obtain_verify_code");
        app.type("tv_password_sms", AppDriver.lastCode());
        app.tap("bt_submit");
        assertTrue(LoginManager.checkLoginState());
        assertEquals("13911112222", app.server.accounts.user(LoginManager.getUid()).phone);
    }

    @Test
    public void wrongPasswordAndEmptyPhoneStayOnLogin() {
        openLogin();
        app.tap("bt_submit");
        assertEquals("请输入手机号", app.newToast());
        app.type("tv_phone", "13800000001");
        app.type("tv_password_sms", "wrong1");
        app.tap("bt_submit");
        assertEquals("账号或密码错误", app.newToast());
        assertFalse(LoginManager.checkLoginState());
    }
}
