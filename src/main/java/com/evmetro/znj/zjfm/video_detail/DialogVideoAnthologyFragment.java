/*
 * Shows an album's episodes in the bottom list dialog, with the episode whose id was passed marked
 * in the adapter. Pages come from the episode list call for the album id. A tap hands the chosen
 * episode and its position to the ChangePlayInfo callback given by the video page head, then
 * closes the dialog.
 */
package com.evmetro.znj.zjfm.video_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.radio.adapter.ZjRadioDlgPlayItemAdapter;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg;

import java.util.List;

/** All of an album's episodes, the playing one marked; a tap plays the chosen one. */
public class DialogVideoAnthologyFragment extends ZjRefreshBtmFixedDlg {
    /**
     * Receives the chosen episode; it is kept as a field because the arguments bundle holds only
     * the two ids.
     */
    private ZJVideoDetaiHead.ChangePlayInfo changePlayInfo;

    public static DialogVideoAnthologyFragment newInstance(String albumId, String episodeId, ZJVideoDetaiHead.ChangePlayInfo changePlayInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("albumId", albumId);
        bundle.putString("episodeId", episodeId);
        DialogVideoAnthologyFragment fragment = new DialogVideoAnthologyFragment();
        fragment.setArguments(bundle);
        fragment.changePlayInfo = changePlayInfo;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_1)).setText("选集");
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            // The position is the row's index across all loaded pages, since later pages are
            // appended after the first.
            changePlayInfo.getPlayInfo((ZjEpisodeItem) mAdapter.getItem(position), position);
            dismiss();
        });
    }

    void onViewClicked() {
        dismiss();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        ZjRadioDlgPlayItemAdapter<ZjEpisodeItem> adapter = new ZjRadioDlgPlayItemAdapter<>();
        // Sets the selected id before the base class binds the adapter and loads page one, so the
        // first rows already show the playing episode marked.
        adapter.setSelectPlayId(getArguments().getString("episodeId"));
        return adapter;
    }

    @Override
    public void fetchData(int pageIndex) {
        addSubscribe(ZJApi.getEpisodeList(getArguments().getString("albumId"), pageIndex)
                .subscribeWith(new SimpleDisposableObserver<List<ZjEpisodeItem>>() {
                    @Override
                    public void onNext(List<ZjEpisodeItem> list) {
                        fetchResult(list);
                    }
                }));
    }
}
