/*
 * Walks through a shop's home page. It checks the info panel, the map page and its navigation
 * intent, following the shop from the overflow menu first while logged out and then while logged
 * in, and searching within the shop.
 */
package com.evmetro.znj.locallife.shop;

import android.view.View;
import android.widget.PopupMenu;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.locallife.shop.map.LocationMapActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.search.ui.SearchShopActivity;
import com.evmetro.znj.util.Constants;

import org.robolectric.shadows.ShadowPopupMenu;

import static org.robolectric.Shadows.shadowOf;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShopHomeActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void shopShowsItselfOnTheMapIsFollowedAndSearched() {
        app.open(ShopHomeActivity.class, Constants.IntentKey.KEY_STORE_ID, "101");
        assertEquals("岐江美食坊", app.text("shop_name_tv"));
        app.tap("shop_introduce_rela");
        assertEquals(View.VISIBLE, app.view("shop_info_container").getVisibility());
        app.tap("shop_addr_rela");
        assertTrue(app.current() instanceof LocationMapActivity);
        assertEquals("地图：北纬22.5176，东经113.3926", app.text("location_map_view"));
        app.view("addr_daohang_iv").performClick();
        // Navigation starts an activity outside the app with a geo: URI, read here from the queue
        // of started activities.
        assertEquals("geo", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().getScheme());
        app.back();

        app.tap("settings_iv");
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("关注店铺", menu.getMenu().getItem(0).getTitle().toString());
        // The menu item is clicked by calling the popup's listener taken from its shadow, and
        // settle() lets the follow request finish.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        app.settle();
        // Following needs login. After logging in, the menu is opened again and the latest popup
        // is fetched, because the earlier one belonged to the first tap.
        assertTrue("logged out: follow asks for login", app.current() instanceof LoginActivity);
        app.login();
        app.tap("settings_iv");
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        app.settle();
        assertEquals("关注成功", app.newToast());

        app.tap("shop_home_search_tv");
        assertTrue(app.current() instanceof SearchShopActivity);
        app.type("search_shop_edit", "粽");
        app.enter("search_shop_edit");
        // Searching this one-character keyword within the shop yields exactly one result.
        assertEquals(1, ((android.support.v7.widget.RecyclerView) app.view("search_result_rv")).getAdapter().getItemCount());
        app.tap("search_shop_del_iv");
        assertEquals("", app.text("search_shop_edit"));
    }
}
