/*
 * Robolectric tests of the replies screen for news n1 of anchor a1, which a logged-in user opens
 * before each test. One test runs the anchor's actions on a post: praise raises the count to 1, a
 * reply shows as name-prefixed text, approval goes through a confirm dialog, and making the post
 * private switches the button to offer making it public. The other test deletes the post from the
 * anchor detail screen. It then checks that the post is gone there and that reopening its replies
 * gives a not-found toast.
 */
package com.evmetro.znj.zjfm.anchor;

import android.support.v7.app.AlertDialog;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.zjfm.ZjTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZjAnchorReplysActivityTest {
    @Rule
    public final AppDriver app = ZjTest.driver();

    @Before
    public void setUp() {
        app.login();
        app.open(ZjAnchorReplysActivity.class, "newsId", "n1", "msgType", "1", "objId", "a1");
    }

    @Test
    public void anchorPraisesRepliesApprovesAndHidesNews() {
        assertTrue(app.screen().contains("热心听众：一定来"));
        app.tap("tv_praise");
        assertEquals("赞 1", app.text("tv_praise"));
        app.tap("tv_comment_num");
        app.type("et_input", "谢谢支持");
        app.tap("send_msg");
        assertTrue(app.screen(), app.screen().contains("中山小明：谢谢支持"));
        app.tap("tv_approval");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The approval runs only after the dialog's positive button is clicked. Settling lets the
        // success toast appear before it is read.
        app.settle();
        assertEquals("审核成功", app.newToast());
        app.tap("tv_owner");
        assertEquals("设置私密成功", app.newToast());
        assertEquals("设为公开", app.text("tv_owner"));
    }

    @Test
    public void deletingTheNewsLeavesAndItIsGone() {
        app.open(ZjAnchorDetailActivity.class, "anchorId", "a1");
        app.tap("tv_zj_msg_content");
        app.tap("tv_del");
        assertEquals("删除成功", app.newToast());
        assertFalse(app.current() instanceof ZjAnchorReplysActivity);
        assertFalse(app.screen().contains("明天直播间见！"));
        app.open(ZjAnchorReplysActivity.class, "newsId", "n1", "msgType", "1", "objId", "a1");
        assertEquals("内容不存在或已删除", app.newToast());
    }
}
