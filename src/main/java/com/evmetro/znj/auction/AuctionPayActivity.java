/*
 * Builds the payment screen from the auction JSON and the offer price carried in the intent. It
 * shows the offer, the fee and their sum, plus the user's available balance fetched from the user
 * service. pay posts the offer, with the chosen address id and the remark, to the auction service.
 * On success it returns to the auction detail screen using CLEAR_TOP and SINGLE_TOP. A recipient
 * picked elsewhere comes back through onActivityResult under REQUEST_CODE_1 and replaces the
 * address in the recipient layout.
 */
package com.evmetro.znj.auction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.auction.AuctionDetailActivity;
import com.evmetro.znj.auction.model.AuctionItem;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.RecipientLayout;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.mine.address.bean.Address;
import com.evmetro.znj.mine.balance.BalanceInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.google.gson.Gson;

/** Pays an auction's offer (KEY_AUCTION_DETAIL, price KEY_AMOUNT) and its fee from the balance, with the recipient and a remark; back to the auction. */
public class AuctionPayActivity extends BaseActivity {
    ToolbarActionbar mTool;
    RecipientLayout mRecipientLayout;
    TextView tvName;
    MoneyTextView offerPrice;
    RelativeLayout relFee;
    MoneyTextView freePrice;
    View remarkContainer;
    RelativeLayout relNum;
    TextView tvNum;
    TextView availableMoney;
    MoneyTextView payMoney;
    ClearEditText etRemark;
    private AuctionItem mItem;
    private String mPrice;

    @Override
    protected void parserIntent() {
        // The item arrives as JSON produced by Gson on the order screen.
        mItem = new Gson().fromJson(getIntent().getStringExtra(Constants.IntentKey.KEY_AUCTION_DETAIL), AuctionItem.class);
        // mPrice stays a string: it is parsed only for display and is sent to the server exactly
        // as the user typed it.
        mPrice = getIntent().getStringExtra(Constants.IntentKey.KEY_AMOUNT);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_pay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTool.setTitle(R.string.auction_pay_title);
        // The screen starts with no address; a chosen one arrives later through onActivityResult.
        mRecipientLayout.setAddress(null);
        tvName.setText(mItem.name);
        offerPrice.setAmount(Double.parseDouble(mPrice));
        freePrice.setAmount(mItem.fee);
        // The total is the offer plus the fee; for example, an offer of 100 with a fee of 5 shows
        // 105 to pay.
        payMoney.setAmount(Double.parseDouble(mPrice) + mItem.fee);
        RetrofitManager.getInstance().getUserService().getBalance()
                .compose(RxUtil.<BalanceInfo>data(this))
                .subscribe(new SimpleDisposableObserver<BalanceInfo>() {
                    @Override
                    public void onNext(BalanceInfo balance) {
                        availableMoney.setText(getString(R.string.auction_available_money, balance.available));
                    }
                });
    }

    void pay() {
        Address address = mRecipientLayout.getAddress();
        // When no address is chosen, null is sent as addressId instead of an id.
        RetrofitManager.getInstance().getAuctionService().offer(mItem.id, mPrice, address == null ? null : String.valueOf(address.id),
                etRemark.getText().toString())
                .compose(RxUtil.ok(this))
                .subscribe(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean ok) {
                        ToastUtil.showShortToast(R.string.auction_pay_success);
                        // With CLEAR_TOP and SINGLE_TOP, an AuctionDetailActivity already in the
                        // task is brought forward and the screens above it finish; its onResume
                        // then reloads the auction.
                        startActivity(new Intent(AuctionPayActivity.this, AuctionDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CODE_1 carries an address; a cancelled pick keeps
        // the current address.
        if (requestCode == Constants.REQUEST_CODE_1 && resultCode == RESULT_OK) {
            mRecipientLayout.setAddress((Address) data.getSerializableExtra(Constants.IntentKey.KEY_ADDRESS_ITEM));
        }
    }
}
