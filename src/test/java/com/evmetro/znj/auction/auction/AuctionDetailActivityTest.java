/*
 * Robolectric tests of the fixed-price auction flow, driven through the AppDriver rule, with
 * payments checked against the account balances held by app.server. Each test starts logged in
 * through setUp. openFromFeed is public and static so that the rising-auction test can reach its
 * auction the same way: by tapping a feed row counted from the end.
 */
package com.evmetro.znj.auction.auction;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.AppDriver;
import com.evmetro.znj.auction.AuctionPayActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseOrderActivity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AuctionDetailActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        app.login();
    }

    /** Taps the local-life feed's row at the place from its end (the auctions come last). */
    public static void openFromFeed(AppDriver app, int fromEnd) {
        app.open(MainActivity.class);
        RecyclerView feed = ((PullToRefreshRecyclerView) app.view("ptr_local_life")).getRefreshableView();
        // Measuring and laying out the list at 360 by 20000 px makes the RecyclerView bind every
        // row down to the end of the feed. findViewHolderForAdapterPosition only returns holders
        // for laid-out rows, so without this the lookup below would give null for rows past the
        // first screen.
        feed.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 360, 20000);
        // fromEnd counts back from the item count. With 2 the second-to-last row is clicked, and
        // with 1 the last row is clicked.
        feed.findViewHolderForAdapterPosition(feed.getAdapter().getItemCount() - fromEnd).itemView.performClick();
        app.settle();
    }

    /**
     * Reads the test account's balance from the server model rather than from the screen, so the
     * assertions check what the server actually charged.
     */
    private BigDecimal balance() {
        return app.server.accounts.usersByPhone.get("13800000001").balance;
    }

    @Test
    public void offersAndPaysWithTheBalanceThenCancels() {
        openFromFeed(app, 2);
        assertEquals("中山红木雕花茶几", app.text("tv_auction_name"));
        app.tap("btn_offer");
        app.type("et_offer_price", "60");
        app.tap("btn_next");
        assertTrue(app.current() instanceof AuctionPayActivity);
        assertEquals("可用余额 ¥200.00", app.text("tv_available_money"));
        // The pay amount is 2.00 above the 60.00 offer. After paying, the balance falls from
        // 200.00 to 138.00, so the full 62.00 is taken.
        assertEquals("¥62.00", app.text("auction_pay_money"));
        app.tap("btn_pay");
        assertTrue(app.current() instanceof AuctionDetailActivity);
        assertEquals("¥60.00", app.text("tv_my_offer"));
        assertEquals(new BigDecimal("138.00"), balance());

        // The Mine tab's auction orders list the paid offer as one order. The two back presses
        // return to the auction detail, where cancelling is tested.
        app.openTab(Constants.TAB_INDEX_MINE);
        app.tap("user_info_auction");
        assertEquals(1, ((RecyclerView) app.view("order_list")).getAdapter().getItemCount());
        app.back();
        app.back();
        app.tap("btn_cancel");
        assertEquals(View.VISIBLE, app.view("btn_offer").getVisibility());
        // After cancelling, 138.00 + 60.00 = 198.00. The offer is returned but the extra 2.00 is
        // not, and the offer button is shown again.
        assertEquals(new BigDecimal("198.00"), balance());

        // Auction 2 is opened directly by id to check an ended auction: it shows a deal price and
        // the end button.
        app.open(AuctionDetailActivity.class, Constants.IntentKey.KEY_AUCTION_ID, 2);
        assertEquals("成交价：¥35.00", app.text("tv_end_price"));
        assertEquals(View.VISIBLE, app.view("btn_end").getVisibility());
    }

    @Test
    public void emptyOrLowPricesAreRefused() {
        app.open(AuctionDetailActivity.class, Constants.IntentKey.KEY_AUCTION_ID, 1);
        app.tap("btn_offer");
        app.tap("btn_next");
        // An empty price is refused before any range check. The later offer of 10 is below the
        // 50.00 floor, and the test stays on the order screen.
        assertEquals("请输入出价", app.newToast());
        app.type("et_offer_price", "10");
        app.tap("btn_next");
        assertEquals("出价不能低于¥50.00", app.newToast());
        assertTrue(app.current() instanceof AuctionOrderActivity);

        // Rising auction 3 is reached through NavigationUtil, using the current activity as
        // context, then settled. Its offer form enforces its own floor of 30.00, so an offer of 20
        // is refused.
        NavigationUtil.toAuctionDetail(app.current(), Constants.AuctionType.KEY_AUCTION_RISE, 3);
        app.settle();
        app.tap("tv_offer_price2");
        app.type("et_user_price", "20");
        app.tap("tv_submit_price");
        assertEquals("出价不能低于¥30.00", app.newToast());
        assertTrue(app.current() instanceof AuctionRiseOrderActivity);
    }
}
