/*
 * Lists one store's goods, reloading on pull-to-refresh and whenever the sort row reports a new
 * sort. Each load sends the store id from the arguments that newInstance wrote, together with the
 * current mSort. The result replaces the adapter's items. The refresh indicator is cleared when
 * the request ends, whether it succeeds or fails.
 */
package com.evmetro.znj.locallife.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.LocalLifeAdapter;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

/** A shop's goods, all of them, in the sort chosen. */
public class ShopAllGoodsFragment extends BaseFragment {
    PullToRefreshRecyclerView ptrRecyclerView;
    ShopRadioLayout shopRadioLayout;
    ImageView fabButton;
    private final LocalLifeAdapter mAdapter = new LocalLifeAdapter();
    /**
     * Holds the last sort the sort row sent. Every load passes it, including pull refreshes, so a
     * refresh keeps the chosen order.
     */
    private String mSort = "";

    public static ShopAllGoodsFragment newInstance(String storeId) {
        ShopAllGoodsFragment fragment = new ShopAllGoodsFragment();
        Bundle args = new Bundle();
        // The id goes into the arguments rather than a field, so load can read it again after the
        // fragment is recreated.
        args.putString(Constants.IntentKey.KEY_STORE_ID, storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_all_goods;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ptrRecyclerView.getRefreshableView().setAdapter(mAdapter);
        ptrRecyclerView.setOnRefreshListener(v -> load());
        // The new sort is saved before loading, so later refreshes use it as well.
        shopRadioLayout.setOnSortListener(sort -> {
            mSort = sort;
            load();
        });
        // The first load runs with mSort still at its initial value. The sort row reports nothing
        // for its default button, so this call is the only one that fills the list at first.
        load();
    }

    private void load() {
        // doFinally calls onRefreshComplete on success, error or disposal alike, so the spinner
        // never stays up after a request.
        RetrofitManager.getInstance().getLocalLifeService().getGoodsList(null, null, null, getArguments().getString(Constants.IntentKey.KEY_STORE_ID), mSort)
                .compose(RxUtil.<List<GoodsItem>>data())
                .doFinally(ptrRecyclerView::onRefreshComplete)
                .subscribe(new SimpleDisposableObserver<List<GoodsItem>>() {
                    @Override
                    public void onNext(List<GoodsItem> list) {
                        mAdapter.setItems(list);
                    }
                });
    }

    /**
     * Jumps to the first item without animating.
     */
    void backTop() {
        ptrRecyclerView.getRefreshableView().scrollToPosition(0);
    }
}
