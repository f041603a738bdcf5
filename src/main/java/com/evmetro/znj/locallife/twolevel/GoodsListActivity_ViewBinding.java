/*
 * Binds a GoodsListActivity's back button, search field, filter layout, ad view, pull-to-refresh
 * list and area frame. Three of them are clickable: back, search and the area frame. Construction
 * assigns the fields and listeners; unbind nulls the fields, detaches the listeners, and can be
 * called only once.
 */
package com.evmetro.znj.locallife.twolevel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.locallife.twolevel.widget.GoodsListSelectLayout;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  private View view7f090395;

  private View view7f090396;

  private View view7f09039a;

  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.goods_list_back, "field 'backIv' and method 'back'");
    target.backIv = Utils.castView(view, R.id.goods_list_back, "field 'backIv'", ImageView.class);
    view7f090395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The view is cast to TextView, so the field offers only TextView methods; a tap on it calls
    // toSearch.
    view = Utils.findRequiredView(source, R.id.goods_list_edittext, "field 'searchEditText' and method 'toSearch'");
    target.searchEditText = Utils.castView(view, R.id.goods_list_edittext, "field 'searchEditText'", TextView.class);
    view7f090396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    // Views with no click handler use the single-step lookup and need no view7f field, because
    // unbind has no listener to detach from them.
    target.goodsListSelectLayout = Utils.findRequiredViewAsType(source, R.id.goodlsit_sel_layout, "field 'goodsListSelectLayout'", GoodsListSelectLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.common_ad_view_layout, "field 'adView'", CommonAdView.class);
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_goods_list, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goodslist_jump_area_fl, "field 'jumpAreaFrame' and method 'jumpArea'");
    target.jumpAreaFrame = Utils.castView(view, R.id.goodslist_jump_area_fl, "field 'jumpAreaFrame'", FrameLayout.class);
    view7f09039a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpArea();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.searchEditText = null;
    target.goodsListSelectLayout = null;
    target.adView = null;
    target.mPullToRefreshRecyclerView = null;
    target.jumpAreaFrame = null;

    // Removing the listeners breaks the link from these views back to the captured activity.
    view7f090395.setOnClickListener(null);
    view7f090395 = null;
    view7f090396.setOnClickListener(null);
    view7f090396 = null;
    view7f09039a.setOnClickListener(null);
    view7f09039a = null;
  }
}
