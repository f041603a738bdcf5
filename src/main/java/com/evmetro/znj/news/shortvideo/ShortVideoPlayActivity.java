/*
 * Lists all short videos in a pull-to-refresh list, each row showing the title, author, praise
 * count and comment count. A row tap opens that video's detail, and the play button opens the
 * detail of the video id this screen was launched with. The list loads on create, on pull-down,
 * and whenever a SHORT_VIDEO_LIST event arrives on the EventBus, which the detail screen posts
 * after a praise or a comment. Both the bus registration and the requests end in onDestroy.
 */
package com.evmetro.znj.news.shortvideo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.news.model.ShortVideoItem;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/** The short videos: a list (pull to refresh); the play button plays the video the screen was opened for. */
public class ShortVideoPlayActivity extends BaseActivity {
    /**
     * Not assigned here but used right after super.onCreate, so these views must be bound by then.
     */
    PullToRefreshRecyclerView refreshView;
    ImageView mPlayBtn;

    /**
     * The id from the launching intent; only the play button uses it.
     */
    private String videoId;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final BaseQuickAdapter<ShortVideoItem, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<ShortVideoItem, BaseViewHolder>(R.layout.item_short_video, null) {
                @Override
                protected void convert(BaseViewHolder helper, ShortVideoItem item) {
                    // short_video_info is formatted with author, praise count and comment count in
                    // that order, so its placeholders must follow that order.
                    helper.setText(R.id.short_video_item_title, item.getTitle())
                            .setText(R.id.short_video_item_info, mContext.getString(R.string.short_video_info,
                                    item.getAuthor(), item.getPraiseNum(), item.getCommentNum()));
                }
            };

    @Override
    protected void parserIntent() {
        videoId = getIntent().getStringExtra(Constants.IntentKey.KEY_NEWS_ID);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_short_video_play);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        refreshView.getRefreshableView().setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                NavigationUtil.toShortVideoDetail(this, mAdapter.getItem(position).getVideoId()));
        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> view) {
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> view) {
                // There is no paging; pulling up only stops the indicator.
                view.onRefreshComplete();
            }
        });
        mPlayBtn.setOnClickListener(v -> NavigationUtil.toShortVideoDetail(this, videoId));
        // The registration lasts until onDestroy, so the list still refreshes while the detail
        // screen is on top of it.
        EventBusUtil.register(this);
        getData();
    }

    /** A video praised or commented on in its detail: the list shows its new counts. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        // Events with any other code are ignored.
        if (event.getCode() == Constants.EventCode.SHORT_VIDEO_LIST) {
            getData();
        }
    }

    private void getData() {
        // Each load replaces the whole list, and doFinally stops the pull indicator on success or
        // failure, even when an event started the load.
        mDisposables.add(RetrofitManager.getInstance().getApiService().getShortVideoList()
                .compose(RxUtil.<List<ShortVideoItem>>data())
                .doFinally(() -> refreshView.onRefreshComplete())
                .subscribeWith(new SimpleDisposableObserver<List<ShortVideoItem>>() {
                    @Override
                    public void onNext(List<ShortVideoItem> videos) {
                        mAdapter.setNewData(videos);
                    }
                }));
    }

    public void clickListener() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means no event can start a new load after the disposables are
        // cleared.
        EventBusUtil.unregister(this);
        mDisposables.clear();
        super.onDestroy();
    }
}
