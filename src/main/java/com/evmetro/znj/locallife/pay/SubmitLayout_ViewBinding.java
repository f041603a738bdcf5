/*
 * Binds the submit bar of a payment layout. It stores the real-amount money view and the submit
 * button in the layout's fields and sends debounced submit clicks to onSubmit. unbind nulls both
 * fields and removes the listener, and a second unbind throws.
 */
package com.evmetro.znj.locallife.pay;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

public class SubmitLayout_ViewBinding implements Unbinder {
    private SubmitLayout target;

    private View mSubmitView;

    public SubmitLayout_ViewBinding(SubmitLayout target) {
        this(target, target);
    }

    public SubmitLayout_ViewBinding(final SubmitLayout target, View source) {
        this.target = target;

        target.mRealAmount = Utils.findRequiredViewAsType(source, R.id.pay_real_amount, "field 'mRealAmount'", MoneyTextView.class);
        // The button is looked up once as a plain View, so the same reference feeds the typed
        // field, the listener and the mSubmitView kept for unbind.
        View view = Utils.findRequiredView(source, R.id.pay_submit, "field 'mSubmit' and method 'onSubmit'");
        target.mSubmit = Utils.castView(view, R.id.pay_submit, "field 'mSubmit'", Button.class);
        mSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        SubmitLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRealAmount = null;
        target.mSubmit = null;

        mSubmitView.setOnClickListener(null);
        mSubmitView = null;
    }
}
