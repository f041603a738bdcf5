/*
 * Robolectric tests of topping up the logged-in user's phone. setUp logs in and opens the screen,
 * and each test first dismisses the tips dialog. chooseAmount clicks a price option by its index
 * in the option container, then settles.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.view.ViewGroup;

import com.evmetro.znj.AppDriver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MobileRechargeActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        app.login();
        app.open(MobileRechargeActivity.class);
    }

    private void chooseAmount(int index) {
        ((ViewGroup) app.view("huafei_choose_container")).getChildAt(index).performClick();
        app.settle();
    }

    @Test
    public void rechargesTheUsersPhoneFromTheBalance() {
        app.tap("wenxin_tips_confirm");
        assertEquals("13800000001", app.text("huafei_phone_number"));
        assertEquals("可用余额：200.00元", app.text("chongzhi_huafei_balance"));
        // Option 1 sells for 49.80, so paying from the balance leaves 200.00 minus 49.80 = 150.20.
        chooseAmount(1);
        assertEquals("售价：49.80元", app.text("bianmin_huafei_chongzhi_sale"));
        app.tap("chongzhi_huafei_pay");
        assertEquals("充值成功", app.newToast());
        assertEquals("可用余额：150.20元", app.text("chongzhi_huafei_balance"));
        assertEquals("话费充值 13800000001 50元", app.server.bianmin.orders.get(0).title);
    }

    @Test
    public void shortBalanceAndUnpaidServicePayNothing() {
        app.tap("wenxin_tips_confirm");
        // Option 3 costs more than the 200.00 balance, so the balance payment is refused. The
        // third-party payment path then ends unfinished: the order stays unpaid and the balance
        // does not change.
        chooseAmount(3);
        app.tap("chongzhi_huafei_pay");
        assertEquals("余额不足", app.newToast());
        app.tap("pay_category_alipay");
        app.tap("chongzhi_huafei_pay");
        assertEquals("支付未完成", app.newToast());
        assertFalse(app.server.bianmin.orders.get(0).paid);
        assertEquals("可用余额：200.00元", app.text("chongzhi_huafei_balance"));

        app.back();
        app.open(MobileRechargeActivity.class);
        assertFalse("the tips show on the first visit only", ShadowDialog.getLatestDialog().isShowing());
    }
}
