/*
 * Robolectric test of the program screen for play item p1 of broadcast bc1. One tap on play leaves
 * the shared play manager not playing. Next moves to p2, and a second next at the end of the list
 * gives a last-program toast. Picking the first row of the play list returns to p1 and its title.
 */
package com.evmetro.znj.zjfm.radio;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.zjfm.ZjTest;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ZjProgramDetailActivityTest {
    @Rule
    public final AppDriver app = ZjTest.driver();

    @Test
    public void programPlaysPausesAndMovesThroughTheList() {
        app.open(ZjProgramDetailActivity.class, "bcId", "bc1", "playId", "p1");
        assertEquals("早安中山 今日路况", app.text("tv_title"));
        app.tap("iv_play");
        assertFalse(ZjRadioPlayManager.getInstance().isPlayIng());
        app.tap("iv_next");
        assertEquals("p2", ZjRadioPlayManager.getInstance().getPlayItem().getAudioPlayId());
        app.tap("iv_next");
        assertEquals("已经是最后一个节目了", app.newToast());
        app.tap("tv_play_list");
        ((PullToRefreshRecyclerView) app.view("zj_refresh_list")).getRefreshableView().getChildAt(0).performClick();
        // The click went to child 0, the first row of the play list, which is p1.
        app.settle();
        assertEquals("早安中山 今日路况", app.text("tv_title"));
        assertEquals("p1", ZjRadioPlayManager.getInstance().getPlayItem().getAudioPlayId());
    }
}
