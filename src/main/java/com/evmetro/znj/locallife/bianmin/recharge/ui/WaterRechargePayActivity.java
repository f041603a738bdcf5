/*
 * Loads one account's bill from the recharge service and shows exactly one of four state boxes:
 * ready to pay, nothing to pay, no account or no service. Paying asks the service for an order in
 * the chosen pay category and hands it to RechargePayHelper. That helper's success callback calls
 * loadBill again, so the visible box follows whatever status the service reports next.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bianmin.recharge.RechargePayHelper;
import com.evmetro.znj.locallife.bianmin.recharge.model.RechargeBill;
import com.evmetro.znj.locallife.bianmin.recharge.model.RechargeOrder;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/** The bill of one account (Constants.IntentKey.KEY_ACCOUNT_ID): the amount due and pay now, or why there is none. */
public class WaterRechargePayActivity extends BaseActivity {
    /**
     * The array is indexed directly by bill.type, so type 2 shows R.drawable.bianmin_type_power.
     * Slot 0 holds 0 rather than a drawable.
     */
    private static final int[] TYPE_IMAGES = {0, R.drawable.bianmin_type_water, R.drawable.bianmin_type_power, R.drawable.bianmin_type_gas};

    ToolbarActionbar mToolbar;
    View mReadyToPay;
    View mNoPay;
    View mNoService;
    View mNoAccount;
    TextView mNoPayAccountTextView;
    ImageView mTypeImage;
    TextView mTypeText;
    TextView mTypeKind;
    TextView mNoneTypeText;
    TextView mNoneTypeKind;
    TextView mPayNum;
    TextView mAccount;
    ImageView mErrorImage;
    TextView mErrorMsg;
    PayCategoryLayout mPayOptions;

    private int mAccountId;

    public static void start(Context context, int accountId) {
        context.startActivity(new Intent(context, WaterRechargePayActivity.class).putExtra(Constants.IntentKey.KEY_ACCOUNT_ID, accountId));
    }

    @Override
    protected void parserIntent() {
        // The id defaults to 0 when the extra is absent; start always puts it.
        mAccountId = getIntent().getIntExtra(Constants.IntentKey.KEY_ACCOUNT_ID, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_water_recharge_pay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.bianmin_pay_title);
        loadBill();
    }

    private void loadBill() {
        RetrofitManager.getInstance().getRechargeService().getBill(mAccountId)
                .compose(RxUtil.<RechargeBill>data(this))
                .subscribe(new SimpleDisposableObserver<RechargeBill>() {
                    @Override
                    public void onNext(RechargeBill bill) {
                        show(bill);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the no-service box with the error's message in
                        // place of the default text.
                        showState(mNoService);
                        mErrorMsg.setText(e.getMessage());
                    }
                });
    }

    private void show(RechargeBill bill) {
        mTypeImage.setImageResource(TYPE_IMAGES[bill.type]);
        mTypeText.setText(bill.typeName);
        mTypeKind.setText(bill.company);
        mAccount.setText(bill.account);
        mPayNum.setText(getString(R.string.mine_yuan, bill.amount));
        // The same type, company and account go into both the ready-to-pay and the no-pay boxes,
        // so whichever box showState picks is already filled.
        mNoneTypeText.setText(bill.typeName);
        mNoneTypeKind.setText(bill.company);
        mNoPayAccountTextView.setText(bill.account);
        // This resets to the standard no-service text, so a message left by an earlier onError
        // does not linger when a later bill lands in the no-service case.
        mErrorMsg.setText(R.string.bianmin_no_service);
        // Any status other than READY_TO_PAY, NO_PAY or NO_ACCOUNT falls through to the no-service
        // box.
        showState(bill.status == RechargeBill.READY_TO_PAY ? mReadyToPay : bill.status == RechargeBill.NO_PAY ? mNoPay
                : bill.status == RechargeBill.NO_ACCOUNT ? mNoAccount : mNoService);
    }

    private void showState(View state) {
        // The loop walks all four boxes and hides every one except the target.
        for (View box : new View[]{mReadyToPay, mNoPay, mNoService, mNoAccount}) {
            box.setVisibility(box == state ? View.VISIBLE : View.GONE);
        }
    }

    void waterRechargePayNow() {
        // The pay type is read once and reused for both payBill and RechargePayHelper.pay, so the
        // order and the payment use the same category even if the selection changes in between.
        int payType = mPayOptions.getPayType();
        RetrofitManager.getInstance().getRechargeService().payBill(mAccountId, payType)
                .compose(RxUtil.<RechargeOrder>data(this))
                .subscribe(new SimpleDisposableObserver<RechargeOrder>() {
                    @Override
                    public void onNext(RechargeOrder order) {
                        RechargePayHelper.pay(WaterRechargePayActivity.this, order, payType, () -> {
                            ToastUtil.showShortToast(R.string.bianmin_pay_success);
                            loadBill();
                        });
                    }
                });
    }
}
