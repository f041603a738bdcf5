/*
 * Binds the voucher image, product name, total fee and total count of an OrderNOVoucherLayout,
 * searching the layout itself, and makes a tap on the goods-detail view call toGoodsDetail. unbind
 * nulls the four fields and removes the listener, and it throws if it has already been called.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class OrderNOVoucherLayout_ViewBinding implements Unbinder {
    private OrderNOVoucherLayout target;

    /**
     * The goods-detail view, stored only so unbind can remove its listener.
     */
    private View view7f0901c0;

    public OrderNOVoucherLayout_ViewBinding(OrderNOVoucherLayout target) {
        // The layout searches itself, so the four field views and the goods-detail view must be
        // inside it.
        this(target, target);
    }

    public OrderNOVoucherLayout_ViewBinding(final OrderNOVoucherLayout target, View source) {
        this.target = target;

        target.voucherImg = Utils.findRequiredViewAsType(source, R.id.detail_voucher_image, "field 'voucherImg'", SimpleDraweeView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.detail_voucher_product_name, "field 'productName'", TextView.class);
        target.totlaFee = Utils.findRequiredViewAsType(source, R.id.detail_voucher_total_fee, "field 'totlaFee'", TextView.class);
        target.totalNum = Utils.findRequiredViewAsType(source, R.id.detail_voucher_total_num, "field 'totalNum'", TextView.class);
        View view;
        // Bound for the click method only; there is no matching field on the layout.
        view = Utils.findRequiredView(source, R.id.linear_goods_detail, "method 'toGoodsDetail'");
        view7f0901c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // The debouncing listener ignores a rapid repeat tap, so toGoodsDetail runs once per
            // quick double tap.
            @Override
            public void doClick(View v) {
                target.toGoodsDetail();
            }
        });
    }

    @Override
    public void unbind() {
        OrderNOVoucherLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.voucherImg = null;
        target.productName = null;
        target.totlaFee = null;
        target.totalNum = null;

        // Detaching drops the listener that captures the layout.
        view7f0901c0.setOnClickListener(null);
        view7f0901c0 = null;
    }
}
