/*
 * Offers to pay an unpaid order passed in the intent. onCreate shows the order number and amount
 * and looks up the pay-way picker. onContinueBuy asks the server to pay the order in the chosen
 * way and hands the response to PayActivity.pay. onQueryOrder opens the order detail and closes
 * this screen.
 */
package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/** An order submitted and not paid: pay it again, in the way chosen, or look at the order. */
public class WaitingPaymentActivity extends BaseActivity {
    ToolbarActionbar mToolbar;
    LinearLayout mContainer;

    private OrderInfo mOrder;
    private PayCategoryLayout mPayCategory;

    @Override
    protected void parserIntent() {
        // The extra must be present, because onCreate, onContinueBuy and onQueryOrder all
        // dereference mOrder.
        mOrder = (OrderInfo) getIntent().getSerializableExtra(Constants.IntentKey.KEY_ORDER_INFO);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_waiting_payment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.wait_pay_title);
        ((TextView) mContainer.findViewById(R.id.wait_pay_order_sn)).setText(getString(R.string.wait_pay_order_sn, mOrder.orderSn));
        ((TextView) mContainer.findViewById(R.id.wait_pay_amount)).setText(MoneyTextView.format(mOrder.amount));
        // The picker is looked up inside mContainer under this id, and onContinueBuy relies on the
        // field being set here.
        mPayCategory = mContainer.findViewById(R.id.wait_pay_category);
    }

    void onContinueBuy() {
        // The pay way is read at the moment of the tap and captured by the callback. PayActivity
        // therefore receives the same type the server was asked for, even if the choice changes
        // during the request.
        int payType = mPayCategory.getPayType();
        RetrofitManager.getInstance().getApiService().payOrder(mOrder.orderSn, payType)
                .compose(RxUtil.<OrderInfo>data(this))
                .subscribe(new SimpleDisposableObserver<OrderInfo>() {
                    @Override
                    public void onNext(OrderInfo order) {
                        // The order from the response is used rather than mOrder, so PayActivity
                        // works from the server's copy.
                        PayActivity.pay(WaitingPaymentActivity.this, order, payType);
                    }
                });
    }

    void onQueryOrder() {
        NavigationUtil.toOrderDetail(this, mOrder);
        // Finishing here means going back from the detail does not land on this screen again.
        finish();
    }
}
