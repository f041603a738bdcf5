/*
 * Loads an order by its number and rebuilds the whole screen from it on every resume. load fetches
 * the OrderInfo and showOrder fills the views: the status, a pay countdown while unpaid, the
 * supplier, number and time fields, the amounts, one line per goods (with vouchers when paid,
 * plain when not), and the travellers. mOrder and mCountDownTimer are the shared state. mOrder
 * feeds the map and dial actions, and the timer is cancelled before each rebuild and in onDestroy,
 * so an older countdown stops writing into payCountTimer.
 */
package com.evmetro.znj.mine.order.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.ExpandableLinearLayout;
import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.SummaryAmountLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.DividerTextImageView;
import com.evmetro.znj.locallife.shop.map.LocationMapActivity;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.list.OrderStatusLabelView;
import com.evmetro.znj.mine.order.list.OrderStatusLayout;
import com.evmetro.znj.mine.settings.visitor.Visitor;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** The detail of an order of virtual goods (KEY_ORDERID): state and time left to pay, vouchers, supplier, contact and travellers, amounts. */
public class OrderDetailVoucherActivity extends BaseActivity {
    SimpleDraweeView supplierLogo;
    TextView supplierName;
    DividerTextImageView phone;
    DividerTextImageView address;
    View statusContainer;
    ImageView payImg;
    TextView payStatus;
    TextView payCountTimer;
    TextView orderNo;
    TextView payTime;
    TextView timeType;
    TextView payCate;
    SummaryAmountLayout amountLayout;
    ToolbarActionbar mToolbar;
    MoneyTextView realFee;
    TextView goodsNum;
    FlexboxLayout mFlexboxLayout;
    FlexboxLayout mNoFlexboxLayout;
    OrderStatusLayout statusLayout;
    View supplierView;
    View contactView;
    TextView contactName;
    TextView contactPhone;
    TextView contactIdNumber;
    View travellerContainer;
    ExpandableLinearLayout travellerLayouts;

    /**
     * The order number from the intent, which is the only input the fetch needs.
     */
    private String mOrderSn;
    /**
     * Null until the first response arrives, and toMap and contactSupplier dereference it, so they
     * only work after showOrder has run.
     */
    private OrderInfo mOrder;
    /**
     * The countdown of an unpaid order, kept so it can be cancelled on reload and on destroy.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected void parserIntent() {
        mOrderSn = getIntent().getStringExtra(Constants.IntentKey.KEY_ORDERID);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_order_detail_voucher);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.order_detail_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate reloads the order each time the screen comes
        // back, so changes made on another screen appear on return.
        load();
    }

    private void load() {
        // Each call starts a new request, and every response goes to showOrder, which replaces
        // everything shown.
        RetrofitManager.getInstance().getApiService().getOrderDetail(mOrderSn)
                .compose(RxUtil.<OrderInfo>data(this))
                .subscribe(new SimpleDisposableObserver<OrderInfo>() {
                    @Override
                    public void onNext(OrderInfo order) {
                        showOrder(order);
                    }
                });
    }

    private void showOrder(OrderInfo order) {
        mOrder = order;
        // Every status other than ORDER_NOT_PAY counts as paid. That choice picks pay time over
        // create time, hides the countdown, and chooses voucher lines over plain goods lines.
        boolean paid = order.status != Constants.OrderStatus.ORDER_NOT_PAY;
        payStatus.setText(OrderStatusLabelView.label(order.status));
        payCountTimer.setVisibility(paid ? View.GONE : View.VISIBLE);
        // The old timer is cancelled before a new one may start, because showOrder runs again on
        // each resume and a leftover timer would keep ticking into the same TextView.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (!paid) {
            // remainSeconds is cast to int, and onTick's time is treated as seconds and split into
            // minutes and seconds: 125 shows as 2 and 5.
            mCountDownTimer = new CountDownTimer((int) order.remainSeconds) {
                @Override
                public void onTick(long time) {
                    payCountTimer.setText(getString(R.string.order_pay_count_down, time / 60, time % 60));
                }

                @Override
                protected void onFinish() {
                    // When the countdown ends, the timeout text replaces it; the order is not
                    // reloaded here.
                    payCountTimer.setText(R.string.order_pay_timeout);
                }
            };
            mCountDownTimer.start();
        }
        supplierName.setText(order.storeName);
        phone.setText(order.storeTel);
        address.setText(order.storeAddress);
        orderNo.setText(order.orderSn);
        timeType.setText(paid ? R.string.order_detail_pay_time : R.string.order_detail_create_time);
        payTime.setText(paid ? order.payTime : order.createTime);
        payCate.setText(PaySuccessQRCodeActivity.payCategory(this, order.payType));
        amountLayout.setAmount(order.goodsAmount, order.freight, order.couponAmount);
        realFee.setAmount(order.amount);
        // count sums each goods' count, so goods with counts 2 and 3 show 5, not the number of
        // lines.
        int count = 0;
        // Both containers are cleared first, because showOrder runs on every resume and would
        // otherwise append duplicate lines.
        mFlexboxLayout.removeAllViews();
        mNoFlexboxLayout.removeAllViews();
        for (OrderInfo.Goods goods : order.goods) {
            count += goods.count;
            if (paid) {
                // The line is inflated against the container with attachToRoot false, so it gets
                // the container's layout params. setGoods can then fill it before addView attaches
                // it.
                OrderVoucherLayout line = (OrderVoucherLayout) getLayoutInflater().inflate(R.layout.item_order_voucher, mFlexboxLayout, false);
                // The order's whole voucher list is passed, and OrderVoucherLayout picks out this
                // goods' vouchers itself by name.
                line.setGoods(goods, order.vouchers);
                mFlexboxLayout.addView(line);
            } else {
                OrderNOVoucherLayout line = (OrderNOVoucherLayout) getLayoutInflater().inflate(R.layout.item_order_no_voucher, mNoFlexboxLayout, false);
                line.setGoods(goods);
                mNoFlexboxLayout.addView(line);
            }
        }
        goodsNum.setText(getString(R.string.order_goods_num, count));
        // load is handed over as the reload callback, so the status layout can trigger the same
        // fetch-and-rebuild path.
        statusLayout.setOrder(order, this::load);
        // With no travellers, both the contact block and the traveller list are hidden; travellers
        // must not be null.
        contactView.setVisibility(order.travellers.isEmpty() ? View.GONE : View.VISIBLE);
        travellerContainer.setVisibility(order.travellers.isEmpty() ? View.GONE : View.VISIBLE);
        travellerLayouts.removeAllViews();
        // Each traveller gets one plain TextView holding the name and the id card, separated by
        // two spaces.
        for (Visitor traveller : order.travellers) {
            TextView line = new TextView(this);
            line.setText(traveller.name + "  " + traveller.idCard);
            travellerLayouts.addView(line);
        }
        // The first traveller doubles as the contact. With none, the contact fields keep their
        // earlier text but stay hidden.
        if (!order.travellers.isEmpty()) {
            contactName.setText(order.travellers.get(0).name);
            contactPhone.setText(order.travellers.get(0).phone);
            contactIdNumber.setText(order.travellers.get(0).idCard);
        }
    }

    void toMap() {
        LocationMapActivity.start(this, mOrder.store());
    }

    void contactSupplier() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mOrder.storeTel)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
