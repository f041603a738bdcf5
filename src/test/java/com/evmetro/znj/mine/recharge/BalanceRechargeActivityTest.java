package com.evmetro.znj.mine.recharge;


import com.evmetro.znj.AppDriver;
import com.evmetro.znj.mine.MineTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BalanceRechargeActivityTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        MineTests.login(app);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void rechargeWithoutAnAmountIsRefusedAndThirdPartyPaymentStaysUnpaid() {
        MineTests.open(app, BalanceRechargeActivity.class);
        assertEquals("¥200.00", app.text("recharge_balance_amount"));
        app.tap("recharge_confirm_pay");
        assertEquals("请选择或输入充值金额", app.newToast());
        app.tap("recharge_amount_50");
        assertEquals("¥50.00", app.text("recharge_total_amount"));
        app.type("recharge_money_edit_text", "8.5");
        assertEquals("¥8.50", app.text("recharge_total_amount"));
        app.tap("pay_category_alipay");
        app.tap("recharge_confirm_pay");
        assertEquals("支付未完成", app.newToast());
        app.tap("pay_category_weixin");
        app.tap("recharge_confirm_pay");
        assertEquals("未安装微信，无法支付", app.newToast());
    }
}
