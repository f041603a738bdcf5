/*
 * Shows one coupon and lets the user claim it. setCoupons copies the coupon's fields into the
 * views and keeps the object. obtainCoupons sends that coupon's id to the user service. On success
 * it marks the kept object usable and redraws through setCoupons, so the button turns to its
 * obtained, disabled state.
 */
package com.evmetro.znj.mine.coupons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.coupons.Coupons;
import com.evmetro.znj.mine.coupons.SerrationView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import butterknife.ButterKnife;

/** One coupon ticket: value, condition, category, expiry, and the button that obtains it. */
public class CouponsItemLayout extends FrameLayout {
    RelativeLayout mConatiner;
    MoneyTextView mDenomination;
    PlaceHolderTextView mUseCondition;
    AwesomeTextView mCouponsCategory;
    TextView mCouponsDesc;
    TextImageView mExpiryDate;
    ImageView mCheckBox;
    SerrationView mSerrationView;
    AwesomeTextView mObtainCouponsButton;

    /**
     * This is the object passed to setCoupons, so the status change in obtainCoupons lands on it.
     * It is null until setCoupons runs, and obtainCoupons reads it.
     */
    private Coupons mCoupons;

    public CouponsItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this view must come before ButterKnife.bind, so the children exist when
        // binding runs.
        LayoutInflater.from(context).inflate(R.layout.layout_coupons_item, this, true);
        ButterKnife.bind(this);
    }

    public void setCoupons(Coupons coupons) {
        mCoupons = coupons;
        mDenomination.setAmount(coupons.denomination);
        mUseCondition.setText(coupons.condition);
        mCouponsCategory.setText(coupons.category == Constants.CouponsCategory.FULL_COUPONS
                ? R.string.mine_coupons_full : R.string.mine_coupons_product);
        mCouponsDesc.setText(coupons.desc);
        mExpiryDate.setText(getContext().getString(R.string.mine_end_time, coupons.endTime));
        // Only CAN_RECEIVE leaves the button enabled; any other status shows the obtained text and
        // blocks a second claim.
        boolean canReceive = coupons.status == Constants.CouponsStatus.CAN_RECEIVE;
        mObtainCouponsButton.setText(canReceive ? R.string.coupon_obtain : R.string.coupon_obtained);
        mObtainCouponsButton.setEnabled(canReceive);
    }

    void obtainCoupons() {
        RetrofitManager.getInstance().getUserService().obtainCoupons(mCoupons.id)
                .compose(RxUtil.ok())
                .subscribe(ok -> {
                    // The status is changed first, so the following setCoupons call disables the
                    // button.
                    mCoupons.status = Constants.CouponsStatus.CAN_USE;
                    setCoupons(mCoupons);
                    ToastUtil.showShortToast(R.string.coupon_obtain_success);
                }, e -> ToastUtil.showShortToast(e.getMessage()));
    }
}
