/*
 * Refunds part of the balance. An amount above the refundable 200.00 is refused, and the normal
 * refund way shows a ¥2.00 fee on 50. A wrong SMS code is rejected, while the right code returns
 * to the balance screen with 150.00 available.
 */
package com.evmetro.znj.mine.refund;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.mine.balance.UserBalanceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RefundFragmentTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void aRefundConfirmedByTheSmsCodeLowersTheBalance() {
        app.login();
        app.open(UserBalanceActivity.class);
        app.tap("balance_refund");
        assertEquals("¥200.00", app.text("refund_max_amount"));
        app.type("refund_amount", "250");
        app.tap("refund_next_button");
        assertEquals("退款金额不能超过可退金额", app.newToast());
        app.type("refund_amount", "50");
        app.tap("refund_way");
        app.tap("radio_button_normal");
        assertEquals("¥2.00", app.text("refund_poundage_fee"));
        app.tap("refund_next_button");
        assertEquals("¥50.00", app.text("confirm_refund_amount"));
        app.tap("confirm_refund_reobtain");
        // Appending a digit to the last code sent makes it wrong by construction; the next entry
        // uses the code as sent.
        app.type("confirm_refund_sms_verify_code", AppDriver.lastCode() + "0");
        app.tap("confirm_refund_next");
        assertEquals("验证码错误", app.newToast());
        app.type("confirm_refund_sms_verify_code", AppDriver.lastCode());
        app.tap("confirm_refund_next");
        assertTrue(app.current() instanceof UserBalanceActivity);
        assertEquals("150.00", app.text("balance_available_amount"));
    }
}
