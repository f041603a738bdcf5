/*
 * Drives the reward screen for another user through AppDriver. It opens the screen with that
 * user's id, refuses a tap with nothing picked, then picks a grid item and confirms. Finally it
 * reopens the screen to check that the balance went down.
 */
package com.evmetro.znj.mine.reward;

import android.content.Intent;
import android.widget.GridView;

import com.evmetro.znj.util.Constants;

import com.evmetro.znj.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RewardDoActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Builds a fresh launch intent on each call, so the same screen can be started again after the
     * reward to read the new balance.
     */
    private static Intent reward(int uid) {
        return new Intent(RuntimeEnvironment.getApplication(), RewardDoActivity.class)
                .putExtra(Constants.IntentKey.KEY_USER_ID, uid).putExtra(Constants.IntentKey.KEY_USERNAME, "多处登录");
    }

    @Test
    public void rewardsCatFoodPickedFromTheGrid() {
        app.login();
        int other = app.server.accounts.usersByPhone.get("13800000002").uid;
        app.start(reward(other));
        assertEquals("我的猫粮：20份", app.text("foodstamps_count_tv"));
        app.tap("reward_do_btn_tv");
        assertEquals("请选择打赏数量", app.newToast());
        GridView grid = (GridView) app.view("gv_reward_foodstamps");
        // Clicks grid position 1. The assertions show this item is worth 5 portions, so the 20
        // before the reward become 15 after it.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        assertEquals("已选5份", app.text("foodstamps_select_tv"));
        app.tap("reward_do_btn_tv");
        assertEquals("打赏成功", app.newToast());
        app.start(reward(other));
        assertEquals("我的猫粮：15份", app.text("foodstamps_count_tv"));
    }
}
