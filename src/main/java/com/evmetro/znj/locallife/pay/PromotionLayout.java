/*
 * Shows how many coupons apply and which one is chosen, and runs the runnable from setCoupons
 * after every change of choice. The choice is made in a list dialog whose first item means no
 * coupon.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.coupons.Coupons;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** The promotions of the order: the user's coupons that apply, one chosen. */
public class PromotionLayout extends LinearLayout {
    RelativeLayout mCouponsLayout;
    AwesomeTextView mCouponsCount;
    TextImageView mCouponsAmount;

    private List<Coupons> mCoupons = new ArrayList<>();
    private Coupons mSelected;
    private Runnable mOnChanged;

    public PromotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_pay_promotion, this, true);
        ButterKnife.bind(this);
    }

    public void setCoupons(List<Coupons> coupons, Runnable onChanged) {
        mCoupons = coupons;
        // mOnChanged must be assigned before select(null), because select runs it immediately.
        mOnChanged = onChanged;
        mCouponsCount.setText(getContext().getString(R.string.pay_coupons_count, coupons.size()));
        select(null);
    }

    public Coupons getSelected() {
        return mSelected;
    }

    private void select(Coupons coupons) {
        mSelected = coupons;
        mCouponsAmount.setText(coupons == null ? getContext().getString(R.string.pay_coupons_unused) : "-" + MoneyTextView.format(coupons.denomination));
        mOnChanged.run();
    }

    void onClickCoupons() {
        // One extra slot holds the "unused" entry. With 2 coupons the dialog has 3 items, and
        // choosing item 2 selects mCoupons.get(1).
        String[] items = new String[mCoupons.size() + 1];
        items[0] = getContext().getString(R.string.pay_coupons_unused);
        for (int i = 0; i < mCoupons.size(); i++) {
            // Each item shows the denomination and the coupon's condition, separated by two
            // spaces.
            items[i + 1] = MoneyTextView.format(mCoupons.get(i).denomination) + "  " + mCoupons.get(i).condition;
        }
        new AlertDialog.Builder(getContext()).setTitle(R.string.mine_coupons).setItems(items,
                (dialog, which) -> select(which == 0 ? null : mCoupons.get(which - 1))).show();
    }
}
