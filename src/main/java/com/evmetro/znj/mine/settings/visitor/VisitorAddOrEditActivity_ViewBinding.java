/*
 * Binds the visitor add-or-edit form into the activity's fields: name, phone and card id fields, a
 * save label, a switch and a number keyboard view. Taps on the save label go to save through a
 * debouncing listener. That label is the only view with a listener, so unbind has a single
 * listener to detach after nulling the seven fields; a second unbind throws.
 */
package com.evmetro.znj.mine.settings.visitor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.njgdmm.lib.keyboard.NumberKeyboardView;

public class VisitorAddOrEditActivity_ViewBinding implements Unbinder {
    private VisitorAddOrEditActivity target;

    /**
     * Holds the save label only so unbind can clear its listener.
     */
    private View view2131297480;

    public VisitorAddOrEditActivity_ViewBinding(VisitorAddOrEditActivity target) {
        // The decor view root means the whole window is searched, so the content view has to be
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    public VisitorAddOrEditActivity_ViewBinding(final VisitorAddOrEditActivity target, View source) {
        this.target = target;

        View view;
        target.tooBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'tooBar'", ToolbarActionbar.class);
        target.nameEditText = Utils.findRequiredViewAsType(source, R.id.name_edittext, "field 'nameEditText'", EditText.class);
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edittext, "field 'phoneEditText'", EditText.class);
        target.idEditText = Utils.findRequiredViewAsType(source, R.id.card_id_edittext, "field 'idEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'save'");
        target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
        view2131297480 = view;
        // The anonymous listener keeps the activity reachable through the view until unbind
        // removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        // The switch and the keyboard are bound for field access only; no handler is attached to
        // them here.
        target.switchView = Utils.findRequiredViewAsType(source, R.id.self_switch_button, "field 'switchView'", SwitchView.class);
        target.mKeyBoardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'mKeyBoardView'", NumberKeyboardView.class);
    }

    @Override
    public void unbind() {
        VisitorAddOrEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tooBar = null;
        target.nameEditText = null;
        target.phoneEditText = null;
        target.idEditText = null;
        target.saveTv = null;
        target.switchView = null;
        target.mKeyBoardView = null;

        view2131297480.setOnClickListener(null);
        view2131297480 = null;
    }
}
