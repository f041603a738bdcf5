/*
 * Covers the ways into the app through LoginActivity. These are registering and then logging in by
 * password and by SMS code, and confirming by code an account that is logged in elsewhere. They
 * also include the gesture-pattern and fingerprint unlocks that take up a saved session again, and
 * input that is rejected. LoginManager.checkLoginState() is the check for success in every case,
 * and LoginManager.clear() logs out between steps. draw() turns pattern cell indexes into touch
 * events on the pattern view.
 */
package com.evmetro.znj.login;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.login.widget.UnLockView;
import com.evmetro.znj.util.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void registeredUserLogsInByPasswordAndBySmsCode() {
        app.open(LoginActivity.class);
        app.tap("login_to_register");
        app.type("register_phone", "13911112222");
        app.tap("register_obtain_verify_code");
        app.type("register_verify_code", AppDriver.lastCode());
        app.type("register_password", "abc123");
        app.tap("register_checkbox");
        app.tap("register_complete");
        assertTrue(LoginManager.checkLoginState());
        // Completing registration leaves no activity in front: both screens return to their
        // caller.
        assertNull("register and login return to their caller", app.current());

        LoginManager.clear();
        app.open(LoginActivity.class);
        app.type("tv_phone", "13911112222");
        app.type("tv_password_sms", "abc123");
        app.tap("bt_submit");
        assertTrue(LoginManager.checkLoginState());

        LoginManager.clear();
        app.open(LoginActivity.class);
        // Switching the mode makes the same password field accept the SMS code instead.
        app.tap("tv_toggle_login_mode");
        app.type("tv_phone", "13911112222");
        app.tap("tv_obtain_verify_code");
        app.type("tv_password_sms", AppDriver.lastCode());
        app.tap("bt_submit");
        assertTrue(LoginManager.checkLoginState());
        assertEquals("13911112222", app.server.accounts.user(LoginManager.getUid()).phone);
    }

    @Test
    public void accountLoggedInElsewhereConfirmsItsPhoneByCode() {
        app.open(LoginActivity.class);
        app.type("tv_phone", "13800000002");
        app.type("tv_password_sms", "123456");
        app.tap("bt_submit");
        assertFalse(LoginManager.checkLoginState());
        // The phone is shown masked, with its first three and last four digits kept.
        assertEquals("138****0002", app.text("confirm_login_tips_phone"));
        app.tap("confirm_login_obtain_vcode");
        // Types a six-digit code that differs from the one just sent, so the wrong-code path is
        // certain to be taken.
        app.type("confirm_login_edit_text", "000000".equals(AppDriver.lastCode()) ? "111111" : "000000");
        app.tap("confirm_login_button");
        assertEquals("验证码错误", app.newToast());
        app.type("confirm_login_edit_text", AppDriver.lastCode());
        app.tap("confirm_login_button");
        assertTrue(LoginManager.checkLoginState());
    }

    @Test
    public void patternLoginTakesTheSessionUpAgainAndFallsBackAfterMisses() {
        app.login();
        LoginManager.clear();
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("znj_preferences", 0);
        // A gesture is stored as the SHA-1 of its cell list. Storing the hash for the top row 0,
        // 1, 2 makes LoginActivity open on the pattern unlock, which shows the saved user's name.
        sp.edit().putString(Constants.SPreferences.KEY_PATTERN_SHA1, UnLockView.sha1(Arrays.asList(0, 1, 2))).commit();
        app.open(LoginActivity.class);
        assertEquals("中山小明", app.text("unlock_login_phone"));
        draw(0, 4, 8);
        // One wrong pattern leaves 4 tries, so five wrong draws in a row use them all up. The
        // screen then falls back to password login and the stored hash is erased.
        assertEquals("手势错误，还可以输入4次", app.text("unlock_login_error_tips"));
        draw(0, 1, 2);
        assertTrue(LoginManager.checkLoginState());

        LoginManager.clear();
        app.open(LoginActivity.class);
        for (int i = 0; i < 5; i++) {
            draw(3);
        }
        assertEquals("password login after the misses", "", app.text("tv_password_sms"));
        assertEquals("", sp.getString(Constants.SPreferences.KEY_PATTERN_SHA1, ""));
    }

    /**
     * Cells are numbered row by row on a 3×3 grid: column p % 3 and row p / 3, touched at the cell
     * centre. For a view 300 pixels wide, cell 4 is hit at (150, 150) and cell 8 at (250, 250).
     * The first point sends DOWN and the rest send MOVE; an UP at the last point ends the gesture,
     * so draw(3) sends just DOWN then UP.
     */
    private void draw(int... points) {
        View view = app.view("unlock_login_pattern_view");
        float cell = view.getWidth() / 3f;
        for (int i = 0; i < points.length; i++) {
            float x = cell * (points[i] % 3) + cell / 2;
            float y = cell * (points[i] / 3) + cell / 2;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == points.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        app.settle();
    }

    @Test
    public void fingerprintLoginNeedsAnEnrolledMatchingFinger() {
        app.login();
        LoginManager.clear();
        RuntimeEnvironment.getApplication().getSharedPreferences("znj_preferences", 0).edit()
                .putBoolean(Constants.SPreferences.KEY_HAS_SET_FINGERPRINT_PWD, true).commit();
        app.open(LoginActivity.class);
        app.tap("unlock_login_fingerprint");
        // With no sensor set up, the tap reports that fingerprints are not supported or none is
        // enrolled.
        assertEquals("本机不支持指纹或未录入指纹", app.text("unlock_login_error_tips"));
        ShadowFingerprintManager fingerprint = AppDriver.fingerprintSensor();
        // This second tap starts an authentication, which the shadow then fails once and then lets
        // succeed.
        app.tap("unlock_login_fingerprint");
        fingerprint.authenticationFails();
        assertEquals("指纹不匹配，请重试", app.text("unlock_login_error_tips"));
        fingerprint.authenticationSucceeds();
        app.settle();
        assertTrue(LoginManager.checkLoginState());
    }

    @Test
    public void wrongPasswordAndEmptyPhoneStayOnLogin() {
        app.open(LoginActivity.class);
        app.tap("bt_submit");
        // An empty phone is refused before any password check.
        assertEquals("请输入手机号", app.newToast());
        app.type("tv_phone", "13800000001");
        app.type("tv_password_sms", "wrong1");
        app.tap("bt_submit");
        assertEquals("账号或密码错误", app.newToast());
        assertFalse(LoginManager.checkLoginState());
    }
}
