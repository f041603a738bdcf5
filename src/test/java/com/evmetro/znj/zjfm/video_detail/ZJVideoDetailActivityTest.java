/*
 * Robolectric test of the video episode screen for episode v1 of album al2. It checks the title
 * and that the player is playing. It sends a post, replies to it and deletes it, each with its
 * toast or screen check. It then opens the episode selector and switches to the second episode,
 * checked by title.
 */
package com.evmetro.znj.zjfm.video_detail;

import android.support.v7.widget.RecyclerView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.znj.AppDriver;
import com.evmetro.znj.zjfm.ZjTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZJVideoDetailActivityTest {
    @Rule
    public final AppDriver app = ZjTest.driver();

    @Test
    public void episodePlaysTakesPostsRepliesAndSwitches() {
        app.login();
        app.open(ZJVideoDetailActivity.class, "albumId", "al2", "episodeId", "v1");
        assertEquals("第一集 脆肉鲩", app.text("tv_video_title"));
        assertTrue(((IjkVideoView) app.view("video_view")).isPlaying());
        app.type("et_input", "我也想学");
        app.tap("send_msg");
        assertEquals("发表评论成功！", app.newToast());
        // Scrolling to row 1 lays out the new post before its content and buttons are read.
        // Scrolling back to position 0 later brings the selector button into reach.
        RecyclerView list = ((PullToRefreshRecyclerView) app.view("zj_refresh_list")).getRefreshableView();
        list.scrollToPosition(1);
        app.settle();
        assertEquals("我也想学", app.text("tv_zj_msg_content"));
        app.tap("tv_reply");
        app.type("et_input", "一起学");
        app.tap("send_msg");
        assertTrue(app.screen(), app.screen().contains("中山小明：一起学"));
        app.tap("tv_del");
        assertEquals("删除帖子成功", app.newToast());
        assertFalse(app.screen().contains("我也想学"));

        list.scrollToPosition(0);
        app.settle();
        app.tap("tv_selections");
        // The list is looked up again by the same id after the selector opens, and child 1 is the
        // second episode.
        RecyclerView episodes = ((PullToRefreshRecyclerView) app.view("zj_refresh_list")).getRefreshableView();
        episodes.getChildAt(1).performClick();
        app.settle();
        assertEquals("第二集 乳鸽", app.text("tv_video_title"));
    }
}
