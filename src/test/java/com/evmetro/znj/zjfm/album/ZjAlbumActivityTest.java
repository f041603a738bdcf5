/*
 * Robolectric test of the album screen for album al1, run by a logged-in user. It checks that
 * collecting the album sets its label to collected, and that the label is still set after leaving
 * and reopening the screen. It then checks that a tap on a list row opens that episode's audio
 * detail screen.
 */
package com.evmetro.znj.zjfm.album;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.zjfm.ZjTest;
import com.evmetro.znj.zjfm.choice.ZjChoiceAudioDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ZjAlbumActivityTest {
    @Rule
    public final AppDriver app = ZjTest.driver();

    @Test
    public void albumCollectsAndOpensAnEpisode() {
        app.login();
        app.open(ZjAlbumActivity.class, "albumId", "al1");
        app.tap("tv_album_collection");
        assertEquals("已收藏", app.text("tv_album_collection"));
        app.back();
        app.open(ZjAlbumActivity.class, "albumId", "al1");
        assertEquals("已收藏", app.text("tv_album_collection"));
        ((PullToRefreshRecyclerView) app.view("zj_refresh_list")).getRefreshableView().getChildAt(1).performClick();
        // The click went to child 1, the second laid-out row of the list. The screen is settled
        // before the checks that the second episode's detail screen opened.
        app.settle();
        assertEquals(ZjChoiceAudioDetailActivity.class, app.current().getClass());
        assertEquals("第二集 岐江桥", app.text("tv_title"));
    }
}
