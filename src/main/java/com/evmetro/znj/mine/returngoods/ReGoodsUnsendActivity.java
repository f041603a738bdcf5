/*
 * Refunds an order whose goods were not sent, using the OrderInfo from the intent: it shows the
 * first goods and the recipient, takes a reason from a fixed list, and submits the refund by order
 * number. On success it opens ReGoodsSuccessActivity with the order the server returns and closes
 * itself.
 */
package com.evmetro.znj.mine.returngoods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** The refund of goods not sent yet (KEY_ORDER_INFO): the reason, then the whole amount back to the balance. */
public class ReGoodsUnsendActivity extends BaseActivity {
    ToolbarActionbar actionbar;
    TextView submitButton;
    TextView unsendReasonTv;
    TextView unsendgoodsName;
    TextView unsendContactsTv;
    TextView unsendPhoneTv;
    SimpleDraweeView goodsImg;

    private OrderInfo mOrder;
    /**
     * Empty until a reason is picked from the dialog; submit refuses while it is empty.
     */
    private String mReason = "";

    @Override
    protected void parserIntent() {
        mOrder = (OrderInfo) getIntent().getSerializableExtra(Constants.IntentKey.KEY_ORDER_INFO);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_regoods_unsend);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionbar.setTitle(R.string.regoods_refund_title);
        unsendgoodsName.setText(mOrder.goods.get(0).name);
        unsendContactsTv.setText(mOrder.recipient);
        unsendPhoneTv.setText(mOrder.phone);
    }

    void showUnsendReasonDialog() {
        String[] reasons = getResources().getStringArray(R.array.regoods_unsend_reasons);
        // The picked text itself is stored and later sent as the reason.
        new AlertDialog.Builder(this).setTitle(R.string.regoods_reason).setItems(reasons, (dialog, which) -> {
            mReason = reasons[which];
            unsendReasonTv.setText(mReason);
        }).show();
    }

    void submit() {
        if (mReason.isEmpty()) {
            ToastUtil.showShortToast(R.string.regoods_reason);
            return;
        }
        // Only the order number and reason are sent; no amount is chosen here.
        RetrofitManager.getInstance().getApiService().refundUnsend(mOrder.orderSn, mReason)
                .compose(RxUtil.<OrderInfo>data(this))
                .subscribe(new SimpleDisposableObserver<OrderInfo>() {
                    @Override
                    public void onNext(OrderInfo order) {
                        // The server's answer, not the order passed in, feeds the success screen,
                        // and finishing keeps Back from reopening this form.
                        startActivity(new Intent(ReGoodsUnsendActivity.this, ReGoodsSuccessActivity.class)
                                .putExtra(Constants.IntentKey.KEY_ORDER_INFO, order));
                        finish();
                    }
                });
    }
}
