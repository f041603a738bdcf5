/*
 * Lists an album's episodes page by page and, on a tap, opens either the video page or the audio
 * page for that episode. newInstance stores the album id and album type as arguments, and the
 * later methods read them back from there. fetchData asks ZJApi for one page of episodes and
 * passes the list to fetchResult in the base refresh fragment. onViewCreated chooses the target
 * page by album type.
 */
package com.evmetro.znj.zjfm.album;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.zjfm.BaseZJRefreshFragment;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.radio.adapter.ZjRadioDlgPlayItemAdapter;
import com.evmetro.znj.zjfm.video_detail.ZJVideoDetailActivity;

import java.util.List;

/** An album's episodes: an audio one opens its audio page, a video one its video page. */
public class ZjAlbumEpisodeFragment extends BaseZJRefreshFragment<ZjEpisodeItem> {

    /**
     * The two keys written here are the ones that onViewCreated and fetchData read. A null id or
     * type is stored as it is.
     */
    public static ZjAlbumEpisodeFragment newInstance(String albumId, String albumType) {
        Bundle bundle = new Bundle();
        bundle.putString("albumId", albumId);
        bundle.putString("albumType", albumType);
        ZjAlbumEpisodeFragment fragment = new ZjAlbumEpisodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The album id is read once and captured by the click lambda. Every tap in this view
        // reuses that value.
        String albumId = getArguments().getString("albumId");
        // mAdapter must already be set when super.onViewCreated returns, because the listener is
        // attached right after that call.
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            String episodeId = mAdapter.getItem(position).getEpisodeId();
            // Only the type "2" opens the video page. Any other value, including a missing type,
            // goes to the audio detail page.
            if ("2".equals(getArguments().getString("albumType"))) {
                ZJVideoDetailActivity.start(mContext, albumId, episodeId);
            } else {
                ZjBridge.jumpToChoiceAudioDetail(mContext, albumId, episodeId);
            }
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new ZjRadioDlgPlayItemAdapter<ZjEpisodeItem>();
    }

    @Override
    public void fetchData(int pageIndex) {
        // Only onNext is handled here, and each page's list is handed straight to fetchResult.
        addSubscribe(ZJApi.getEpisodeList(getArguments().getString("albumId"), pageIndex)
                .subscribeWith(new SimpleDisposableObserver<List<ZjEpisodeItem>>() {
                    @Override
                    public void onNext(List<ZjEpisodeItem> list) {
                        fetchResult(list);
                    }
                }));
    }
}
