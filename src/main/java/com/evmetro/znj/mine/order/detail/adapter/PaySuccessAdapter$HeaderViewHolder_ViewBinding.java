/*
 * Wires the header holder of PaySuccessAdapter to the views of the header item. Five fields are
 * filled by id, query_order calls queryOrderDetail and go_on calls goOn. Only the two-argument
 * constructor exists, so the caller supplies the item view to search. unbind clears the fields and
 * listeners and throws if run twice.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;

public class PaySuccessAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private PaySuccessAdapter.HeaderViewHolder target;

    private View view2131298340;
    private View view2131297152;

    /**
     * source is searched by id, so it must be the inflated header layout; if any of the seven ids
     * used here is missing from it, construction throws.
     */
    public PaySuccessAdapter$HeaderViewHolder_ViewBinding(final PaySuccessAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        View view;
        // A mismatched class also throws here, for example when this id is a plain TextView rather
        // than a BabushkaText.
        target.mBuyerPayAmount = Utils.findRequiredViewAsType(source, R.id.pay_success_buyer_pay_amount, "field 'mBuyerPayAmount'", BabushkaText.class);
        target.mRecipient = Utils.findRequiredViewAsType(source, R.id.pay_success_recipient, "field 'mRecipient'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.pay_success_phone, "field 'mPhone'", TextView.class);
        target.payStatusImg = Utils.findRequiredViewAsType(source, R.id.pay_status_bg_img, "field 'payStatusImg'", ImageView.class);
        target.mPayStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'mPayStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.query_order, "method 'queryOrderDetail'");
        view2131298340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.queryOrderDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.go_on, "method 'goOn'");
        view2131297152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goOn();
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBuyerPayAmount = null;
        target.mRecipient = null;
        target.mPhone = null;
        target.payStatusImg = null;
        target.mPayStatus = null;

        // Detaching both listeners keeps a later tap from calling queryOrderDetail or goOn on a
        // holder whose fields are now null.
        view2131298340.setOnClickListener(null);
        view2131298340 = null;
        view2131297152.setOnClickListener(null);
        view2131297152 = null;
    }
}
