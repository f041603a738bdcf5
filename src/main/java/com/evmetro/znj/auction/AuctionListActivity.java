/*
 * Lists auctions in a RecyclerView under two tabs and reloads from the auction service on every
 * resume and on every tab change. The type taken from the intent decides the toolbar title and the
 * tab labels. In load, that type and the selected tab together choose the auction type, the status
 * and the mine flag sent with the request. Each row shows the name and price and opens the
 * auction's detail screen for its own type and id.
 */
package com.evmetro.znj.auction;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.auction.model.AuctionItem;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ListAdapter;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

/**
 * Auctions of a type (KEY_AUCTION_TYPE: Constants.AuctionType.KEY_AUCTION or KEY_AUCTION_RISE),
 * under way and past by tab; without a type the user's own, by type. A tap opens the auction.
 */
public class AuctionListActivity extends BaseActivity {
    private int mType;
    private TabLayout mTabLayout;

    /**
     * Rows reuse a single layout, and the cast requires that item_local_life_name's root view is a
     * TextView.
     */
    private final ListAdapter<AuctionItem> mAdapter = new ListAdapter<>(R.layout.item_local_life_name, (view, item, position) -> {
        ((TextView) view).setText(item.name + "\n" + getString(R.string.auction_price, item.price));
        view.setOnClickListener(v -> NavigationUtil.toAuctionDetail(this, item.type, item.id));
    });

    @Override
    protected void parserIntent() {
        // 0 is the default when the intent carries no type, and the rest of the screen treats 0 as
        // "the user's own auctions".
        mType = getIntent().getIntExtra(Constants.IntentKey.KEY_AUCTION_TYPE, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_order_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(mType == 0 ? R.string.auction_mine_title
                : mType == Constants.AuctionType.KEY_AUCTION ? R.string.auction_title : R.string.auction_rise_title);
        RecyclerView list = findViewById(R.id.order_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        mTabLayout = findViewById(R.id.order_list_tabs);
        // With type 0 the two tabs split plain from rising auctions; otherwise they split under
        // way from past.
        mTabLayout.addTab(mTabLayout.newTab().setText(mType == 0 ? R.string.auction_tab_auction : R.string.auction_tab_under));
        mTabLayout.addTab(mTabLayout.newTab().setText(mType == 0 ? R.string.auction_tab_rise : R.string.auction_tab_history));
        // Only a change of tab reloads the list; reselecting the current tab does nothing.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                load();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the rows after the user comes back from a detail
        // screen, where an offer may have changed them.
        load();
    }

    private void load() {
        // Example: with mType 0 and the second tab selected, type becomes KEY_AUCTION_RISE, and
        // because second is true the status is HISTORY_AUCTION_RISE, sent with mine 1. With mType
        // KEY_AUCTION and the first tab, the status is UNDER_AUCTION, sent with mine 0.
        boolean second = mTabLayout.getSelectedTabPosition() == 1;
        int type = mType != 0 ? mType : second ? Constants.AuctionType.KEY_AUCTION_RISE : Constants.AuctionType.KEY_AUCTION;
        boolean rise = type == Constants.AuctionType.KEY_AUCTION_RISE;
        int status = second ? (rise ? Constants.AuctionType.HISTORY_AUCTION_RISE : Constants.AuctionType.HISTORY_AUCTION)
                : rise ? Constants.AuctionType.UNDER_AUCTION_RISE : Constants.AuctionType.UNDER_AUCTION;
        RetrofitManager.getInstance().getAuctionService().getAuctionList(type, status, mType == 0 ? 1 : 0)
                .compose(RxUtil.<List<AuctionItem>>data(this))
                .subscribe(new SimpleDisposableObserver<List<AuctionItem>>() {
                    @Override
                    public void onNext(List<AuctionItem> list) {
                        // Each response replaces the whole list rather than adding to it.
                        mAdapter.setData(list);
                    }
                });
    }
}
