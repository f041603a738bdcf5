/*
 * Shows up to three medal levels in fixed default, silver and gold slots and lets the user buy
 * one. loadMedal fetches the levels, the level opened and the balance, fills the slots, masks
 * opened levels and selects one. choose shows the chosen level's details and price. doPay opens
 * the chosen level and reloads on success.
 */
package com.evmetro.znj.mine.medal.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.medal.MedalInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/** Opens a medal (bronze, silver, gold): its conditions and price, paid from the balance. */
public class OpenMedalActivity extends BaseActivity {
    ToolbarActionbar mToolbar;
    FrameLayout mContainerDefault;
    FrameLayout mContainerSilver;
    FrameLayout mContainerGold;
    TextView mDefaultType;
    TextView mDefaultPrice;
    TextView mSilverType;
    TextView mSilverPrice;
    TextView mGoldType;
    TextView mGoldPrice;
    View mDefaultMask;
    View mSilverMask;
    View mGoldMask;
    TextView condition;
    TextView conditionDetail;
    TextView levelUp;
    TextView levelUpDetail;
    TextView limitDate;
    TextView limitDateDetail;
    TextView otherLimit;
    TextView otherLimitDetail;
    TextView price;
    TextView mAvailableBalanceTv;

    /**
     * Null until the first load succeeds; choose ignores taps until then.
     */
    private MedalInfo mInfo;
    /**
     * Set only inside choose after its null check, so a non-null mChosen means mInfo is loaded
     * too, which doPay relies on.
     */
    private MedalInfo.Medal mChosen;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_open_medal);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.mine_medal);
        FrameLayout[] containers = {mContainerDefault, mContainerSilver, mContainerGold};
        for (int i = 0; i < containers.length; i++) {
            // i changes on each pass and cannot be captured, so each listener gets its own final
            // copy of the slot index.
            int index = i;
            containers[i].setOnClickListener(v -> choose(index));
        }
        loadMedal();
    }

    private void loadMedal() {
        RetrofitManager.getInstance().getUserService().getMedalInfo()
                .compose(RxUtil.<MedalInfo>data(this))
                .subscribe(info -> {
                    mInfo = info;
                    TextView[][] views = {{mDefaultType, mDefaultPrice}, {mSilverType, mSilverPrice}, {mGoldType, mGoldPrice}};
                    View[] masks = {mDefaultMask, mSilverMask, mGoldMask};
                    // Fills only as many slots as both the arrays and the server list have; levels
                    // beyond the third are ignored.
                    for (int i = 0; i < views.length && i < info.medals.size(); i++) {
                        views[i][0].setText(info.medals.get(i).type);
                        views[i][1].setText(getString(R.string.mine_yuan, info.medals.get(i).price));
                        // A slot is masked when its code is at or below the opened level; with
                        // opened 2, codes 1 and 2 are masked.
                        masks[i].setVisibility(info.medals.get(i).code <= info.opened ? View.VISIBLE : View.GONE);
                    }
                    mAvailableBalanceTv.setText(getString(R.string.mine_medal_balance, info.balance));
                    // The opened level doubles as the slot index, capped at the last level. Opened
                    // 1 selects index 1; opened 5 with three levels selects index 2.
                    choose(Math.min(info.opened, info.medals.size() - 1));
                }, e -> ToastUtil.showShortToast(e.getMessage()));
    }

    private void choose(int index) {
        if (mInfo == null) {
            return;
        }
        mChosen = mInfo.medals.get(index);
        // Exactly one slot shows as selected, the one matching the index.
        mContainerDefault.setSelected(index == 0);
        mContainerSilver.setSelected(index == 1);
        mContainerGold.setSelected(index == 2);
        condition.setText(R.string.mine_medal_condition);
        conditionDetail.setText(mChosen.condition);
        levelUp.setText(R.string.mine_medal_level_up);
        levelUpDetail.setText(mChosen.levelUp);
        limitDate.setText(R.string.mine_medal_limit_date);
        limitDateDetail.setText(mChosen.limitDate);
        otherLimit.setText(R.string.mine_medal_other_limit);
        otherLimitDetail.setText(mChosen.otherLimit);
        price.setText(getString(R.string.mine_yuan, mChosen.price));
    }

    void doPay() {
        if (mChosen == null) {
            return;
        }
        // The same code ≤ opened rule as the masks, so an opened level is not bought again.
        if (mChosen.code <= mInfo.opened) {
            ToastUtil.showShortToast(R.string.mine_medal_opened);
            return;
        }
        RetrofitManager.getInstance().getUserService().openMedal(mChosen.code)
                .compose(RxUtil.ok(this))
                .subscribe(ok -> {
                    ToastUtil.showShortToast(R.string.mine_medal_open_success);
                    // Reloading refreshes the masks, the balance and the selection after the
                    // purchase.
                    loadMedal();
                }, e -> ToastUtil.showShortToast(e.getMessage()));
    }
}
