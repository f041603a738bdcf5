/*
 * Shows the pay-success list for an order passed whole in the intent. The adapter is chosen by
 * whether the order has vouchers: PaySuccessAdapter for none, PaySuccessCouponAdapter otherwise.
 * Both adapters show one header row followed by one row per goods.
 */
package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessAdapter;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessCouponAdapter;
import com.evmetro.znj.util.Constants;

/** Pay success of goods delivered: the amount, the recipient and the goods; with vouchers too when some goods are virtual. */
public class PaySuccessActivity extends BaseActivity {
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_pay_success);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read directly in onCreate rather than in parserIntent. The extra must be present, since
        // order.vouchers is dereferenced below.
        OrderInfo order = (OrderInfo) getIntent().getSerializableExtra(Constants.IntentKey.KEY_ORDER_INFO);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.pay_success_title);
        RecyclerView list = findViewById(R.id.pay_success_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // An empty voucher list picks the plain header, and a non-empty one picks the header that
        // lists voucher codes; vouchers must not be null.
        list.setAdapter(order.vouchers.isEmpty() ? new PaySuccessAdapter(this, order) : new PaySuccessCouponAdapter(this, order));
    }
}
