/*
 * Connects ZjAnchorDetailActivity's annotated fields to views found under a root view, and sends
 * clicks on tv_attention and head_top to clickFocus and clickHead. The two view fields keep the
 * click targets, so unbind can detach their listeners after it nulls the activity's fields. unbind
 * may run only once per binding.
 */
package com.evmetro.znj.zjfm.anchor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ZjToolbar;

public class ZjAnchorDetailActivity_ViewBinding implements Unbinder {
  private ZjAnchorDetailActivity target;

  private View view2131299116;

  private View view2131297194;

  /**
   * Uses the activity window's decor view as the root, so the content view must already be set for
   * the lookups to find anything.
   */
  @UiThread
  public ZjAnchorDetailActivity_ViewBinding(ZjAnchorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZjAnchorDetailActivity_ViewBinding(final ZjAnchorDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mVp'", ViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mZjToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'mZjToolbar'", ZjToolbar.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivLogo'", SimpleDraweeView.class);
    target.iv_head_bg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'iv_head_bg'", SimpleDraweeView.class);
    target.tv_compere_introduce = Utils.findRequiredViewAsType(source, R.id.tv_compere_introduce, "field 'tv_compere_introduce'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_anchor_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_anchor_fans_num, "field 'tv_anchor_fans_num'", TextView.class);
    // tv_attention is both a bound field and a click target, so it is looked up once and then
    // cast; the same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tv_attention' and method 'clickFocus'");
    target.tv_attention = Utils.castView(view, R.id.tv_attention, "field 'tv_attention'", AwesomeTextView.class);
    view2131299116 = view;
    // Butter Knife's debouncing listener drops a click that comes right after another, so a double
    // tap calls clickFocus once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFocus();
      }
    });
    target.layout_top_info = Utils.findRequiredView(source, R.id.layout_top_info, "field 'layout_top_info'");
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_act_bottom, "field 'layoutBottom'", FrameLayout.class);
    // head_top is only a click target and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.head_top, "method 'clickHead'");
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHead();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZjAnchorDetailActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mVp = null;
    target.mAppBarLayout = null;
    target.mZjToolbar = null;
    target.ivLogo = null;
    target.iv_head_bg = null;
    target.tv_compere_introduce = null;
    target.tv_name = null;
    target.tv_anchor_fans_num = null;
    target.tv_attention = null;
    target.layout_top_info = null;
    target.layoutBottom = null;

    // Removing the listeners stops these views from calling back into the activity.
    view2131299116.setOnClickListener(null);
    view2131299116 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
  }
}
