/*
 * Maps an order status code to its label string resource and shows it. Codes without their own
 * case, including any unknown code, fall to the completed label.
 */
package com.evmetro.znj.mine.order.list;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Constants;

/** The label of an order's state (Constants.OrderStatus). */
public class OrderStatusLabelView extends AppCompatTextView {
    public OrderStatusLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatus(int status) {
        setText(label(status));
    }

    /**
     * Static so the mapping can be used without a view; for example ORDER_NOT_PAY gives
     * order_status_not_pay, and any status not matched gives order_status_complete.
     */
    public static int label(int status) {
        switch (status) {
            case Constants.OrderStatus.ORDER_NOT_PAY:
                return R.string.order_status_not_pay;
            case Constants.OrderStatus.ORDER_PHYSICAL_WAITTING_GOODS:
                return R.string.order_status_waiting_goods;
            case Constants.OrderStatus.ORDER_VIRTUAL_NOT_CONSUME:
                return R.string.order_status_not_consume;
            case Constants.OrderStatus.ORDER_STATUS_FIRST_COMMENT:
                return R.string.order_status_first_comment;
            case Constants.OrderStatus.ORDER_VIRTUAL_HAVE_BACK:
                return R.string.order_status_have_back;
            default:
                return R.string.order_status_complete;
        }
    }
}
