/*
 * Binds a ShoppingButtonLayout's out-of-stock, buy-now and add-to-cart buttons, and sends buy and
 * add-to-cart clicks to onClickBuyNow and onAddCartClick. The two clickable buttons are kept in
 * their own fields. That way unbind can remove both listeners after nulling the layout's fields,
 * and a second unbind throws IllegalStateException.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ShoppingButtonLayout_ViewBinding implements Unbinder {
    private ShoppingButtonLayout target;

    private View view2131296524;
    private View view2131296521;

    public ShoppingButtonLayout_ViewBinding(ShoppingButtonLayout target) {
        // Searches the layout's own subtree, since the layout is passed as both target and root
        // view.
        this(target, target);
    }

    public ShoppingButtonLayout_ViewBinding(final ShoppingButtonLayout target, View source) {
        this.target = target;

        View view;
        // The out-of-stock button is only assigned to a field and gets no listener here.
        target.mBtnNoStock = Utils.findRequiredViewAsType(source, R.id.btn_no_stock, "field 'mBtnNoStock'", Button.class);
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onClickBuyNow'");
        target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
        view2131296524 = view;
        // Each clickable button gets its own listener instance that calls one method on the
        // captured target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBuyNow();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_cart, "field 'mBtnAddCart' and method 'onAddCartClick'");
        target.mBtnAddCart = Utils.castView(view, R.id.btn_add_cart, "field 'mBtnAddCart'", Button.class);
        view2131296521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddCartClick();
            }
        });
    }

    @Override
    public void unbind() {
        ShoppingButtonLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnNoStock = null;
        target.mBtnBuy = null;
        target.mBtnAddCart = null;

        // Both stored views are cleared in turn, each listener removed before its field is nulled,
        // since the field is the only handle left to that view.
        view2131296524.setOnClickListener(null);
        view2131296524 = null;
        view2131296521.setOnClickListener(null);
        view2131296521 = null;
    }
}
