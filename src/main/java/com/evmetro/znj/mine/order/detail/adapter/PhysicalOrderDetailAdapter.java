/*
 * Reuses the pay-success list shape, one header then one row per goods, with a fuller header.
 * HeaderViewHolder fills everything from the parent's mOrder. That covers the status label and
 * time, and the recipient block shown only when physical is 1. It also covers the traveller names,
 * store, number, pay way and time, voucher codes, and amounts. A return-goods block appears only
 * when the order has one. Tapping it opens the return detail for the order number, and
 * goToShopHome opens the store's page.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.SummaryAmountLayout;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.detail.PaySuccessQRCodeActivity;
import com.evmetro.znj.mine.order.list.OrderStatusLabelView;
import com.evmetro.znj.mine.returngoods.ReGoodsDetailActivity;
import com.evmetro.znj.mine.settings.visitor.Visitor;
import com.evmetro.znj.util.Constants;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** An order's detail: a header with state, recipient, remark, store, numbers and amounts, then the goods. */
public class PhysicalOrderDetailAdapter extends PaySuccessAdapter {
    public PhysicalOrderDetailAdapter(Activity activity, OrderInfo order) {
        super(activity, order);
    }

    @Override
    RecyclerView.ViewHolder header(LayoutInflater inflater, ViewGroup parent) {
        return new HeaderViewHolder(inflater.inflate(R.layout.item_physical_order_detail_header, parent, false));
    }

    /**
     * The cast relies on header() above creating this class's HeaderViewHolder, not the parent's
     * holder of the same name.
     */
    @Override
    void bindHeader(RecyclerView.ViewHolder holder) {
        ((HeaderViewHolder) holder).bind();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView statusImg;
        TextView statusText;
        TextView statusCountTime;
        TextView nickName;
        TextView mPhone;
        TextView address;
        ImageView arrow;
        LinearLayout noteContainer;
        TextView remark;
        TextImageView storeName;
        OrderStatusLabelView orderStatusLabelView;
        LinearLayout returnGoodsContainer;
        TextView peroidTv;
        ImageView rightArrow;
        TextView refuseReason;
        TextView orderNo;
        TextView payTime;
        TextView timeType;
        TextView payStyle;
        FlexboxLayout mFlexBoxLayout;
        MoneyTextView pay;
        PlaceHolderTextView fee;
        SummaryAmountLayout amountLayout;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind() {
            // Any status other than ORDER_NOT_PAY counts as paid, which chooses the pay-time label
            // and value over create time.
            boolean paid = mOrder.status != Constants.OrderStatus.ORDER_NOT_PAY;
            statusText.setText(OrderStatusLabelView.label(mOrder.status));
            // The create time is shown next to the status whatever the status is.
            statusCountTime.setText(mOrder.createTime);
            orderStatusLabelView.setStatus(mOrder.status);
            // Only physical equal to 1 shows the recipient, phone and address; any other value
            // hides all three, though their text is still set.
            boolean delivered = mOrder.physical == 1;
            nickName.setText(mOrder.recipient);
            mPhone.setText(mOrder.phone);
            address.setText(mOrder.address);
            nickName.setVisibility(delivered ? View.VISIBLE : View.GONE);
            mPhone.setVisibility(delivered ? View.VISIBLE : View.GONE);
            address.setVisibility(delivered ? View.VISIBLE : View.GONE);
            // The traveller names go into the remark joined by the ideographic comma, so
            // travellers A and B show "A、B". With none, the block is hidden and the text is empty.
            noteContainer.setVisibility(mOrder.travellers.isEmpty() ? View.GONE : View.VISIBLE);
            List<String> names = new ArrayList<>();
            for (Visitor traveller : mOrder.travellers) {
                names.add(traveller.name);
            }
            remark.setText(TextUtils.join("、", names));
            storeName.setText(mOrder.storeName);
            orderNo.setText(mOrder.orderSn);
            timeType.setText(paid ? R.string.order_detail_pay_time : R.string.order_detail_create_time);
            payTime.setText(paid ? mOrder.payTime : mOrder.createTime);
            payStyle.setText(PaySuccessQRCodeActivity.payCategory(mActivity, mOrder.payType));
            mFlexBoxLayout.removeAllViews();
            // Vouchers appear here as codes only, with no QR image. The box is cleared first so
            // that rebinding does not repeat them.
            for (OrderInfo.Voucher voucher : mOrder.vouchers) {
                TextView code = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_pay_success_voucher, mFlexBoxLayout, false);
                code.setText(voucher.code);
                mFlexBoxLayout.addView(code);
            }
            pay.setAmount(mOrder.amount);
            // fee shows the freight alone, while amountLayout receives the goods amount, freight
            // and coupon amount together.
            fee.setText(MoneyTextView.format(mOrder.freight));
            amountLayout.setAmount(mOrder.goodsAmount, mOrder.freight, mOrder.couponAmount);
            // A null returnGoods hides the block. Otherwise the block shows the text of the last
            // entry in steps along with the reason, so steps must not be empty.
            returnGoodsContainer.setVisibility(mOrder.returnGoods == null ? View.GONE : View.VISIBLE);
            if (mOrder.returnGoods != null) {
                peroidTv.setText(mOrder.returnGoods.steps.get(mOrder.returnGoods.steps.size() - 1).text);
                refuseReason.setText(mOrder.returnGoods.reason);
                // The click opens the return-goods detail keyed by the order number, under the
                // same extra key the order screens use.
                returnGoodsContainer.setOnClickListener(v -> mActivity.startActivity(new Intent(mActivity, ReGoodsDetailActivity.class)
                        .putExtra(Constants.IntentKey.KEY_ORDERID, mOrder.orderSn)));
            }
        }

        void goToShopHome() {
            // The store page is opened by storeId, not by name.
            ShopHomeActivity.start(mActivity, mOrder.storeId);
        }
    }
}
