/*
 * Binds a traveller-selection dialog fragment. It finds the stateful layout, pull-to-refresh list,
 * tips text and two plain container views under a root the caller passes in, and sends debounced
 * clicks on cancel, OK and add-traveller to cancel, confirm and addTraveller. No field on the
 * fragment holds those three buttons, so the private View fields are the only references unbind
 * uses to detach their listeners. unbind nulls the five fields and may run only once.
 */
package com.evmetro.znj.locallife.pay.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.state.StatefulLayout;
import com.evmetro.znj.R;

public class SelectingTravellersDialogFragment_ViewBinding implements Unbinder {
    private SelectingTravellersDialogFragment target;

    private View mCancelView;
    private View mOkView;
    private View mAddTravellerView;

    /**
     * This is the only constructor, so the caller must pass the fragment's inflated view as
     * source, and there is no fallback to a window.
     */
    public SelectingTravellersDialogFragment_ViewBinding(final SelectingTravellersDialogFragment target, View source) {
        this.target = target;

        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.state_full_layout, "field 'mStatefulLayout'", StatefulLayout.class);
        target.mPtr = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'mPtr'", PullToRefreshRecyclerView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
        // content and bg need no cast because findRequiredView already returns a View, which
        // matches the field type.
        target.content = Utils.findRequiredView(source, R.id.container, "field 'content'");
        target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
        View view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancel'");
        mCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'confirm'");
        mOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_traveller, "method 'addTraveller'");
        mAddTravellerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addTraveller();
            }
        });
    }

    @Override
    public void unbind() {
        SelectingTravellersDialogFragment target = this.target;
        // Nulling target before clearing the fields makes any later unbind call throw instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatefulLayout = null;
        target.mPtr = null;
        target.mTips = null;
        target.content = null;
        target.bg = null;

        // Removing the listeners breaks the link from the buttons back to the fragment that runs
        // through the anonymous listener classes.
        mCancelView.setOnClickListener(null);
        mCancelView = null;
        mOkView.setOnClickListener(null);
        mOkView = null;
        mAddTravellerView.setOnClickListener(null);
        mAddTravellerView = null;
    }
}
