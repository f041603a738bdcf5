/*
 * Confirms an order for either one product bought directly (goods id, standard, count) or a set of
 * cart items (cart ids), then submits it and starts payment. The confirm answer decides which
 * sections appear: the recipient when physical is 1, and the traveller picker when needTraveller
 * is 1. Its coupons go to PromotionLayout, whose selection drives showAmount and, through it, the
 * submit button. Submitting checks the address and travellers and asks for a verification code at
 * large amounts. The created order then goes to pay, which routes by order status and pay
 * category.
 */
package com.evmetro.znj.locallife.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.dialog.SelectingTravellersDialogFragment;
import com.evmetro.znj.mine.address.bean.Address;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.mine.settings.visitor.Visitor;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** The order confirmation of the goods bought now or the cart items: recipient, travellers, coupons, pay category, submit. */
public class PayActivity extends BaseActivity {
    private ToolbarActionbar mToolbar;
    private RecipientLayout mRecipient;
    private LinearLayout mGoodsContainer;
    private TextView mTravellers;
    private PromotionLayout mPromotion;
    private SummaryAmountLayout mSummary;
    private PayCategoryLayout mPayCategory;
    private SubmitLayout mSubmit;
    private VerifyCodeLayout mVerifyCode;

    private int mGoodsId;
    private String mStandard;
    private int mCount;
    /**
     * When cart ids are present, both requests send the goods id as null and the order comes from
     * the cart. Otherwise the single goods id, standard and count are used.
     */
    private String mCartIds;
    private OrderConfirm mConfirm;
    private List<Visitor> mSelectedTravellers = new ArrayList<>();
    /**
     * This is the amount to pay as last computed by showAmount; onSubmit compares it with the
     * verification limit.
     */
    private double mAmount;

    @Override
    protected void parserIntent() {
        mGoodsId = getIntent().getIntExtra(Constants.IntentKey.KEY_GOODS_ID, 0);
        mStandard = getIntent().getStringExtra(Constants.IntentKey.KEY_STRING);
        mCount = getIntent().getIntExtra(Constants.IntentKey.KEY_COUNT, 1);
        mCartIds = getIntent().getStringExtra(Constants.IntentKey.KEY_LIST);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_pay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar = findViewById(R.id.toolbar);
        mRecipient = findViewById(R.id.pay_recipient);
        mGoodsContainer = findViewById(R.id.pay_goods_container);
        mTravellers = findViewById(R.id.pay_travellers);
        mPromotion = findViewById(R.id.pay_promotion);
        mSummary = findViewById(R.id.pay_summary);
        mPayCategory = findViewById(R.id.pay_category);
        mSubmit = findViewById(R.id.pay_submit_layout);
        mVerifyCode = findViewById(R.id.pay_verify_code);
        mToolbar.setTitle(R.string.pay_title);
        // The dialog receives the current selection and returns a new list, which replaces it. The
        // names are shown joined by "、", or the choose prompt appears when the list is empty.
        mTravellers.setOnClickListener(v -> SelectingTravellersDialogFragment.newInstance(mSelectedTravellers, travellers -> {
            mSelectedTravellers = travellers;
            List<String> names = new ArrayList<>();
            for (Visitor visitor : travellers) {
                names.add(visitor.name);
            }
            mTravellers.setText(travellers.isEmpty() ? getString(R.string.pay_travellers_choose) : TextUtils.join("、", names));
        }).show(getSupportFragmentManager(), "travellers"));
        RetrofitManager.getInstance().getApiService().getOrderConfirm(mCartIds == null ? mGoodsId : null, mStandard, mCount, mCartIds)
                .compose(RxUtil.<OrderConfirm>data(this))
                .subscribe(new SimpleDisposableObserver<OrderConfirm>() {
                    @Override
                    public void onNext(OrderConfirm confirm) {
                        showConfirm(confirm);
                    }
                });
    }

    private void showConfirm(OrderConfirm confirm) {
        mConfirm = confirm;
        for (OrderInfo.Goods goods : confirm.goods) {
            TextView line = (TextView) getLayoutInflater().inflate(R.layout.item_pay_goods, mGoodsContainer, false);
            line.setText(getString(R.string.pay_goods_line, goods.name, goods.standard, MoneyTextView.format(goods.price), goods.count));
            mGoodsContainer.addView(line);
        }
        mRecipient.setVisibility(confirm.physical == 1 ? View.VISIBLE : View.GONE);
        mTravellers.setVisibility(confirm.needTraveller == 1 ? View.VISIBLE : View.GONE);
        if (confirm.physical == 1) {
            RetrofitManager.getInstance().getUserService().getAddressList()
                    .compose(RxUtil.<List<Address>>data())
                    .subscribe(new SimpleDisposableObserver<List<Address>>() {
                        @Override
                        public void onNext(List<Address> list) {
                            for (Address address : list) {
                                // Only the first default address is taken, and only while no
                                // recipient is set, so an address already in place is not
                                // overwritten.
                                if (address.isDefault == 1 && mRecipient.getAddress() == null) {
                                    mRecipient.setAddress(address);
                                }
                            }
                        }
                    });
        }
        mRecipient.setAddress(null);
        // Setting the coupons calls showAmount at once through PromotionLayout's select(null), so
        // the amount and submit button appear before any coupon is picked.
        mPromotion.setCoupons(confirm.coupons, this::showAmount);
    }

