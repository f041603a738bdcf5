/*
 * Shows a list dialog of reward amounts and, when one is picked, sends a reward request built from
 * the fragment's arguments and that amount. It must be created through newInstance, because reward
 * reads every key from getArguments(). On success it shows a toast and posts an EventBean with the
 * row position and the amount, so the list can update that row.
 */
package com.evmetro.znj.zjfm.post_detail;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.bean.ZjRewardBean;
import com.evmetro.znj.zjfm.net.ZJApi;

/** Rewards a post with the user's food stamps; the list hears of it (event 3310) to show the new count. */
public class ZjDlgPostRewardFragment extends DialogFragment {
    /**
     * Both the dialog rows and the amount sent are indexed by this array, so the tapped row index
     * maps straight to an amount: tapping the second row sends 5.
     */
    private static final int[] AMOUNTS = {1, 5, 10};

    public static ZjDlgPostRewardFragment newInstance(String rewardType, String userId, String postId, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("rewardType", rewardType);
        bundle.putString("userId", userId);
        bundle.putString("postId", postId);
        bundle.putInt("position", position);
        ZjDlgPostRewardFragment fragment = new ZjDlgPostRewardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] items = new String[AMOUNTS.length];
        for (int i = 0; i < AMOUNTS.length; i++) {
            items[i] = AMOUNTS[i] + "张粮票";
        }
        return new AlertDialog.Builder(getActivity()).setTitle("打赏").setItems(items, (dialog, which) -> reward(AMOUNTS[which])).create();
    }

    private void reward(int count) {
        // The arguments are read once, before subscribing, so onNext can still use them after the
        // dialog has closed on the tap.
        Bundle args = getArguments();
        ZJApi.ok(ZJApi.service().reward(ZJApi.session(), ZJApi.params("rewardType", args.getString("rewardType"),
                "toUserId", args.getString("userId"), "postId", args.getString("postId"), "count", count)))
                .subscribe(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean ok) {
                        ToastUtil.showShortToast("打赏成功");
                        // The position is the one given to newInstance, so the list can find the
                        // row; count is the amount picked.
                        EventBusUtil.postEvent(new EventBean<>(3310, new ZjRewardBean(args.getInt("position"), count)));
                    }
                });
    }
}
