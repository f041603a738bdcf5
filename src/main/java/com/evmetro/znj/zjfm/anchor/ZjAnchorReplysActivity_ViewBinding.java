/*
 * Finds the status layout and the bottom frame of a ZjAnchorReplysActivity inside a view tree and
 * stores them in the activity's fields. unbind clears them again, once.
 */
package com.evmetro.znj.zjfm.anchor;

import android.view.View;
import android.widget.FrameLayout;

import com.evmetro.lib.widget.state.StatefulLayout;
import com.evmetro.znj.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/** Binds the all-comments screen's frame and its comment bar's container. */
public class ZjAnchorReplysActivity_ViewBinding implements Unbinder {
    private ZjAnchorReplysActivity target;

    public ZjAnchorReplysActivity_ViewBinding(ZjAnchorReplysActivity target) {
        // With no source view given, the search runs over the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ZjAnchorReplysActivity_ViewBinding(ZjAnchorReplysActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view has another type, so
        // binding fails fast rather than leaving a null field.
        target.state_full_layout = Utils.findRequiredViewAsType(source, R.id.state_full_layout, "field 'state_full_layout'", StatefulLayout.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ZjAnchorReplysActivity target = this.target;
        // A second unbind throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.state_full_layout = null;
        target.layoutBottom = null;
    }
}
