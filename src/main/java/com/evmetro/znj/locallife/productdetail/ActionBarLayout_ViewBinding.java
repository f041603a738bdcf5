/*
 * Connects an ActionBarLayout's back, shopping-cart and more views to its fields and sends clicks
 * on them to onBackClick, onClickShoppingCart and onMoreClick. The background and divider views
 * are bound as plain fields with no listener. The constructor keeps each clickable view in a field
 * of its own, because unbind first nulls the target's fields and then needs those views to detach
 * the listeners. After one unbind the binding is spent, and a second call throws.
 */
package com.evmetro.znj.locallife.productdetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.popupmenu.TipsLayout;

public class ActionBarLayout_ViewBinding implements Unbinder {
  private ActionBarLayout target;

  private View mBackView;

  private View mShoppingCartView;

  private View mMoreView;

  /**
   * Uses the layout as its own search root, so the listed ids must sit inside the layout's own
   * view tree.
   */
  public ActionBarLayout_ViewBinding(ActionBarLayout target) {
    this(target, target);
  }

  public ActionBarLayout_ViewBinding(final ActionBarLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and its message uses
    // the quoted description, so a layout missing the id fails here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.product_detail_actionbar_back, "field 'mBack' and method 'onBackClick'");
    // castView throws if the found view is not a TipsLayout, so a type mismatch in the XML shows
    // up at bind time.
    target.mBack = Utils.castView(view, R.id.product_detail_actionbar_back, "field 'mBack'", TipsLayout.class);
    // Holds the raw view apart from target.mBack so unbind can still reach it after the target's
    // fields are cleared.
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_shopping_cart, "field 'mShoppingCart' and method 'onClickShoppingCart'");
    target.mShoppingCart = Utils.castView(view, R.id.product_detail_shopping_cart, "field 'mShoppingCart'", TipsLayout.class);
    mShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShoppingCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_more, "field 'mMore' and method 'onMoreClick'");
    target.mMore = Utils.castView(view, R.id.product_detail_more, "field 'mMore'", TipsLayout.class);
    mMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
    // These two views take no click handler, so they need no retained view field and unbind only
    // nulls them.
    target.mActionbarBg = Utils.findRequiredView(source, R.id.product_detail_actionbar_bg, "field 'mActionbarBg'");
    target.mDivider = Utils.findRequiredView(source, R.id.product_detail_actionbar_divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    ActionBarLayout target = this.target;
    // A second unbind, or one after the constructor failed partway, lands here because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mShoppingCart = null;
    target.mMore = null;
    target.mActionbarBg = null;
    target.mDivider = null;

    // Removing the listener drops the anonymous class, which captures target, so the view no
    // longer keeps the layout reachable.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mShoppingCartView.setOnClickListener(null);
    mShoppingCartView = null;
    mMoreView.setOnClickListener(null);
    mMoreView = null;
  }
}
