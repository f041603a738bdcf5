package com.evmetro.znj.zjfm.radio;

import android.app.Dialog;
import android.widget.ListView;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.zjfm.ZjTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZjRadioQTListFragmentTest {
    @Rule
    public final AppDriver app = ZjTest.driver();

    @Before
    public void setUp() {
        app.login();
        app.open(ZjRadioStationActivity.class, "bcId", "bc1");
    }

    @Test
    public void adminTopsRewardsOpensAndDeletesOwnQuestion() {
        app.type("et_input", "我的问题");
        app.tap("send_msg");
        app.tap("tv_del");
        assertFalse(app.screen().contains("我的问题"));

        app.tap("tv_top");
        assertEquals("置顶成功", app.newToast());
        assertEquals("取消置顶", app.text("tv_cancel_top"));
        app.tap("tv_reward");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView amounts = ((android.support.v7.app.AlertDialog) dialog).getListView();
        amounts.performItemClick(amounts.getChildAt(1), 1, 1);
        app.settle();
        assertEquals("打赏 7", app.text("tv_reward"));

        app.tap("tv_comment_num");
        assertEquals("共1条回复", app.text("tv_1"));
        assertTrue(app.screen().contains("刚路过，不堵。"));
        app.tap("iv_close");

        ((android.view.View) app.view("tv_zj_msg_content").getParent()).performClick();
        app.settle();
        assertEquals(ZjInteractDetailActivity.class, app.current().getClass());
        app.type("et_input", "谢谢");
        app.tap("send_msg");
        assertTrue(app.screen().contains("谢谢"));
        app.back();
    }

    @Test
    public void ownQuestionCannotBeRewarded() {
        app.type("et_input", "我的问题");
        app.tap("send_msg");
        app.tap("tv_reward");
        assertEquals("不能打赏自己", app.newToast());
    }
}
