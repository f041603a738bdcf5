/*
 * Extends the base recycler-screen binding with this list screen's toolbar and an add button whose
 * taps call addVisitor. The base binds its own views first, and unbind clears this level before
 * handing off to the base.
 */
package com.evmetro.znj.mine.settings.visitor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewActiivty_ViewBinding;
import com.evmetro.znj.common.ToolbarActionbar;

public class VisitorListActivity_ViewBinding extends BaseRecyclerViewActiivty_ViewBinding {
    /**
     * Set after super returns and cleared first in unbind, so a repeated unbind throws here before
     * the base runs again.
     */
    private VisitorListActivity target;

    private View view2131296336;

    public VisitorListActivity_ViewBinding(VisitorListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VisitorListActivity_ViewBinding(final VisitorListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        // The add button is bound for its click only; no field of the activity receives it.
        view = Utils.findRequiredView(source, R.id.add_btn_ll, "method 'addVisitor'");
        view2131296336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addVisitor();
            }
        });
    }

    @Override
    public void unbind() {
        VisitorListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;

        view2131296336.setOnClickListener(null);
        view2131296336 = null;

        super.unbind();
    }
}
