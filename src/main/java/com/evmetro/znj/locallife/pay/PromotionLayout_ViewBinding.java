/*
 * Binds the coupon area of a payment layout. It finds the coupon container, count and amount views
 * inside the layout itself, stores them in the layout's fields and sends container clicks to
 * onClickCoupons. unbind reverses this once, nulling the fields and removing the click listener.
 */
package com.evmetro.znj.locallife.pay;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class PromotionLayout_ViewBinding implements Unbinder {
    private PromotionLayout target;

    private View mCouponsView;

    public PromotionLayout_ViewBinding(PromotionLayout target) {
        // Passing the layout as both target and source means it must itself be a View that already
        // holds these children, for example after inflation.
        this(target, target);
    }

    public PromotionLayout_ViewBinding(final PromotionLayout target, View source) {
        this.target = target;

        // A missing id makes findRequiredView throw IllegalStateException, and its message names
        // the field and method given in this description string.
        View view = Utils.findRequiredView(source, R.id.pay_coupons_container, "field 'mCouponsLayout' and method 'onClickCoupons'");
        target.mCouponsLayout = Utils.castView(view, R.id.pay_coupons_container, "field 'mCouponsLayout'", RelativeLayout.class);
        mCouponsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCoupons();
            }
        });
        target.mCouponsCount = Utils.findRequiredViewAsType(source, R.id.pay_coupons_count, "field 'mCouponsCount'", AwesomeTextView.class);
        target.mCouponsAmount = Utils.findRequiredViewAsType(source, R.id.pay_coupons_amount, "field 'mCouponsAmount'", TextImageView.class);
    }

    @Override
    public void unbind() {
        PromotionLayout target = this.target;
        // Nulling target before clearing anything makes a repeated unbind call fail here instead
        // of touching already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCouponsLayout = null;
        target.mCouponsCount = null;
        target.mCouponsAmount = null;

        mCouponsView.setOnClickListener(null);
        mCouponsView = null;
    }
}
