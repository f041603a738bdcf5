/*
 * Binds the episode selection dialog's title text and close button on top of the views bound by
 * the parent dialog binding. unbind releases both again.
 */
package com.evmetro.znj.zjfm.radio.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg_ViewBinding;

/**
 * des:分集弹窗视图绑定
 */

public class ZjProgramSelectPlayListDlg_ViewBinding extends ZjRefreshBtmFixedDlg_ViewBinding {
    private ZjProgramSelectPlayListDlg target;

    private View view2131297418;

    public ZjProgramSelectPlayListDlg_ViewBinding(final ZjProgramSelectPlayListDlg target, View source) {
        // The parent binding runs first, so its views are bound before this subclass adds its own.
        super(target, source);
        this.target = target;

        View view;
        // The title field is filled from the view with id tv_1, and a missing id throws.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view2131297418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Close clicks call the no-argument onViewClicked, so the handler doesn't learn
                // which view was clicked.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ZjProgramSelectPlayListDlg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;

        view2131297418.setOnClickListener(null);
        view2131297418 = null;

        // The parent unbind runs last, after this class has cleared its own field and listener.
        super.unbind();
    }
}
