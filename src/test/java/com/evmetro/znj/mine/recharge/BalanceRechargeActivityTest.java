/*
 * Checks the recharge screen after login. Confirming with no amount is refused. A preset 50 and
 * then a typed 8.5 each set the total, shown with two decimals, and the typed value replaces the
 * preset. Alipay ends with 支付未完成 and WeChat with 未安装微信，无法支付, so the recharge is never completed in
 * this run.
 */
package com.evmetro.znj.mine.recharge;

import com.evmetro.znj.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BalanceRechargeActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void rechargeWithoutAnAmountIsRefusedAndThirdPartyPaymentStaysUnpaid() {
        app.login();
        app.open(BalanceRechargeActivity.class);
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
