/*
 * Shows one short video, identified by the id in the launching intent. Its details fill a header
 * view placed above a pull-to-refresh list of comments, and a comment fragment at the bottom posts
 * new comments. Details and comments load on create. Praising and commenting reload what they
 * change and post a SHORT_VIDEO_LIST event, so the list screen refreshes its counts. The player is
 * paused, resumed and released with the activity, and all requests share one CompositeDisposable
 * that onDestroy clears.
 */
package com.evmetro.znj.news.shortvideo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.news.model.NewsCommentItem;
import com.evmetro.znj.news.model.ShortVideoItem;
import com.evmetro.znj.news.shortvideo.widget.ShortVideoHeadView;
import com.evmetro.znj.news.shortvideo.widget.ZjCommentFragment;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ShareUtil;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/** A short video: its player, its header (praise, comments' order), its comments and the comment bar. */
public class ShortVideoDetailActivity extends BaseActivity {
    /**
     * These views are not assigned here yet are used right after super.onCreate, so they must be
     * bound by then.
     */
    IjkVideoView ijkVideoView;
    PullToRefreshRecyclerView pullToRecyclerView;
    FrameLayout layout_send_comment;

    /**
     * Read in parserIntent; every request on this screen is keyed by it.
     */
    private String videoId;
    /**
     * The latest detail from a load or a praise; clickShare does nothing while it is still null.
     */
    private ShortVideoItem mVideo;
    /**
     * Starts as newest, matching the header's own starting order; onSort updates it and
     * getComments sends it.
     */
    private int mSort = ShortVideoHeadView.SORT_NEWEST;
    private ShortVideoHeadView mHeadView;
    private ZjCommentFragment mCommentFragment;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Rows show nickname, content and time; the adapter starts without data, and onCreate adds the
     * header.
     */
    private final BaseQuickAdapter<NewsCommentItem, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<NewsCommentItem, BaseViewHolder>(R.layout.item_short_video_comment, null) {
                @Override
                protected void convert(BaseViewHolder helper, NewsCommentItem item) {
                    helper.setText(R.id.short_video_comment_name, item.getNickName())
                            .setText(R.id.short_video_comment_content, item.getContent())
                            .setText(R.id.short_video_comment_time, item.getPubTime());
                }
            };

    @Override
    protected void parserIntent() {
        videoId = getIntent().getStringExtra(Constants.IntentKey.KEY_NEWS_ID);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_short_video_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in code because it is inserted as the adapter's header view rather than inflated
        // from this layout.
        mHeadView = new ShortVideoHeadView(this, null);
        mHeadView.setOnHeadClickListener(new ShortVideoHeadView.OnHeadClickListener() {
            @Override
            public void onPraise() {
                praise();
            }

            @Override
            public void onSort(int sort) {
                // The order is stored before reloading so that getComments sends the new value.
                mSort = sort;
                getComments();
            }
        });
        mAdapter.addHeaderView(mHeadView);
        pullToRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        pullToRecyclerView.getRefreshableView().setAdapter(mAdapter);
        pullToRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> view) {
                getComments();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> view) {
                // There is no paging; pulling up only stops the indicator.
                view.onRefreshComplete();
            }
        });
        // The fragment's send events arrive through this callback.
        mCommentFragment = ZjCommentFragment.instance();
        mCommentFragment.setCallBack(new ZjCommentFragment.ZjCommentCallBack() {
            @Override
            public void onSend(String text, List<String> images, boolean anonymousOrPrivate) {
                // Only the text and the anonymous flag are passed on; the image list is not used
                // here.
                sendComment(text, anonymousOrPrivate);
            }
        });
        // Puts the comment bar into layout_bottom.
        getSupportFragmentManager().beginTransaction().add(R.id.layout_bottom, mCommentFragment).commit();
        // Details and comments load in parallel and finish independently.
        getData();
        getComments();
    }

    private void getData() {
        mDisposables.add(RetrofitManager.getInstance().getApiService().getShortVideoDetail(videoId)
                .compose(RxUtil.<ShortVideoItem>data(this))
                .subscribeWith(new SimpleDisposableObserver<ShortVideoItem>() {
                    @Override
                    public void onNext(ShortVideoItem video) {
                        showVideo(video);
                        // Only the first load sets the source and starts playback; a reload after
                        // a comment updates the header without restarting the video.
                        if (ijkVideoView.getUrl() == null) {
                            ijkVideoView.setUrl(video.getVideoUrl());
                            ijkVideoView.start();
                        }
                    }
                }));
    }

    private void showVideo(ShortVideoItem video) {
        mVideo = video;
        mHeadView.setData(video);
    }

    /** The list of short videos shows the new counts too. */
    private void notifyList() {
        // The event carries only its code; the list screen reacts by reloading its whole list.
        EventBusUtil.postEvent(new EventBean<>(Constants.EventCode.SHORT_VIDEO_LIST));
    }

    private void getComments() {
        // Each reply replaces all comments, and doFinally stops the pull indicator on success or
        // error, including loads not started by a pull.
        mDisposables.add(RetrofitManager.getInstance().getApiService().getShortVideoCommentList(videoId, mSort)
                .compose(RxUtil.<List<NewsCommentItem>>data())
                .doFinally(() -> pullToRecyclerView.onRefreshComplete())
                .subscribeWith(new SimpleDisposableObserver<List<NewsCommentItem>>() {
                    @Override
                    public void onNext(List<NewsCommentItem> comments) {
                        mAdapter.setNewData(comments);
                    }
                }));
    }

    private void praise() {
        // Logged-out users are sent to login and no request is made.
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(this);
            return;
        }
        mDisposables.add(RetrofitManager.getInstance().getApiService().praiseShortVideo(videoId)
                .compose(RxUtil.<ShortVideoItem>data(this))
                .subscribeWith(new SimpleDisposableObserver<ShortVideoItem>() {
                    @Override
                    public void onNext(ShortVideoItem video) {
                        // The praise reply is the updated video, so the header redraws from it
                        // without another detail request.
                        showVideo(video);
                        notifyList();
                    }
                }));
    }

    private void sendComment(String text, boolean anonymous) {
        // The anonymous flag is sent as "Y" or "N".
        mDisposables.add(RetrofitManager.getInstance().getApiService().commentShortVideo(videoId, text, anonymous ? "Y" : "N")
                .compose(RxUtil.<NewsCommentItem>data(this))
                .subscribeWith(new SimpleDisposableObserver<NewsCommentItem>() {
                    @Override
                    public void onNext(NewsCommentItem comment) {
                        // This runs only on success: it clears the bar, then reloads details for
                        // the new comment count and the comments, and tells the list screen. After
                        // a failure the typed text stays for another try.
                        mCommentFragment.reset();
                        getData();
                        getComments();
                        notifyList();
                    }
                }));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses with the activity and resumes in onResume.
        ijkVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ijkVideoView.resume();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back key first; the activity only handles it when the player returns
        // false.
        if (!ijkVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    public void clickBack() {
        finish();
    }

    public void clickShare() {
        // There is nothing to share before the detail has loaded.
        if (mVideo != null) {
            ShareUtil.getInstance().showShareDialog(this, mVideo.getTitle(), mVideo.getDesc(), mVideo.getShareUrl(), null);
        }
    }

    @Override
    protected void onDestroy() {
        // Requests are disposed before the player is released, so no reply reaches a released
        // player.
        mDisposables.clear();
        ijkVideoView.release();
        super.onDestroy();
    }
}
