/*
 * Lists one station's playback programs page by page and opens a program's detail page when a row
 * is tapped. The station id travels in the fragment arguments from newInstance. fetchData builds
 * the paging parameters, request adds the id and calls the station play list service, and the
 * unwrapped list goes to the refresh base class through fetchResult.
 */
package com.evmetro.znj.zjfm.radio.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.zjfm.BaseZJRefreshFragment;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.radio.adapter.ZjRadioProgramAdapter;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** A station's programs to look back on; each opens its program page. */
public class ZjRadioProgramFragment extends BaseZJRefreshFragment<ZjProgramPlayItem> {

    /**
     * Keeps the station id in the arguments bundle, which the framework restores with the
     * fragment, so request can read it later.
     */
    public static ZjRadioProgramFragment newInstance(String bcId) {
        Bundle bundle = new Bundle();
        bundle.putString("bcId", bcId);
        ZjRadioProgramFragment fragment = new ZjRadioProgramFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tapped position indexes the adapter's data, and that item supplies the station and
        // audio ids for the detail page.
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            ZjProgramPlayItem item = mAdapter.getItem(position);
            ZjBridge.jumpToProgramDetail(mContext, item.getBcId(), item.getAudioPlayId(), "");
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new ZjRadioProgramAdapter();
    }

    protected Observable<ZjJsonCallback<List<ZjProgramPlayItem>>> request(Map<String, String> page) {
        // Puts the station id into the caller's map, so the paging keys and the id go out in one
        // request.
        page.put("bcId", getArguments().getString("bcId"));
        return ZJApi.service().getBcPlayList(ZJApi.session(), page);
    }

    @Override
    public void fetchData(int pageIndex) {
        addSubscribe(ZJApi.data(request(ZJApi.params("currentPage", pageIndex, "pageSize", ZjConfig.PAGE_SIZE)))
                .subscribeWith(new SimpleDisposableObserver<List<ZjProgramPlayItem>>() {
                    @Override
                    public void onNext(List<ZjProgramPlayItem> list) {
                        fetchResult(list);
                    }
                }));
    }
}
