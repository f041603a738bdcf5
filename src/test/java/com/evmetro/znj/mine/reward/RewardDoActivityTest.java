package com.evmetro.znj.mine.reward;

import android.widget.GridView;

import com.evmetro.znj.util.NavigationUtil;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.mine.MineTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RewardDoActivityTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        MineTests.login(app);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void rewardsCatFoodPickedFromTheGrid() {
        int other = app.server.accounts.usersByPhone.get("13800000002").uid;
        NavigationUtil.toReward(RuntimeEnvironment.getApplication(), other, "多处登录", "", "石岐乳鸽哪家强");
        app.settle();
        assertEquals("我的猫粮：20份", app.text("foodstamps_count_tv"));
        app.tap("reward_do_btn_tv");
        assertEquals("请选择打赏数量", app.newToast());
        GridView grid = (GridView) app.view("gv_reward_foodstamps");
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        assertEquals("已选5份", app.text("foodstamps_select_tv"));
        app.tap("reward_do_btn_tv");
        assertEquals("打赏成功", app.newToast());
        NavigationUtil.toReward(RuntimeEnvironment.getApplication(), other, "多处登录", "", "");
        app.settle();
        assertEquals("我的猫粮：15份", app.text("foodstamps_count_tv"));
    }
}
