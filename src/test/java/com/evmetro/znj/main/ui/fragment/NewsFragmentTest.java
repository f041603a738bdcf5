/*
 * Checks the news tab's channels. Three channel tabs load with 本地 first, selecting another tab
 * changes the listed article, and an article opens its detail. An intent carrying key_category_id
 * preselects that category's channel once the channels have loaded.
 */
package com.evmetro.znj.main.ui.fragment;

import android.support.design.widget.TabLayout;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.news.NewsChinaDetailActivity;
import com.evmetro.znj.util.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Looked up on every call because the view comes from the driver's current screen, which
     * changes as the flow moves.
     */
    private TabLayout tabs() {
        return (TabLayout) app.view("news_tab_layout");
    }

    @Test
    public void channelsShowTheirArticlesAndAnArticleOpensItsDetail() {
        app.openTab(Constants.TAB_INDEX_NEWS);
        assertEquals(3, tabs().getTabCount());
        assertEquals("本地", tabs().getTabAt(0).getText());
        assertEquals("中山市民公园新增夜间灯光秀", app.text("news_item_title"));

        // Selecting tab 1 loads another list, so settle() must run before the title changes.
        tabs().getTabAt(1).select();
        app.settle();
        assertEquals("全国冬季旅游线路发布", app.text("news_item_title"));

        app.tap("news_item_ll");
        assertTrue(app.current() instanceof NewsChinaDetailActivity);
    }

    @Test
    public void jumpToCategorySelectsTheHostsChannelOnceLoaded() {
        // Category id 2 selects position 1, the second channel; its first title matches the one
        // seen after selecting tab 1 in the other test.
        app.open(MainActivity.class, "intent_key_fragment_pos", Constants.TAB_INDEX_NEWS, "key_category_id", "2");
        assertEquals(1, tabs().getSelectedTabPosition());
        assertEquals("全国冬季旅游线路发布", app.text("news_item_title"));
    }
}
