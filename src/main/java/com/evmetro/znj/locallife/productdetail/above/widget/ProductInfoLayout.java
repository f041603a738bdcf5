/*
 * Renders the main info of a goods item. This covers a coloured physical or virtual tag before the
 * name, the description, the prices, freight or free shipping, stock, labels, refund flags and the
 * secondary zone name. setGoods also stores the item, which the coupon and zone taps read later;
 * before setGoods, those two taps do nothing. Every click handler casts the context to
 * ProductDetailActivity, so the view works only when inflated inside that activity.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.label.LabelLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.productdetail.coupons.ObtainCouponsListFragment;
import com.evmetro.znj.locallife.productdetail.standard.GoodsStandardFragment;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.Util;

import butterknife.ButterKnife;

/** The goods item's info: name, prices, freight, stock, coupons, labels, standard chosen, purchase notes. */
public class ProductInfoLayout extends LinearLayout {
    BabushkaText mProductName;
    TextImageView mShare;
    TextView mProductDesc;
    LinearLayout mPriceContainer;
    MoneyTextView mMarketPrice;
    StrikeThruTextView mOriginalPrice;
    RelativeLayout mFreightFeeContainer;
    PlaceHolderTextView mFreightFee;
    PlaceHolderTextView mFreeShipping;
    PlaceHolderTextView mPhysicalStock;
    PlaceHolderTextView mVirtualStock;
    TextImageView mCoupons;
    RelativeLayout mCouponsContainer;
    LabelLayout mLabelLayout;
    LinearLayout mLabelContainer;
    TextImageView mSelectCountTextView;
    TextImageView mPurchaseInstructionTextView;
    LinearLayout mPurchaseInstructionContainer;
    TextImageView mCanRefundTextView;
    TextImageView mExpiredCanRefundTextView;
    TextImageView mExpiredCanAutoRefundTextView;
    TextView mSelectedTextView;
    TextView mSecondaryZoneName;
    TextView mMoreSecondaryZone;
    private GoodsItem mGoods;

    public ProductInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_product_info, this, true);
        ButterKnife.bind(this);
    }

    public void setGoods(GoodsItem goods) {
        mGoods = goods;
        // reset clears the earlier pieces, so a repeated setGoods call does not append a second
        // tag and name.
        mProductName.reset();
        // A physical value of 1 picks the physical tag. Any other value, 0 included, picks the
        // virtual tag. The tag is drawn in white on the primary colour.
        mProductName.addPiece(getContext().getString(goods.physical == 1 ? R.string.product_detail_physical
                : R.string.product_detail_virtual), Util.resolveColor(android.R.color.white), Util.resolveColor(R.color.colorPrimary));
        // The name follows the tag after a space, in dark text with a background colour of 0.
        mProductName.addPiece(" " + goods.name, Util.resolveColor(R.color.text_dark), 0);
        mProductName.display();
        mProductDesc.setText(goods.desc);
        mMarketPrice.setAmount(goods.price);
        mOriginalPrice.setText(MoneyTextView.format(goods.originalPrice));
        // The freight row appears only for physical goods.
        mFreightFeeContainer.setVisibility(goods.physical == 1 ? VISIBLE : GONE);
        // A freight above zero shows the fee and hides free shipping; zero or below shows free
        // shipping instead. The fee text is set either way.
        mFreightFee.setVisibility(goods.freight > 0 ? VISIBLE : GONE);
        mFreightFee.setText(getContext().getString(R.string.product_detail_freight, MoneyTextView.format(goods.freight)));
        mFreeShipping.setVisibility(goods.freight > 0 ? GONE : VISIBLE);
        // One stock string feeds both stock views. Only one of them is visible, chosen by the same
        // physical flag as the freight row.
        String stock = getContext().getString(R.string.product_detail_stock, goods.stock);
        mPhysicalStock.setText(stock);
        mVirtualStock.setText(stock);
        mPhysicalStock.setVisibility(goods.physical == 1 ? VISIBLE : GONE);
        mVirtualStock.setVisibility(goods.physical == 1 ? GONE : VISIBLE);
        mLabelLayout.setLabels(goods.labels);
        // The labels list is used directly, so it must not be null; an empty list hides the label
        // container.
        mLabelContainer.setVisibility(goods.labels.isEmpty() ? GONE : VISIBLE);
        // Each refund line shows only when its flag equals 1.
        mCanRefundTextView.setVisibility(goods.canRefund == 1 ? VISIBLE : GONE);
        mExpiredCanRefundTextView.setVisibility(goods.expiredRefund == 1 ? VISIBLE : GONE);
        mExpiredCanAutoRefundTextView.setVisibility(goods.autoRefund == 1 ? VISIBLE : GONE);
        mSecondaryZoneName.setText(goods.secondaryZoneName);
    }

    /**
     * Replaces the prompt with the chosen standard and count, formatted by the
     * product_detail_selected_count string.
     */
    public void setSelected(String standard, int count) {
        mSelectedTextView.setText(R.string.product_detail_selected);
        mSelectCountTextView.setText(getContext().getString(R.string.product_detail_selected_count, standard, count));
    }

    void onShareClick() {
        ((ProductDetailActivity) getContext()).share();
    }

    void onCouponsClick() {
        if (mGoods != null) {
            ((ProductDetailActivity) getContext()).showPanel(ObtainCouponsListFragment.newInstance(mGoods.id));
        }
    }

    void onClickStandard() {
        ((ProductDetailActivity) getContext()).showStandard(GoodsStandardFragment.ACTION_CHOOSE);
    }

    void onPurchaseInstructionClick() {
        // A visible container becomes gone; any other state, gone or invisible, becomes visible.
        mPurchaseInstructionContainer.setVisibility(mPurchaseInstructionContainer.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /**
     * Opens the goods list for the item's secondary zone, passing the zone id as the category id
     * and the zone name as the title.
     */
    void onMoreSecondaryZoneClick() {
        if (mGoods != null) {
            Bundle bundle = new Bundle();
            bundle.putString(Constants.IntentKey.KEY_CATEGORY_ID, mGoods.secondaryZoneId);
            bundle.putString(Constants.IntentKey.KEY_TITLE, mGoods.secondaryZoneName);
            GoodsListActivity.start(getContext(), bundle);
        }
    }
}
