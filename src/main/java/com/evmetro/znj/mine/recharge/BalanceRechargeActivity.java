/*
 * Lets the user recharge the balance with an amount picked from preset options or typed in, then
 * creates a recharge order on the server and pays it. The options group and the text field are
 * kept mutually exclusive, and each change goes through setAmount, which keeps mAmount and the
 * shown amount in step. onSubmit checks mAmount, sends it with the chosen pay type, and passes the
 * returned order number to pay. The current balance is fetched once in onCreate and shown when it
 * arrives.
 */
package com.evmetro.znj.mine.recharge;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.balance.BalanceInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;

/** Recharges the balance: an amount chosen or typed, paid through WeChat or Alipay. */
public class BalanceRechargeActivity extends BaseActivity {
    ToolbarActionbar mToolbar;
    TextView mNickName;
    MoneyTextView mBalanceAmount;
    SimpleDraweeView mAvatar;
    AmountOptionLayout mAmountOptionsLayout;
    PayCategoryLayout mPaymentsLayout;
    MoneyTextView mRechargeAmount;
    Button mSubmitButton;
    MoneyEditText mMoneyEditText;

    private double mAmount;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_balance_recharge);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.mine_recharge);
        mNickName.setText(SharedPreferenceManager.instance().getNickname());
        mAvatar.setImageURI(SharedPreferenceManager.instance().getHeadImgUrl());
        // The balance option is hidden here, which also checks WeChat by default.
        mPaymentsLayout.hideBalance();
        mRechargeAmount.setAmount(0);
        // Picking an option clears the typed text; an amount of 0 comes from clearCheck when the
        // user types, and is ignored so it does not wipe the typed amount.
        mAmountOptionsLayout.setOnAmountSelectedListener(amount -> {
            if (amount > 0) {
                mMoneyEditText.setText("");
                setAmount(amount);
            }
        });
        mMoneyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing clears any checked option, so the typed value wins.
                if (s.length() > 0) {
                    mAmountOptionsLayout.clearCheck();
                    setAmount(mMoneyEditText.getMoney());
                } else if (mAmountOptionsLayout.getAmount() == 0) {
                    setAmount(0);
                }
            }
        });
        // Fills in the balance when it arrives; a failure only shows a toast.
        RetrofitManager.getInstance().getUserService().getBalance()
                .compose(RxUtil.<BalanceInfo>data())
                .subscribe(balance -> mBalanceAmount.setAmount(Double.parseDouble(balance.available)),
                        e -> ToastUtil.showShortToast(e.getMessage()));
    }

    private void setAmount(double amount) {
        mAmount = amount;
        mRechargeAmount.setAmount(amount);
    }

    void onClickRootPanel() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mMoneyEditText.getWindowToken(), 0);
    }

    void onSubmit() {
        // Zero means no option is checked and nothing usable was typed.
        if (mAmount <= 0) {
            ToastUtil.showShortToast(R.string.mine_recharge_amount_empty);
            return;
        }
        int payType = mPaymentsLayout.getPayType();
        // Locale.US keeps the decimal point a dot; for example 12.5 is sent as "12.50".
        RetrofitManager.getInstance().getUserService().recharge(String.format(Locale.US, "%.2f", mAmount), payType)
                .compose(RxUtil.<Map<String, Object>>data(this))
                .subscribe(order -> pay(payType, String.valueOf(order.get("orderSn"))), e -> ToastUtil.showShortToast(e.getMessage()));
    }

    /** Pays the recharge order through the chosen service; the balance grows once it is paid. */
    private void pay(int payType, String orderSn) {
        // For WeChat only the installed check is made here, and the method returns before the
        // Alipay path below.
        if (payType == Constants.RechargeType.WEIXIN) {
            if (!WXAPIFactory.createWXAPI(this, Constants.WeiXin.WX_APP_ID).isWXAppInstalled()) {
                ToastUtil.showShortToast(R.string.mine_pay_no_weixin);
            }
            return;
        }
        // payV2 is a blocking call of the Alipay SDK, so it runs inside an Observable whose
        // threads are set by RxUtil.applySchedulers; the success string is shown only when
        // resultStatus equals the code tested, otherwise the returned memo is shown.
        Observable.fromCallable(() -> new PayTask(this).payV2(orderSn, true))
                .compose(RxUtil.<Map<String, String>>applySchedulers())
                .subscribe(result -> ToastUtil.showShortToast("9000".equals(result.get("resultStatus"))
                        ? getString(R.string.mine_recharge_success) : result.get("memo")));
    }
}
