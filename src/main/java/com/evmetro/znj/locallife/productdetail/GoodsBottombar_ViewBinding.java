/*
 * Binds the product page bottom bar: collect, add-to-cart and buy-now views typed as
 * TextImageView, a goods-status TextView, and a service view that has a click handler but no
 * field. Each clickable view gets a DebouncingOnClickListener that calls one GoodsBottombar
 * method, so rapid repeat taps are filtered before they reach the handler. The four clickable
 * views are kept in fields here so unbind can detach their listeners after it has cleared the
 * target's fields.
 */
package com.evmetro.znj.locallife.productdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class GoodsBottombar_ViewBinding implements Unbinder {
  private GoodsBottombar target;

  private View mCollectView;

  private View mAddShoppingCartView;

  private View mBuyNowView;

  private View mServiceView;

  public GoodsBottombar_ViewBinding(GoodsBottombar target) {
    this(target, target);
  }

  public GoodsBottombar_ViewBinding(final GoodsBottombar target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler because this one view serves as both.
    // If the id is missing, the exception raised here names both.
    view = Utils.findRequiredView(source, R.id.detail_collection, "field 'mCollectTextView' and method 'onCollectClick'");
    target.mCollectTextView = Utils.castView(view, R.id.detail_collection, "field 'mCollectTextView'", TextImageView.class);
    mCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClick();
      }
    });
    // Add-to-cart routes to onClickShoppingCart, the handler named in the description, not a
    // method named after the field.
    view = Utils.findRequiredView(source, R.id.product_detail_add_to_cart, "field 'mAddShoppingCart' and method 'onClickShoppingCart'");
    target.mAddShoppingCart = Utils.castView(view, R.id.product_detail_add_to_cart, "field 'mAddShoppingCart'", TextImageView.class);
    mAddShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShoppingCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_buy_now, "field 'mBuyNow' and method 'onClickBuyNow'");
    target.mBuyNow = Utils.castView(view, R.id.product_detail_buy_now, "field 'mBuyNow'", TextImageView.class);
    mBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuyNow();
      }
    });
    // Status view is display only, so it is bound without a listener and no view is retained for
    // it.
    target.mGoodsStatusTextView = Utils.findRequiredViewAsType(source, R.id.detail_goods_status, "field 'mGoodsStatusTextView'", TextView.class);
    // The service view is bound for its click handler alone. The target has no field for it, so
    // mServiceView is the only reference kept.
    view = Utils.findRequiredView(source, R.id.detail_tv_service, "method 'onServiceClick'");
    mServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets unbind clear this.target first and still null the target's fields.
    GoodsBottombar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollectTextView = null;
    target.mAddShoppingCart = null;
    target.mBuyNow = null;
    target.mGoodsStatusTextView = null;

    // Listeners are cleared in the same order they were set, and each retained view is nulled
    // after its listener is removed.
    mCollectView.setOnClickListener(null);
    mCollectView = null;
    mAddShoppingCartView.setOnClickListener(null);
    mAddShoppingCartView = null;
    mBuyNowView.setOnClickListener(null);
    mBuyNowView = null;
    mServiceView.setOnClickListener(null);
    mServiceView = null;
  }
}
