/*
 * Shows the goods item in a pull-to-refresh scroll view built from section widgets, and showGoods
 * hands each section the whole item. The fragment talks to its host only as ProductDetailActivity.
 * A pull calls loadGoods, which later calls onRefreshComplete, and each scroll passes the new y
 * offset to onScrolled for the action bar fade. It keeps the item so the store link can open that
 * store's home page.
 */
package com.evmetro.znj.locallife.productdetail.above;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.productdetail.above.widget.CommentLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.DiscussLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.MerchantLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.ProductInfoLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SnapUpLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.StoreLayout;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;

/** The goods item itself: images, snap-up, info, comments, discussions, store and merchant. */
public class ProductDetailAboveFragment extends BaseFragment {
    PullToRefreshScrollView mPullToScrollView;
    SlidingLayout mSlidingLayout;
    SnapUpLayout mSnapUpLayout;
    ProductInfoLayout mProductLayout;
    CommentLayout mCommentContainer;
    DiscussLayout mDiscussContainer;
    StoreLayout mStoreLayout;
    MerchantLayout mMerchantLayout;
    View mDivider;
    private GoodsItem mGoods;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail_above;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getActivity is cast to ProductDetailActivity in both listeners, so the fragment works
        // only hosted there.
        mPullToScrollView.setOnRefreshListener(v -> ((ProductDetailActivity) getActivity()).loadGoods());
        // Only the new y offset is passed on; x and the old offsets are ignored.
        mPullToScrollView.getRefreshableView().setOnScrollChangeListener((v, x, y, oldX, oldY) -> ((ProductDetailActivity) getActivity()).onScrolled(y));
    }

    public void showGoods(GoodsItem goods) {
        // A refresh calls this again with the new item, and every section is given it again.
        mGoods = goods;
        mSlidingLayout.setGoods(goods);
        mSnapUpLayout.setGoods(goods);
        mProductLayout.setGoods(goods);
        mCommentContainer.setGoods(goods);
        mDiscussContainer.setGoods(goods);
        mStoreLayout.setGoods(goods);
        mMerchantLayout.setGoods(goods);
    }

    public void setSelected(String standard, int count) {
        // Only the product info section shows the chosen standard and count.
        mProductLayout.setSelected(standard, count);
    }

    public void onRefreshComplete() {
        mPullToScrollView.onRefreshComplete();
    }

    void onJumpStoreClick() {
        // Ignored before the first load, since the store id comes from the item.
        if (mGoods != null) {
            ShopHomeActivity.start(getContext(), mGoods.storeId);
        }
    }
}
