package com.evmetro.znj.zjfm.anchor.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.zjfm.BaseZJRefreshFragment;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.radio.adapter.ZjRadioProgramAdapter;

import java.util.List;

/** The programs an anchor hosts; each opens its program page. */
public class ZjAnchorProgramFragment extends BaseZJRefreshFragment<ZjProgramPlayItem> {

    public static ZjAnchorProgramFragment newInstance(String anchorId) {
        Bundle bundle = new Bundle();
        bundle.putString("anchorId", anchorId);
        ZjAnchorProgramFragment fragment = new ZjAnchorProgramFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            ZjProgramPlayItem item = (ZjProgramPlayItem) mAdapter.getItem(position);
            ZjBridge.jumpToProgramDetail(mContext, item.getBcId(), item.getAudioPlayId(), "");
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new ZjRadioProgramAdapter();
    }

    @Override
    public void fetchData(int pageIndex) {
        addSubscribe(ZJApi.data(ZJApi.service().getAnchorProgramList(ZJApi.session(), ZJApi.params("anchorId",
                getArguments().getString("anchorId"), "currentPage", pageIndex, "pageSize", ZjConfig.PAGE_SIZE)))
                .subscribeWith(new SimpleDisposableObserver<List<ZjProgramPlayItem>>() {
                    @Override
                    public void onNext(List<ZjProgramPlayItem> list) {
                        fetchResult(list);
                    }
                }));
    }
}
