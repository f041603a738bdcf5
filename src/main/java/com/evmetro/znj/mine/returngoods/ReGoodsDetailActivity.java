/*
 * Shows the progress of one return, fetched by the order id from the intent, and, while the return
 * is agreed, takes the express company, tracking code and remark for sending the goods back. Both
 * the first fetch and the send request end in showReturn, which redraws every section from the
 * returned order, so the page follows the latest status the server reports. The chosen express is
 * held in a field that starts empty and is filled only from the picker dialog.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.logistics.VerticalStepView;
import com.evmetro.znj.mine.returngoods.widget.RegoodsStepView;
import com.evmetro.znj.mine.returngoods.widget.ScrollEditText;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** A return's progress (KEY_ORDERID): its stages and steps; once agreed, the express that sends the goods back. */
public class ReGoodsDetailActivity extends BaseActivity {
    /**
     * The remark counter is formatted with the current remark length and this value.
     */
    private static final int MAX_REMARK = 200;

    ToolbarActionbar toolbarActionbar;
    LinearLayout checkingLayout;
    LinearLayout returningLayout;
    RegoodsStepView stepView;
    SimpleDraweeView regoodsImg;
    TextView regoodsTitle;
    TextView regoodsNum;
    TextView detailReasonTv;
    LinearLayout progressContainer;
    LinearLayout imgsContainer;
    TextView imgTimeTv;
    LinearLayout logisticsInfoLayout;
    LinearLayout submitInfoLayout;
    TextView sureButton;
    TextView selectExpress;
    EditText codeEdit;
    ScrollEditText remarkEdit;
    TextView wordNumTv;
    VerticalStepView mVerticalStepView;
    LinearLayout nameLayout;
    TextView logisticsName;
    LinearLayout codeLayout;
    TextView logisticsSnCode;
    LinearLayout remarkLayout;
    TextView logisticsRemrak;

    private String mOrderSn;
    /**
     * Empty until an express is picked; sureRegoods treats empty as not chosen.
     */
    private String mExpress = "";

    @Override
    protected void parserIntent() {
        mOrderSn = getIntent().getStringExtra(Constants.IntentKey.KEY_ORDERID);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_regoods_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarActionbar.setTitle(R.string.regoods_detail_title);
        // Only afterTextChanged does work, refreshing the count with the remark's new length.
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                wordNumTv.setText(getString(R.string.regoods_word_num, s.length(), MAX_REMARK));
            }
        });
        // Sets the starting count, since the watcher runs only after the first edit.
        wordNumTv.setText(getString(R.string.regoods_word_num, 0, MAX_REMARK));
        load();
    }

    private void load() {
        RetrofitManager.getInstance().getApiService().getOrderDetail(mOrderSn)
                .compose(RxUtil.<OrderInfo>data(this))
                .subscribe(new SimpleDisposableObserver<OrderInfo>() {
                    @Override
                    public void onNext(OrderInfo order) {
                        showReturn(order);
                    }
                });
    }

    private void showReturn(OrderInfo order) {
        OrderInfo.ReturnGoods returnGoods = order.returnGoods;
        int status = returnGoods.status;
        // CANCELED is tested first so it gives -1, which marks no stage; the thresholds then go
        // from highest down, so a status at or above WULIU but below SUCCESS gives 2 and marks the
        // first three stages.
        stepView.setStep(status == Constants.ReturnGoodsStatus.CANCELED ? -1 : status >= Constants.ReturnGoodsStatus.SUCCESS ? 3
                : status >= Constants.ReturnGoodsStatus.WULIU ? 2 : status >= Constants.ReturnGoodsStatus.AGREED ? 1 : 0);
        // Only the first goods of the order is shown.
        regoodsTitle.setText(order.goods.get(0).name);
        regoodsNum.setText(getString(R.string.order_goods_num, returnGoods.count));
        detailReasonTv.setText(returnGoods.reason);
        imgTimeTv.setText(returnGoods.time);
        checkingLayout.setVisibility(status == Constants.ReturnGoodsStatus.INREVIEW ? View.VISIBLE : View.GONE);
        // The send-back form and its button appear only in the AGREED status.
        boolean toSend = status == Constants.ReturnGoodsStatus.AGREED;
        returningLayout.setVisibility(toSend ? View.VISIBLE : View.GONE);
        submitInfoLayout.setVisibility(toSend ? View.VISIBLE : View.GONE);
        sureButton.setVisibility(toSend ? View.VISIBLE : View.GONE);
        // A present tracking code counts as sent and shows the logistics block; the remark row
        // also needs a non-empty remark.
        boolean sent = returnGoods.expressCode != null;
        logisticsInfoLayout.setVisibility(sent ? View.VISIBLE : View.GONE);
        logisticsName.setText(returnGoods.expressName);
        logisticsSnCode.setText(returnGoods.expressCode);
        logisticsRemrak.setText(returnGoods.remark);
        remarkLayout.setVisibility(sent && returnGoods.remark != null && !returnGoods.remark.isEmpty() ? View.VISIBLE : View.GONE);
        mVerticalStepView.setSteps(returnGoods.steps);
    }

    void selectExpress() {
        // The picked item's text is itself the value later sent as the express.
        String[] expresses = getResources().getStringArray(R.array.regoods_expresses);
        new AlertDialog.Builder(this).setTitle(R.string.regoods_select_express).setItems(expresses, (dialog, which) -> {
            mExpress = expresses[which];
            selectExpress.setText(mExpress);
        }).show();
    }

    /**
     * Checks the express before the code, so with neither filled only the express message shows;
     * the trimmed code and remark are sent, and the answer redraws the page through showReturn.
     */
    void sureRegoods() {
        String code = codeEdit.getText().toString().trim();
        if (mExpress.isEmpty()) {
            ToastUtil.showShortToast(R.string.regoods_select_express);
            return;
        }
        if (code.isEmpty()) {
            ToastUtil.showShortToast(R.string.regoods_express_code_hint);
            return;
        }
        RetrofitManager.getInstance().getApiService().sendReturnExpress(mOrderSn, mExpress, code, remarkEdit.getText().toString().trim())
                .compose(RxUtil.<OrderInfo>data(this))
                .subscribe(new SimpleDisposableObserver<OrderInfo>() {
                    @Override
                    public void onNext(OrderInfo order) {
                        showReturn(order);
                    }
                });
    }
}
