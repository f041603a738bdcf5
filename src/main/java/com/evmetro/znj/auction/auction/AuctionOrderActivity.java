/*
 * Takes the auction JSON from the intent, keeping both the raw string and the parsed item. It
 * shows the name, the start price as the input hint, and the fee. next checks the typed price and,
 * once it is accepted, forwards the same JSON together with the price string to
 * AuctionPayActivity.
 */
package com.evmetro.znj.auction.auction;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.AuctionPayActivity;
import com.evmetro.znj.auction.model.AuctionItem;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;
import com.google.gson.Gson;

/** The offer on an auction (KEY_AUCTION_DETAIL): the price, not below the start price, and the fee; next goes on to pay. */
public class AuctionOrderActivity extends BaseActivity {
    ToolbarActionbar actionbar;
    TextView tvName;
    EditText offerPrice;
    MoneyTextView freePrice;
    /**
     * The JSON is kept exactly as received so the pay screen gets the same item this screen got.
     */
    private String mJson;
    private AuctionItem mItem;

    @Override
    protected void parserIntent() {
        mJson = getIntent().getStringExtra(Constants.IntentKey.KEY_AUCTION_DETAIL);
        mItem = new Gson().fromJson(mJson, AuctionItem.class);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_order);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionbar.setTitle(R.string.auction_order_title);
        tvName.setText(mItem.name);
        offerPrice.setHint(getString(R.string.auction_order_hint, MoneyTextView.format(mItem.startPrice)));
        freePrice.setAmount(mItem.fee);
    }

    void next() {
        String price = offerPrice.getText().toString().trim();
        // Empty input is refused before any parsing. A price equal to the start price is accepted:
        // a start price of 50 allows 50 but not 49.99.
        if (TextUtils.isEmpty(price)) {
            ToastUtil.showShortToast(R.string.auction_price_empty);
        } else if (Double.parseDouble(price) < mItem.startPrice) {
            ToastUtil.showShortToast(getString(R.string.auction_price_low, MoneyTextView.format(mItem.startPrice)));
        } else {
            startActivity(new Intent(this, AuctionPayActivity.class).putExtra(Constants.IntentKey.KEY_AUCTION_DETAIL, mJson)
                    .putExtra(Constants.IntentKey.KEY_AMOUNT, price));
        }
    }
}
