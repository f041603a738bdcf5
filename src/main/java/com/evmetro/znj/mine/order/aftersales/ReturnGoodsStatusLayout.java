/*
 * Shows an order's return as three buttons: the left shows the newest step's text, the middle
 * cancels the return, and the right opens its progress screen. setOrder must run first, since both
 * actions read the stored order. A successful cancel runs the owner's callback so it can refresh.
 */
package com.evmetro.znj.mine.order.aftersales;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.returngoods.ReGoodsDetailActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import butterknife.ButterKnife;

/** An order's after sales: the return's state, cancel it while it runs, and its progress. */
public class ReturnGoodsStatusLayout extends LinearLayout {
    AwesomeTextView mLeftButton;
    AwesomeTextView mMiddleButton;
    AwesomeTextView mRightButton;

    private OrderInfo mOrder;
    /**
     * Supplied with the order and run only after a cancel succeeds.
     */
    private Runnable mOnChanged;

    public ReturnGoodsStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_order_status, this, true);
        ButterKnife.bind(this);
    }

    public void setOrder(OrderInfo order, Runnable onChanged) {
        mOrder = order;
        mOnChanged = onChanged;
        int status = order.returnGoods.status;
        // Reads the last step, so returnGoods must be non-null with at least one step.
        mLeftButton.setText(order.returnGoods.steps.get(order.returnGoods.steps.size() - 1).text);
        mMiddleButton.setText(R.string.regoods_cancel);
        // Cancel is hidden once the return has ended, whether canceled or successful.
        mMiddleButton.setVisibility(status == Constants.ReturnGoodsStatus.CANCELED || status == Constants.ReturnGoodsStatus.SUCCESS ? GONE : VISIBLE);
        mRightButton.setText(R.string.regoods_progress);
    }

    void onCLickCancelReturn() {
        RetrofitManager.getInstance().getApiService().cancelReturn(mOrder.orderSn)
                .compose(RxUtil.<OrderInfo>data())
                .subscribe(new SimpleDisposableObserver<OrderInfo>() {
                    @Override
                    public void onNext(OrderInfo order) {
                        // The order in the response is not used; the callback decides what to
                        // refresh.
                        mOnChanged.run();
                    }
                });
    }

    void onClickQueryProgress() {
        getContext().startActivity(new Intent(getContext(), ReGoodsDetailActivity.class).putExtra(Constants.IntentKey.KEY_ORDERID, mOrder.orderSn));
    }
}
