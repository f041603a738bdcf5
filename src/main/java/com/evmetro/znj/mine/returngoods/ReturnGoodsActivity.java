/*
 * Starts a return for the first goods of the OrderInfo in the intent, in one of two modes chosen
 * by physical == 1. Physical goods get an inflated form with a count, a refund amount and a
 * reason; other orders host a VirtualFragment listing vouchers. submit builds the request for the
 * mode, and the physical flag of the answer decides whether ReGoodsDetailActivity or
 * ReGoodsSuccessActivity follows.
 */
package com.evmetro.znj.mine.returngoods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAccountLayout;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAddnumLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.Observable;

/** Returns an order's goods (KEY_ORDER_INFO): by express once agreed, or unused vouchers refunded at once (VirtualFragment). */
public class ReturnGoodsActivity extends BaseActivity {
    ToolbarActionbar actionbar;
    LinearLayout returngoods_sended_ll;
    TextView submitButton;
    SimpleDraweeView goodsImg;
    TextView goodsName;
    TextView goodsNum;
    TextView goodsPrice;

    private OrderInfo mOrder;
    /**
     * These three fields are set only for physical orders, and submit reads them only on that
     * branch.
     */
    private RegoodsAddnumLayout mAddnum;
    private RegoodsAccountLayout mAccount;
    private EditText mExplain;

    @Override
    protected void parserIntent() {
        mOrder = (OrderInfo) getIntent().getSerializableExtra(Constants.IntentKey.KEY_ORDER_INFO);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_return_goods);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderInfo.Goods goods = mOrder.goods.get(0);
        actionbar.setTitle(mOrder.physical == 1 ? R.string.regoods_title : R.string.regoods_refund_title);
        goodsName.setText(goods.name);
        goodsNum.setText(getString(R.string.order_goods_num, goods.count));
        goodsPrice.setText(MoneyTextView.format(goods.price));
        if (mOrder.physical == 1) {
            // The lookups follow the inflate because these views exist only in the inflated
            // layout.
            getLayoutInflater().inflate(R.layout.layout_regoods_physical, returngoods_sended_ll, true);
            mAddnum = findViewById(R.id.regoods_addnum);
            mAccount = findViewById(R.id.regoods_account);
            mExplain = findViewById(R.id.regoods_explain_edit);
            // setMax starts the count at the bought count and reports it at once, so the amount
            // shows immediately; it is capped by the order total, e.g. price 25, count 3, total 70
            // gives 70 rather than 75.
            mAddnum.setMax(goods.count, count -> mAccount.setAmount(Math.min(goods.price * count, mOrder.amount)));
        } else if (savedInstanceState == null) {
            // Added only on a fresh start, since after recreation the fragment manager restores
            // the existing fragment under the same tag.
            getSupportFragmentManager().beginTransaction().add(R.id.regoods_fragment_container,
                    VirtualFragment.newInstance(mOrder), Constants.RETURNGOODS_FRAMENT_TAG).commit();
        }
    }

    void submit() {
        Observable<JsonCallback<OrderInfo>> request;
        if (mOrder.physical == 1) {
            // An empty reason means none was picked in RegoodsAccountLayout.
            if (mAccount.getReason().isEmpty()) {
                ToastUtil.showShortToast(R.string.regoods_reason);
                return;
            }
            request = RetrofitManager.getInstance().getApiService().applyReturn(mOrder.orderSn, mAddnum.getCount(),
                    mAccount.getReason(), mExplain.getText().toString().trim());
        } else {
            // Found by the same tag used when it was added in onCreate.
            VirtualFragment fragment = (VirtualFragment) getSupportFragmentManager().findFragmentByTag(Constants.RETURNGOODS_FRAMENT_TAG);
            if (fragment.getCodes().isEmpty()) {
                ToastUtil.showShortToast(R.string.regoods_vouchers_empty);
                return;
            }
            if (fragment.getReason().isEmpty()) {
                ToastUtil.showShortToast(R.string.regoods_reason);
                return;
            }
            // Selected voucher codes are sent as one comma-joined string, e.g. X and Y become X,Y.
            request = RetrofitManager.getInstance().getApiService().refundVouchers(mOrder.orderSn,
                    TextUtils.join(",", fragment.getCodes()), fragment.getReason());
        }
        request.compose(RxUtil.<OrderInfo>data(this))
                .subscribe(new SimpleDisposableObserver<OrderInfo>() {
                    @Override
                    public void onNext(OrderInfo order) {
                        // The answer's own physical flag picks the next screen: the return
                        // progress by order number, or the refund result with the whole order.
                        if (order.physical == 1) {
                            startActivity(new Intent(ReturnGoodsActivity.this, ReGoodsDetailActivity.class)
                                    .putExtra(Constants.IntentKey.KEY_ORDERID, order.orderSn));
                        } else {
                            startActivity(new Intent(ReturnGoodsActivity.this, ReGoodsSuccessActivity.class)
                                    .putExtra(Constants.IntentKey.KEY_ORDER_INFO, order));
                        }
                        // Finishing removes the form from the back stack after either path.
                        finish();
                    }
                });
    }

    void toGoodsDetail() {
        Bundle bundle = new Bundle();
        // Opens the product page of the first goods only.
        bundle.putInt(Constants.IntentKey.KEY_GOODS_ID, mOrder.goods.get(0).goodsId);
        NavigationUtil.toProductDetail(this, bundle);
    }
}
