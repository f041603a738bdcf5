/*
 * Robolectric tests of a forum post's detail screen, opened by post id, covering replies, the
 * goods card, reply paging, and the long-press popups for deleting and reporting. Results are read
 * from app.server.community (its comments, posts and reports) as well as from the screen. Two
 * helpers reach past the activity's own views: list() unwraps the pull-to-refresh wrapper to its
 * RecyclerView, and popupView searches every window root.
 */
package com.evmetro.znj.community.forum;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.AppDriver;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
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
public class ForumDetailFragmentTest {
    @Rule
    public final AppDriver app = new AppDriver();

    private void openPost(int postId) {
        app.open(ForumDetailActivity.class, Constants.IntentKey.KEY_FORUM_POST_ID, postId);
    }

    /** A view of the popup window that is showing. */
    private static View popupView(int id) {
        // A popup shows in its own window, so each root view registered with WindowManagerGlobal
        // is searched. isShown skips matches that are not visible, and the first visible match
        // wins.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View view = windows.getRootView(name).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no popup showing");
    }

    private RecyclerView list() {
        return ((PullToRefreshRecyclerView) app.view("recycler_view")).getRefreshableView();
    }

    @Test
    public void replyShowsInTheList() {
        openPost(102);
        assertEquals("周末去哪里玩？", app.text("tv_forum_title"));
        // Post 102 opens with three rows, and after one reply it has four.
        assertEquals(3, list().getAdapter().getItemCount());

        app.tap("send_msg");
        assertEquals("请输入回复内容", app.newToast());
        app.type("topic_et_reply", "去岐江公园");
        app.tap("send_msg");
        // The reply is refused while logged out. After app.login() the text typed earlier is still
        // in the field, as the server's last comment shows.
        assertTrue("logged out: a reply leads to login", app.current() instanceof LoginActivity);
        app.login();

        app.tap("icon_forum_post_add");
        app.tap("btn_anonymous");
        assertEquals("匿名", app.text("forum_text_anonymous"));
        app.tap("send_msg");
        assertEquals(4, list().getAdapter().getItemCount());
        assertEquals("", app.text("topic_et_reply"));
        CommunityApi.Comment sent = app.server.community.comments.get(app.server.community.comments.size() - 1);
        assertEquals("去岐江公园", sent.content);

        // Scrolling back to the top and settling lays out row 0 again, since findViewByPosition
        // returns null for rows that are not on screen. That row's arrow opens the post's forum
        // module.
        list().scrollToPosition(0);
        app.settle();
        list().getLayoutManager().findViewByPosition(0).findViewById(R.id.arrow_right).performClick();
        app.settle();
        assertTrue(app.current() instanceof ForumModuleDetailActivity);
    }

    @Test
    public void goodsCardOpensProductDetail() {
        openPost(103);
        assertEquals("岐江桥手信礼盒", app.text("goods_info_title"));
        app.tap("into_buy");
        assertTrue(app.current() instanceof ProductDetailActivity);
        assertEquals(501, app.current().getIntent().getIntExtra(Constants.IntentKey.KEY_GOODS_ID, 0));
    }

    @Test
    public void repliesPageAtTheEnd() {
        // The twelve replies are added to the server before the post is opened, so that they are
        // part of its first load.
        for (int i = 0; i < 12; i++) {
            CommunityApi.Comment comment = new CommunityApi.Comment();
            comment.id = 5000 + i;
            comment.postId = 104;
            comment.content = "回复" + i;
            app.server.community.comments.add(comment);
        }
        openPost(104);
        // The first page holds one row more than PAGE_SIZE replies. Scrolling far past the end
        // loads the rest, giving 13 = 1 + 12 rows, so post 104 has only these twelve replies.
        assertEquals(1 + CommunityApi.PAGE_SIZE, list().getAdapter().getItemCount());
        list().scrollBy(0, 100000);
        app.settle();
        assertEquals(13, list().getAdapter().getItemCount());
    }

    @Test
    public void ownReplyDeletedAndPostReported() {
        app.login();
        openPost(102);
        app.type("topic_et_reply", "我的回复");
        app.tap("send_msg");
        RecyclerView list = list();
        // Position 3 is the reply just sent: the fourth row, after the three rows post 102 opens
        // with.
        list.getLayoutManager().findViewByPosition(3).performLongClick();
        popupView(R.id.id_forum_delete).performClick();
        app.settle();
        // Deleting it brings the server's reply count for post 102 to 2 and the list back to three
        // rows.
        assertEquals(2, app.server.community.post(102).replyCount);
        assertEquals(3, list.getAdapter().getItemCount());

        // Long-pressing the post's own content on row 0 opens the report popup instead. Choosing
        // item 0 records a report as the post id, a colon and the reason text.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.forum_content).performLongClick();
        popupView(R.id.id_forum_report).performClick();
        app.settle();
        app.chooseItem(0);
        assertEquals("102:广告或垃圾信息", app.server.community.reports.get(0));
    }
}
