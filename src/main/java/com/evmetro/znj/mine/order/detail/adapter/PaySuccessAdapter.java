/*
 * Lays out an order as one header row followed by one row per goods. Position 0 is the header,
 * created and bound through the overridable header and bindHeader hooks. Positions 1 to n map to
 * mOrder.goods at index position minus one, so getItemCount is the goods count plus one.
 * Subclasses replace only the header and keep the goods rows and counting, and their header
 * holders read mActivity and mOrder from here.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.NavigationUtil;

import butterknife.ButterKnife;

/** Pay success of goods delivered: a header with the amount, recipient and status, then the goods. */
public class PaySuccessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for strings, colors and navigation, and the header actions finish it.
     */
    final Activity mActivity;
    final OrderInfo mOrder;

    public PaySuccessAdapter(Activity activity, OrderInfo order) {
        mActivity = activity;
        mOrder = order;
    }

    /**
     * Hook for subclasses to supply their own header layout and holder; it is called only for view
     * type 0.
     */
    RecyclerView.ViewHolder header(LayoutInflater inflater, ViewGroup parent) {
        return new HeaderViewHolder(inflater.inflate(R.layout.item_pay_success_header, parent, false));
    }

    /**
     * Paired with header(): the holder passed in is the one header() created, so overriding one
     * means overriding the other to match.
     */
    void bindHeader(RecyclerView.ViewHolder holder) {
        ((HeaderViewHolder) holder).bind();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header at position 0 and type 1 is every goods row; onCreateViewHolder
        // relies on exactly these two values.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return header(inflater, parent);
        }
        // Goods rows keep no fields, so an anonymous holder wraps the view, whose root must be a
        // TextView for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_pay_goods, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            bindHeader(holder);
        } else {
            // The index is offset by one for the header: with three goods, positions 1 to 3 read
            // indexes 0 to 2.
            OrderInfo.Goods goods = mOrder.goods.get(position - 1);
            ((TextView) holder.itemView).setText(mActivity.getString(R.string.pay_goods_line,
                    goods.name, goods.standard, MoneyTextView.format(goods.price), goods.count));
        }
    }

    @Override
    public int getItemCount() {
        return mOrder.goods.size() + 1;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        BabushkaText mBuyerPayAmount;
        TextView mRecipient;
        TextView mPhone;
        ImageView payStatusImg;
        TextView mPayStatus;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind() {
            mPayStatus.setText(R.string.pay_success_title);
            payStatusImg.setImageResource(R.drawable.pay_status_success);
            // The pieces are reset first, then a gray label and a primary-colored amount are
            // added, and display is called last to show them.
            mBuyerPayAmount.reset();
            mBuyerPayAmount.addPiece(mActivity.getString(R.string.pay_success_buyer_pay), ContextCompat.getColor(mActivity, R.color.text_gray), 0);
            mBuyerPayAmount.addPiece(MoneyTextView.format(mOrder.amount), ContextCompat.getColor(mActivity, R.color.colorPrimary), 0);
            mBuyerPayAmount.display();
            // Recipient and address share one formatted string, and the phone sits in its own
            // view.
            mRecipient.setText(mActivity.getString(R.string.pay_success_recipient, mOrder.recipient, mOrder.address));
            mPhone.setText(mOrder.phone);
        }

        void queryOrderDetail() {
            // Opens the order detail and finishes the hosting activity, so back skips the
            // pay-success screen.
            NavigationUtil.toOrderDetail(mActivity, mOrder);
            mActivity.finish();
        }

        void goOn() {
            mActivity.finish();
        }
    }
}
