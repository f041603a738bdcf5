/*
 * Tests the personal page for another user and for oneself, after login. On the other user's page,
 * the test follows and shields them and goes through their fans list back to its own page. On its
 * own page, a post and a reply are created first so the photo wall, the post list and the reply
 * list have content. The motto is then edited through a dialog.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.view.View;

import com.evmetro.znj.community.forum.ForumDetailActivity;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.util.Constants;

import com.evmetro.znj.AppDriver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyPageActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        app.login();
    }

    @Test
    public void followingAndShieldingAnotherUser() {
        // Uses the uid of the account registered with that phone in the driver's server, so the
        // page shows a user other than the logged-in one.
        int other = app.server.accounts.usersByPhone.get("13800000002").uid;
        app.open(MyPageActivity.class, Constants.IntentKey.KEY_USER_ID, other);
        assertEquals("多处登录", app.text("me_nick_name"));
        app.tap("me_follow_button");
        assertEquals("已关注", app.text("me_follow_button"));
        // Following raises the other user's fan count to 1. Choosing the first fan then opens the
        // logged-in user's page, which now follows 1.
        assertEquals("粉丝 1", app.text("me_fans"));
        app.tap("me_toolbar_shield");
        assertEquals(View.VISIBLE, app.view("me_toolbar_cancel_shield_user").getVisibility());
        app.tap("me_fans");
        app.chooseItem(0);
        assertEquals("中山小明", app.text("me_nick_name"));
        assertEquals("关注 1", app.text("me_follow"));
    }

    @Test
    public void ownPageShowsTagsPhotosPostsAndEditsTheMotto() {
        // The new post goes into forum 1, and the reply goes to post 102, which the reply tab
        // later lists as 回复：周末去哪里玩？.
        app.open(ForumModuleDetailActivity.class, Constants.IntentKey.KEY_FORUM_ID, 1);
        app.tap("rel_post_new_forum");
        app.type("et_forum_post_topic", "周六义卖活动");
        app.type("et_forum_post_content", "欢迎参加");
        app.tap("post_forum_publish");
        app.open(ForumDetailActivity.class, Constants.IntentKey.KEY_FORUM_POST_ID, 102);
        app.type("topic_et_reply", "去岐江公园");
        app.tap("send_msg");
        app.open(MyPageActivity.class);
        // On one's own page the follow controls are hidden.
        assertEquals(View.GONE, app.view("me_follow_container").getVisibility());
        assertEquals("照片墙（3张）", app.text("me_photos_wall_count_tv"));
        app.tap("me_all_tags");
        assertEquals(View.VISIBLE, app.view("me_expand").getVisibility());
        assertEquals("周六义卖活动", app.text("item_balance_title"));
        app.tap("my_page_community_reply");
        assertEquals("回复：周末去哪里玩？", app.text("item_balance_title"));
        app.tap("me_to_edit");
        // The motto is typed into a dialog and confirmed with its positive button; settle() lets
        // the page redraw before the new motto is read.
        app.type("my_page_motto_edit", "新签名");
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        assertEquals("新签名", app.text("me_motto"));
    }
}
