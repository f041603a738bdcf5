package com.evmetro.znj.main.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.news.NewsChinaDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {
    /** Hosts the news tab as the main screen does: categoryId from the intent, jumped to on resume. */
    public static class TabHost extends AppCompatActivity {
        public String categoryId;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(android.R.id.content + 1);
            setContentView(frame);
            getSupportFragmentManager().beginTransaction().add(frame.getId(), NewsFragment.newInstance(), "NewsFragment").commitNow();
            categoryId = getIntent().getStringExtra("key_category_id");
        }

        @Override
        protected void onResume() {
            super.onResume();
            if (!TextUtils.isEmpty(categoryId) && news().jumpToCategory()) {
                categoryId = null;
            }
        }

        NewsFragment news() {
            return (NewsFragment) getSupportFragmentManager().findFragmentByTag("NewsFragment");
        }
    }

    @Rule
    public final AppDriver app = new AppDriver();

    private void open(String categoryId) {
        app.open(TabHost.class, "key_category_id", categoryId);
    }

    private TabLayout tabs() {
        return (TabLayout) app.view("news_tab_layout");
    }

    @Test
    public void channelsShowTheirArticlesAndAnArticleOpensItsDetail() {
        open(null);
        assertEquals(3, tabs().getTabCount());
        assertEquals("本地", tabs().getTabAt(0).getText());
        assertEquals("中山市民公园新增夜间灯光秀", app.text("news_item_title"));

        tabs().getTabAt(1).select();
        app.settle();
        assertEquals("全国冬季旅游线路发布", app.text("news_item_title"));

        app.tap("news_item_ll");
        assertTrue(app.current() instanceof NewsChinaDetailActivity);
    }

    @Test
    public void jumpToCategorySelectsTheHostsChannelOnceLoaded() {
        open("2");
        assertEquals(1, tabs().getSelectedTabPosition());
        assertEquals("全国冬季旅游线路发布", app.text("news_item_title"));
        TabHost host = (TabHost) app.current();
        assertTrue(host.news().jumpToCategory());

        host.categoryId = "99";
        assertEquals(false, host.news().jumpToCategory());
        assertEquals(1, tabs().getSelectedTabPosition());
    }
}
