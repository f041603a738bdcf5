/*
 * Binds the activity's annotated view fields from a root view and routes clicks on the collect
 * view to clickCollect. unbind later clears those fields and removes the click listener, and a
 * second call to unbind throws.
 */
package com.evmetro.znj.zjfm.radio;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ExpandableTextView;
import com.evmetro.znj.zjfm.view.ZjToolbar;

/**
 * Keeps the target and the collect view so that unbind can clear the fields and detach the
 * listener it installed.
 */
public class ZjRadioStationActivity_ViewBinding implements Unbinder {
  private ZjRadioStationActivity target;

  /**
   * Held separately because unbind nulls target.mTvCollect before it clears this view's listener.
   */
  private View mTvCollectView;

  public ZjRadioStationActivity_ViewBinding(ZjRadioStationActivity target) {
    // The window's decor view serves as the root, so the activity's content view must already be
    // set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ZjRadioStationActivity_ViewBinding(final ZjRadioStationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, and castView fails in the same way when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_program_arrow, "field 'mIvArrow'");
    target.mIvArrow = Utils.castView(view, R.id.iv_program_arrow, "field 'mIvArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tab, "field 'mTab'");
    target.mTab = Utils.castView(view, R.id.tab, "field 'mTab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'mVp'");
    target.mVp = Utils.castView(view, R.id.viewpager, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'");
    target.mAppBarLayout = Utils.castView(view, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tl_toolbar, "field 'mZjToolbar'");
    target.mZjToolbar = Utils.castView(view, R.id.tl_toolbar, "field 'mZjToolbar'", ZjToolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'clickCollect'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    mTvCollectView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap doesn't send
    // two collect requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bc_name, "field 'tv_bc_name'");
    target.tv_bc_name = Utils.castView(view, R.id.tv_bc_name, "field 'tv_bc_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bc_desc, "field 'tv_bc_desc'");
    target.tv_bc_desc = Utils.castView(view, R.id.tv_bc_desc, "field 'tv_bc_desc'", ExpandableTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bc_anchor, "field 'tv_bc_anchor'");
    target.tv_bc_anchor = Utils.castView(view, R.id.tv_bc_anchor, "field 'tv_bc_anchor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_bg, "field 'iv_head_bg'");
    target.iv_head_bg = Utils.castView(view, R.id.iv_head_bg, "field 'iv_head_bg'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.layoutBottom = Utils.castView(view, R.id.layout_bottom, "field 'layoutBottom'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ZjRadioStationActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvArrow = null;
    target.mTab = null;
    target.mVp = null;
    target.mAppBarLayout = null;
    target.mZjToolbar = null;
    target.mTvCollect = null;
    target.tv_bc_name = null;
    target.tv_bc_desc = null;
    target.tv_bc_anchor = null;
    target.iv_head = null;
    target.iv_head_bg = null;
    target.layoutBottom = null;

    mTvCollectView.setOnClickListener(null);
    mTvCollectView = null;
  }
}
