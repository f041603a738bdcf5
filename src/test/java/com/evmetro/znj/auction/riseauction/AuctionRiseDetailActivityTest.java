/*
 * One Robolectric test of the rising auction. After login it opens the last row of the home feed
 * through AuctionDetailActivityTest.openFromFeed, raises the current price of 30.00 by the first
 * quick-add step to 35.00, and submits that offer.
 */
package com.evmetro.znj.auction.riseauction;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.auction.auction.AuctionDetailActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AuctionRiseDetailActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void aQuickAddedOfferBecomesTheCurrentPrice() {
        app.login();
        AuctionDetailActivityTest.openFromFeed(app, 1);
        assertTrue(app.current() instanceof AuctionRiseDetailActivity);
        assertEquals("香山书画名家小品", app.text("tv_rise_auction_name"));
        app.tap("tv_offer_price2");
        assertEquals("当前价：¥30.00", app.text("tv_current_price"));
        app.tap("auction_add_1");
        assertEquals("35.00", app.text("et_user_price"));
        app.tap("tv_submit_price");
        assertTrue(app.current() instanceof AuctionRiseDetailActivity);
        assertEquals("当前价¥35.00，我要出价", app.text("tv_offer_price"));
        // 165.00 is the 200.00 balance the account starts with, less the 35.00 offer, so the whole
        // offer is taken at once.
        assertEquals(new BigDecimal("165.00"), app.server.accounts.usersByPhone.get("13800000001").balance);
    }
}
