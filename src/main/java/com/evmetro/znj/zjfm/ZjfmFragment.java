/*
 * Builds the FM home tab from five titled sections, each appended in turn to the zj_home_sections
 * container: a title, a list with its adapter, and a request whose result list replaces the
 * adapter's data. Three requests ask for the first page sized by PAGE_SIZE; the anchor and city
 * channel requests send no paging. Tapping an item passes it to the section's open consumer, which
 * moves to the matching page through ZjBridge or the target activity's start. Subscriptions are
 * cleared when the view is destroyed, so a rebuilt view starts fresh requests.
 */
package com.evmetro.znj.zjfm;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.zjfm.album.ZjAlbumActivity;
import com.evmetro.znj.zjfm.bean.ZjLiveListItem;
import com.evmetro.znj.zjfm.bean.ZjProgrameInfo;
import com.evmetro.znj.zjfm.bean.ZjQualityItem;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.evmetro.znj.zjfm.city_broadcast.ZjCityChannelItem;
import com.evmetro.znj.zjfm.city_broadcast.ZjCityRadioDetailActivity;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.radio.adapter.ZjChannelProgramAdapter;
import com.evmetro.znj.zjfm.view.ZjTextAdapter;

import java.util.List;
import java.util.TreeMap;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/** The FM tab: stations on air, live rooms, anchors, choice albums and city radio; each item opens its page. */
public class ZjfmFragment extends BaseFragment {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.zjfm_fragment_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        section(view, "正在直播的电台", ZJApi.data(ZJApi.service().getBcNowList(ZJApi.session(), ZJApi.params("currentPage", 1,
                "pageSize", ZjConfig.PAGE_SIZE))), new ZjChannelProgramAdapter(),
                (ZjProgrameInfo item) -> ZjBridge.jumpToRadioStation(getActivity(), item.getBcId()));
        section(view, "直播", ZJApi.data(ZJApi.service().getLivingList(ZJApi.session(), ZJApi.params("currentPage", 1,
                "pageSize", ZjConfig.PAGE_SIZE))), new ZjTextAdapter<ZjLiveListItem>(ZjLiveListItem::getVideoName, ZjLiveListItem::getVideoDesc),
                (ZjLiveListItem item) -> ZjBridge.jumpToLiveDetail(getActivity(), item));
        section(view, "主播", ZJApi.data(ZJApi.service().getAnchorRecList(ZJApi.session())),
                new ZjTextAdapter<ZjZhuBoItem>(ZjZhuBoItem::getAnchorName, ZjZhuBoItem::getAnchorDesc),
                (ZjZhuBoItem item) -> ZjBridge.jumpToAnchorDetail(getActivity(), item.getAnchorId()));
        // Album type "2" is labelled as video; any other value, null included, is labelled as
        // audio.
        section(view, "精选", ZJApi.data(ZJApi.service().getAlbumSList(ZJApi.session(), ZJApi.params("currentPage", 1,
                "pageSize", ZjConfig.PAGE_SIZE))), new ZjTextAdapter<ZjQualityItem>(ZjQualityItem::getAlbumName,
                        item -> "2".equals(item.getAlbumType()) ? "视频" : "音频"),
                (ZjQualityItem item) -> ZjAlbumActivity.start(getActivity(), item.getAlbumId()));
        // The city channel request gets an empty parameter map rather than page parameters.
        section(view, "城市台", ZJApi.data(ZJApi.service().getChannelListObservable(ZJApi.session(), new TreeMap<>())),
                new ZjTextAdapter<ZjCityChannelItem>(ZjCityChannelItem::getChannelName, ZjCityChannelItem::getChannelDesc),
                (ZjCityChannelItem item) -> ZjCityRadioDetailActivity.start(getActivity(), item.getChannelId()));
    }

    /** A titled list on the tab: its items from the request, a tap opens the item. */
    @SuppressWarnings("unchecked")
    private <T> void section(View root, String title, Observable<List<T>> request, BaseQuickAdapter adapter, Consumer<T> open) {
        // Every call appends to the same container, so the sections appear in the order
        // onViewCreated calls section.
        LinearLayout sections = root.findViewById(R.id.zj_home_sections);
        TextView titleView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.zjfm_item_home_title, sections, false);
        titleView.setText(title);
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list does not take part in a parent's nested scrolling.
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        // Because the adapter is raw, the item needs an unchecked cast to T. Consumer.accept
        // declares Exception, so any failure while opening is rethrown as an IllegalStateException
        // on the click.
        adapter.setOnItemClickListener((a, v, position) -> {
            try {
                open.accept((T) adapter.getItem(position));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        sections.addView(titleView);
        sections.addView(list);
        // Only onNext is overridden, so errors and completion take SimpleDisposableObserver's own
        // handling. The subscription is kept in disposables so onDestroyView can stop it.
        disposables.add(request.subscribeWith(new SimpleDisposableObserver<List<T>>() {
            @Override
            public void onNext(List<T> items) {
                adapter.setNewData(items);
            }
        }));
    }

    @Override
    public void onDestroyView() {
        // clear, not dispose, leaves the composite usable, so a view recreated for the same
        // fragment instance can add new subscriptions.
        disposables.clear();
        super.onDestroyView();
    }
}
