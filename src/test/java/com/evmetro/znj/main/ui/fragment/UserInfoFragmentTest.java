/*
 * Checks the mine tab in both login states. Logged in, it shows the user's name, balance, red
 * packets, an ad and the message and cart counts, and it leads to the user's pages and to logout.
 * Logged out, the gated items open LoginActivity, while sharing still sends a WeChat request.
 */
package com.evmetro.znj.main.ui.fragment;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.util.Constants;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserInfoFragmentTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void loggedInTabShowsTheUserAndLeadsToTheirPages() {
        // Logs in before the tab opens, so the fragment first draws the logged-in state.
        app.login();
        app.openTab(Constants.TAB_INDEX_MINE);
        assertEquals("中山小明", app.text("user_info_nickname"));
        assertEquals("200.00元", app.text("user_info_card_num"));
        assertEquals("2份", app.text("user_info_red_packets_tips"));
        assertEquals("邀请好友得猫粮", app.text("common_ad_title"));
        assertEquals("1", app.text("user_info_message_num"));
        // The cart count is GONE while the cart is empty and reads 1 once the driver adds one
        // item, without the tab being reopened.
        assertEquals(android.view.View.GONE, app.view("user_info_cart_num").getVisibility());
        app.addToCart(1);
        assertEquals("1", app.text("user_info_cart_num"));
        app.tap("user_info_avatar");
        assertTrue(app.current() instanceof MyPageActivity);
        app.back();
        app.tap("user_info_bill");
        assertTrue(app.current() instanceof UserBalanceActivity);
        app.back();
        // Settings is opened from the top icon, and logging out there returns to MainActivity with
        // the not-logged-in view visible.
        app.tap("user_info_top_settings");
        app.tap("settings_logout");
        assertTrue(app.current() instanceof MainActivity);
        assertEquals(android.view.View.VISIBLE, app.view("user_info_has_not_login").getVisibility());
    }

    @Test
    public void loggedOutTabAsksForLoginFirst() {
        app.openTab(Constants.TAB_INDEX_MINE);
        app.tap("user_info_red_packets");
        assertTrue(app.current() instanceof LoginActivity);
        app.back();
        app.tap("user_info_has_not_login");
        assertTrue(app.current() instanceof LoginActivity);
        app.back();
        app.tap("user_info_share");
        // Item 0 of the share chooser sends to WeChat; the title is read from the last request
        // recorded on IWXAPI.
        app.chooseItem(0);
        assertEquals("在中山", IWXAPI.lastReq.title);
    }
}
