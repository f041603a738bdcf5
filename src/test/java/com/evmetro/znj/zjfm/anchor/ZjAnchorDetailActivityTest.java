/*
 * Robolectric test of the anchor detail screen for anchor a1, run first logged out and then logged
 * in. It checks the anchor's name. It checks that collapsing the app bar leaves the first tab's
 * list pulling only from the end. Following sends a logged-out user to login, and once logged in
 * it succeeds with a toast. A comment and a reply on the anchor's posts show as name-prefixed
 * text. The header opens the anchor's info screen, and that screen's close button returns here.
 */
package com.evmetro.znj.zjfm.anchor;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.znj.AppDriver;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.zjfm.ZjTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZjAnchorDetailActivityTest {
    @Rule
    public final AppDriver app = ZjTest.driver();

    @Test
    public void followCommentAndInfo() {
        app.open(ZjAnchorDetailActivity.class, "anchorId", "a1");
        assertEquals("阿明", app.text("tv_name"));
        ((ZjAnchorDetailActivity) app.current()).mAppBarLayout.setExpanded(false, false);
        // The bar was collapsed with no animation. Settling lets the list's mode follow the bar
        // before the mode is read.
        app.settle();
        assertEquals("first tab follows the bar", PullToRefreshBase.Mode.PULL_FROM_END, ((PullToRefreshBase<?>) app.view("zj_refresh_list")).getMode());
        app.tap("tv_attention");
        assertEquals("logged out: follow goes to login", LoginActivity.class, app.current().getClass());
        app.login();
        app.tap("tv_attention");
        assertEquals("已关注", app.text("tv_attention"));
        assertEquals("关注成功！", app.newToast());
        app.tap("tv_reply");
        app.type("et_input", "主播好");
        app.tap("send_msg");
        assertTrue(app.screen(), app.screen().contains("中山小明：主播好"));
        app.tap("tv_zj_msg_cmt", 1);
        app.tap("tv_reply");
        app.type("et_input", "再说一句");
        app.tap("send_msg");
        assertTrue("a post's reply answers no earlier comment", app.screen().contains("中山小明：再说一句"));
        app.tap("head_top");
        assertEquals(ZjAnchorInfoActivity.class, app.current().getClass());
        assertEquals("早安中山主持人，喜欢跑步和粤剧。", app.text("tv_info_des"));
        app.tap("iv_close");
        assertEquals(ZjAnchorDetailActivity.class, app.current().getClass());
    }
}
