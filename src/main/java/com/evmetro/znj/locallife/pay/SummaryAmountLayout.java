/*
 * Displays an order's goods, freight and coupon amounts as three text rows, each a string resource
 * filled with the amount formatted by MoneyTextView.format.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

/** The order's amounts: goods, freight and what the coupon takes off. */
public class SummaryAmountLayout extends LinearLayout {
    private final TextView mGoodsAmount;
    private final TextView mFreight;
    private final TextView mCouponsAmount;

    public SummaryAmountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_summary_amount, this, true);
        mGoodsAmount = findViewById(R.id.summary_goods_amount);
        mFreight = findViewById(R.id.summary_freight);
        mCouponsAmount = findViewById(R.id.summary_coupons_amount);
    }

    /**
     * Each call overwrites all three rows. The amounts are only formatted, never added or checked,
     * so a coupon value shows exactly as passed, whatever its sign. Each string resource takes the
     * formatted amount as its single format argument.
     */
    public void setAmount(double goodsAmount, double freight, double couponsAmount) {
        mGoodsAmount.setText(getContext().getString(R.string.summary_goods_amount, MoneyTextView.format(goodsAmount)));
        mFreight.setText(getContext().getString(R.string.summary_freight, MoneyTextView.format(freight)));
        mCouponsAmount.setText(getContext().getString(R.string.summary_coupons_amount, MoneyTextView.format(couponsAmount)));
    }
}
