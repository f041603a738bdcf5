/*
 * Checks the code-scanning screen after setUp logs in. One test feeds a shop's pay code through
 * the system property named by ScanCamera.CODE_PROPERTY and follows it into the scan-pay screen
 * and the balance. The other test turns on the light and closes the scanner.
 */
package com.evmetro.znj.mine.scancode;

import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.scancode.pay.ScanCodePayActivity;

import device.ScanCamera;

import com.evmetro.znj.AppDriver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        app.login();
    }

    @Test
    public void aShopsPayCodeOpensScanPayPaidFromTheBalance() {
        // The property is set before the screen opens and is cleared in finally. A failing open
        // therefore leaves no code behind for the next test.
        System.setProperty(ScanCamera.CODE_PROPERTY, "ZNJPAY:8001");
        try {
            app.open(CaptureActivity.class);
        } finally {
            System.clearProperty(ScanCamera.CODE_PROPERTY);
        }
        // The scanned shop code leads straight to the pay screen, which shows that shop's name.
        assertTrue(app.current() instanceof ScanCodePayActivity);
        assertEquals("石岐老字号乳鸽店", app.text("scodepay_shop_name"));
        app.tap("scodepay_confirm_tv");
        assertEquals("请输入付款金额", app.newToast());
        app.type("scodepay_price_edit", "12.5");
        // The typed 12.5 is shown with two decimals and a currency sign as the total.
        assertEquals("¥12.50", app.text("scodepay_taotal_tv"));
        app.tap("scodepay_confirm_tv");
        assertEquals("支付成功", app.newToast());
        app.open(UserBalanceActivity.class);
        // The 12.50 paid comes off the balance, so 187.50 here means it stood at 200.00 before
        // paying.
        assertEquals("187.50", app.text("balance_available_amount"));
    }

    @Test
    public void theLightTurnsOnAndCloseLeaves() {
        app.open(CaptureActivity.class);
        app.tap("light_btn_iv");
        assertEquals("关灯", app.text("light_btn_iv"));
        app.tap("scan_close_tv");
        assertFalse(app.current() instanceof CaptureActivity);
    }
}
