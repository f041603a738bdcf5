/*
 * Searches from the global search screen. An empty enter is refused, and the third hot word gives
 * two goods results. Switching the type to shops narrows a keyword search to one shop, which opens
 * its home page.
 */
package com.evmetro.znj.search.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchHomeActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void hotWordsAndKeywordsFindGoodsOrShops() {
        app.open(SearchHomeActivity.class);
        app.enter("search_home_edit");
        assertEquals("请输入搜索内容", app.newToast());

        ((ViewGroup) app.view("search_home_taggroup")).getChildAt(2).performClick();
        app.settle();
        RecyclerView results = (RecyclerView) app.view("search_result_rv");
        // The same results list is kept and read again after the next search.
        assertEquals(2, results.getAdapter().getItemCount());

        // The type toggle switches the search from goods to shops.
        app.tap("search_home_type_tv");
        assertEquals("店铺", app.text("search_home_type_tv"));
        app.type("search_home_edit", "温泉");
        app.enter("search_home_edit");
        assertEquals(1, results.getAdapter().getItemCount());
        // The list is measured and laid out at 360 by 640 by hand, so child 0 exists as a view to
        // click.
        results.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 360, 640);
        results.getChildAt(0).performClick();
        app.settle();
        assertTrue(app.current() instanceof ShopHomeActivity);
        assertEquals("温泉度假村", app.text("shop_name_tv"));
    }
}
