/*
 * Finds the dialog's refresh list in the inflated view and writes it into the dialog's field, then
 * clears that field again on unbind.
 */
package com.evmetro.znj.zjfm.view;

import android.view.View;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/** Binds the list of a bottom dialog; its subclasses' bindings extend it. */
public class ZjRefreshBtmFixedDlg_ViewBinding implements Unbinder {
    private ZjRefreshBtmFixedDlg target;

    public ZjRefreshBtmFixedDlg_ViewBinding(ZjRefreshBtmFixedDlg target, View source) {
        this.target = target;
        // Throws if the layout has no view with that id of that type.
        target.mPTRRecyclerView = Utils.findRequiredViewAsType(source, R.id.zj_refresh_list, "field 'mPTRRecyclerView'", PullToRefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        ZjRefreshBtmFixedDlg target = this.target;
        // target is cleared on the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mPTRRecyclerView = null;
    }
}
