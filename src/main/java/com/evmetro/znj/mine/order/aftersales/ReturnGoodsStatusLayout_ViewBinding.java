/*
 * Binds the three order buttons of a ReturnGoodsStatusLayout and routes taps on the middle and
 * right buttons to onCLickCancelReturn and onClickQueryProgress through debouncing listeners.
 * unbind clears the three fields and both listeners, and it may run only once.
 */
package com.evmetro.znj.mine.order.aftersales;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class ReturnGoodsStatusLayout_ViewBinding implements Unbinder {
    private ReturnGoodsStatusLayout target;

    private View view7f090170;
    private View view7f090153;

    public ReturnGoodsStatusLayout_ViewBinding(ReturnGoodsStatusLayout target) {
        // The layout is its own search root, so the buttons must be inside this view.
        this(target, target);
    }

    public ReturnGoodsStatusLayout_ViewBinding(final ReturnGoodsStatusLayout target, View source) {
        this.target = target;

        target.mLeftButton = Utils.findRequiredViewAsType(source, R.id.item_order_left_button, "field 'mLeftButton'", AwesomeTextView.class);
        View view;
        // One lookup serves both the field and the click method. castView then checks the type, so
        // the same view object receives the listener and the field.
        view = Utils.findRequiredView(source, R.id.item_order_middle_button, "field 'mMiddleButton' and method 'onCLickCancelReturn'");
        target.mMiddleButton = Utils.castView(view, R.id.item_order_middle_button, "field 'mMiddleButton'", AwesomeTextView.class);
        view7f090170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLickCancelReturn();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_order_right_button, "field 'mRightButton' and method 'onClickQueryProgress'");
        target.mRightButton = Utils.castView(view, R.id.item_order_right_button, "field 'mRightButton'", AwesomeTextView.class);
        // Stored separately so unbind can still detach the listener after the layout's field has
        // been nulled.
        view7f090153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickQueryProgress();
            }
        });
    }

    @Override
    public void unbind() {
        ReturnGoodsStatusLayout target = this.target;
        // A repeated unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLeftButton = null;
        target.mMiddleButton = null;
        target.mRightButton = null;

        // Removing the listeners releases the listener objects that capture the layout.
        view7f090170.setOnClickListener(null);
        view7f090170 = null;
        view7f090153.setOnClickListener(null);
        view7f090153 = null;
    }
}