    private void showAmount() {
        // The discount is capped at the goods amount and never reduces freight. Goods 50, freight
        // 10 and an 80 coupon give a discount of 50 and an mAmount of 10.
        double coupons = mPromotion.getSelected() == null ? 0 : Math.min(mPromotion.getSelected().denomination, mConfirm.goodsAmount);
        mAmount = mConfirm.goodsAmount + mConfirm.freight - coupons;
        mSummary.setAmount(mConfirm.goodsAmount, mConfirm.freight, coupons);
        mSubmit.setAmount(mAmount, this::onSubmit);
    }

    private void onSubmit() {
        // The checks run in order: missing address, missing travellers, then the amount. At or
        // above LIMIT_MONEY the verify-code layout collects a code and calls submit with it; below
        // the limit, submit gets null.
        if (mConfirm.physical == 1 && mRecipient.getAddress() == null) {
            ToastUtil.showShortToast(R.string.pay_recipient_choose);
        } else if (mConfirm.needTraveller == 1 && mSelectedTravellers.isEmpty()) {
            ToastUtil.showShortToast(R.string.pay_travellers_empty);
        } else if (mAmount >= Constants.LIMIT_MONEY) {
            mVerifyCode.show(this::submit);
        } else {
            submit(null);
        }
    }

    private void submit(String vcode) {
        List<String> visitorIds = new ArrayList<>();
        for (Visitor visitor : mSelectedTravellers) {
            // Traveller ids are joined with commas, and with no travellers an empty string is
            // sent. Address and coupon ids go as null when none is chosen.
            visitorIds.add(String.valueOf(visitor.id));
        }
        int payType = mPayCategory.getPayType();
        RetrofitManager.getInstance().getApiService().submitOrder(mCartIds == null ? mGoodsId : null, mStandard, mCount, mCartIds,
                mRecipient.getAddress() == null ? null : mRecipient.getAddress().id,
                mPromotion.getSelected() == null ? null : mPromotion.getSelected().id,
                TextUtils.join(",", visitorIds), payType, vcode)
                .compose(RxUtil.<OrderInfo>data(this))
                .subscribe(new SimpleDisposableObserver<OrderInfo>() {
                    @Override
                    public void onNext(OrderInfo order) {
                        // The verification layout is hidden once the order exists, before payment
                        // starts.
                        mVerifyCode.setVisibility(View.GONE);
                        pay(PayActivity.this, order, payType);
                    }
                });
    }

    /**
     * Routes a created order. One not in ORDER_NOT_PAY goes straight to the pay-success screen.
     * WeChat orders go to the waiting-payment screen, after a toast if the WeChat app is missing.
     * Any other pay type runs the Alipay PayTask. The calling activity is finished in every
     * branch.
     */
    public static void pay(Activity activity, OrderInfo order, int payType) {
        if (order.status != Constants.OrderStatus.ORDER_NOT_PAY) {
            NavigationUtil.toPaySuccess(activity, order);
        } else if (payType == Constants.RechargeType.WEIXIN) {
            if (!WXAPIFactory.createWXAPI(activity, Constants.WeiXin.WX_APP_ID).isWXAppInstalled()) {
                ToastUtil.showShortToast(R.string.mine_pay_no_weixin);
            }
            NavigationUtil.toWaitingPayment(activity, order);
        } else {
            // The PayTask call is wrapped in fromCallable and composed with applySchedulers. Only
            // a resultStatus of "9000" opens the order detail; anything else toasts memo and opens
            // the waiting-payment screen.
            Observable.fromCallable(() -> new PayTask(activity).payV2(order.orderSn, true))
                    .compose(RxUtil.<Map<String, String>>applySchedulers())
                    .subscribe(result -> {
                        if ("9000".equals(result.get("resultStatus"))) {
                            NavigationUtil.toOrderDetail(activity, order);
                        } else {
                            ToastUtil.showShortToast(result.get("memo"));
                            NavigationUtil.toWaitingPayment(activity, order);
                        }
                        activity.finish();
                    });
            // This branch returns early because it finishes the activity inside the callback, once
            // the pay result arrives; the other branches fall through to the finish below.
            return;
        }
        activity.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An address returned from a screen started with REQUEST_CODE_1 replaces the recipient,
        // including one filled from the default.
        if (requestCode == Constants.REQUEST_CODE_1 && resultCode == RESULT_OK) {
            mRecipient.setAddress((Address) data.getSerializableExtra(Constants.IntentKey.KEY_ADDRESS_ITEM));
        }
    }
}
