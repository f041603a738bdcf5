/*
 * Robolectric test of the question list on station bc1, run as a logged-in user. The user's own
 * question can't be rewarded and can be deleted. Another question is topped, rewarded with the
 * second option, has its reply list opened and closed, and opens a detail screen that takes a
 * reply before going back.
 */
package com.evmetro.znj.zjfm.radio;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.zjfm.ZjTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZjRadioQTListFragmentTest {
    @Rule
    public final AppDriver app = ZjTest.driver();

    @Test
    public void adminTopsRewardsOpensAndDeletesOwnQuestion() {
        app.login();
        app.open(ZjRadioStationActivity.class, "bcId", "bc1");
        app.type("et_input", "我的问题");
        app.tap("send_msg");
        app.tap("tv_reward");
        assertEquals("不能打赏自己", app.newToast());
        // After this delete the reward tap below succeeds, so the later taps land on another
        // user's question.
        app.tap("tv_del");
        assertFalse(app.screen().contains("我的问题"));

        app.tap("tv_top");
        assertEquals("置顶成功", app.newToast());
        assertEquals("取消置顶", app.text("tv_cancel_top"));
        app.tap("tv_reward");
        app.chooseItem(1);
        assertEquals("打赏 7", app.text("tv_reward"));

        app.tap("tv_comment_num");
        assertEquals("共1条回复", app.text("tv_1"));
        assertTrue(app.screen().contains("刚路过，不堵。"));
        app.tap("iv_close");

        app.tap("tv_zj_msg_content");
        assertEquals(ZjInteractDetailActivity.class, app.current().getClass());
        app.type("et_input", "谢谢");
        app.tap("send_msg");
        assertTrue(app.screen().contains("谢谢"));
        app.back();
    }
}
