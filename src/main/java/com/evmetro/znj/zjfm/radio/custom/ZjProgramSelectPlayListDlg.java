/*
 * Shows a station's programs in a bottom dialog, loaded PAGE_SIZE at a time through fetchData. The
 * play id from the arguments goes to the adapter so the playing program can be told apart. Tapping
 * a row hands that program to the hosting page's play method and closes the dialog.
 */
package com.evmetro.znj.zjfm.radio.custom;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.radio.ZjProgramDetailActivity;
import com.evmetro.znj.zjfm.radio.adapter.ZjRadioDlgPlayItemAdapter;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg;

import java.util.List;

/** A station's programs to choose from; the playing one is marked, a tap plays the chosen one. */
public class ZjProgramSelectPlayListDlg extends ZjRefreshBtmFixedDlg {
    TextView tv_title;

    /**
     * createAdapter and fetchData read bcId and playId back from the arguments, so instances must
     * come from here.
     */
    public static ZjProgramSelectPlayListDlg newInstance(String bcId, String playId) {
        Bundle bundle = new Bundle();
        bundle.putString("bcId", bcId);
        bundle.putString("playId", playId);
        ZjProgramSelectPlayListDlg dlg = new ZjProgramSelectPlayListDlg();
        dlg.setArguments(bundle);
        return dlg;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_title.setText("节目单");
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            ((ZjProgramDetailActivity) getActivity()).play((ZjProgramPlayItem) mAdapter.getItem(position));
            dismiss();
        });
    }

    void onViewClicked() {
        dismiss();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        ZjRadioDlgPlayItemAdapter<ZjProgramPlayItem> adapter = new ZjRadioDlgPlayItemAdapter<>();
        adapter.setSelectPlayId(getArguments().getString("playId"));
        return adapter;
    }

    @Override
    public void fetchData(int pageIndex) {
        // This list loads page by page, unlike the detail page's own list, which asks for
        // MAX_PAGE_SIZE in a single request.
        addSubscribe(ZJApi.data(ZJApi.service().getBcPlayList(ZJApi.session(), ZJApi.params("bcId", getArguments().getString("bcId"),
                "currentPage", pageIndex, "pageSize", ZjConfig.PAGE_SIZE)))
                .subscribeWith(new SimpleDisposableObserver<List<ZjProgramPlayItem>>() {
                    @Override
                    public void onNext(List<ZjProgramPlayItem> list) {
                        fetchResult(list);
                    }
                }));
    }
}
