/*
 * Opens the default medal, 铜牌勋章, by paying from the balance, which then reads 190.00元. Selecting
 * the same medal again and paying is refused with 您已开通该勋章, so a medal can't be opened twice.
 */
package com.evmetro.znj.mine.medal.ui;

import com.evmetro.znj.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OpenMedalActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void opensTheNextMedalWithTheBalanceAndNotAnOpenedOneAgain() {
        app.login();
        app.open(OpenMedalActivity.class);
        assertEquals("铜牌勋章", app.text("open_medal_default_type"));
        app.tap("my_medal_pay");
        assertEquals("勋章开通成功", app.newToast());
        assertEquals("可用余额：190.00元", app.text("open_medal_balance"));
        assertEquals("30.00元", app.text("bianmin_huafei_chongzhi_sale"));
        // Re-selects the default medal, which is now already opened, to trigger the refusal.
        app.tap("open_medal_default");
        app.tap("my_medal_pay");
        assertEquals("您已开通该勋章", app.newToast());
    }
}
