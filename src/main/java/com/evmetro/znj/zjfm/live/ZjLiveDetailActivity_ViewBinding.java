/*
 * Binds the live room activity's views in ButterKnife's generated form. The constructor finds each
 * required view by id, stores it in the activity's field and attaches debouncing click listeners
 * that call the activity's four handlers, keeping the clicked views here as well. unbind reverses
 * this: it clears the activity's fields, then removes the listeners through the views kept here.
 * It may run only once per binding.
 */
package com.evmetro.znj.zjfm.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** Binds the live room: its player, "not live" panel, message list, comment area, mask and ad banner. */
public class ZjLiveDetailActivity_ViewBinding implements Unbinder {
    private ZjLiveDetailActivity target;
    private View viewInputMask;
    private View viewBack;
    private View viewNewMsg;
    private View viewShare;

    public ZjLiveDetailActivity_ViewBinding(ZjLiveDetailActivity target) {
        // Searching the window's decor view lets every id in the activity's layout be found.
        this(target, target.getWindow().getDecorView());
    }

    public ZjLiveDetailActivity_ViewBinding(final ZjLiveDetailActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type; the string names the field in that message.
        target.mLiveChannelName = Utils.findRequiredViewAsType(source, R.id.tv_live_channel_name, "field 'mLiveChannelName'", TextView.class);
        target.mNoLiveContainer = Utils.findRequiredViewAsType(source, R.id.no_live_container, "field 'mNoLiveContainer'", FrameLayout.class);
        target.mTvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'mTvLiveStatus'", TextView.class);
        target.mNoLiveImg = Utils.findRequiredViewAsType(source, R.id.no_live_img, "field 'mNoLiveImg'", SimpleDraweeView.class);
        // Clicked views are found as plain View first so the listener can be attached and the view
        // kept; castView then checks the type for the field.
        view = Utils.findRequiredView(source, R.id.no_live_detail_back, "field 'liveDetailNoLiveBack' and method 'clickBack'");
        target.liveDetailNoLiveBack = Utils.castView(view, R.id.no_live_detail_back, "field 'liveDetailNoLiveBack'", ImageView.class);
        viewBack = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread re-enables
        // it, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.no_live_detail_share, "field 'liveDetailNoLiveShare' and method 'clickShare'");
        target.liveDetailNoLiveShare = Utils.castView(view, R.id.no_live_detail_share, "field 'liveDetailNoLiveShare'", ImageView.class);
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShare(p0);
            }
        });
        target.mPullRecyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.rv_msgs, "field 'mPullRecyclerViewLayout'", PullToRefreshRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_new_msg, "field 'tvNewMsg' and method 'clickNewMsg'");
        target.tvNewMsg = Utils.castView(view, R.id.tv_new_msg, "field 'tvNewMsg'", TextView.class);
        viewNewMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNewMsg(p0);
            }
        });
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.send_mpss, "field 'layoutBottom'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.view_input_mask, "field 'viewInputMask' and method 'clicviewInputMask'");
        // The mask is bound as a plain View, both in the activity's field and here.
        target.viewInputMask = view;
        viewInputMask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicviewInputMask(p0);
            }
        });
        // The player controller and banner take no click handlers, so unbind only nulls their
        // fields.
        target.mController = Utils.findRequiredViewAsType(source, R.id.player_call_view_controller, "field 'mController'", PlayerCallViewController.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ZjAdBanner.class);
    }

    @Override
    public void unbind() {
        ZjLiveDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind throws instead of clearing again.
        this.target = null;
        target.mLiveChannelName = null;
        target.mNoLiveContainer = null;
        target.mTvLiveStatus = null;
        target.mNoLiveImg = null;
        target.liveDetailNoLiveBack = null;
        target.liveDetailNoLiveShare = null;
        target.mPullRecyclerViewLayout = null;
        target.tvNewMsg = null;
        target.layoutBottom = null;
        target.viewInputMask = null;
        target.mController = null;
        target.banner = null;
        // Listeners come off through the views held here, since the activity's fields are already
        // null.
        viewBack.setOnClickListener(null);
        viewShare.setOnClickListener(null);
        viewNewMsg.setOnClickListener(null);
        viewInputMask.setOnClickListener(null);
    }
}
