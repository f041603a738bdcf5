/*
 * Reaches the short-video detail screen through the news tab's third channel and the play list, on
 * a 360 by 1000 dp screen. Logged in, the video plays and its praise, comments, comment sort and
 * share are checked, and going back shows the new counts on the list row. Logged out, praise leads
 * to login, while the comment bar still attaches pictures from the camera and the album. Those
 * pictures are fed back as activity results.
 */
package com.evmetro.znj.news.shortvideo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.znj.AppDriver;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.util.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class ShortVideoDetailActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** The news tab's video channel, its video article, then the list's play button. */
    private void openFromNews() {
        app.openTab(Constants.TAB_INDEX_NEWS);
        ((TabLayout) app.view("news_tab_layout")).getTabAt(2).select();
        // Tab index 2 is the video channel; settle lets its list fill before the row is tapped.
        app.settle();
        app.tap("news_item_ll");
        assertTrue(app.current() instanceof ShortVideoPlayActivity);
        assertEquals("航拍中山夜景", app.text("short_video_item_title"));
        // The play button on the list row leads on to the detail screen.
        app.tap("btn_play");
        assertTrue(app.current() instanceof ShortVideoDetailActivity);
    }

    @Test
    public void videoPlaysAndIsPraisedCommentedSortedAndShared() {
        app.login();
        openFromNews();
        IjkVideoView player = (IjkVideoView) app.view("video_view");
        assertTrue(player.isPlaying());
        assertEquals("https://video.portal.example/short/1.mp4", player.getUrl());
        assertEquals("航拍中山夜景", app.text("tv_video_title"));
        // Praise starts at 12; one tap raises it to 13 and selects the view.
        assertEquals("12", app.text("tv_praise"));

        app.tap("tv_praise");
        assertEquals("13", app.text("tv_praise"));
        assertTrue(app.view("tv_praise").isSelected());

        app.type("et_input", "真美");
        app.tap("send_msg");
        app.type("et_input", "拍得好");
        app.tap("send_msg");
        // Each send clears the input. The newest comment is listed first until tv_sort flips the
        // order, after which the first comment written shows.
        assertEquals("", app.text("et_input"));
        assertEquals("评论 2", app.text("tv_comment_num"));
        assertEquals("拍得好", app.text("short_video_comment_content"));
        app.tap("tv_sort");
        assertEquals("真美", app.text("short_video_comment_content"));

        app.tap("iv_share");
        // Chooser item 0 sends the video to the session scene under its title.
        app.chooseItem(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, IWXAPI.lastReq.scene);
        assertEquals("航拍中山夜景", IWXAPI.lastReq.title);

        app.tap("iv_back");
        assertTrue(app.current() instanceof ShortVideoPlayActivity);
        // The list row shows the praise and both comments made on the detail screen.
        assertEquals("小明 · 13赞 · 2评论", app.text("short_video_item_info"));
    }

    @Test
    public void commentBarTakesPicturesFromTheCameraAndTheAlbum() {
        openFromNews();
        app.tap("tv_praise");
        // Without a login, praise opens the login screen, and going back leaves the count
        // unchanged.
        assertTrue("logged out: praise leads to login", app.current() instanceof LoginActivity);
        app.back();
        assertEquals("12", app.text("tv_praise"));
        // Keeps the detail activity so results can be delivered to it while the picture dialog is
        // on top.
        Activity detail = app.current();
        app.tap("iv_add_other");
        app.tap("btn_img");
        app.tap("dialog_take_picture");
        // The camera result is OK with no data and still counts as one picture.
        shadowOf(detail).receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, null);
        app.settle();
        assertEquals("1", app.text("tv_img_num"));

        app.tap("btn_img");
        // The album result carries a file URI in the cache directory, which raises the count to 2.
        app.tap("dialog_gallery");
        shadowOf(detail).receiveResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(detail.getCacheDir(), "album.jpg"))));
        app.settle();
        assertEquals("2", app.text("tv_img_num"));

        app.tap("btn_img");
        // Cancelling the picture dialog closes it and adds nothing.
        app.tap("shop_tell_cancel_tv");
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals("2", app.text("tv_img_num"));
    }
}
