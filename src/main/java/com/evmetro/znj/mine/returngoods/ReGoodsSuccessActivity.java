/*
 * Shows the result of a finished refund from the OrderInfo passed in the intent: store, refunded
 * amount, store phone, order number and time, with the payout text fixed to the balance. Both
 * exits close this screen; one opens the order detail first.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** A refund done (KEY_ORDER_INFO): the shop, what came back to the balance, and when. */
public class ReGoodsSuccessActivity extends BaseActivity {
    ToolbarActionbar actionbar;
    SimpleDraweeView headerImg;
    TextView shopName;
    TextView priceTv;
    TextView phoneTv;
    TextView numTv;
    TextView timeTv;
    TextView payTypeTv;

    private OrderInfo mOrder;

    @Override
    protected void parserIntent() {
        mOrder = (OrderInfo) getIntent().getSerializableExtra(Constants.IntentKey.KEY_ORDER_INFO);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_regoods_success);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionbar.setTitle(R.string.regoods_success_title);
        shopName.setText(mOrder.storeName);
        // The amount shown is the return's amount, not the order total.
        priceTv.setText(MoneyTextView.format(mOrder.returnGoods.amount));
        phoneTv.setText(mOrder.storeTel);
        numTv.setText(mOrder.orderSn);
        timeTv.setText(mOrder.returnGoods.time);
        // Fixed text; the order's own pay type is not consulted.
        payTypeTv.setText(R.string.regoods_to_balance);
    }

    void lookOrder() {
        // Finishing after navigating keeps this screen out of the back stack.
        NavigationUtil.toOrderDetail(this, mOrder);
        finish();
    }

    void backIndex() {
        finish();
    }
}
