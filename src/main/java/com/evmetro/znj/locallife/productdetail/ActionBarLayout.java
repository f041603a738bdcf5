/*
 * An action bar laid over the product page whose background and divider fade in with scrolling,
 * with buttons that go back, open the cart or pop a more menu. The constructor starts the fade at
 * alpha 0, and the host raises it through setScrollAlpha as the page scrolls. The host also pushes
 * the cart badge count through setCartCount.
 */
package com.evmetro.znj.locallife.productdetail;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import com.evmetro.znj.R;
import com.evmetro.znj.common.popupmenu.TipsLayout;
import com.evmetro.znj.util.NavigationUtil;

import butterknife.ButterKnife;

/** Product detail's action bar: back, the cart with its count, and the more menu. */
public class ActionBarLayout extends FrameLayout {
    TipsLayout mBack;
    TipsLayout mShoppingCart;
    TipsLayout mMore;
    View mActionbarBg;
    View mDivider;

    public ActionBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_product_detail_actionbar, this, true);
        ButterKnife.bind(this);
        setScrollAlpha(0);
    }

    public void setCartCount(int count) {
        mShoppingCart.setTipsCount(count);
    }

    public void setScrollAlpha(float alpha) {
        mActionbarBg.setAlpha(alpha);
        mDivider.setAlpha(alpha);
    }

    /**
     * Back goes through the activity's onBackPressed, so ProductDetailActivity can first hide its
     * purchase password overlay.
     */
    void onBackClick() {
        ((Activity) getContext()).onBackPressed();
    }

    void onClickShoppingCart() {
        NavigationUtil.toShoppingCart(getContext());
    }

    void onMoreClick() {
        PopupMenu menu = new PopupMenu(getContext(), mMore);
        menu.getMenu().add(R.string.product_detail_more_message);
        menu.getMenu().add(R.string.product_detail_share);
        menu.setOnMenuItemClickListener(item -> {
            // The two items are added without ids, so they are told apart by title; any item other
            // than share opens the message list. The share branch casts the context to
            // ProductDetailActivity, so this bar works only inside that activity.
            if (item.getTitle().equals(getContext().getString(R.string.product_detail_share))) {
                ((ProductDetailActivity) getContext()).share();
            } else {
                NavigationUtil.toIMessageList(getContext());
            }
            return true;
        });
        menu.show();
    }
}
