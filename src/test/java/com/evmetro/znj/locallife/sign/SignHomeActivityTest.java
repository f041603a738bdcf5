/*
 * Before each test the user logs in and the sign-in home opens. The tests check the figures shown
 * for the user, signing in through the ad screen with its countdown and agreement checkbox, and
 * the once-a-day rule. They also check the history dialog and the links to the rules page and to
 * the balance page.
 */
package com.evmetro.znj.locallife.sign;

import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.util.Constants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignHomeActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        app.login();
        app.open(SignHomeActivity.class);
    }

    @Test
    public void signsInThroughAnAdAndEarnsTheDaysReward() {
        assertEquals("多云", app.text("sign_weather_des_tv"));
        assertEquals("中山小明", app.text("user_name_img"));
        assertEquals("200.00", app.text("user_balance_tv"));
        // Yesterday's rate of 0.14% on the 200.00 balance gives the 0.28 reward shown next.
        assertEquals("0.14%", app.text("sign_yesterday_reward"));
        assertEquals("0.28", app.text("sign_yesterday_reward_balance"));
        assertEquals("0.72", app.text("sign_total_reward"));
        app.tap("sign_reward_sign_button");
        assertEquals("5秒后可签到", app.text("sign_ad_countdown_tv"));
        // The sign layout stays hidden while the countdown runs; idling for 5 seconds finishes the
        // countdown.
        assertEquals(View.GONE, app.view("sign_in_ad_sign_layout").getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        app.tap("sign_in_sign_view");
        // Signing without the agreement checked only raises a toast.
        assertEquals("请先阅读并同意《签到协议》", app.newToast());
        ((CheckBox) app.view("sign_in_protocol_checkbox")).setChecked(true);
        app.tap("sign_in_sign_view");
        assertEquals("签到成功，获得奖励0.32元", app.text("tv_sign_ad_done"));
        app.back();
        // Back on the home page, the 0.32 reward has been added (200.00 + 0.32 = 200.32), and the
        // button now shows that today is signed.
        assertEquals("200.32", app.text("user_balance_tv"));
        assertEquals("今日已签到", app.text("sign_reward_sign_button"));

        // Going through the ad again is allowed, but the second sign-in on the same day is refused
        // with a toast.
        app.tap("sign_reward_sign_button");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ((CheckBox) app.view("sign_in_protocol_checkbox")).setChecked(true);
        app.tap("sign_in_sign_view");
        assertEquals("今天已经签到过了，明天再来吧", app.newToast());
    }

    @Test
    public void historyListsTheDaysAndRulesAndBalanceOpenTheirPages() {
        app.tap("sign_history_btn");
        AlertDialog history = (AlertDialog) ShadowDialog.getLatestDialog();
        // The history dialog lists three days, and its first row carries the 0.28 reward shown as
        // yesterday's.
        assertEquals(3, history.getListView().getAdapter().getCount());
        assertTrue(history.getListView().getAdapter().getItem(0).toString().endsWith("奖励0.28元"));
        history.dismiss();
        app.tap("sign_reward_ll");
        assertEquals(Html5Activity.class, app.current().getClass());
        assertEquals("http://www.portal.example/help/signin.html", app.current().getIntent().getStringExtra(Constants.IntentKey.KEY_URL));
        app.back();
        app.tap("sign_tobalance_tv");
        assertEquals(UserBalanceActivity.class, app.current().getClass());
    }
}
