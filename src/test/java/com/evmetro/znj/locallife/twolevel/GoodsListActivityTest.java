/*
 * Opens the goods list for one category. It checks that choosing an area in the selector filters
 * the list and that the first entry restores all four goods. It also checks that the search box
 * leads to the search page.
 */
package com.evmetro.znj.locallife.twolevel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.AppDriver;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.util.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GoodsListActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void categoryGoodsAreFilteredByArea() {
        app.open(GoodsListActivity.class, Constants.IntentKey.KEY_CATEGORY_ID, "1", Constants.IntentKey.KEY_TITLE, "美食");
        // The adapter belongs to the RecyclerView inside the pull-to-refresh wrapper, and this
        // same reference is used for the counts after each filter.
        RecyclerView list = ((PullToRefreshRecyclerView) app.view("ptr_goods_list")).getRefreshableView();
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("夏日特惠", app.text("common_ad_title"));

        app.tap("goodslist_jump_area_fl");
        assertEquals(View.VISIBLE, app.view("goodlsit_sel_layout").getVisibility());
        ((ViewGroup) app.view("goodlsit_sel_layout")).getChildAt(2).performClick();
        app.settle();
        assertEquals("东区", app.text("goodslist_area_tv"));
        assertEquals(0, list.getAdapter().getItemCount());
        ((ViewGroup) app.view("goodlsit_sel_layout")).getChildAt(0).performClick();
        app.settle();
        assertEquals(4, list.getAdapter().getItemCount());

        app.tap("goods_list_edittext");
        assertTrue(app.current() instanceof SearchHomeActivity);
    }
}
