package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

/** The coupon the order used: it is not given back by a refund. */
public class RegoodsCouponLayout extends AppCompatTextView {
    public RegoodsCouponLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCouponAmount(double amount) {
        setVisibility(amount > 0 ? VISIBLE : GONE);
        setText(getContext().getString(R.string.regoods_coupon, MoneyTextView.format(amount)));
    }
}
