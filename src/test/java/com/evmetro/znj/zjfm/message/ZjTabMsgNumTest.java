/*
 * Robolectric test of the FM message badge on the community tab. After login it checks the live
 * SDK's user id and that the badge shows 1 unread reply. It then checks that tapping the mask
 * switches the bottom bar to the FM tab.
 */
package com.evmetro.znj.zjfm.message;

import android.view.View;

import com.butel.media.ButelLive;
import com.evmetro.znj.AppDriver;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.ZjTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ZjTabMsgNumTest {
    @Rule
    public final AppDriver app = ZjTest.driver();

    @Test
    public void badgeShowsUnreadRepliesAndBringsUpTheTab() {
        app.login();
        // The login step is expected to have logged the live SDK in as user 10000.
        assertEquals("10000", ButelLive.getLoginUid());
        app.openTab(Constants.TAB_INDEX_COMMUNITY);
        assertEquals(View.VISIBLE, app.view("tv_zjfm_msg_num").getVisibility());
        assertEquals("1", app.text("tv_zjfm_msg_num"));
        app.tap("view_tab_mask");
        assertEquals(Constants.TAB_INDEX_FM, ((MainActivity) app.current()).getBottomBar().getCurrentTabPosition());
    }
}
