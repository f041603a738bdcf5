/*
 * Wires an OrderVoucherLayout to its child views. The constructor finds eight views by id and
 * stores them in the layout's fields, and makes taps on the goods-detail row call toGoodsDetail.
 * unbind undoes both and may run only once.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;

public class OrderVoucherLayout_ViewBinding implements Unbinder {
    private OrderVoucherLayout target;

    private View view2131297564;

    /**
     * The layout itself is the view searched, so its children must already be inflated or the
     * first lookup throws.
     */
    public OrderVoucherLayout_ViewBinding(OrderVoucherLayout target) {
        this(target, target);
    }

    public OrderVoucherLayout_ViewBinding(final OrderVoucherLayout target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view is not of the given class, and
        // the message names the field, so no field is left null.
        target.voucherContainer = Utils.findRequiredViewAsType(source, R.id.linear_vouchers, "field 'voucherContainer'", LinearLayout.class);
        target.voucherImg = Utils.findRequiredViewAsType(source, R.id.detail_voucher_image, "field 'voucherImg'", SimpleDraweeView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.detail_voucher_product_name, "field 'productName'", TextView.class);
        target.totalFee = Utils.findRequiredViewAsType(source, R.id.detail_voucher_total_fee, "field 'totalFee'", TextView.class);
        target.totalNum = Utils.findRequiredViewAsType(source, R.id.detail_voucher_total_num, "field 'totalNum'", TextView.class);
        target.qrcode = Utils.findRequiredViewAsType(source, R.id.img_setup_qrcode, "field 'qrcode'", ImageView.class);
        target.mEndTime = Utils.findRequiredViewAsType(source, R.id.item_vouchers_end_time, "field 'mEndTime'", PlaceHolderTextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.item_vouchers_flexboxlayout, "field 'container'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.linear_goods_detail, "method 'toGoodsDetail'");
        // Held only so unbind can detach the listener.
        view2131297564 = view;
        // A click that arrives before an earlier debounced click has finished is ignored, so a
        // double tap runs toGoodsDetail once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toGoodsDetail();
            }
        });
    }

    @Override
    public void unbind() {
        OrderVoucherLayout target = this.target;
        // A null target means unbind already ran, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.voucherContainer = null;
        target.voucherImg = null;
        target.productName = null;
        target.totalFee = null;
        target.totalNum = null;
        target.qrcode = null;
        target.mEndTime = null;
        target.container = null;

        view2131297564.setOnClickListener(null);
        view2131297564 = null;
    }
}
