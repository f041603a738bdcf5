/*
 * Pages through recommended goods for the type and id held in the arguments. Each row shows the
 * name and the price with a yen sign, and a tap opens the product page through ZjBridge. fetchData
 * sends type, id, page index and page size, and passes the list to fetchResult.
 */
package com.evmetro.znj.zjfm.anchor.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.zjfm.BaseZJRefreshFragment;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.ZjGoodsItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.view.ZjTextAdapter;

import java.util.List;

/** Goods a station ("0") or an anchor ("1") recommends; each opens its product page. */
public class ZjRcdGoodsFragment extends BaseZJRefreshFragment<ZjGoodsItem> {

    public static ZjRcdGoodsFragment newInstance(String type, String id, String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("id", id);
        ZjRcdGoodsFragment fragment = new ZjRcdGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The goods id of the tapped row is the only value passed to the product page.
        mAdapter.setOnItemClickListener((adapter, v, position) ->
                ZjBridge.jumpToGoodsDetail(mContext, mAdapter.getItem(position).getGoodsId()));
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The price text is only prefixed, not formatted. For example, goodsPrice "9.90" shows as
        // "¥9.90".
        return new ZjTextAdapter<ZjGoodsItem>(ZjGoodsItem::getGoodsName, item -> "¥" + item.getGoodsPrice());
    }

    @Override
    public void fetchData(int pageIndex) {
        // type and id are sent exactly as they were passed to newInstance.
        addSubscribe(ZJApi.data(ZJApi.service().getHotGoodsList(ZJApi.session(), ZJApi.params("type", getArguments().getString("type"),
                "id", getArguments().getString("id"), "currentPage", pageIndex, "pageSize", ZjConfig.PAGE_SIZE)))
                .subscribeWith(new SimpleDisposableObserver<List<ZjGoodsItem>>() {
                    @Override
                    public void onNext(List<ZjGoodsItem> list) {
                        fetchResult(list);
                    }
                }));
    }
}
