/*
 * Draws a rising auction in show, which is called both from the fragment's own onViewCreated and
 * from the activity's later loads with the latest item. show rebuilds the offer rows every time,
 * listing three or all of them according to mShowAll; showAllOffer flips that flag and redraws
 * from the kept mItem. The other actions open the offer screen after a login check, the
 * institution screen with the item as JSON, the rules page by its URL, and the product detail by
 * goods id.
 */
package com.evmetro.znj.auction.riseauction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.AuctionTimerTextView;
import com.evmetro.znj.auction.model.AuctionItem;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.google.gson.Gson;

/** The rising auction's item: photos, countdown, start and step price, offers (three or all), offer, rules, institution, product. */
public class AuctionRiseDetailInfoFragment extends BaseFragment {
    /**
     * The number of offers shown while folded; the show-all control appears only when there are
     * more than this.
     */
    private static final int FOLDED = 3;
    SlidingLayout mSlidingLayout;
    AuctionTimerTextView tv_auction_end_time;
    TextView tv_introduce;
    MoneyTextView tv_start_price;
    MoneyTextView tv_add_price;
    TextView tv_auction_time_limit;
    TextView tv_offer_price;
    TextView tv_offer_price2;
    TextView tv_no_price;
    TextView tv_product_gone;
    TextView tv_check_all_offerprice_list;
    LinearLayout ll_all_offer_price;
    LinearLayout ll_show_all_price;
    private AuctionItem mItem;
    private boolean mShowAll;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auction_rise_detail_info;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        show(((AuctionRiseDetailActivity) getActivity()).mItem);
    }

    void show(AuctionItem item) {
        mItem = item;
        // Only the images are filled in, because the sliding layout takes a GoodsItem.
        GoodsItem goods = new GoodsItem();
        goods.images = item.images;
        mSlidingLayout.setGoods(goods);
        // When the countdown ends on a running auction, the activity reloads the auction.
        tv_auction_end_time.setEndTime(item.endTime, item.ended ? null : ((AuctionRiseDetailActivity) getActivity())::load);
        tv_introduce.setText(item.name);
        tv_start_price.setAmount(item.startPrice);
        tv_add_price.setAmount(item.addPrice);
        tv_auction_time_limit.setText(item.timeLimit);
        // With no offers, a running auction shows the second offer button and the no-price text,
        // and an ended one shows the no-price text and the gone notice. With offers, the first
        // offer button shows the price and is enabled only while the auction runs.
        boolean none = item.offers.isEmpty();
        String price = MoneyTextView.format(item.price);
        tv_offer_price.setText(getString(item.ended ? R.string.auction_rise_deal : R.string.auction_rise_offer, price));
        tv_offer_price.setEnabled(!item.ended);
        tv_offer_price.setVisibility(none ? View.GONE : View.VISIBLE);
        tv_offer_price2.setVisibility(none && !item.ended ? View.VISIBLE : View.GONE);
        tv_no_price.setVisibility(none ? View.VISIBLE : View.GONE);
        tv_product_gone.setVisibility(none && item.ended ? View.VISIBLE : View.GONE);
        ll_show_all_price.setVisibility(item.offers.size() > FOLDED ? View.VISIBLE : View.GONE);
        tv_check_all_offerprice_list.setText(mShowAll ? getString(R.string.auction_offers_fold) : getString(R.string.auction_offers_all, item.offers.size()));
        ll_all_offer_price.removeAllViews();
        // Example: 5 offers folded give subList(0, 3); 2 offers give both, since min(3, 2) = 2;
        // unfolded, all 5 are shown.
        for (AuctionItem.Offer offer : item.offers.subList(0, mShowAll ? item.offers.size() : Math.min(FOLDED, item.offers.size()))) {
            // Passing the container with false applies its layout parameters without attaching the
            // view; addView attaches it.
            TextView line = (TextView) getLayoutInflater().inflate(R.layout.item_local_life_name, ll_all_offer_price, false);
            line.setText(offer.nickName + "  " + MoneyTextView.format(offer.price) + "\n" + offer.time);
            ll_all_offer_price.addView(line);
        }
    }

    void offerPrice() {
        if (!NavigationUtil.toLoginIfLoggedOut(getContext())) {
            startActivity(new Intent(getContext(), AuctionRiseOrderActivity.class).putExtra(Constants.IntentKey.KEY_AUCTION_DETAIL, new Gson().toJson(mItem)));
        }
    }

    void offerPrice2() {
        // The button shown when there are no offers leads to the same offer screen.
        offerPrice();
    }

    void showAllOffer() {
        mShowAll = !mShowAll;
        show(mItem);
    }

    void toInstitution() {
        startActivity(new Intent(getContext(), AuctionRiseProviderActivity.class).putExtra(Constants.IntentKey.KEY_AUCTION_DETAIL, new Gson().toJson(mItem)));
    }

    void toRule() {
        NavigationUtil.toHtml5(getContext(), mItem.ruleUrl);
    }

    void toProductDetail() {
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.IntentKey.KEY_GOODS_ID, mItem.goodsId);
        NavigationUtil.toProductDetail(getContext(), bundle);
    }
}
