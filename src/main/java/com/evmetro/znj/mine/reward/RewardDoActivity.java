/*
 * Lets the user reward another user with cat food. The receiver's user id comes from the intent,
 * and the avatar, name and text extras fill the header. onCreate asks the user service for reward
 * info, and showRewardInfo shows the user's count and puts each option in a grid cell. Tapping a
 * cell stores that amount in mNum, which toReward sends with the receiver id. A success sets
 * RESULT_OK and closes the screen.
 */
package com.evmetro.znj.mine.reward;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/** Rewards a user's post with cat food: an amount picked from the grid, taken from the user's cat food. */
public class RewardDoActivity extends BaseActivity {
    ToolbarActionbar toolBar;
    SimpleDraweeView reward_head_image;
    TextView reward_user_name;
    TextView reward_content_label_tv;
    TextView reward_content_tv;
    GridView gv_reward_foodstamps;
    TextView foodstamps_count_tv;
    TextView foodstamps_select_tv;
    TextView reward_do_btn_tv;

    /**
     * Receiver's user id; 0 when the intent has no KEY_USER_ID extra.
     */
    private int mToUid;
    /**
     * Amount picked in the grid; stays 0 until a cell is tapped, and toReward treats 0 as nothing
     * chosen.
     */
    private int mNum;

    @Override
    protected void parserIntent() {
        mToUid = getIntent().getIntExtra(Constants.IntentKey.KEY_USER_ID, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_reward_do);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.mine_reward);
        reward_head_image.setImageURI(getIntent().getStringExtra(Constants.IntentKey.KEY_AVATAR_STRING));
        reward_user_name.setText(getIntent().getStringExtra(Constants.IntentKey.KEY_USERNAME));
        reward_content_label_tv.setText(R.string.mine_reward_content);
        reward_content_tv.setText(getIntent().getStringExtra(Constants.IntentKey.KEY_NORMAL_TEXT));
        // The request is typed through RxUtil.data to RewardInfo; an error only shows its message,
        // so the grid stays empty and mNum stays 0.
        RetrofitManager.getInstance().getUserService().getRewardInfo()
                .compose(RxUtil.<RewardInfo>data(this))
                .subscribe(this::showRewardInfo, e -> ToastUtil.showShortToast(e.getMessage()));
    }

    private void showRewardInfo(RewardInfo info) {
        foodstamps_count_tv.setText(getString(R.string.mine_cat_food_text, info.count));
        List<String> options = new ArrayList<>();
        // Labels keep the positions of info.options, so a grid position maps back to its amount;
        // for options [10, 50], position 1 selects 50.
        for (int option : info.options) {
            options.add(getString(R.string.mine_count, option));
        }
        gv_reward_foodstamps.setAdapter(new ArrayAdapter<>(this, R.layout.item_reward_option, options));
        gv_reward_foodstamps.setOnItemClickListener((parent, view, position, id) -> {
            // The amount is read from info.options, not from the label text, so the formatted
            // string never has to be parsed back.
            mNum = info.options.get(position);
            foodstamps_select_tv.setText(getString(R.string.mine_reward_select, mNum));
        });
    }

    void toReward() {
        // Stops a send before any choice; an option whose value is itself 0 would also stop here.
        if (mNum == 0) {
            ToastUtil.showShortToast(R.string.mine_reward_choose);
            return;
        }
        RetrofitManager.getInstance().getUserService().reward(mToUid, mNum)
                .compose(RxUtil.ok(this))
                .subscribe(ok -> {
                    ToastUtil.showShortToast(R.string.mine_reward_success);
                    // RESULT_OK tells the calling screen that the reward went through.
                    setResult(Activity.RESULT_OK);
                    finish();
                }, e -> ToastUtil.showShortToast(e.getMessage()));
    }
}
