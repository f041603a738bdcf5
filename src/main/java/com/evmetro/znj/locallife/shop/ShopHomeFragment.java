/*
 * Shows a store's goods in a vertical list, fetched once when the view is created. The request
 * uses the sort "sales" and the store id from the arguments that newInstance wrote. There is no
 * refresh or sort control here, so the list changes only when the view is created again.
 */
package com.evmetro.znj.locallife.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.LocalLifeAdapter;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

/** A shop's home tab: its best-selling goods. */
public class ShopHomeFragment extends BaseFragment {
    RecyclerView shopHomeRecyclerView;
    ImageView fabButton;

    public static ShopHomeFragment newInstance(String storeId) {
        ShopHomeFragment fragment = new ShopHomeFragment();
        Bundle args = new Bundle();
        args.putString(Constants.IntentKey.KEY_STORE_ID, storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_home;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made for each created view. Only the list and the request callback
        // refer to it.
        LocalLifeAdapter adapter = new LocalLifeAdapter();
        shopHomeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        shopHomeRecyclerView.setAdapter(adapter);
        // "sales" is also one of the values ShopRadioLayout sends, so this tab matches the
        // all-goods tab sorted by sales.
        RetrofitManager.getInstance().getLocalLifeService().getGoodsList(null, null, null, getArguments().getString(Constants.IntentKey.KEY_STORE_ID), "sales")
                .compose(RxUtil.<List<GoodsItem>>data())
                .subscribe(new SimpleDisposableObserver<List<GoodsItem>>() {
                    @Override
                    public void onNext(List<GoodsItem> list) {
                        adapter.setItems(list);
                    }
                });
    }

    /**
     * Jumps to the first item without animating.
     */
    void backTop() {
        shopHomeRecyclerView.scrollToPosition(0);
    }
}
