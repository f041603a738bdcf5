/*
 * Binds an OrderDetailVoucherActivity to the views of its window: supplier info, pay status and
 * countdown, order number and times, amount summary, flexbox layouts, order status, and the
 * contact and traveller sections. Two views get debounced click handlers: the address row calls
 * toMap and the contact-supplier view calls contactSupplier. The constructor must run after the
 * content view exists, since each lookup is required and throws when an id is missing or a view
 * has the wrong class. unbind nulls every field assigned here, removes both listeners and may be
 * called only once.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.ExpandableLinearLayout;
import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.SummaryAmountLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.DividerTextImageView;
import com.evmetro.znj.mine.order.list.OrderStatusLayout;

public class OrderDetailVoucherActivity_ViewBinding implements Unbinder {
    private OrderDetailVoucherActivity target;

    /**
     * Kept only so unbind can detach the listeners; the contact-supplier view is not stored on the
     * activity.
     */
    private View view7f09012d;
    private View view7f090130;

    public OrderDetailVoucherActivity_ViewBinding(OrderDetailVoucherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailVoucherActivity_ViewBinding(final OrderDetailVoucherActivity target, View source) {
        this.target = target;

        target.supplierLogo = Utils.findRequiredViewAsType(source, R.id.supplier_logo, "field 'supplierLogo'", SimpleDraweeView.class);
        target.supplierName = Utils.findRequiredViewAsType(source, R.id.detail_supplier_name, "field 'supplierName'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.detail_supplier_phone, "field 'phone'", DividerTextImageView.class);
        View view;
        // The view is fetched once, then cast and stored, so the field and the click binding refer
        // to the same view.
        view = Utils.findRequiredView(source, R.id.detail_supplier_address, "field 'address' and method 'toMap'");
        target.address = Utils.castView(view, R.id.detail_supplier_address, "field 'address'", DividerTextImageView.class);
        view7f09012d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toMap();
            }
        });
        // The container views (status, supplier, contact, traveller) are typed as plain View, so
        // any view class under these ids is accepted.
        target.statusContainer = Utils.findRequiredView(source, R.id.layout_pay_status, "field 'statusContainer'");
        target.payImg = Utils.findRequiredViewAsType(source, R.id.pay_status_bg_img, "field 'payImg'", ImageView.class);
        target.payStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'payStatus'", TextView.class);
        target.payCountTimer = Utils.findRequiredViewAsType(source, R.id.pay_count_down, "field 'payCountTimer'", TextView.class);
        target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_detail_no, "field 'orderNo'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time, "field 'payTime'", TextView.class);
        target.timeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'timeType'", TextView.class);
        target.payCate = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_category, "field 'payCate'", TextView.class);
        // The amount summary and the order status block are custom layout classes; the lookup
        // fails if the view under the id is of another class.
        target.amountLayout = Utils.findRequiredViewAsType(source, R.id.order_amount_container, "field 'amountLayout'", SummaryAmountLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.realFee = Utils.findRequiredViewAsType(source, R.id.real_fee, "field 'realFee'", MoneyTextView.class);
        target.goodsNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'goodsNum'", TextView.class);
        target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);
        target.mNoFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.no_flex_box_layout, "field 'mNoFlexboxLayout'", FlexboxLayout.class);
        target.statusLayout = Utils.findRequiredViewAsType(source, R.id.order_status_layout, "field 'statusLayout'", OrderStatusLayout.class);
        target.supplierView = Utils.findRequiredView(source, R.id.container_supplier_info, "field 'supplierView'");
        target.contactView = Utils.findRequiredView(source, R.id.container_contact_info, "field 'contactView'");
        target.contactName = Utils.findRequiredViewAsType(source, R.id.order_detail_contact_name, "field 'contactName'", TextView.class);
        target.contactPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_contact_phone, "field 'contactPhone'", TextView.class);
        target.contactIdNumber = Utils.findRequiredViewAsType(source, R.id.order_detail_contact_idnumber, "field 'contactIdNumber'", TextView.class);
        target.travellerContainer = Utils.findRequiredView(source, R.id.container_traveller_info, "field 'travellerContainer'");
        // Like every lookup here, the traveller list must exist in the layout even when its
        // container is hidden, since the lookup does not depend on visibility.
        target.travellerLayouts = Utils.findRequiredViewAsType(source, R.id.ell_traveller, "field 'travellerLayouts'", ExpandableLinearLayout.class);
        // Unlike the address view, this view is bound for its click method only, so no activity
        // field refers to it.
        view = Utils.findRequiredView(source, R.id.detail_supplier_connect_supplier, "method 'contactSupplier'");
        view7f090130 = view;
        // Debounced, so a quick second tap does not call contactSupplier again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.contactSupplier();
            }
        });
    }

    @Override
    public void unbind() {
        OrderDetailVoucherActivity target = this.target;
        // A repeated unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.supplierLogo = null;
        target.supplierName = null;
        target.phone = null;
        target.address = null;
        target.statusContainer = null;
        target.payImg = null;
        target.payStatus = null;
        target.payCountTimer = null;
        target.orderNo = null;
        target.payTime = null;
        target.timeType = null;
        target.payCate = null;
        target.amountLayout = null;
        target.mToolbar = null;
        target.realFee = null;
        target.goodsNum = null;
        target.mFlexboxLayout = null;
        target.mNoFlexboxLayout = null;
        target.statusLayout = null;
        target.supplierView = null;
        target.contactView = null;
        target.contactName = null;
        target.contactPhone = null;
        target.contactIdNumber = null;
        target.travellerContainer = null;
        target.travellerLayouts = null;

        // Both listeners are cleared so that neither view keeps a callback capturing the activity.
        view7f09012d.setOnClickListener(null);
        view7f09012d = null;
        view7f090130.setOnClickListener(null);
        view7f090130 = null;
    }
}
