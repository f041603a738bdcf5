/*
 * Binds the views of a ProductDetailAboveFragment: the pull-to-refresh scroll view, the section
 * layouts for sliding, snap-up, product info, comments, discussion, store and merchant, and a
 * divider. It also sends clicks on the store jump view to onJumpStoreClick. Unlike the view-based
 * bindings, it has only the two-argument constructor, because a fragment is not a View and the
 * caller must supply the inflated root as source. Only the jump view is kept in a field, since it
 * is the one view with a listener to detach in unbind.
 */
package com.evmetro.znj.locallife.productdetail.above;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.above.widget.CommentLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.DiscussLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.MerchantLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.ProductInfoLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SnapUpLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.StoreLayout;

public class ProductDetailAboveFragment_ViewBinding implements Unbinder {
  private ProductDetailAboveFragment target;

  private View mJumpStoreView;

  /**
   * source must be the fragment's inflated root. Every id below is looked up under it and must be
   * present, or binding throws.
   */
  public ProductDetailAboveFragment_ViewBinding(final ProductDetailAboveFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check together and throws when either
    // fails, so a missing or wrong-typed section stops binding at that point.
    target.mPullToScrollView = Utils.findRequiredViewAsType(source, R.id.product_detail_ptr_scroll_view, "field 'mPullToScrollView'", PullToRefreshScrollView.class);
    target.mSlidingLayout = Utils.findRequiredViewAsType(source, R.id.product_detail_sliding_layout, "field 'mSlidingLayout'", SlidingLayout.class);
    target.mSnapUpLayout = Utils.findRequiredViewAsType(source, R.id.product_detail_snap_up_layout, "field 'mSnapUpLayout'", SnapUpLayout.class);
    target.mProductLayout = Utils.findRequiredViewAsType(source, R.id.product_detail_basic_layout, "field 'mProductLayout'", ProductInfoLayout.class);
    target.mCommentContainer = Utils.findRequiredViewAsType(source, R.id.evaluate_container, "field 'mCommentContainer'", CommentLayout.class);
    target.mDiscussContainer = Utils.findRequiredViewAsType(source, R.id.goods_detail_discuss_layout, "field 'mDiscussContainer'", DiscussLayout.class);
    target.mStoreLayout = Utils.findRequiredViewAsType(source, R.id.product_detail_store_layout, "field 'mStoreLayout'", StoreLayout.class);
    target.mMerchantLayout = Utils.findRequiredViewAsType(source, R.id.product_detail_merchant_layout, "field 'mMerchantLayout'", MerchantLayout.class);
    // Bound as a plain View with no cast, so any view type works for the divider.
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    // This view has a click handler but no field on the fragment, so mJumpStoreView holds the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.store_jump, "method 'onJumpStoreClick'");
    mJumpStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJumpStoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailAboveFragment target = this.target;
    // Guards against a second unbind. The binding is not reused after this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the fragment so no stale view references outlive the unbind.
    target.mPullToScrollView = null;
    target.mSlidingLayout = null;
    target.mSnapUpLayout = null;
    target.mProductLayout = null;
    target.mCommentContainer = null;
    target.mDiscussContainer = null;
    target.mStoreLayout = null;
    target.mMerchantLayout = null;
    target.mDivider = null;

    // The listener captures the fragment, so it is removed before the view reference is dropped.
    mJumpStoreView.setOnClickListener(null);
    mJumpStoreView = null;
  }
}
