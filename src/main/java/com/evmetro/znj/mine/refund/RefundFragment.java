/*
 * Loads the user's refund terms, fills the form with them and lets the user pick a refund way,
 * then checks the typed amount and hands the terms, amount and chosen way to
 * ConfirmRefundFragment. The loaded RefundInfo and the free-or-normal choice live in fields that
 * the way dialog, the dial action and the next step all read, so those actions rely on the load in
 * onViewCreated having delivered first.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/** The refund form: the amount up to the most, the way and its fee, the protocol, the service phone. */
public class RefundFragment extends BaseFragment {
    BankCardLayout mBankCardContainer;
    MoneyTextView mMaxRefundAmount;
    AmountEditText mEditText;
    RefundFreeTimesLayout mFreeRefundCount;
    TextImageView mRefundWay;
    MoneyTextView mRefundPoundageFee;
    ImageView mCheckbox;
    TextView mRefundTips;

    /**
     * Set only when getRefundInfo delivers; the way dialog, the dial action and the amount check
     * all read it.
     */
    private RefundInfo mInfo;
    /**
     * Current way: true for free, false for normal with the fee; passed on to the confirm step as
     * KEY_BOOLEAN.
     */
    private boolean mFree;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refund;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCheckbox.setSelected(true);
        RetrofitManager.getInstance().getUserService().getRefundInfo()
                .compose(RxUtil.<RefundInfo>data())
                .subscribe(info -> {
                    mInfo = info;
                    mBankCardContainer.setCard(info);
                    mMaxRefundAmount.setAmount(info.maxAmount);
                    mFreeRefundCount.setTimes(info.freeTimes);
                    mRefundTips.setText(getString(R.string.refund_tips, MoneyTextView.format(info.fee)));
                    // Defaults to the free way whenever at least one free refund is left, e.g.
                    // freeTimes 2 gives the free way and a shown fee of 0.
                    setWay(info.freeTimes > 0);
                }, e -> ToastUtil.showShortToast(e.getMessage()));
    }

    /**
     * Keeps the choice and shows its label and fee; the free way always shows 0, the normal way
     * shows mInfo.fee.
     */
    private void setWay(boolean free) {
        mFree = free;
        mRefundWay.setText(free ? R.string.refund_way_free : R.string.refund_way_normal);
        mRefundPoundageFee.setAmount(free ? 0 : mInfo.fee);
    }

    void onClickRefundWay() {
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        // The free option is offered only while freeTimes is above 0, and the dialog is dismissed
        // before the choice is applied.
        dialog.setView(new RefundWayOptionsLayout(getContext(), mFree, mInfo.freeTimes > 0, free -> {
            dialog.dismiss();
            setWay(free);
        }));
        dialog.show();
    }

    void onClickPanel() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    void onRefundProtocolClick() {
        NavigationUtil.toHtml5(getContext(), Constants.Agreement.REFUND_AGREEMENT);
    }

    void onTelClick() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mInfo.tel)));
    }

    void onNextClick() {
        double amount = mEditText.getMoney();
        // The upper bound is inclusive: with maxAmount 100, an amount of 100 passes, 120 shows the
        // over message and 0 or less shows the empty one.
        if (amount <= 0 || amount > mInfo.maxAmount) {
            ToastUtil.showShortToast(amount <= 0 ? R.string.refund_amount_empty : R.string.refund_amount_over);
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable(Constants.IntentKey.KEY_OBJECT, mInfo);
        args.putDouble(Constants.IntentKey.KEY_AMOUNT, amount);
        args.putBoolean(Constants.IntentKey.KEY_BOOLEAN, mFree);
        Fragment confirm = new ConfirmRefundFragment();
        confirm.setArguments(args);
        // Added to the back stack so Back returns to this form.
        getFragmentManager().beginTransaction().replace(R.id.refund_container, confirm).addToBackStack(null).commit();
    }
}
