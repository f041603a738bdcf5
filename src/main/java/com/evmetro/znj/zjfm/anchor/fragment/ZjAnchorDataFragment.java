/*
 * Pages through an anchor's pictures and shows each row as a fixed text label beside the picture's
 * URL. fetchData sends the anchor id from the arguments, the page index and the configured page
 * size, then passes the list to fetchResult.
 */
package com.evmetro.znj.zjfm.anchor.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.zjfm.BaseZJRefreshFragment;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.ZjAnchorImg;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.view.ZjTextAdapter;

import java.util.List;

/** An anchor's pictures. */
public class ZjAnchorDataFragment extends BaseZJRefreshFragment<ZjAnchorImg> {

    public static ZjAnchorDataFragment newInstance(String anchorId) {
        Bundle bundle = new Bundle();
        bundle.putString("anchorId", anchorId);
        ZjAnchorDataFragment fragment = new ZjAnchorDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The first function supplies each row's label, which is the same for every picture. The
        // second supplies the image URL as the row's text.
        return new ZjTextAdapter<ZjAnchorImg>(item -> "图片", ZjAnchorImg::getImgUrl);
    }

    @Override
    public void fetchData(int pageIndex) {
        // ZJApi.data turns the service response into the list that the observer receives.
        // currentPage is the index the base fragment asks for, and pageSize is ZjConfig.PAGE_SIZE.
        addSubscribe(ZJApi.data(ZJApi.service().getAnchorImgList(ZJApi.session(), ZJApi.params("anchorId",
                getArguments().getString("anchorId"), "currentPage", pageIndex, "pageSize", ZjConfig.PAGE_SIZE)))
                .subscribeWith(new SimpleDisposableObserver<List<ZjAnchorImg>>() {
                    @Override
                    public void onNext(List<ZjAnchorImg> list) {
                        fetchResult(list);
                    }
                }));
    }
}
