/*
 * Connects ZjAnchorInfoActivity's fields to views under a root view and sends clicks on iv_close
 * to clickClose. unbind nulls those fields, removes the close listener, and throws if it is called
 * again.
 */
package com.evmetro.znj.zjfm.anchor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class ZjAnchorInfoActivity_ViewBinding implements Unbinder {
  private ZjAnchorInfoActivity target;

  private View view2131297418;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  @UiThread
  public ZjAnchorInfoActivity_ViewBinding(ZjAnchorInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZjAnchorInfoActivity_ViewBinding(final ZjAnchorInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mItemFmImage = Utils.findRequiredViewAsType(source, R.id.item_fm_image, "field 'mItemFmImage'", SimpleDraweeView.class);
    target.iv_head_bg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'iv_head_bg'", SimpleDraweeView.class);
    target.mTvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'mTvInfoTitle'", TextView.class);
    target.mTvInfoDes = Utils.findRequiredViewAsType(source, R.id.tv_info_des, "field 'mTvInfoDes'", TextView.class);
    // iv_close is both a field and a click target; the view is kept so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'clickClose'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view2131297418 = view;
    // The debouncing listener makes quick repeated taps call clickClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZjAnchorInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemFmImage = null;
    target.iv_head_bg = null;
    target.mTvInfoTitle = null;
    target.mTvInfoDes = null;
    target.mIvClose = null;

    view2131297418.setOnClickListener(null);
    view2131297418 = null;
  }
}
