/*
 * Inflates a layout of three buttons into itself and binds them with ButterKnife. setup then
 * decides which buttons show, from the action, the add-cart permission and the stock. Clicks are
 * passed to the listener that setup stores, so setup has to run before any button can be tapped.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evmetro.znj.R;

import butterknife.ButterKnife;

/** The standard panel's buttons: add to cart and buy now, or "sold out". */
public class ShoppingButtonLayout extends LinearLayout {
    public interface OnShoppingListener {
        void onAddCart();

        void onBuyNow();
    }

    Button mBtnNoStock;
    Button mBtnBuy;
    Button mBtnAddCart;
    private OnShoppingListener mListener;

    public ShoppingButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_shopping_button, this, true);
        // Binding comes after the inflate, so the views it looks up are already attached to this
        // layout.
        ButterKnife.bind(this);
    }

    /** Which buttons show: those of the action (GoodsStandardFragment.ACTION_*) while there is stock. */
    public void setup(int action, boolean canAddCart, boolean inStock, OnShoppingListener listener) {
        mListener = listener;
        // With no stock, only the sold-out button shows. The other two buttons also check inStock,
        // so they are hidden in that case.
        mBtnNoStock.setVisibility(inStock ? GONE : VISIBLE);
        // Example: with stock and canAddCart true, ACTION_ADD_CART shows add-cart only, ACTION_BUY
        // shows buy only, and any other action shows both. When canAddCart is false, add-cart is
        // hidden whatever the action.
        mBtnAddCart.setVisibility(inStock && canAddCart && action != GoodsStandardFragment.ACTION_BUY ? VISIBLE : GONE);
        mBtnBuy.setVisibility(inStock && action != GoodsStandardFragment.ACTION_ADD_CART ? VISIBLE : GONE);
    }

    /**
     * mListener is set only in setup, so this click relies on setup having run first.
     */
    void onAddCartClick() {
        mListener.onAddCart();
    }

    void onClickBuyNow() {
        mListener.onBuyNow();
    }
}
