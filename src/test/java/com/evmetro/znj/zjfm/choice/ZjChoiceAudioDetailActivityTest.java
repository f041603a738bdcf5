/*
 * Robolectric test of the episode audio screen for episode e1 of album al1. Opening the screen
 * makes e1 the shared play manager's current item. A post that is typed and sent shows as the top
 * content. Deleting it gives a toast and removes it. Choosing default order from the sort popup
 * stores sort 0 for the album and brings the earlier post back to the top.
 */
package com.evmetro.znj.zjfm.choice;

import android.widget.PopupWindow;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.R;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.zjfm.ZjTest;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZjChoiceAudioDetailActivityTest {
    @Rule
    public final AppDriver app = ZjTest.driver();

    @Test
    public void episodePlaysSortsAndTakesAndDeletesPosts() {
        app.login();
        app.open(ZjChoiceAudioDetailActivity.class, "albumId", "al1", "episodeId", "e1");
        assertEquals("第一集 孙文西路", app.text("tv_title"));
        assertEquals("e1", ZjRadioPlayManager.getInstance().getPlayItem().getAudioPlayId());
        assertEquals("小时候常去", app.text("tv_zj_msg_content"));
        app.type("et_input", "现在也常去");
        app.tap("send_msg");
        assertEquals("现在也常去", app.text("tv_zj_msg_content"));

        app.tap("tv_del");
        assertEquals("删除帖子成功", app.newToast());
        assertFalse(app.screen().contains("现在也常去"));

        app.tap("tv_sort_type");
        // The sort menu is a popup window, not a view on the screen. It is taken from
        // Robolectric's application shadow so its default-order item can be clicked.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_default_order).performClick();
        app.settle();
        assertEquals(0, RealmHelper.getAlbumSort("al1").getAlbumSort());
        assertEquals("小时候常去", app.text("tv_zj_msg_content"));
    }
}
