/*
 * Fills an OrderDetailQRCodeActivity's view fields from its window's decor view and attaches two
 * click handlers: the contact-supplier view calls contactSupplier and the address row calls
 * goToMap. Every lookup is required, so a layout missing any of these ids fails in the
 * constructor. unbind nulls each field set here, removes both listeners and rejects a repeated
 * call.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.productdetail.above.widget.DividerTextImageView;

public class OrderDetailQRCodeActivity_ViewBinding implements Unbinder {
    private OrderDetailQRCodeActivity target;

    /**
     * The two clickable views, held here only so unbind can remove their listeners.
     */
    private View view7f090130;
    private View view7f09012d;

    public OrderDetailQRCodeActivity_ViewBinding(OrderDetailQRCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailQRCodeActivity_ViewBinding(final OrderDetailQRCodeActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.supplierLogo = Utils.findRequiredViewAsType(source, R.id.supplier_logo, "field 'supplierLogo'", SimpleDraweeView.class);
        target.supplierName = Utils.findRequiredViewAsType(source, R.id.detail_supplier_name, "field 'supplierName'", TextView.class);
        View view;
        // The field and the method share the same name: the field receives the view, while the
        // listener invokes the method.
        view = Utils.findRequiredView(source, R.id.detail_supplier_connect_supplier, "field 'contactSupplier' and method 'contactSupplier'");
        target.contactSupplier = Utils.castView(view, R.id.detail_supplier_connect_supplier, "field 'contactSupplier'", TextImageView.class);
        view7f090130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.contactSupplier();
            }
        });
        // The address view is also a click target. Tapping it calls goToMap, with repeat taps
        // debounced.
        view = Utils.findRequiredView(source, R.id.detail_supplier_address, "field 'supplierAddr' and method 'goToMap'");
        target.supplierAddr = Utils.castView(view, R.id.detail_supplier_address, "field 'supplierAddr'", DividerTextImageView.class);
        view7f09012d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToMap();
            }
        });
        // The phone row is bound as a field only; no click handler is attached to it here.
        target.supplierPhone = Utils.findRequiredViewAsType(source, R.id.detail_supplier_phone, "field 'supplierPhone'", DividerTextImageView.class);
        target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_detail_order_no, "field 'orderNo'", TextView.class);
        target.payCate = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_category, "field 'payCate'", TextView.class);
        target.payPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_phone, "field 'payPhone'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time, "field 'payTime'", TextView.class);
        target.realFee = Utils.findRequiredViewAsType(source, R.id.real_fee, "field 'realFee'", MoneyTextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'num'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderDetailQRCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a later unbind sees null and throws, rather than nulling the
        // fields again.
        this.target = null;

        target.mToolbar = null;
        target.supplierLogo = null;
        target.supplierName = null;
        target.contactSupplier = null;
        target.supplierAddr = null;
        target.supplierPhone = null;
        target.orderNo = null;
        target.payCate = null;
        target.payPhone = null;
        target.payTime = null;
        target.realFee = null;
        target.num = null;

        // Detaches the listeners so the views no longer hold callbacks that reference the
        // activity.
        view7f090130.setOnClickListener(null);
        view7f090130 = null;
        view7f09012d.setOnClickListener(null);
        view7f09012d = null;
    }
}
