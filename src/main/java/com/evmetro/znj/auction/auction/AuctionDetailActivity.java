/*
 * Loads the auction by id on every resume and fills the view in show. show also uses myOffer and
 * ended to decide which of the offer, cancel and ended parts are visible. While the auction is
 * still running, the end of the countdown triggers another load, so the screen moves to its ended
 * state based on the server's answer. offer passes the loaded item as JSON to
 * AuctionOrderActivity, and cancel withdraws the user's offer and then reloads.
 */
package com.evmetro.znj.auction.auction;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.PhotoBanner;
import com.evmetro.znj.auction.AuctionTimerTextView;
import com.evmetro.znj.auction.model.AuctionItem;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.google.gson.Gson;

/** An auction (KEY_AUCTION_ID): photos, name, countdown, counts, stock, description, the user's offer to make or cancel; ended, the final price. */
public class AuctionDetailActivity extends BaseActivity {
    ToolbarActionbar actionbar;
    PhotoBanner adBanner;
    TextView tvName;
    AuctionTimerTextView tvDate;
    TextView offerNum;
    TextView clickNum;
    TextView stock;
    WebView webView;
    TextView btnOffer;
    TextView btnEnd;
    RelativeLayout cancelContainer;
    MoneyTextView myOffer;
    ConstraintLayout endContainer;
    TextView endPrice;
    private int mId;
    private AuctionItem mItem;

    @Override
    protected void parserIntent() {
        // The id is 0 when the intent carries none.
        mId = getIntent().getIntExtra(Constants.IntentKey.KEY_AUCTION_ID, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionbar.setTitle(R.string.auction_detail_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on resume also refreshes this screen when the pay screen brings the user back
        // here.
        load();
    }

    private void load() {
        RetrofitManager.getInstance().getAuctionService().getAuctionDetail(mId)
                .compose(RxUtil.<AuctionItem>data(this))
                .subscribe(new SimpleDisposableObserver<AuctionItem>() {
                    @Override
                    public void onNext(AuctionItem item) {
                        show(item);
                    }
                });
    }

    private void show(AuctionItem item) {
        mItem = item;
        adBanner.setImages(item.images, null);
        tvName.setText(item.name);
        // An ended auction gets no end callback, so a countdown that has already finished does not
        // trigger another load.
        tvDate.setEndTime(item.endTime, item.ended ? null : this::load);
        offerNum.setText(getString(R.string.auction_offer_num, item.offerNum));
        clickNum.setText(getString(R.string.auction_click_num, item.clickNum));
        stock.setText(getString(R.string.auction_stock, item.stock));
        webView.loadDataWithBaseURL(null, item.desc, "text/html", "utf-8", null);
        // myOffer is a boxed Double, and null means the user has made no offer.
        boolean offered = item.myOffer != null;
        if (offered) {
            myOffer.setAmount(item.myOffer);
        }
        // Three states result. Running with no offer shows the offer button. Running with an offer
        // shows the cancel part with the user's amount. Ended hides both and shows the ended
        // button and the final-price part.
        cancelContainer.setVisibility(offered && !item.ended ? View.VISIBLE : View.GONE);
        btnOffer.setVisibility(offered || item.ended ? View.GONE : View.VISIBLE);
        btnEnd.setVisibility(item.ended ? View.VISIBLE : View.GONE);
        endContainer.setVisibility(item.ended ? View.VISIBLE : View.GONE);
        // An empty or missing offer list shows "no deal"; otherwise the current price, which is
        // the highest offer, is shown as the final price.
        endPrice.setText(item.offers == null || item.offers.isEmpty() ? getString(R.string.auction_no_deal)
                : getString(R.string.auction_end_price) + MoneyTextView.format(item.price));
    }

    void offer() {
        // The order screen opens only when mItem has loaded and toLoginIfLoggedOut returns false.
        if (mItem != null && !NavigationUtil.toLoginIfLoggedOut(this)) {
            startActivity(new Intent(this, AuctionOrderActivity.class).putExtra(Constants.IntentKey.KEY_AUCTION_DETAIL, new Gson().toJson(mItem)));
        }
    }

    void cancel() {
        // The cancel request uses the id from the intent, not the loaded item's id.
        RetrofitManager.getInstance().getAuctionService().cancelOffer(mId)
                .compose(RxUtil.ok(this))
                .subscribe(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean ok) {
                        ToastUtil.showShortToast(R.string.auction_cancel_success);
                        // Reloading redraws the buttons from the server's state after the cancel.
                        load();
                    }
                });
    }
}
