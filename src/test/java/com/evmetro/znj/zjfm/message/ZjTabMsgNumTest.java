package com.evmetro.znj.zjfm.message;

import android.view.View;
import android.widget.TextView;

import com.butel.media.ButelLive;
import com.evmetro.znj.AppDriver;
import com.evmetro.znj.zjfm.ZjTest;
import com.evmetro.znj.zjfm.ZjfmFragmentTest;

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
        assertEquals("10000", ButelLive.getLoginUid());
        app.open(ZjfmFragmentTest.TabHost.class);
        TextView num = new TextView(app.current());
        View mask = new View(app.current());
        int[] tab = {-1};
        ZjTabMsgNum badge = new ZjTabMsgNum(num, mask);
        badge.setCallBack(index -> tab[0] = index);
        badge.setCurTabPosition(1);
        app.settle();
        assertEquals(View.VISIBLE, num.getVisibility());
        assertEquals("1", num.getText().toString());
        mask.performClick();
        assertEquals(0, tab[0]);
    }
}
