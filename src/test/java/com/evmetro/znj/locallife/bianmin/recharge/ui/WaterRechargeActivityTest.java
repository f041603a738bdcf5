/*
 * Robolectric tests of the water bill flow. setUp logs in, opens the screen with
 * WaterRechargeActivity.TYPE_WATER, and dismisses the tips dialog. A user with no accounts first
 * sees the no-account form, where a group and an account number are entered. Next looks the number
 * up and shows either its bill or the no-account box.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.util.Constants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WaterRechargeActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        app.login();
        app.open(WaterRechargeActivity.class, Constants.IntentKey.KEY_RECHARGE_TYPE, WaterRechargeActivity.TYPE_WATER);
        app.tap("wenxin_tips_confirm");
    }

    /**
     * Clicks every attached child of the list whose text equals text, so duplicates are all
     * clicked. Only views the RecyclerView has laid out are seen, and each child must be a
     * TextView or the cast fails. One settle follows all the clicks.
     */
    private void tapItem(String list, String text) {
        RecyclerView view = (RecyclerView) app.view(list);
        for (int i = 0; i < view.getChildCount(); i++) {
            if (text.contentEquals(((TextView) view.getChildAt(i)).getText())) {
                view.getChildAt(i).performClick();
            }
        }
        app.settle();
    }

    @Test
    public void createsAnAccountInANewGroupAndPaysItsBill() {
        assertEquals(View.VISIBLE, app.view("recharge_no_account_container").getVisibility());
        assertEquals("水费", app.text("recharge_type_no_account"));
        app.tap("bianmin_water_recharge_group_box_no_account");
        app.tap("bianmin_group_add");
        app.type("bianmin_group_add_name", "公司");
        app.tap("bianmin_group_add_save");
        // The new group only becomes the form's group once it is tapped in the group list.
        tapItem("bianmin_group_box", "公司");
        assertEquals("公司", app.text("water_recharge_group_tv_no_account"));
        app.type("editText_no_account", "1001001");
        app.tap("bianmin_water_recharge_next_button");

        assertEquals(View.VISIBLE, app.view("water_recharge_ready_to_pay_box").getVisibility());
        assertEquals("中山公用水务", app.text("water_recharge_type_kind"));
        // Account 1001001 has a bill of 56.30 with the named water company. Paying it marks the
        // first server order paid.
        assertEquals("56.30元", app.text("water_recharge_pay_num"));
        app.tap("water_recharge_pay_now");
        assertEquals("缴费成功", app.newToast());
        assertEquals(View.VISIBLE, app.view("water_recharge_no_to_pay").getVisibility());
        assertTrue(app.server.bianmin.orders.get(0).paid);

        app.back();
        // Back on the main view, the account list holds the one account made in this test.
        assertEquals(View.VISIBLE, app.view("recharge_ptr_container").getVisibility());
        assertEquals(1, ((RecyclerView) app.view("water_recharge_account_list")).getAdapter().getItemCount());
    }

    @Test
    public void emptyOrUnknownAccountNumberPaysNothing() {
        app.tap("bianmin_water_recharge_next_button");
        assertEquals("请输入户号", app.newToast());
        app.type("editText_no_account", "9999999");
        app.tap("bianmin_water_recharge_next_button");
        assertEquals(View.VISIBLE, app.view("water_recharge_no_account_box").getVisibility());
        assertEquals(View.GONE, app.view("water_recharge_ready_to_pay_box").getVisibility());
    }
}
