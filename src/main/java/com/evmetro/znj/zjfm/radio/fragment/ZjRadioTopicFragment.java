/*
 * Lists one station's topics page by page. Each row shows the topic name between hash signs, with
 * its description beneath. fetchData sends the station id from the arguments together with the
 * page number and page size, then hands the unwrapped list to fetchResult.
 */
package com.evmetro.znj.zjfm.radio.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.zjfm.BaseZJRefreshFragment;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.ZjTopicItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.view.ZjTextAdapter;

import java.util.List;

/** A station's topics. */
public class ZjRadioTopicFragment extends BaseZJRefreshFragment<ZjTopicItem> {

    public static ZjRadioTopicFragment newInstance(String bcId) {
        Bundle bundle = new Bundle();
        bundle.putString("bcId", bcId);
        ZjRadioTopicFragment fragment = new ZjRadioTopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The title wraps the name in '#', so a topic named X shows as #X#, and the second line is
        // the description.
        return new ZjTextAdapter<ZjTopicItem>(item -> "#" + item.getTopicName() + "#", ZjTopicItem::getTopicDesc);
    }

    @Override
    public void fetchData(int pageIndex) {
        addSubscribe(ZJApi.data(ZJApi.service().getBcTopicList(ZJApi.session(), ZJApi.params("bcId", getArguments().getString("bcId"),
                "currentPage", pageIndex, "pageSize", ZjConfig.PAGE_SIZE)))
                .subscribeWith(new SimpleDisposableObserver<List<ZjTopicItem>>() {
                    @Override
                    public void onNext(List<ZjTopicItem> list) {
                        fetchResult(list);
                    }
                }));
    }
}
