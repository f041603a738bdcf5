/*
 * Checks that the balance screen shows 200.00 after login. Hiding it with the toggle shows ****,
 * and reopening the screen keeps the available amount masked, so the hidden choice outlasts the
 * activity.
 */
package com.evmetro.znj.mine.balance;

import com.evmetro.znj.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserBalanceActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void showsTheBalanceAndKeepsItHidden() {
        app.login();
        app.open(UserBalanceActivity.class);
        assertEquals("200.00", app.text("balance_total_amount"));
        app.tap("balance_show_hide");
        assertEquals("****", app.text("balance_total_amount"));
        app.back();
        app.open(UserBalanceActivity.class);
        assertEquals("****", app.text("balance_available_amount"));
    }
}
