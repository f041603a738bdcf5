/*
 * Shows the current price and wires the quick-add item so that each chosen amount writes price
 * plus amount into the input, to two decimals. order checks the input against the lowest allowed
 * offer. It then posts the offer to the auction service with no address or remark and closes the
 * screen on success.
 */
package com.evmetro.znj.auction.riseauction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.model.AuctionItem;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.google.gson.Gson;

import java.util.Locale;

/** An offer on a rising auction (KEY_AUCTION_DETAIL): above the current price by at least a step, typed or added in steps; paid from the balance. */
public class AuctionRiseOrderActivity extends BaseActivity {
    ToolbarActionbar mTool;
    TextView tv_current_price;
    EditText et_user_price;
    AuctionRiseOrderItem fastAddItem;
    private AuctionItem mItem;

    @Override
    protected void parserIntent() {
        mItem = new Gson().fromJson(getIntent().getStringExtra(Constants.IntentKey.KEY_AUCTION_DETAIL), AuctionItem.class);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_rise_order);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTool.setTitle(R.string.auction_rise_order_title);
        tv_current_price.setText(getString(R.string.auction_current_price) + MoneyTextView.format(mItem.price));
        // Example: a price of 100 and a chosen amount of 20 writes 120.00; Locale.CHINA keeps the
        // decimal separator a dot.
        fastAddItem.setStep(mItem.addPrice, amount -> et_user_price.setText(String.format(Locale.CHINA, "%.2f", mItem.price + amount)));
    }

    void order() {
        String price = et_user_price.getText().toString().trim();
        // The first offer may equal the current price, while later offers must exceed it by at
        // least a step. Example: with price 100 and step 10, the least is 110 when offers exist
        // and 100 when none do.
        double least = mItem.price + (mItem.offers.isEmpty() ? 0 : mItem.addPrice);
        if (TextUtils.isEmpty(price)) {
            ToastUtil.showShortToast(R.string.auction_price_empty);
        } else if (Double.parseDouble(price) < least) {
            ToastUtil.showShortToast(getString(R.string.auction_price_low, MoneyTextView.format(least)));
        } else {
            RetrofitManager.getInstance().getAuctionService().offer(mItem.id, price, null, null)
                    .compose(RxUtil.ok(this))
                    .subscribe(new SimpleDisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean ok) {
                            ToastUtil.showShortToast(R.string.auction_pay_success);
                            // Finishing returns to the detail screen, whose onResume reloads the
                            // auction.
                            finish();
                        }
                    });
        }
    }

    /**
     * Hides the soft keyboard when the layout around the input is tapped.
     */
    void clickLayout() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_user_price.getWindowToken(), 0);
    }
}
