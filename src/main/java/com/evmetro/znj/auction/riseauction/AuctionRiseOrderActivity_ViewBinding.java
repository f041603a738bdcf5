/*
 * Binds AuctionRiseOrderActivity's toolbar, current price text, user price input and
 * AuctionRiseOrderItem. It routes two clicks: the submit view to order() and the view with id
 * layout to clickLayout(). Neither clickable view is stored as a field. unbind() clears the four
 * fields and both listeners, and a second call throws.
 */
package com.evmetro.znj.auction.riseauction;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AuctionRiseOrderActivity_ViewBinding implements Unbinder {
  private AuctionRiseOrderActivity target;

  /**
   * Submit view, kept only for listener removal.
   */
  private View view2131299362;

  /**
   * View with id layout, kept for the same reason.
   */
  private View view2131297509;

  public AuctionRiseOrderActivity_ViewBinding(AuctionRiseOrderActivity target) {
    // Looks up views under the decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AuctionRiseOrderActivity_ViewBinding(final AuctionRiseOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTool = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTool'", ToolbarActionbar.class);
    target.tv_current_price = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tv_current_price'", TextView.class);
    target.et_user_price = Utils.findRequiredViewAsType(source, R.id.et_user_price, "field 'et_user_price'", EditText.class);
    // AuctionRiseOrderItem lives in this same package, so it needs no import. The view at this id
    // must be of that class or the lookup throws.
    target.fastAddItem = Utils.findRequiredViewAsType(source, R.id.auction_rise_order_item, "field 'fastAddItem'", AuctionRiseOrderItem.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_price, "method 'order'");
    view2131299362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method 'clickLayout'");
    view2131297509 = view;
    // Debounced like the submit listener, so repeated taps before clicks are re-enabled invoke
    // clickLayout() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLayout();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionRiseOrderActivity target = this.target;
    // A null target means the binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTool = null;
    target.tv_current_price = null;
    target.et_user_price = null;
    target.fastAddItem = null;

    view2131299362.setOnClickListener(null);
    view2131299362 = null;
    view2131297509.setOnClickListener(null);
    view2131297509 = null;
  }
}
