/*
 * Shows the refund details passed in by the previous step and submits the refund with the SMS
 * code. Its arguments hold the RefundInfo under KEY_OBJECT, the amount under KEY_AMOUNT and a flag
 * under KEY_BOOLEAN. On success it shows a toast and finishes the host activity.
 */
package com.evmetro.znj.mine.refund;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/** The refund confirmed by the SMS code: the card, amount, fee and arrival; the balance then drops by the amount. */
public class ConfirmRefundFragment extends BaseFragment {
    BankCardLayout mBankLayout;
    MoneyTextView mRefundAmount;
    MoneyTextView mRefundPoundage;
    TextView mArriveTime;
    PhoneVCodeLayout mPhoneVCodeLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_refund;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must hold a RefundInfo under KEY_OBJECT.
        RefundInfo info = (RefundInfo) getArguments().getSerializable(Constants.IntentKey.KEY_OBJECT);
        mBankLayout.setCard(info);
        mRefundAmount.setAmount(getArguments().getDouble(Constants.IntentKey.KEY_AMOUNT));
        // When the KEY_BOOLEAN flag is set the fee is shown as 0, otherwise the fee from
        // RefundInfo.
        mRefundPoundage.setAmount(getArguments().getBoolean(Constants.IntentKey.KEY_BOOLEAN) ? 0 : info.fee);
        mArriveTime.setText(getString(R.string.refund_arrive_time, info.arriveTime));
    }

    void onNextClick() {
        // The same flag is sent as 1 or 0, together with the amount as the string form of the
        // double and the code typed in PhoneVCodeLayout.
        RetrofitManager.getInstance().getUserService().refund(String.valueOf(getArguments().getDouble(Constants.IntentKey.KEY_AMOUNT)),
                getArguments().getBoolean(Constants.IntentKey.KEY_BOOLEAN) ? 1 : 0, mPhoneVCodeLayout.getVerifyCode())
                .compose(RxUtil.ok())
                .subscribe(ok -> {
                    ToastUtil.showShortToast(R.string.refund_success);
                    // Finishing the activity closes the whole refund flow once the server accepts
                    // it.
                    getActivity().finish();
                }, e -> ToastUtil.showShortToast(e.getMessage()));
    }
}
