/*
 * Wires the header holder of PaySuccessCouponAdapter to its item view. It stores the button
 * container, the query_order view and the flexbox layout, and makes the container call
 * queryOrder() and go_on call goOn. unbind clears these and throws if run twice.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class PaySuccessCouponAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private PaySuccessCouponAdapter.HeaderViewHolder target;

    private View view2131298341;
    private View view2131297152;

    public PaySuccessCouponAdapter$HeaderViewHolder_ViewBinding(final PaySuccessCouponAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        View view;
        // The container is found once, so the same view fills mButtonConatiner and also carries
        // the queryOrder() listener; castView throws if it is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.query_order_goback_home_container, "field 'mButtonConatiner' and method 'queryOrder'");
        target.mButtonConatiner = Utils.castView(view, R.id.query_order_goback_home_container, "field 'mButtonConatiner'", LinearLayout.class);
        view2131298341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.queryOrder();
            }
        });
        // Here queryOrder is a field holding the query_order view. It shares its name with the
        // method that the container's listener calls, and no listener is set on this view.
        target.queryOrder = Utils.findRequiredViewAsType(source, R.id.query_order, "field 'queryOrder'", AwesomeTextView.class);
        target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);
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
        PaySuccessCouponAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButtonConatiner = null;
        target.queryOrder = null;
        target.mFlexboxLayout = null;

        // Both stored views lose their listeners, so taps after unbind do not reach queryOrder()
        // or goOn().
        view2131298341.setOnClickListener(null);
        view2131298341 = null;
        view2131297152.setOnClickListener(null);
        view2131297152 = null;
    }
}
