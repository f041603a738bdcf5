/*
 * Binds AuctionRiseProviderActivity's toolbar, shop icon, shop name, shop address and web view,
 * and routes taps on two rows to call() and toMap(). Binding goes purely by id, so only the view
 * classes at those ids must match the field types. unbind() nulls the five fields and clears both
 * listeners, and it throws if repeated.
 */
package com.evmetro.znj.auction.riseauction;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AuctionRiseProviderActivity_ViewBinding implements Unbinder {
  private AuctionRiseProviderActivity target;

  /**
   * Call row, held so unbind() can detach its listener.
   */
  private View view2131298631;

  /**
   * Address row, held for the same reason.
   */
  private View view2131298630;

  public AuctionRiseProviderActivity_ViewBinding(AuctionRiseProviderActivity target) {
    // Uses the decor view as the search root, so setContentView must come before this.
    this(target, target.getWindow().getDecorView());
  }

  public AuctionRiseProviderActivity_ViewBinding(final AuctionRiseProviderActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTool = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTool'", ToolbarActionbar.class);
    // The icon must be a Fresco SimpleDraweeView at this id, otherwise the typed lookup throws
    // IllegalStateException.
    target.aution_shop_icon = Utils.findRequiredViewAsType(source, R.id.scodepay_order_shop_icon, "field 'aution_shop_icon'", SimpleDraweeView.class);
    target.autionr_shop_name = Utils.findRequiredViewAsType(source, R.id.scodepay_order_shop_name, "field 'autionr_shop_name'", TextView.class);
    target.autionr_shop_addr_tv = Utils.findRequiredViewAsType(source, R.id.scodepay_order_shop_addr_tv, "field 'autionr_shop_addr_tv'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.wv_auctionrise_detail, "field 'webview'", WebView.class);
    // The call and address rows have no fields; only their clicks are bound, each through its own
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.scancodepay_order_call_ll, "method 'call'");
    view2131298631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    view = Utils.findRequiredView(source, R.id.scancodepay_order_addr_ll, "method 'toMap'");
    view2131298630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMap();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionRiseProviderActivity target = this.target;
    // A cleared target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTool = null;
    target.aution_shop_icon = null;
    target.autionr_shop_name = null;
    target.autionr_shop_addr_tv = null;
    target.webview = null;

    // Dropping the listeners removes the rows' references to the activity held by their handlers.
    view2131298631.setOnClickListener(null);
    view2131298631 = null;
    view2131298630.setOnClickListener(null);
    view2131298630 = null;
  }
}
