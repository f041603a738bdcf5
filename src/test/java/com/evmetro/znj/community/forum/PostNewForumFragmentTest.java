/*
 * Robolectric tests of publishing a new post from a forum module, logged in by setUp.
 * postFromModule opens the module by forum id and taps its new-post entry. Forum 1 gets the plain
 * title and content form with top and colour options, and forum 2 gets the rich editor with a
 * format bar. Each test then checks the server's last post and that the module list shows its
 * title.
 */
package com.evmetro.znj.community.forum;

import android.view.ViewGroup;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.util.Constants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CommunityApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PostNewForumFragmentTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        app.login();
    }

    private void postFromModule(int forumId) {
        app.open(ForumModuleDetailActivity.class, Constants.IntentKey.KEY_FORUM_ID, forumId);
        app.tap("rel_post_new_forum");
        assertTrue(app.current() instanceof PostNewForumActivity);
    }

    private CommunityApi.Post lastPost() {
        return app.server.community.posts.get(app.server.community.posts.size() - 1);
    }

    @Test
    public void moderatorPostsOnTopWithColour() {
        postFromModule(1);
        app.tap("post_forum_publish");
        assertEquals("请输入标题", app.newToast());
        app.type("et_forum_post_topic", "周六义卖活动");
        app.type("et_forum_post_content", "欢迎参加");
        app.tap("icon_forum_post_emjo");
        ((ViewGroup) ((ViewGroup) app.view("fl_container")).getChildAt(0)).getChildAt(0).performClick();
        assertTrue(app.text("et_forum_post_content").contains("[smile]"));
        // Top and a colour (item 1 of the chooser) are both set, but only the top flag is checked
        // on the server post.
        app.tap("container_top");
        app.tap("topic_color_item");
        app.chooseItem(1);
        app.tap("post_forum_publish");

        assertTrue(app.current() instanceof ForumModuleDetailActivity);
        CommunityApi.Post post = lastPost();
        assertEquals("周六义卖活动", post.title);
        assertEquals(1, post.forumId);
        assertTrue(post.top);
        assertEquals("周六义卖活动", app.text("forum_post_item_title"));
    }

    @Test
    public void richEditorPostsWithEmojiAndGoods() {
        postFromModule(2);
        app.type("editor_title", "乳鸽推荐");
        app.tap("post_forum_publish");
        assertEquals("请输入内容", app.newToast());
        app.tap("format_bar_button_emoji");
        ((ViewGroup) ((ViewGroup) app.view("emoji_container")).getChildAt(0)).getChildAt(1).performClick();
        app.tap("format_bar_button_goods");
        app.chooseItem(1);
        app.tap("cbx_anonymous");
        app.tap("post_forum_publish");

        assertTrue(app.current() instanceof ForumModuleDetailActivity);
        CommunityApi.Post post = lastPost();
        assertEquals(2, post.forumId);
        assertTrue(post.content.contains("post/icon/laugh.png"));
        assertTrue(post.content.contains("石岐乳鸽套餐"));
        assertEquals("乳鸽推荐", app.text("forum_post_item_title"));
    }
}
