/*
 * Checks that each item on the FM tab opens its own screen. A helper finds an item by its title
 * text, clicks it and returns the class of the screen that came up.
 */
package com.evmetro.znj.zjfm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.album.ZjAlbumActivity;
import com.evmetro.znj.zjfm.anchor.ZjAnchorDetailActivity;
import com.evmetro.znj.zjfm.city_broadcast.ZjCityRadioDetailActivity;
import com.evmetro.znj.zjfm.live.ZjLiveDetailActivity;
import com.evmetro.znj.zjfm.radio.ZjRadioStationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ZjfmFragmentTest {
    @Rule
    public final AppDriver app = ZjTest.driver();

    /** Taps the item with the text in the tab's lists and tells which screen came up. */
    private Class<?> open(String text) {
        // Only RecyclerView children of zj_home_sections are searched, and only rows that exist as
        // child views, so an item scrolled out of the list is not found.
        ViewGroup sections = app.current().findViewById(R.id.zj_home_sections);
        for (int i = 0; i < sections.getChildCount(); i++) {
            if (sections.getChildAt(i) instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) sections.getChildAt(i);
                for (int j = 0; j < list.getChildCount(); j++) {
                    View row = list.getChildAt(j);
                    // A row matches on either tv_title or tv_zj_item_title. Since && binds tighter
                    // than ||, each title view is null-checked before its text is read.
                    if (row.findViewById(R.id.tv_title) != null && text.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())
                            || row.findViewById(R.id.tv_zj_item_title) != null
                            && text.equals(((TextView) row.findViewById(R.id.tv_zj_item_title)).getText().toString())) {
                        row.performClick();
                        app.settle();
                        Class<?> screen = app.current().getClass();
                        // Going back only when another screen came up keeps the FM tab current for
                        // the next lookup.
                        if (screen != MainActivity.class) {
                            app.back();
                        }
                        return screen;
                    }
                }
            }
        }
        // With no match, the failure includes app.screen's dump of what the tab shows.
        throw new AssertionError(text + " not on the FM tab:\n" + app.screen());
    }

    @Test
    public void eachItemOpensItsScreen() {
        app.openTab(Constants.TAB_INDEX_FM);
        assertEquals(ZjRadioStationActivity.class, open("早安中山"));
        assertEquals(ZjLiveDetailActivity.class, open("岐江夜游直播"));
        assertEquals(Html5Activity.class, open("美食节现场"));
        assertEquals(ZjAnchorDetailActivity.class, open("阿明"));
        assertEquals(ZjAlbumActivity.class, open("中山老街故事"));
        assertEquals(ZjCityRadioDetailActivity.class, open("中山交通台"));
    }
}
