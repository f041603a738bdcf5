package com.evmetro.znj.locallife.sign;

import android.os.Looper;
import android.widget.CheckBox;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.util.Constants;

import org.junit.Before;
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

    @Before
    public void setUp() {
        app.login();
        app.open(SignAdActivity.class);
    }

    private void waitForTheAd() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        app.settle();
    }

    @Test
    public void signsOnceADayAndOnlyWithTheProtocolAgreed() {
        waitForTheAd();
        app.tap("sign_in_sign_view");
        assertEquals("请先阅读并同意《签到协议》", app.newToast());
        ((CheckBox) app.view("sign_in_protocol_checkbox")).setChecked(true);
        app.tap("sign_in_sign_view");
        assertEquals("签到成功，获得奖励0.32元", app.text("tv_sign_ad_done"));

        app.back();
        app.open(SignAdActivity.class);
        waitForTheAd();
        ((CheckBox) app.view("sign_in_protocol_checkbox")).setChecked(true);
        app.tap("sign_in_sign_view");
        assertEquals("今天已经签到过了，明天再来吧", app.newToast());
    }

    @Test
    public void nextAdRestartsTheCountdownAndLinksOpenTheirPages() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("2秒后可签到", app.text("sign_ad_countdown_tv"));
        app.tap("tv_sign_ad_to_next");
        assertEquals("5秒后可签到", app.text("sign_ad_countdown_tv"));
        app.tap("tv_sign_ad_to_detail");
        assertEquals("http://www.portal.example/activity/night.html", app.current().getIntent().getStringExtra(Constants.IntentKey.KEY_URL));
        app.back();
        app.tap("sign_in_protocol_textview");
        assertEquals(Html5Activity.class, app.current().getClass());
        assertEquals(Constants.Agreement.SIGNIN_AGREEMENT, app.current().getIntent().getStringExtra(Constants.IntentKey.KEY_URL));
    }
}
