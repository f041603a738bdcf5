/*
 * Lets the user pick a recharge amount for the phone the server reports, and pay for it. onCreate
 * shows the tips dialog when checkFirstIn allows it, then calls load, whose result show turns into
 * one tile per amount. choose marks one tile and records its amount in mAmount, which doPay sends
 * along with the payment type. When RechargePayHelper reports the order paid, a success toast is
 * shown and load runs again, refreshing the balance and the tiles.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bianmin.recharge.RechargePayHelper;
import com.evmetro.znj.locallife.bianmin.recharge.model.MobileRechargeInfo;
import com.evmetro.znj.locallife.bianmin.recharge.model.RechargeOrder;
import com.evmetro.znj.locallife.bianmin.recharge.widget.WenxinTipsDialog;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/** Mobile recharge (话费充值) of the user's phone: an amount, its sale price, paid from the balance or a payment service. */
public class MobileRechargeActivity extends BaseActivity {
    ToolbarActionbar mToolbar;
    TextView mPhoneNumber;
    TextView mAvailableBalanceTv;
    FlowLayout mHuafeiContainer;
    TextView mTvSale;
    PayCategoryLayout mPayOptions;

    /**
     * The chosen amount. It survives reloads so show can select the same offer again, and it stays
     * null until a tile is chosen.
     */
    private MobileRechargeInfo.Amount mAmount;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MobileRechargeActivity.class));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_mobile_recharge);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.bianmin_mobile_title);
        if (SharedPreferenceManager.instance().checkFirstIn(Constants.SPreferences.KEY_FIRST_IN_MOBILE_CHARGE)) {
            showWenxinTipsDialog();
        }
        load();
    }

    private void load() {
        RetrofitManager.getInstance().getRechargeService().getMobileRechargeInfo()
                .compose(RxUtil.<MobileRechargeInfo>data())
                .subscribe(new SimpleDisposableObserver<MobileRechargeInfo>() {
                    @Override
                    public void onNext(MobileRechargeInfo info) {
                        show(info);
                    }
                });
    }

    private void show(MobileRechargeInfo info) {
        mPhoneNumber.setText(info.phone);
        mAvailableBalanceTv.setText(getString(R.string.bianmin_available_balance, info.balance));
        // Tiles are rebuilt from scratch on every load, so a reload does not add a second set.
        mHuafeiContainer.removeAllViews();
        for (MobileRechargeInfo.Amount amount : info.amounts) {
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_mobile_recharge_amount, mHuafeiContainer, false);
            item.setText(getString(R.string.bianmin_mobile_face_value, amount.faceValue));
            item.setOnClickListener(v -> choose(v, amount));
            mHuafeiContainer.addView(item);
            // With no earlier choice the first tile is chosen, since the child count is 1 just
            // after it is added; otherwise the tile with the same id is chosen. For amounts with
            // ids 5, 6, 7 and mAmount id 6, the second tile is chosen.
            if (mAmount == null ? mHuafeiContainer.getChildCount() == 1 : mAmount.id == amount.id) {
                choose(item, amount);
            }
        }
    }

    private void choose(View item, MobileRechargeInfo.Amount amount) {
        // Only the given tile ends up selected, so the tiles behave like a single-choice group.
        for (int i = 0; i < mHuafeiContainer.getChildCount(); i++) {
            mHuafeiContainer.getChildAt(i).setSelected(mHuafeiContainer.getChildAt(i) == item);
        }
        mAmount = amount;
        mTvSale.setText(getString(R.string.bianmin_sale_price, amount.salePrice));
    }

    void showWenxinTipsDialog() {
        new WenxinTipsDialog(this, R.string.bianmin_mobile_tips).show();
    }

    void doPay() {
        // Nothing is sent until an amount has been chosen, for example while the first load is
        // still running.
        if (mAmount == null) {
            return;
        }
        // payType is read once, so the server and RechargePayHelper see the same value.
        int payType = mPayOptions.getPayType();
        RetrofitManager.getInstance().getRechargeService()
                .payMobileRecharge(mPhoneNumber.getText().toString(), mAmount.id, payType)
                .compose(RxUtil.<RechargeOrder>data(this))
                .subscribe(new SimpleDisposableObserver<RechargeOrder>() {
                    @Override
                    public void onNext(RechargeOrder order) {
                        RechargePayHelper.pay(MobileRechargeActivity.this, order, payType, () -> {
                            ToastUtil.showShortToast(R.string.bianmin_mobile_success);
                            load();
                        });
                    }
                });
    }
}
