/*
 * Goes from the community tab into the detail screen of a listed forum module, then through
 * follow, share and posting. Following while logged out must go through login first. The module
 * name, its pinned rule post and the follow labels all come from the data the driver's server
 * returns.
 */
package com.evmetro.znj.main.ui.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.community.forum.PostNewForumActivity;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void tabOpensModuleWhereUserFollowsAndPosts() {
        app.openTab(Constants.TAB_INDEX_COMMUNITY);
        assertEquals("中山杂谈", app.text("forum_module_item_name"));
        app.tap("forum_module_item");

        assertTrue(app.current() instanceof ForumModuleDetailActivity);
        assertEquals("中山杂谈", app.text("forum_title"));
        // The pinned post area is a LinearLayout whose first child is the rule post's TextView, so
        // a change to that layout's structure breaks these casts.
        assertEquals("版规：文明发帖", ((TextView) ((LinearLayout) app.view("forum_top_post")).getChildAt(0)).getText().toString());

        app.tap("forum_follow_container");
        // Logged out, the follow tap opens LoginActivity; app.login() brings the flow back to the
        // module detail, so the next tap is the one that actually follows.
        assertTrue("logged out: follow leads to login", app.current() instanceof LoginActivity);
        app.login();
        assertTrue(app.current() instanceof ForumModuleDetailActivity);

        app.tap("forum_follow_container");
        // Two taps toggle 已关注 back to 关注, and the login state must survive both.
        assertEquals("已关注", app.text("tv_follow"));
        app.tap("forum_follow_container");
        assertEquals("关注", app.text("tv_follow"));
        assertTrue(LoginManager.checkLoginState());

        app.tap("forum_share");
        // The share tap opens a dialog; it is dismissed so it doesn't cover the post button tapped
        // next.
        assertTrue("the share dialog", ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        app.tap("rel_post_new_forum");
        assertTrue(app.current() instanceof PostNewForumActivity);
        // The post screen receives the module it was opened from and shows its name.
        assertEquals("中山杂谈", app.text("publish_forum_name"));
    }
}
