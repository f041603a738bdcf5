/*
 * Binds an AuctionRiseDetailInfoFragment to views under a caller-supplied root. Thirteen fields
 * are filled, and six clickable views forward taps to offerPrice(), offerPrice2(), showAllOffer(),
 * toInstitution(), toRule() and toProductDetail(). Three of those clickable views are also stored
 * as fields, while the other three only carry handlers. There is no single-argument constructor
 * here, so the fragment's inflated view must be passed in. unbind() nulls all fields and detaches
 * all six listeners, and it fails on a second call.
 */
package com.evmetro.znj.auction.riseauction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.AuctionTimerTextView;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;

public class AuctionRiseDetailInfoFragment_ViewBinding implements Unbinder {
  private AuctionRiseDetailInfoFragment target;

  /**
   * These six View fields hold the clickable views so unbind() can remove their listeners: the two
   * offer buttons, the show-all row, and the institution, rule and product detail rows, in that
   * order.
   */
  private View view2131299271;

  private View view2131299272;

  private View view2131297658;

  private View view2131298522;

  private View view2131298520;

  private View view2131298521;

  /**
   * Takes the fragment's root view explicitly. Every lookup below searches only inside it and
   * throws IllegalStateException if a required id is missing there.
   */
  public AuctionRiseDetailInfoFragment_ViewBinding(final AuctionRiseDetailInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // The ad_banner id is bound as a SlidingLayout, so the layout must place that class at this id
    // or the type check throws.
    target.mSlidingLayout = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'mSlidingLayout'", SlidingLayout.class);
    target.tv_auction_end_time = Utils.findRequiredViewAsType(source, R.id.tv_auction_end_time, "field 'tv_auction_end_time'", AuctionTimerTextView.class);
    // The view with id tv_rise_auction_name is stored in tv_introduce; the field name and the id
    // differ.
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_rise_auction_name, "field 'tv_introduce'", TextView.class);
    target.tv_start_price = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tv_start_price'", MoneyTextView.class);
    target.tv_add_price = Utils.findRequiredViewAsType(source, R.id.tv_add_price, "field 'tv_add_price'", MoneyTextView.class);
    target.tv_auction_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_auction_time_limit, "field 'tv_auction_time_limit'", TextView.class);
    // A single lookup is shared by the field and the offerPrice() handler, followed by a
    // type-checked cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_offer_price, "field 'tv_offer_price' and method 'offerPrice'");
    target.tv_offer_price = Utils.castView(view, R.id.tv_offer_price, "field 'tv_offer_price'", TextView.class);
    view2131299271 = view;
    // Debounced, so rapid repeated taps invoke the handler only once until clicks are re-enabled;
    // every listener below works the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offerPrice();
      }
    });
    // The second offer button follows the same find, cast and listen pattern but calls
    // offerPrice2().
    view = Utils.findRequiredView(source, R.id.tv_offer_price2, "field 'tv_offer_price2' and method 'offerPrice2'");
    target.tv_offer_price2 = Utils.castView(view, R.id.tv_offer_price2, "field 'tv_offer_price2'", TextView.class);
    view2131299272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offerPrice2();
      }
    });
    // These four views only receive fields; no handler is attached to them.
    target.tv_no_price = Utils.findRequiredViewAsType(source, R.id.tv_no_price, "field 'tv_no_price'", TextView.class);
    target.tv_product_gone = Utils.findRequiredViewAsType(source, R.id.tv_product_gone, "field 'tv_product_gone'", TextView.class);
    target.tv_check_all_offerprice_list = Utils.findRequiredViewAsType(source, R.id.tv_check_all_offerprice_list, "field 'tv_check_all_offerprice_list'", TextView.class);
    target.ll_all_offer_price = Utils.findRequiredViewAsType(source, R.id.ll_all_offer_price, "field 'll_all_offer_price'", LinearLayout.class);
    // The show-all row is a LinearLayout that is both stored and clickable, calling
    // showAllOffer().
    view = Utils.findRequiredView(source, R.id.ll_show_all_price, "field 'll_show_all_price' and method 'showAllOffer'");
    target.ll_show_all_price = Utils.castView(view, R.id.ll_show_all_price, "field 'll_show_all_price'", LinearLayout.class);
    view2131297658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllOffer();
      }
    });
    // The three rows from here on are clickable only; the fragment never gets a field for them.
    view = Utils.findRequiredView(source, R.id.rela_product_institution, "method 'toInstitution'");
    view2131298522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInstitution();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_auction_rule, "method 'toRule'");
    view2131298520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRule();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_product_detial, "method 'toProductDetail'");
    view2131298521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toProductDetail();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionRiseDetailInfoFragment target = this.target;
    // A second unbind() throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingLayout = null;
    target.tv_auction_end_time = null;
    target.tv_introduce = null;
    target.tv_start_price = null;
    target.tv_add_price = null;
    target.tv_auction_time_limit = null;
    target.tv_offer_price = null;
    target.tv_offer_price2 = null;
    target.tv_no_price = null;
    target.tv_product_gone = null;
    target.tv_check_all_offerprice_list = null;
    target.ll_all_offer_price = null;
    target.ll_show_all_price = null;

    // Each of the six listeners is removed so the views stop referencing the fragment through
    // their handlers.
    view2131299271.setOnClickListener(null);
    view2131299271 = null;
    view2131299272.setOnClickListener(null);
    view2131299272 = null;
    view2131297658.setOnClickListener(null);
    view2131297658 = null;
    view2131298522.setOnClickListener(null);
    view2131298522 = null;
    view2131298520.setOnClickListener(null);
    view2131298520 = null;
    view2131298521.setOnClickListener(null);
    view2131298521 = null;
  }
}
