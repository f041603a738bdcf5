/*
 * Logs in and obtains a coupon from the list. The success toast appears, and then the button reads
 * 已领取 and is disabled, so the same coupon can't be obtained a second time.
 */
package com.evmetro.znj.mine.coupons.ui;

import com.evmetro.znj.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class CouponsItemLayoutTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void obtainsACouponOnce() {
        app.login();
        app.open(CouponsListActivity.class);
        assertEquals("满99元可用", app.text("item_coupons_use_condition"));
        app.tap("item_coupons_obtain");
        assertEquals("领取成功", app.newToast());
        assertEquals("已领取", app.text("item_coupons_obtain"));
        assertFalse(app.view("item_coupons_obtain").isEnabled());
    }
}
