/*
 * Wires the header holder of PhysicalOrderDetailAdapter to its item view. The constructor fills
 * twenty-three view fields by id and makes taps on the shop title row call goToShopHome. Every
 * lookup is required, so the header layout must contain all twenty-four ids used here, each with a
 * matching view class, or construction throws on the first one that is missing. unbind nulls all
 * the fields, removes the one listener and throws if called again.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.SummaryAmountLayout;
import com.evmetro.znj.mine.order.list.OrderStatusLabelView;

public class PhysicalOrderDetailAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private PhysicalOrderDetailAdapter.HeaderViewHolder target;

    /**
     * Refers to the shop title row, which has no field of its own on the holder; it is kept so
     * unbind can detach its listener.
     */
    private View view2131298517;

    public PhysicalOrderDetailAdapter$HeaderViewHolder_ViewBinding(final PhysicalOrderDetailAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        View view;
        // The lookups run in the order written, so when several ids are missing, the exception
        // names the first field in this list.
        target.statusImg = Utils.findRequiredViewAsType(source, R.id.pay_status_bg_img, "field 'statusImg'", ImageView.class);
        target.statusText = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'statusText'", TextView.class);
        target.statusCountTime = Utils.findRequiredViewAsType(source, R.id.pay_count_down, "field 'statusCountTime'", TextView.class);
        target.nickName = Utils.findRequiredViewAsType(source, R.id.recipient_nickname, "field 'nickName'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.recipient_phone, "field 'mPhone'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.recipient_address, "field 'address'", TextView.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.recipient_arrow, "field 'arrow'", ImageView.class);
        target.noteContainer = Utils.findRequiredViewAsType(source, R.id.buy_note, "field 'noteContainer'", LinearLayout.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.payed_buyer_note, "field 'remark'", TextView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.order_store_name, "field 'storeName'", TextImageView.class);
        // The view with id order_status_label must be an OrderStatusLabelView or a subclass, or
        // the cast check throws.
        target.orderStatusLabelView = Utils.findRequiredViewAsType(source, R.id.order_status_label, "field 'orderStatusLabelView'", OrderStatusLabelView.class);
        target.returnGoodsContainer = Utils.findRequiredViewAsType(source, R.id.linear_return_goods, "field 'returnGoodsContainer'", LinearLayout.class);
        target.peroidTv = Utils.findRequiredViewAsType(source, R.id.peroid, "field 'peroidTv'", TextView.class);
        target.rightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'rightArrow'", ImageView.class);
        target.refuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'refuseReason'", TextView.class);
        target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_detail_no, "field 'orderNo'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time, "field 'payTime'", TextView.class);
        target.timeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'timeType'", TextView.class);
        target.payStyle = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_category, "field 'payStyle'", TextView.class);
        target.mFlexBoxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexBoxLayout'", FlexboxLayout.class);
        // pay, fee and amountLayout use their own view classes rather than plain TextViews, so a
        // layout that puts a plain TextView under any of these ids fails here.
        target.pay = Utils.findRequiredViewAsType(source, R.id.real_fee, "field 'pay'", MoneyTextView.class);
        target.fee = Utils.findRequiredViewAsType(source, R.id.order_logistics_fee, "field 'fee'", PlaceHolderTextView.class);
        target.amountLayout = Utils.findRequiredViewAsType(source, R.id.order_amount_container, "field 'amountLayout'", SummaryAmountLayout.class);
        view = Utils.findRequiredView(source, R.id.rel_shop_title, "method 'goToShopHome'");
        view2131298517 = view;
        // Each tap goes through the debouncing listener, so a double tap on the shop row runs
        // goToShopHome once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToShopHome();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran. The holder is released before its fields are
        // cleared, so a repeat call throws instead of clearing twice.
        PhysicalOrderDetailAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder cannot be bound again through this instance; binding again needs a
        // new binding object.
        target.statusImg = null;
        target.statusText = null;
        target.statusCountTime = null;
        target.nickName = null;
        target.mPhone = null;
        target.address = null;
        target.arrow = null;
        target.noteContainer = null;
        target.remark = null;
        target.storeName = null;
        target.orderStatusLabelView = null;
        target.returnGoodsContainer = null;
        target.peroidTv = null;
        target.rightArrow = null;
        target.refuseReason = null;
        target.orderNo = null;
        target.payTime = null;
        target.timeType = null;
        target.payStyle = null;
        target.mFlexBoxLayout = null;
        target.pay = null;
        target.fee = null;
        target.amountLayout = null;

        // Removing the listener keeps a tap on the shop row after unbind from calling goToShopHome
        // on a holder whose fields are now null.
        view2131298517.setOnClickListener(null);
        view2131298517 = null;
    }
}
