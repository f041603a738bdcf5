/*
 * Binds the unregister screen's toolbar, checkbox, agreement text and submit button into the
 * activity's fields. Taps on the last three go to onCheckBoxClick, onClickUnRegisterAgreement and
 * onSubmit through debouncing click listeners. The binding holds the activity and the three
 * clickable views from construction until unbind. Unbind nulls the activity's fields and detaches
 * the listeners, and it may run only once.
 */
package com.evmetro.znj.mine.settings.unregister;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class UnRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    private UnRegisterActivity target;

    /**
     * Kept only so unbind can remove the listener set on that view.
     */
    private View view2131297107;
    private View view2131297608;
    private View view2131296373;

    public UnRegisterActivity_ViewBinding(UnRegisterActivity target) {
        // Searching from the decor view covers the whole window, so the activity's layout must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public UnRegisterActivity_ViewBinding(final UnRegisterActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        // One lookup serves both the field and the click handler: the view is found once, then
        // cast to ImageView for the field.
        view = Utils.findRequiredView(source, R.id.iv_checkbox, "field 'mCheckbox' and method 'onCheckBoxClick'");
        target.mCheckbox = Utils.castView(view, R.id.iv_checkbox, "field 'mCheckbox'", ImageView.class);
        view2131297107 = view;
        // The listener captures the final target, so the view keeps the activity reachable until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckBoxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mUnRegisterAgreement' and method 'onClickUnRegisterAgreement'");
        target.mUnRegisterAgreement = Utils.castView(view, R.id.tv_agreement, "field 'mUnRegisterAgreement'", PlaceHolderTextView.class);
        view2131297608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUnRegisterAgreement();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mSubmitButton' and method 'onSubmit'");
        target.mSubmitButton = Utils.castView(view, R.id.bt_submit, "field 'mSubmitButton'", Button.class);
        view2131296373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        UnRegisterActivity target = this.target;
        // A second unbind call fails here instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mCheckbox = null;
        target.mUnRegisterAgreement = null;
        target.mSubmitButton = null;

        view2131297107.setOnClickListener(null);
        view2131297107 = null;
        view2131297608.setOnClickListener(null);
        view2131297608 = null;
        view2131296373.setOnClickListener(null);
        view2131296373 = null;
    }
}
