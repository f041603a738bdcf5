/*
 * Connects an ObtainCouponsListFragment to its OK button and coupon RecyclerView inside the given
 * source view, and routes OK clicks to onClickComplete. unbind disconnects them again. The button
 * is also remembered in its own field so its listener can be removed, and unbind may run only
 * once.
 */
package com.evmetro.znj.locallife.productdetail.coupons;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ObtainCouponsListFragment_ViewBinding implements Unbinder {
    private ObtainCouponsListFragment target;

    private View view2131296541;

    public ObtainCouponsListFragment_ViewBinding(final ObtainCouponsListFragment target, View source) {
        this.target = target;

        View view;
        // Fetched as a plain View first, so the same instance is cast into mBtnOk and given the
        // listener; a missing id or a non-Button view throws IllegalStateException.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClickComplete'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        view2131296541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickComplete();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ObtainCouponsListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnOk = null;
        target.mRecyclerView = null;

        // Detaches the click handler after the fields are nulled, using the stored view, so the
        // button no longer holds the fragment through the captured target.
        view2131296541.setOnClickListener(null);
        view2131296541 = null;
    }
}
