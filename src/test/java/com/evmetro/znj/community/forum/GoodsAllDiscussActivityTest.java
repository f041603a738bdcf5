/*
 * One Robolectric test of a goods item's discussion list, opened with the goods id and name as
 * extras. Posting while logged out leads to login. Once logged in, the publish form carries the
 * goods name, and the new post shows in the list and is stored on the server.
 */
package com.evmetro.znj.community.forum;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.util.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CommunityApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GoodsAllDiscussActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void discussionsListedAndNewOneAdded() {
        app.open(GoodsAllDiscussActivity.class, Constants.IntentKey.KEY_GOODS_ID, 501, Constants.IntentKey.KEY_GOODS_NAME, "岐江桥手信礼盒");
        assertEquals("岐江桥手信礼盒", app.text("iv_goods_name"));
        assertEquals("礼盒值不值", app.text("forum_post_item_title"));

        app.tap("btn_post");
        assertTrue("logged out: posting leads to login", app.current() instanceof LoginActivity);
        app.login();
        app.tap("btn_post");
        assertEquals("岐江桥手信礼盒", app.text("publish_forum_name"));
        app.type("et_forum_post_topic", "送人很体面");
        app.type("et_forum_post_content", "包装好看");
        app.tap("post_forum_publish");

        assertTrue(app.current() instanceof GoodsAllDiscussActivity);
        assertEquals("送人很体面", app.text("forum_post_item_title"));
        CommunityApi.Post post = app.server.community.posts.get(app.server.community.posts.size() - 1);
        // The new post is read as the last of the server's posts. Its forum id is 3, even though
        // the screen was opened with only the goods id and name.
        assertEquals(3, post.forumId);
    }
}
