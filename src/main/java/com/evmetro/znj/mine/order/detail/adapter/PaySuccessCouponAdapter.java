/*
 * Replaces the pay-success header with one that lists each voucher code of the order, while
 * keeping the parent's goods rows and item count. header and bindHeader are overridden together,
 * so the holder created and the holder cast are both this class's HeaderViewHolder. That holder
 * reads mActivity and mOrder from the parent.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.NavigationUtil;

import butterknife.ButterKnife;

/** Pay success with vouchers: a header with the voucher codes, then the goods. */
public class PaySuccessCouponAdapter extends PaySuccessAdapter {
    public PaySuccessCouponAdapter(Activity activity, OrderInfo order) {
        super(activity, order);
    }

    @Override
    RecyclerView.ViewHolder header(LayoutInflater inflater, ViewGroup parent) {
        // Inflates the coupon header layout, which must contain the views this holder binds.
        return new HeaderViewHolder(inflater.inflate(R.layout.item_pay_success_coupon_header, parent, false));
    }

    /**
     * The cast targets this class's HeaderViewHolder, which has the same simple name as the
     * parent's; it holds only because header() above creates that type.
     */
    @Override
    void bindHeader(RecyclerView.ViewHolder holder) {
        ((HeaderViewHolder) holder).bind();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mButtonConatiner;
        AwesomeTextView queryOrder;
        FlexboxLayout mFlexboxLayout;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind() {
            // Cleared before adding, so rebinding the header does not duplicate the codes. One
            // inflated TextView is added per voucher, in list order.
            mFlexboxLayout.removeAllViews();
            for (OrderInfo.Voucher voucher : mOrder.vouchers) {
                TextView code = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_pay_success_voucher, mFlexboxLayout, false);
                code.setText(voucher.code);
                mFlexboxLayout.addView(code);
            }
        }

        void queryOrder() {
            // Same navigation as the parent header: open the order detail with the whole order,
            // then finish the activity.
            NavigationUtil.toOrderDetail(mActivity, mOrder);
            mActivity.finish();
        }

        void goOn() {
            mActivity.finish();
        }
    }
}
