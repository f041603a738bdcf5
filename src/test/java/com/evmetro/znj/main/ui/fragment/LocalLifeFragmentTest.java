/*
 * Checks the local life feed inside MainActivity. Its rows lead to a goods category list and a
 * product, the search box opens search, and the cart and message counts appear only after login.
 * Rows are reached through feedRow, which forces a layout pass on the recycler so that view
 * holders exist to click.
 */
package com.evmetro.znj.main.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.AppDriver;
import com.evmetro.znj.locallife.message.IMessageListActivity;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.search.ui.SearchHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LocalLifeFragmentTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Measures and lays out the recycler at 360 by 2000 pixels so its rows get bound.
     * findViewHolderForAdapterPosition returns null for a row outside that height, and the
     * itemView access would then throw, so the positions used here must fit.
     */
    private View feedRow(int position) {
        RecyclerView feed = ((PullToRefreshRecyclerView) app.view("ptr_local_life")).getRefreshableView();
        feed.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 360, 2000);
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void feedLeadsToCategoriesAndGoodsAndTheCountsFollowTheUser() {
        app.open(MainActivity.class);
        // Row 0 is a plain TextView header reading 美食; rows 3 and 1 are clicked below to reach
        // ProductDetailActivity and GoodsListActivity.
        assertEquals("美食", ((TextView) feedRow(0)).getText().toString());
        // Logged out, the cart count view is GONE.
        assertEquals(View.GONE, app.view("local_life_cart_num").getVisibility());

        feedRow(3).performClick();
        app.settle();
        assertTrue(app.current() instanceof ProductDetailActivity);
        app.back();
        feedRow(1).performClick();
        app.settle();
        assertTrue(app.current() instanceof GoodsListActivity);
        app.back();
        app.tap("search_input_box");
        assertTrue(app.current() instanceof SearchHomeActivity);
        app.back();

        app.tap("local_life_cart_container");
        // Logged out, the cart container leads to login. After login the flow returns to the feed,
        // where the message tip count reads 1.
        assertTrue("logged out: the cart asks for login", app.current() instanceof LoginActivity);
        app.login();
        assertEquals("1", app.text("search_msg_tips_num"));

        // The same tap now opens the cart itself, and the message icon opens the message list.
        app.tap("local_life_cart_container");
        assertTrue(app.current() instanceof ShoppingCartActivity);
        app.back();
        app.tap("search_msg");
        assertTrue(app.current() instanceof IMessageListActivity);
    }
}
