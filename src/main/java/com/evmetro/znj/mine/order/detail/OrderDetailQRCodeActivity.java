/*
 * Shows a shop-paid order that arrives whole in the intent, with no network call. parserIntent
 * reads the serialized OrderInfo, and onCreate copies its shop, number, pay way, phone, time,
 * amount and goods count into the views. The map and dial actions read the same mOrder, so they
 * depend on parserIntent having run first.
 */
package com.evmetro.znj.mine.order.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.productdetail.above.widget.DividerTextImageView;
import com.evmetro.znj.locallife.shop.map.LocationMapActivity;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.Constants;
import com.facebook.drawee.view.SimpleDraweeView;

/** The detail of an order paid at a shop by its pay code (KEY_ORDER_INFO). */
public class OrderDetailQRCodeActivity extends BaseActivity {
    ToolbarActionbar mToolbar;
    SimpleDraweeView supplierLogo;
    TextView supplierName;
    TextImageView contactSupplier;
    DividerTextImageView supplierAddr;
    DividerTextImageView supplierPhone;
    TextView orderNo;
    TextView payCate;
    TextView payPhone;
    TextView payTime;
    MoneyTextView realFee;
    TextView num;

    private OrderInfo mOrder;

    @Override
    protected void parserIntent() {
        // The extra must be present, because onCreate, goToMap and contactSupplier all dereference
        // mOrder without a null check.
        mOrder = (OrderInfo) getIntent().getSerializableExtra(Constants.IntentKey.KEY_ORDER_INFO);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_order_detail_qrcode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.order_detail_title);
        supplierName.setText(mOrder.storeName);
        supplierAddr.setText(mOrder.storeAddress);
        supplierPhone.setText(mOrder.storeTel);
        orderNo.setText(mOrder.orderSn);
        // The pay type gets its label from the shared helper in PaySuccessQRCodeActivity, so the
        // pay-way mapping lives in one place.
        payCate.setText(PaySuccessQRCodeActivity.payCategory(this, mOrder.payType));
        payPhone.setText(mOrder.phone);
        payTime.setText(mOrder.payTime);
        realFee.setAmount(mOrder.amount);
        // The number shown here is the count of goods lines, not the sum of their counts as in the
        // voucher order detail.
        num.setText(getString(R.string.order_goods_num, mOrder.goods.size()));
    }

    void goToMap() {
        LocationMapActivity.start(this, mOrder.store());
    }

    void contactSupplier() {
        // ACTION_DIAL opens the dialer with the shop number filled in; it does not place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mOrder.storeTel)));
    }
}
