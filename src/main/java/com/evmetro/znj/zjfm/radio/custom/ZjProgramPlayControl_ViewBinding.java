/*
 * Wires a ZjProgramPlayControl to its child views. It looks up the progress bar and five clickable
 * views by id and stores them in the control's fields. Every click goes to the control's single
 * onViewClicked handler, which gets the clicked view to tell them apart. Binding happens once in
 * the constructor. unbind reverses it by clearing the control's fields and detaching each
 * listener, and it may be called only once.
 */
package com.evmetro.znj.zjfm.radio.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.MySeekbar;

public class ZjProgramPlayControl_ViewBinding implements Unbinder {
    /**
     * The bound control. unbind sets it to null, which makes a second unbind call throw.
     */
    private ZjProgramPlayControl target;

    /**
     * Each clickable view is kept only so unbind can remove its listener and drop the reference.
     */
    private View view2131299293;
    private View view2131299151;
    private View view2131297469;
    private View view2131297475;
    private View view2131297463;

    /**
     * The control itself is the root to search, so ZjProgramPlayControl must be a View whose
     * children include every id below.
     */
    public ZjProgramPlayControl_ViewBinding(ZjProgramPlayControl target) {
        this(target, target);
    }

    public ZjProgramPlayControl_ViewBinding(final ZjProgramPlayControl target, View source) {
        this.target = target;

        View view;
        // This is a required lookup: if the id is missing under source, the library throws with
        // the quoted field description instead of leaving the field null. The seek bar gets no
        // click listener.
        target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", MySeekbar.class);
        view = Utils.findRequiredView(source, R.id.tv_play_list, "field 'tvPlayList' and method 'onViewClicked'");
        target.tvPlayList = Utils.castView(view, R.id.tv_play_list, "field 'tvPlayList'", TextView.class);
        view2131299293 = view;
        // The debouncing listener ignores a rapid repeat click, then passes the clicked view to
        // onViewClicked. All five listeners forward to that same method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same steps as above: find and cast the view, remember it for unbind, and forward its
        // clicks to the shared handler.
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
        target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        view2131299151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        view2131297469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_previous, "field 'ivPrevious' and method 'onViewClicked'");
        target.ivPrevious = Utils.castView(view, R.id.iv_previous, "field 'ivPrevious'", ImageView.class);
        view2131297475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
        view2131297463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZjProgramPlayControl target = this.target;
        // Guards against a second unbind after target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the control's fields releases the views, and any later access from the control
        // sees null.
        target.sbProgress = null;
        target.tvPlayList = null;
        target.tvCollect = null;
        target.ivPlay = null;
        target.ivPrevious = null;
        target.ivNext = null;

        // Listeners are removed before the references are dropped. Each anonymous listener
        // captures target and would otherwise keep the control reachable from its view.
        view2131299293.setOnClickListener(null);
        view2131299293 = null;
        view2131299151.setOnClickListener(null);
        view2131299151 = null;
        view2131297469.setOnClickListener(null);
        view2131297469 = null;
        view2131297475.setOnClickListener(null);
        view2131297475 = null;
        view2131297463.setOnClickListener(null);
        view2131297463 = null;
    }
}
