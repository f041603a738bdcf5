/*
 * Wires a PaySuccessQRCodeActivity to the views in its window. The constructor fills ten view
 * fields, makes go_on call backHome and makes query_order call queryOrder. The go_on view is both
 * the goon field and a click target. unbind clears the fields, detaches both listeners and throws
 * if called a second time.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class PaySuccessQRCodeActivity_ViewBinding implements Unbinder {
    private PaySuccessQRCodeActivity target;

    private View view2131297152;
    private View view2131298340;

    /**
     * The window's decor view is searched, so the activity's content must already be in place; any
     * required id not yet in the hierarchy makes the constructor throw.
     */
    public PaySuccessQRCodeActivity_ViewBinding(PaySuccessQRCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessQRCodeActivity_ViewBinding(final PaySuccessQRCodeActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.topQrcode = Utils.findRequiredViewAsType(source, R.id.layput_qrcode_top, "field 'topQrcode'", LinearLayout.class);
        target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", SimpleDraweeView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.payAmount = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'payAmount'", MoneyTextView.class);
        target.qrPayLayout = Utils.findRequiredViewAsType(source, R.id.layout_qrcode, "field 'qrPayLayout'", LinearLayout.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.order_detail_phone, "field 'phone'", TextView.class);
        target.payCate = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_cate, "field 'payCate'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time, "field 'payTime'", TextView.class);
        // Looked up once as a plain view, so the same instance can be cast into goon and also
        // given the backHome listener.
        view = Utils.findRequiredView(source, R.id.go_on, "field 'goon' and method 'backHome'");
        // castView throws if go_on is not an AwesomeTextView, and the message names the field.
        target.goon = Utils.castView(view, R.id.go_on, "field 'goon'", AwesomeTextView.class);
        view2131297152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backHome();
            }
        });
        // This view gets a listener only; no field of the activity refers to it.
        view = Utils.findRequiredView(source, R.id.query_order, "method 'queryOrder'");
        view2131298340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.queryOrder();
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessQRCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.topQrcode = null;
        target.shopLogo = null;
        target.shopName = null;
        target.payAmount = null;
        target.qrPayLayout = null;
        target.phone = null;
        target.payCate = null;
        target.payTime = null;
        // goon is nulled with the other fields, but its listener is removed through
        // view2131297152, which holds the same view.
        target.goon = null;

        // Removing both listeners stops later clicks from calling backHome or queryOrder on an
        // activity whose view fields are now null.
        view2131297152.setOnClickListener(null);
        view2131297152 = null;
        view2131298340.setOnClickListener(null);
        view2131298340 = null;
    }
}
