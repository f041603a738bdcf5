/*
 * Searches news from the news tab's search screen. A blank keyword is refused, and results open
 * articles. Each search is stored in a history shown newest first as tags, and tapping a tag
 * searches again. The clear button empties the history and hides it.
 */
package com.evmetro.znj.news.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.news.NewsChinaDetailActivity;
import com.evmetro.znj.util.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsSearchActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Types the keyword and presses enter on the same field. The two-space case shows that blanks
     * count as an empty keyword.
     */
    private void search(String keyword) {
        app.type("search_home_edit", keyword);
        app.enter("search_home_edit");
    }

    private ViewGroup tags() {
        return (ViewGroup) app.view("tag_group");
    }

    @Test
    public void searchShowsResultsKeepsHistoryAndClearsIt() {
        app.openTab(Constants.TAB_INDEX_NEWS);
        app.tap("news_search_iv");
        assertTrue(app.current() instanceof NewsSearchActivity);
        // The history section starts hidden before any search.
        assertEquals(View.GONE, app.view("search_history_ll").getVisibility());
        search("  ");
        assertEquals("请输入关键字", app.newToast());

        search("地铁");
        assertEquals("岐江新城地铁站点规划公示", app.text("news_item_title"));
        app.tap("news_item_ll");
        assertTrue(app.current() instanceof NewsChinaDetailActivity);
        app.back();

        // This search is then cleared and cancelled, yet it still goes into the history, ahead of
        // the earlier keyword.
        search("冬季");
        app.tap("search_home_del_iv");
        app.tap("search_home_cancel_tv");
        app.tap("news_search_iv");
        assertEquals(View.VISIBLE, app.view("search_history_ll").getVisibility());
        assertEquals("冬季", ((TextView) tags().getChildAt(0)).getText().toString());
        assertEquals("地铁", ((TextView) tags().getChildAt(1)).getText().toString());

        // Tag 1 holds the older keyword; clicking it refills the field and runs the search again.
        tags().getChildAt(1).performClick();
        app.settle();
        assertEquals("地铁", app.text("search_home_edit"));
        assertEquals("岐江新城地铁站点规划公示", app.text("news_item_title"));

        app.tap("search_history_clear_iv");
        assertEquals(0, tags().getChildCount());
        assertEquals(View.GONE, app.view("search_history_ll").getVisibility());
    }
}
