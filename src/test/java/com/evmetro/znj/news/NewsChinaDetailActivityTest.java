/*
 * Drives the news article screen from the news tab. It covers opening the first article, sharing
 * from its bar and from its toolbar menu, the unread badge a logged-in user sees, and the audio
 * and video of a header article. The menu's popup is reached by reflection on the activity's
 * mPopupMenuFactory field. Share requests are read back from IWXAPI.lastReq. Logged out, the
 * messages entry leads to the login screen; logged in, it opens the message list.
 */
package com.evmetro.znj.news;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.R;
import com.evmetro.znj.common.popupmenu.PopupMenuFactory;
import com.evmetro.znj.locallife.message.IMessageListActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.util.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsChinaDetailActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** Opens the first article of the news tab; its page finishes as the driver's web engine tells it. */
    private void openFirstArticle() {
        app.openTab(Constants.TAB_INDEX_NEWS);
        app.tap("news_item_ll");
        // The article body is loaded as data with a base URL, so the shadow's last such load is
        // searched for the article text.
        WebView webView = app.current().findViewById(R.id.news_detail_webview);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("每晚七点至十点上演灯光秀"));
    }

    /**
     * Reads the private mPopupMenuFactory of the current activity, which needs setAccessible. The
     * current activity must be a NewsChinaDetailActivity, or Field.get throws.
     */
    private PopupWindow menu() throws Exception {
        Field field = NewsChinaDetailActivity.class.getDeclaredField("mPopupMenuFactory");
        field.setAccessible(true);
        return ((PopupMenuFactory) field.get(app.current())).getPopupWindow();
    }

    @Test
    public void articleLoadsThenItsShareBarSharesToFriendAndMoments() throws Exception {
        openFirstArticle();
        assertEquals("中山市民公园新增夜间灯光秀", app.text("news_title_tv"));
        assertEquals(View.GONE, app.view("toolbar_message_point").getVisibility());
        assertEquals(View.VISIBLE, app.view("news_share_temp_ll").getVisibility());
        app.tap("news_share_temp_pp_btn");
        // The friend button sends a session-scene request titled with the article, whose page URL
        // ends with the article id.
        assertEquals(SendMessageToWX.Req.WXSceneSession, IWXAPI.lastReq.scene);
        assertEquals("中山市民公园新增夜间灯光秀", IWXAPI.lastReq.title);
        assertTrue(IWXAPI.lastReq.webpageUrl.endsWith("id=101"));
        // The moments button sends the same article to the timeline scene.
        app.tap("news_share_temp_ppq_btn");
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, IWXAPI.lastReq.scene);

        // Menu item 0 is the messages entry; with nobody logged in it lands on the login screen.
        app.tap("toolbar_right");
        ((ViewGroup) menu().getContentView()).getChildAt(0).performClick();
        app.settle();
        assertTrue("logged out: messages lead to login", app.current() instanceof LoginActivity);
    }

    @Test
    public void menuSharesAndShowsTheUnreadPointOfALoggedInUser() throws Exception {
        app.login();
        openFirstArticle();
        assertEquals(View.VISIBLE, app.view("toolbar_message_point").getVisibility());
        // The toolbar badge shows one unread message, and the menu's first item repeats that
        // count.
        assertEquals("1", app.text("toolbar_message_point"));

        app.tap("toolbar_right");
        assertTrue(menu().isShowing());
        ViewGroup items = (ViewGroup) menu().getContentView();
        assertEquals("1", ((android.widget.TextView) items.getChildAt(0).findViewById(R.id.popup_menu_point)).getText().toString());
        // Item 1 is share. Clicking it closes the menu, and the chooser's item 1 picks the
        // timeline scene.
        items.getChildAt(1).performClick();
        app.settle();
        assertTrue(!menu().isShowing());
        app.chooseItem(1);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, IWXAPI.lastReq.scene);

        app.tap("toolbar_right");
        // Reuses the item views fetched before; the test relies on the menu showing the same
        // content view again.
        items.getChildAt(0).performClick();
        app.settle();
        assertTrue(app.current() instanceof IMessageListActivity);
    }

    @Test
    public void headerPlaysTheArticlesAudioAndVideo() {
        // Every media source reports 60000 ms, which becomes the seek bar's maximum once audio
        // starts.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Child 1 of news_recycler_view opens the article that carries audio and video, with its
        // tag and count shown in the header.
        app.openTab(Constants.TAB_INDEX_NEWS);
        ((RecyclerView) app.view("news_recycler_view")).getChildAt(1).performClick();
        app.settle();
        assertEquals("岐江新城地铁站点规划公示", app.text("news_title_tv"));
        assertEquals("要闻", app.text("news_child_item_tag"));
        assertEquals("1", app.text("news_child_item_count"));

        app.tap("news_audio_play_iv");
        // Advances the main looper by three seconds so progress updates run and the bar moves past
        // zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(app.view("news_audio_play_iv").isSelected());
        assertEquals(60000, ((SeekBar) app.view("news_audio_seekbar")).getMax());
        assertTrue(((SeekBar) app.view("news_audio_seekbar")).getProgress() > 0);
        // A second tap pauses, which clears the play button's selected state.
        app.tap("news_audio_play_iv");
        assertTrue(!app.view("news_audio_play_iv").isSelected());

        app.view("news_video_btn_iv").performClick();
        // Takes the intent the video button started and checks that its data is the article's
        // video address.
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        app.settle();
        assertEquals("https://video.portal.example/news/102.mp4", video.getDataString());
    }
}
