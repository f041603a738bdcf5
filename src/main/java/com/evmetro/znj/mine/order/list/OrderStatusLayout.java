/*
 * Shows up to two action buttons for one order, chosen by its status, and wires each to its
 * action. setOrder resets both buttons, sets those the status needs, then hides the whole layout
 * when neither is visible. Actions either start another screen with the order as an extra, or call
 * the server and then run the caller's onChanged callback.
 */
package com.evmetro.znj.mine.order.list;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.order.commment.PostCommentActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsUnsendActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsActivity;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/** An order's actions for its state: pay, confirm the goods received... */
public class OrderStatusLayout extends LinearLayout {
    private final AwesomeTextView mMiddleButton;
    private final AwesomeTextView mRightButton;

    public OrderStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_order_actions, this, true);
        mMiddleButton = findViewById(R.id.order_action_middle);
        mRightButton = findViewById(R.id.order_action_right);
    }

    /**
     * Called again for each bound row, so both buttons are reset first; the middle one stays
     * hidden unless a case sets it, and each set button gets a new text and click listener.
     */
    public void setOrder(OrderInfo order, Runnable onChanged) {
        mMiddleButton.setVisibility(GONE);
        mRightButton.setVisibility(VISIBLE);
        switch (order.status) {
            case Constants.OrderStatus.ORDER_NOT_PAY:
                button(mRightButton, R.string.order_action_pay, () -> NavigationUtil.toWaitingPayment(getContext(), order));
                break;
            case Constants.OrderStatus.ORDER_PHYSICAL_WAITTING_GOODS:
                button(mMiddleButton, R.string.order_action_refund, () -> start(ReGoodsUnsendActivity.class, order));
                // Confirms receipt on the server; only after a successful response does onChanged
                // run, which lets the caller reload.
                button(mRightButton, R.string.order_action_receive, () -> RetrofitManager.getInstance().getApiService().receiveOrder(order.orderSn)
                        .compose(RxUtil.<OrderInfo>data())
                        .subscribe(new SimpleDisposableObserver<OrderInfo>() {
                            @Override
                            public void onNext(OrderInfo o) {
                                onChanged.run();
                            }
                        }));
                break;
            case Constants.OrderStatus.ORDER_VIRTUAL_NOT_CONSUME:
                button(mRightButton, R.string.order_action_refund, () -> start(ReturnGoodsActivity.class, order));
                break;
            case Constants.OrderStatus.ORDER_STATUS_FIRST_COMMENT:
                // The return button is offered only when the order has no return request or its
                // request was canceled.
                if (order.returnGoods == null || order.returnGoods.status == Constants.ReturnGoodsStatus.CANCELED) {
                    button(mMiddleButton, R.string.order_action_return, () -> start(ReturnGoodsActivity.class, order));
                }
                button(mRightButton, R.string.order_action_comment, () -> getContext().startActivity(new Intent(getContext(), PostCommentActivity.class)
                        .putExtra(Constants.IntentKey.KEY_ORDERID, order.orderSn).putExtra(Constants.IntentKey.KEY_GOODS_NAME, order.goods.get(0).name)));
                break;
            default:
                // Statuses with no action, including unknown ones, end with both buttons hidden.
                mRightButton.setVisibility(GONE);
        }
        // With no visible button the whole layout is GONE, so a row takes no space for an empty
        // action bar.
        setVisibility(mRightButton.getVisibility() == VISIBLE || mMiddleButton.getVisibility() == VISIBLE ? VISIBLE : GONE);
    }

    private void start(Class<?> screen, OrderInfo order) {
        // Every screen started this way receives the whole order under KEY_ORDER_INFO.
        getContext().startActivity(new Intent(getContext(), screen).putExtra(Constants.IntentKey.KEY_ORDER_INFO, order));
    }

    private static void button(AwesomeTextView button, int text, Runnable action) {
        button.setVisibility(VISIBLE);
        button.setText(text);
        button.setOnClickListener(v -> action.run());
    }
}
