/*
 * Wires a WaitingPaymentActivity to its window's views. It stores the toolbar and the
 * wait_pay_container layout in the activity, and makes the query-order and continue buttons call
 * onQueryOrder and onContinueBuy. unbind reverses this once and throws on a second call.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class WaitingPaymentActivity_ViewBinding implements Unbinder {
    private WaitingPaymentActivity target;

    private View view2131299546;
    private View view2131299545;

    /**
     * The decor view is searched, so the activity's content must already be set or the required
     * lookups throw.
     */
    public WaitingPaymentActivity_ViewBinding(WaitingPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WaitingPaymentActivity_ViewBinding(final WaitingPaymentActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.wait_pay_container, "field 'mContainer'", LinearLayout.class);
        // Both buttons are bound for clicks only, so the activity holds no field for either; only
        // view2131299546 and view2131299545 keep them for unbinding.
        view = Utils.findRequiredView(source, R.id.wait_pay_query_order, "method 'onQueryOrder'");
        view2131299546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQueryOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.wait_pay_continue, "method 'onContinueBuy'");
        view2131299545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueBuy();
            }
        });
    }

    @Override
    public void unbind() {
        WaitingPaymentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mContainer = null;

        // Without these calls, a click after unbind would reach onQueryOrder or onContinueBuy
        // while mToolbar and mContainer are null.
        view2131299546.setOnClickListener(null);
        view2131299546 = null;
        view2131299545.setOnClickListener(null);
        view2131299545 = null;
    }
}
