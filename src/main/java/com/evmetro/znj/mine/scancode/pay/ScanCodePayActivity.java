/*
 * Lets the user pay a scanned shop an amount they type. The shop comes from the intent extra set
 * by the scanner, and onCreate shows its icon and name. A TextWatcher keeps the total in step with
 * the edit box. getAmount is the one parser for the typed text, used for both the live total and
 * the confirm check. onConfirmClick sends the shop name, the amount with two decimals and the
 * chosen pay type, and closes the screen on success.
 */
package com.evmetro.znj.mine.scancode.pay;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Locale;

/** Pays a shop whose code was scanned: the amount typed, through the pay option chosen. */
public class ScanCodePayActivity extends BaseActivity {
    ToolbarActionbar toolBar;
    SimpleDraweeView shopIcon;
    TextView shopName;
    EditText payPreiceEdit;
    TextView totalPreice;
    TextView rmbTv;
    TextView confirmButtonTv;
    PayCategoryLayout mPayOptions;

    /**
     * Set from the intent and dereferenced in onCreate, so the screen needs the KEY_SCANPAY_BEAN
     * extra.
     */
    private ScanPayShop mShop;

    @Override
    protected void parserIntent() {
        mShop = (ScanPayShop) getIntent().getSerializableExtra(Constants.IntentKey.KEY_SCANPAY_BEAN);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_scan_code_pay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.mine_scan_pay);
        shopIcon.setImageURI(mShop.icon);
        shopName.setText(mShop.name);
        rmbTv.setText(R.string.mine_rmb);
        // The total starts at zero before anything is typed.
        totalPreice.setText(MoneyTextView.format(0));
        payPreiceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reformats after every edit, so an empty box or partial text shows as 0.
                totalPreice.setText(MoneyTextView.format(getAmount()));
            }
        });
    }

    private double getAmount() {
        try {
            // Text such as "12.5" gives 12.5; empty text or text that is not a number lands in the
            // catch and counts as 0.
            return Double.parseDouble(payPreiceEdit.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    void onConfirmClick() {
        // Stops zero and negative amounts, and so also any text that does not parse.
        if (getAmount() <= 0) {
            ToastUtil.showShortToast(R.string.mine_scan_pay_amount_empty);
            return;
        }
        // Locale.US keeps the decimal point a dot whatever the device locale; 12.5 is sent as
        // "12.50" and 3.456 rounds to "3.46".
        RetrofitManager.getInstance().getUserService().scanPay(mShop.name, String.format(Locale.US, "%.2f", getAmount()), mPayOptions.getPayType())
                .compose(RxUtil.ok(this))
                .subscribe(ok -> {
                    ToastUtil.showShortToast(R.string.pay_success_title);
                    finish();
                }, e -> ToastUtil.showShortToast(e.getMessage()));
    }
}
