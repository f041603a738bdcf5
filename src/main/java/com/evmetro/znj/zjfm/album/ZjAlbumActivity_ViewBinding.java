/*
 * Binds ZjAlbumActivity's tab bar, pager, app bar, toolbar, header image and background view to
 * the layout by id. It also wires the collection and share buttons to the activity's collection()
 * and share() methods. unbind() reverses this by nulling the activity's view fields and detaching
 * both click listeners, and it may run only once per binding.
 */
package com.evmetro.znj.zjfm.album;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ZjToolbar;

public class ZjAlbumActivity_ViewBinding implements Unbinder {
    private ZjAlbumActivity target;

    /**
     * Kept only so unbind() can remove the click listeners, which capture the activity.
     */
    private View collectViewRef;
    private View shareViewRef;

    public ZjAlbumActivity_ViewBinding(ZjAlbumActivity target) {
        // Uses the window's decor view as the search root, so every id must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public ZjAlbumActivity_ViewBinding(final ZjAlbumActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException, naming the field, if the id is
        // missing or the view is the wrong type.
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTab'", TabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mVp'", ViewPager.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mZjToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'mZjToolbar'", ZjToolbar.class);
        target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.cl_parent_album, "field 'mConstraintLayout'", ConstraintLayout.class);
        // One lookup serves both the collectStatus field and the collection() click handler.
        View collectView = Utils.findRequiredView(source, R.id.tv_album_collection, "field 'collectStatus' and method 'collection'");
        target.collectStatus = Utils.castView(collectView, R.id.tv_album_collection, "field 'collectStatus'", TextView.class);
        collectViewRef = collectView;
        // The debouncing listener ignores a click that arrives while another debounced click is
        // still being handled, which prevents double toggling.
        collectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collection();
            }
        });
        target.headView = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'headView'", SimpleDraweeView.class);
        target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
        View view = Utils.findRequiredView(source, R.id.tv_album_share, "method 'share'");
        shareViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
    }

    @Override
    public void unbind() {
        ZjAlbumActivity target = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTab = null;
        target.mVp = null;
        target.mAppBarLayout = null;
        target.mZjToolbar = null;
        target.mConstraintLayout = null;
        target.collectStatus = null;
        target.headView = null;
        target.view_bg = null;

        // Listeners are cleared so the views no longer hold the activity through the anonymous
        // handlers.
        collectViewRef.setOnClickListener(null);
        collectViewRef = null;
        shareViewRef.setOnClickListener(null);
        shareViewRef = null;
    }
}
