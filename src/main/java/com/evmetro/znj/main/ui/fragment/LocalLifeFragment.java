/*
 * Local-life tab. It loads the home feed into a pull-to-refresh list, and on each resume it
 * refreshes the cart and unread-message badges for a logged-in user. The feed is flattened into
 * one list for LocalLifeAdapter: categories, then goods, then auctions. The remaining methods open
 * the message, search, scan and cart screens.
 */
package com.evmetro.znj.main.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.LocalLifeAdapter;
import com.evmetro.znj.locallife.bean.HomeData;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

/** The local-life tab: the categories and goods feed, search, scan, the cart and messages with their counts. */
public class LocalLifeFragment extends BaseFragment {
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    View mToolbar;
    View mTitle;
    ImageView mSearchMsg;
    BadgeView msgTips;
    BadgeView msgTipsNum;
    View mTitleBottomLine;
    View mSearchInputBox;
    ImageView qrcodeScanImage;
    FrameLayout cartBox;
    ImageView cart;
    BadgeView cartNum;
    private final LocalLifeAdapter mAdapter = new LocalLifeAdapter();

    public static LocalLifeFragment newInstance() {
        return new LocalLifeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_local_life;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        // A pull reruns the same load, which replaces every item rather than adding to them.
        mPullToRefreshRecyclerView.setOnRefreshListener((PullToRefreshBase.OnRefreshListener<RecyclerView>) v -> load());
        load();
    }

    /**
     * doFinally calls onRefreshComplete on success, error or disposal, so a manual pull's
     * indicator is ended whatever the outcome.
     */
    private void load() {
        RetrofitManager.getInstance().getLocalLifeService().getHome()
                .compose(RxUtil.<HomeData>data())
                .doFinally(mPullToRefreshRecyclerView::onRefreshComplete)
                .subscribe(new SimpleDisposableObserver<HomeData>() {
                    @Override
                    public void onNext(HomeData home) {
                        // The order fixes where each kind of row lands. For example, 3 categories,
                        // 10 goods and 2 auctions give 15 items: categories at 0-2, goods at 3-12,
                        // auctions at 13-14. A null list in HomeData throws NullPointerException
                        // here.
                        List<Object> items = new ArrayList<>(home.categories);
                        items.addAll(home.goodsList);
                        items.addAll(home.auctions);
                        mAdapter.setItems(items);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badges are reset first. A logged-out user, or a request that fails, then shows zero
        // rather than counts from an earlier resume.
        msgTips.setVisibility(View.GONE);
        cartNum.setBadgeCount(0);
        msgTipsNum.setBadgeCount(0);
        // The two counts are separate requests. Each badge updates when its own answer arrives, in
        // either order.
        if (LoginManager.checkLoginState()) {
            RetrofitManager.getInstance().getLocalLifeService().getCartCount()
                    .compose(RxUtil.<Integer>data())
                    .subscribe(new SimpleDisposableObserver<Integer>() {
                        @Override
                        public void onNext(Integer count) {
                            cartNum.setBadgeCount(count);
                        }
                    });
            RetrofitManager.getInstance().getLocalLifeService().getUnreadCount()
                    .compose(RxUtil.<Integer>data())
                    .subscribe(new SimpleDisposableObserver<Integer>() {
                        @Override
                        public void onNext(Integer count) {
                            msgTipsNum.setBadgeCount(count);
                        }
                    });
        }
    }

    void messageClick() {
        // Opens the message list without checking login, unlike the badge counts in onResume.
        NavigationUtil.toIMessageList(getContext());
    }

    void searchClick() {
        startActivity(new Intent(getContext(), SearchHomeActivity.class));
    }

    void toQrCode() {
        // Scan and cart likewise open without a login check here.
        NavigationUtil.toCaptureActivity(getContext());
    }

    void toShoppingCart() {
        NavigationUtil.toShoppingCart(getContext());
    }
}
