/*
 * Shows one live broadcast. It fetches the broadcast's details by id and hands them to a
 * ZjLiveDetailOpt that drives the player controller. Its messages are listed newest first in a
 * pull-to-refresh list that loads older pages by time cursor and stops loading at 200 items.
 * Comments are written in an embedded ZjCommentFragment; after a send succeeds the list is sorted,
 * scrolled to the top and resynced from the first page 500 ms later, and refreshMessages runs the
 * same resync but shows a "new message" tip. An ad banner is requested at once and then every
 * banner.getSecond() seconds; the polling stops in onStop and restarts in onRestart, while
 * configuration changes, resume, destroy and back presses are forwarded to liveOpt.
 */
package com.evmetro.znj.zjfm.live;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.butel.media.entity.MessageInfo;
import com.butel.media.ui.PlayerCallViewController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.lib.utils.DrawableUtils;
import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.recyclerview.ComposeDividerItemDecoration;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ShareUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.BaseZJActivity;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;
import com.evmetro.znj.zjfm.banner.ZjAdItem;
import com.evmetro.znj.zjfm.bean.ZjLiveListItem;
import com.evmetro.znj.zjfm.bean.ZjLiveMsg;
import com.evmetro.znj.zjfm.live.other.ZjLiveDetailOpt;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.net.ZjSimpleDisposableObserver;
import com.evmetro.znj.zjfm.radio.ClickMore;
import com.evmetro.znj.zjfm.radio.adapter.ZjMsgCmtsAdapter;
import com.evmetro.znj.news.shortvideo.widget.ZjCommentFragment;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;
import com.youth.banner.loader.ImageLoaderInterface;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Relies on BaseZJActivity for the setContentView hook, addSubscribe and the content, empty and
 * offline views. The bound views are used straight after super.onCreate, so they must already be
 * bound by then.
 */
public class ZjLiveDetailActivity extends BaseZJActivity {

    @BindView(R.id.tv_live_channel_name)
    TextView mLiveChannelName;
    @BindView(R.id.no_live_container)
    FrameLayout mNoLiveContainer;
    @BindView(R.id.tv_live_status)
    TextView mTvLiveStatus;
    @BindView(R.id.no_live_img)
    SimpleDraweeView mNoLiveImg;
    @BindView(R.id.no_live_detail_back)
    ImageView liveDetailNoLiveBack;
    @BindView(R.id.no_live_detail_share)
    ImageView liveDetailNoLiveShare;
    @BindView(R.id.rv_msgs)
    PullToRefreshRecyclerView mPullRecyclerViewLayout;
    @BindView(R.id.tv_new_msg)
    TextView tvNewMsg;
    @BindView(R.id.send_mpss)
    FrameLayout layoutBottom;
    @BindView(R.id.view_input_mask)
    View viewInputMask;
    @BindView(R.id.player_call_view_controller)
    PlayerCallViewController mController;
    @BindView(R.id.banner)
    ZjAdBanner banner;


    /**
     * Read from the "liveId" extra in onCreate and used only for the detail request; it is null if
     * the activity was started without that extra.
     */
    private String mLiveId;
    /**
     * Stays null until the detail request delivers. sendTxtOrPics, refreshFirstComment,
     * getMoreComment and clickShare all return early while it is null, so nothing can be sent,
     * loaded or shared before then.
     */
    private ZjLiveListItem mLiveInfo;
    private ZjCommentFragment commentFragment;
    private RecyclerView mRecyclerView;
    private ZjMsgCmtsAdapter<ZjLiveMsg> mMsgAdapter;

    private ZjLiveDetailOpt liveOpt;
    private List<ZjLiveMsg> mMsgList;
    /**
     * Holds the current banner polling subscription. Each startPolling call replaces it and onStop
     * disposes it; it stays null if polling was never started because the interval was 0.
     */
    private Disposable disposable;

    /**
     * Puts the id under "liveId", the key onCreate reads back, so both sides must keep the same
     * key.
     */
    public static void start(Context context, String liveId) {
        Intent intent = new Intent(context, ZjLiveDetailActivity.class);
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.zjfm_activity_live_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLiveId = getIntent().getStringExtra("liveId");
        // The list lives inside the pull-to-refresh wrapper. The scroll listener and the atTop
        // check in refreshFirstComment cast its manager to LinearLayoutManager, so this manager
        // must stay linear.
        mRecyclerView = mPullRecyclerViewLayout.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a 0.5 dp light grey horizontal divider between messages and no other decoration.
        ComposeDividerItemDecoration simpleDivider = new ComposeDividerItemDecoration(null,
                DrawableUtils.makeDividerHorizontal(DensityUtils.dpToPixel(this, 0.5f), 0, 0,
                        0xFFF5F5F5));
        mRecyclerView.addItemDecoration(simpleDivider);
        mMsgAdapter = new ZjMsgCmtsAdapter<>();
        mMsgAdapter.setShowRelyOpt(false);
        mRecyclerView.setAdapter(mMsgAdapter);
        //处理评论
        mMsgAdapter.setMoreCallback(new ClickMore() {
            @Override
            public void callback(int id, int position) {
                // The item is looked up when the tap happens and captured, so the later server
                // reply removes this object even if positions have shifted by then.
                ZjLiveMsg msgItem = mMsgAdapter.getItem(position);
                // Only the delete button is handled; clicks on any other id are ignored.
                if (id == R.id.tv_del) {
                    // 删除评论
                    if (TextUtils.isEmpty(msgItem.getMsgId())) {
                        ToastUtil.showShortToast("评论id不能为空");
                        return;
                    }
                    // The message itself is removed when the server confirms, wherever it sits then.
                    ZJApi.postLiveMsgDel(msgItem.getMsgId())
                         .subscribe(new ZjSimpleDisposableObserver<Boolean>() {
                             @Override
                             public void onNext(Boolean ret) {
                                 super.onNext(ret);
                                 // remove returns false when the item has already left the list,
                                 // and then no redraw is requested. A false reply from the server
                                 // leaves the list untouched.
                                 if (ret && mMsgAdapter.getData().remove(msgItem)) {
                                     mMsgAdapter.notifyDataSetChanged();
                                 }
                             }
                         });

                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The tip is hidden only when scrolling comes to rest with item 0 as the first
                // visible row. Merely passing over the top does not hide it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //找到屏幕上第一个可见的item
                    LinearLayoutManager linearManager = (LinearLayoutManager) mRecyclerView
                            .getLayoutManager();
                    int firstVisible = linearManager.findFirstVisibleItemPosition();
                    if (firstVisible == 0) {
                        // 如果屏幕的第一个条目可见
                        tvNewMsg.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Created before the detail request starts, so onInit can be called on it as soon as the
        // data arrives.
        liveOpt = new ZjLiveDetailOpt(this, mController);
        commentFragment = ZjCommentFragment.instance();
        commentFragment.setSupportAnonymous(false);
        // commitAllowingStateLoss lets the fragment be added even if the state has already been
        // saved.
        getSupportFragmentManager().beginTransaction()
                                   .add(R.id.layout_bottom, commentFragment)
                                   .commitAllowingStateLoss();
        // Registered through addSubscribe and shown with the loading indicator. The steps inside
        // onNext depend on mLiveInfo being assigned first, because the later calls check it for
        // null.
        addSubscribe(ZJApi.getLiveDetailInfo(mLiveId).compose(RxUtil.applyLoadingIndicator(this))
                          .subscribeWith(new SimpleDisposableObserver<ZjLiveListItem>(this) {
                              @Override
                              public void onNext(ZjLiveListItem entity) {
                                  super.onNext(entity);
                                  mLiveInfo = entity;
                                  liveOpt.onInit(mLiveInfo);
                                  mLiveChannelName.setText(mLiveInfo.getVideoName());
                                  // The fragment receives the server's comment status before the
                                  // mask check, so later sends read that status back through
                                  // getCommentStatus.
                                  commentFragment.setCommentStatus(mLiveInfo.getCommentStatus());

                                  // 不允许发言或评论关闭时遮住输入框
                                  if ("0".equals(mLiveInfo.getIsTalk()) || "0".equals(
                                          mLiveInfo.getCommentStatus())) {
                                      // While the mask is visible, taps on the input hit
                                      // clicviewInputMask, which only shows a toast.
                                      viewInputMask.setVisibility(View.VISIBLE);
                                      commentFragment.setIsComment(false);
                                  }
                                  // The adapter is still empty at this point, so getMoreComment
                                  // uses cursor 0 and loads the first page.
                                  getMoreComment();
                              }
                          }));

        banner.setImageLoader(new ImageLoaderInterface() {
            @Override
            public void displayImage(Context context, Object path, View view) {
                // Each banner item is expected to be a ZjAdItem; the cast fails for any other
                // type.
                ZjAdItem ad = (ZjAdItem) path;
                SimpleDraweeView imageView = view.findViewById(R.id.iv_pic);
                imageView.setImageURI(ad.getItemImgUrl());
            }

            @Override
            public View createImageView(Context context) {
                return LayoutInflater.from(context)
                                     .inflate(R.layout.zjfm_item_banner_img, null);
            }
        });
        // The 80 dp height limit is applied only when the inner banner view exists.
        if (banner.getBanner() != null) {
            // 设置广告页展示高度
            banner.setBannerMaxHeight(DensityUtils.dpToPixel(this, 80f));
        }
        // First ad request made right away; startPolling supplies the later ones.
        banner.sendRequest("", "");
        commentFragment.setCallBack(new ZjCommentFragment.ZjCommentCallBack() {
            @Override
            public void onSend(String content, List<String> picUrls,
                    boolean isAnonymous) {
                // isAnonymous is ignored, which matches anonymous posting being disabled above.
                // The fragment's current comment status goes to the server with the message.
                sendTxtOrPics(content, picUrls, commentFragment.getCommentStatus());
            }

            @Override
            public void onLayoutFold(boolean isVisible) {
            }
        });
        // Pulling down does nothing; pulling up loads the next older page through getMoreComment.
        mPullRecyclerViewLayout.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {

                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                        getMoreComment();
                    }
                });
        // Radio playback is paused for this screen and resumed in onDestroy.
        ZjRadioPlayManager.getInstance().autoPause();
        // The interval is read from the banner once, at this moment; a value of 0 means no
        // polling.
        startPolling(banner.getSecond(), banner);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Polling is cancelled here and started again in onRestart.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Starts a new subscription in place of the one disposed in onStop.
        startPolling(banner.getSecond(), banner);
    }

    /**
     * Sends text and pictures to the broadcast's topic. On success it resets the input and, if
     * showCommentSucess allows for the current status, sorts, scrolls up and resyncs the list
     * after 500 ms.
     */
    private void sendTxtOrPics(final String msg, final List<String> picUrls,
            final String commentStatus) {
        if (mLiveInfo == null) {
            return;
        }
        ZJApi.sendLiveMsg(mLiveInfo.getTopicId(), msg, picUrls, commentStatus)
             .doFinally(new Action() {
                 @Override
                 public void run() throws Exception {
                     if (mPullRecyclerViewLayout != null) {
                         showContentOrEmptyView();
                         mPullRecyclerViewLayout.onRefreshComplete();
                     }
                 }
             })
             .compose(RxUtil.applyLoadingIndicator(this))
             .subscribe(new SimpleDisposableObserver<ZjLiveMsg>() {
                 @Override
                 public void onNext(ZjLiveMsg entity) {
                     super.onNext(entity);
                     // 发送成功
                     if (commentFragment != null) {
                         commentFragment.reset();
                     }
                     // When showCommentSucess returns false for the status, the list is neither
                     // sorted nor resynced after a send.
                     if (ZjBridge.showCommentSucess(commentFragment.getCommentStatus())) {
                         sortMsgList();
                         scrollToFirstPosition();
                         // 500毫秒 去同步一下
                         new Handler().postDelayed(new Runnable() {
                             @Override
                             public void run() {
                                 // false means the newly fetched messages are inserted and the
                                 // list jumps to the top without showing the tip.
                                 refreshFirstComment(false);
                             }
                         }, 500);
                     }
                 }
             });
    }

    /**
     * Pulls the first page (cursor 0) and prepends only messages newer than the current head. The
     * loop stops at the first item for which isAfater(head) is false, or at the page's end, so i is
     * the count of new items; for example, if the first 3 of ret are newer, ret[0..3) is inserted
     * at position 0. This relies on ret being ordered newest first, as the adapter is. With
     * isShowTip set, the user's reading position is kept, and the "new message" tip shows unless
     * the list is already at the top.
     */
    private void refreshFirstComment(final boolean isShowTip) {
        if (mLiveInfo == null) {
            return;
        }
        ZJApi.getLiveMsgList(mLiveInfo.getTopicId(), 0, true)
             .subscribe(
                     new ZjSimpleDisposableObserver<List<ZjLiveMsg>>() {
                         @Override
                         public void onNext(List<ZjLiveMsg> ret) {
                             super.onNext(ret);
                             if (ret != null) {
                                 // With an empty list the whole first page is appended as
                                 // received, without comparing times.
                                 if (mMsgAdapter.getItemCount() == 0) {
                                     mMsgAdapter.addData(ret);
                                 } else {
                                     // Item 0 is the newest message shown; it is the reference for
                                     // isAfater.
                                     ZjLiveMsg msg = mMsgAdapter.getItem(0);
                                     for (int i = 0; i <= ret.size(); i++) {
                                         if (i == ret.size() || !ret.get(i).isAfater(msg)) {
                                             if (i > 0) {
                                                 mMsgAdapter.addData(0, ret.subList(0, i));
                                                 mMsgAdapter.notifyDataSetChanged();
                                                 if (isShowTip) {
                                                     boolean atTop =
                                                             ((LinearLayoutManager) mRecyclerView
                                                                     .getLayoutManager())
                                                                     .findFirstVisibleItemPosition() <=
                                                                     0;
                                                     tvNewMsg.setVisibility(
                                                             atTop ? View.GONE : View.VISIBLE);
                                                     if (atTop) {
                                                         scrollToFirstPosition();
                                                     }
                                                     showContentOrEmptyView();
                                                     mPullRecyclerViewLayout.onRefreshComplete();
                                                 } else {
                                                     scrollToFirstPosition();
                                                 }
                                             }
                                             break;
                                         }
                                     }
                                 }
                                 // Reaching 200 items turns off pulling, so no further older pages
                                 // can be requested.
                                 if (mMsgAdapter.getItemCount() >= 200) {
                                     mPullRecyclerViewLayout.setMode(PullToRefreshBase.Mode.DISABLED);
                                 }
                             }
                         }
                     }
             );
    }

    private void getMoreComment() {
        if (mLiveInfo == null) {
            return;
        }
        // The cursor is the time of the last, oldest item. For example, if the last item's time is
        // "12345", the next page is requested from 12345. An empty list or an empty time keeps 0,
        // which asks for the first page again.
        long cursor = 0;
        if (mMsgAdapter.getData().size() > 0) {
            ZjLiveMsg comment = mMsgAdapter.getItem(mMsgAdapter.getItemCount() - 1);
            if (!TextUtils.isEmpty(comment.getTime())) {
                cursor = Long.parseLong(comment.getTime());
            }
        }
        // doFinally clears the spinner and recomputes the empty or content view whether the
        // request succeeds or fails.
        ZJApi.getLiveMsgList(mLiveInfo.getTopicId(), cursor, true).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (mPullRecyclerViewLayout != null) {
                    showContentOrEmptyView();
                    mPullRecyclerViewLayout.onRefreshComplete();
                }
            }
        }).subscribe(
                new ZjSimpleDisposableObserver<List<ZjLiveMsg>>() {
                    @Override
                    public void onNext(List<ZjLiveMsg> ret) {
                        super.onNext(ret);
                        // An empty or null page leaves the list unchanged; no "no more" message is
                        // shown here.
                        if (!ListUtils.isEmpty(ret)) {
                            mMsgAdapter.addData(ret);
                        }
                        // For example, 180 items plus a page of 20 gives 200, and pull-up loading
                        // is then disabled.
                        if (mMsgAdapter.getItemCount() >= 200) {
                            mPullRecyclerViewLayout.setMode(PullToRefreshBase.Mode.DISABLED);
                        }
                    }
                }
        );
    }

    /**
     * Sorts the adapter's own list in place so that larger times come first; items with an empty
     * time go last. The adapter is not notified here; the caller scrolls and
     * then resyncs.
     */
    private void sortMsgList() {
        if (mMsgAdapter != null && mMsgAdapter.getData().size() > 0) {
            Collections.sort(mMsgAdapter.getData(), new Comparator<ZjLiveMsg>() {
                @Override
                public int compare(ZjLiveMsg o1, ZjLiveMsg o2) {
                    // When one or both times are empty, only emptiness decides the order, and two
                    // empty times compare as equal.
                    if (TextUtils.isEmpty(o1.getTime()) || TextUtils.isEmpty(o2.getTime())) {
                        return Boolean.compare(TextUtils.isEmpty(o1.getTime()), TextUtils.isEmpty(o2.getTime()));
                    }
                    // Arguments are swapped for descending order: times "20" and "35" give
                    // Long.compare(35, 20) = 1, so "35" sorts first.
                    return Long.compare(Long.parseLong(o2.getTime()), Long.parseLong(o1.getTime()));
                }
            });
        }
    }

    /**
     * 每隔 second 秒请求一次广告数据.
     */
    public void startPolling(long second, ZjAdBanner banner) {
        // A zero interval leaves polling off and leaves disposable as it was.
        if (second == 0) {
            return;
        }
        // On each tick a new thread is started. It is given a Looper so that work needing one can
        // run there; the Looper is told to quit once that work is done, so the thread ends. The
        // Disposable stops further ticks.
        disposable =
                io.reactivex.Observable.interval(second, TimeUnit.SECONDS).doOnNext(i -> {
                    new Thread(() -> {
                        Looper.prepare();
                        banner.sendRequest("", "");
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    }).start();
                }).subscribe();
        if (disposable == null) {
            return;
        }
        // Also registered with the base class, so it is tracked with the activity's other
        // subscriptions.
        addSubscribe(disposable);
    }

    /**
     * All three arguments are ignored; every call does a first-page resync with the new message
     * tip enabled.
     */
    public void refreshMessages(List<MessageInfo> msgInfos, boolean isFirstPage, boolean isEmpty) {
        refreshFirstComment(true);
    }

    @Override
    protected boolean hasContent() {
        // A null adapter, before onCreate assigns it, counts as having no content, as does an
        // empty list.
        return mMsgAdapter != null && mMsgAdapter.getData().size() > 0;
    }

    protected void scrollToFirstPosition() {
        // Jumps to the newest message without animation.
        mRecyclerView.scrollToPosition(0);
    }

    public void showLiveStatus(String status) {
        if (mController == null) {
            return;
        }
        // Any status other than "0", "1", "2" or "3" leaves the views as they are; "0" and "3" are
        // handled the same way.
        if ("1".equals(status)) {
            // 未开始
            mController.setVisibility(View.GONE);
            mNoLiveContainer.setVisibility(View.VISIBLE);
            mNoLiveImg.setImageURI(mLiveInfo.getCommonImgUrl());
            mTvLiveStatus.setText("未开始");
        } else if ("0".equals(status) || "3".equals(status)) {
            //直播中
            mController.setVisibility(View.VISIBLE);
            mNoLiveContainer.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            // 已结束
            mTvLiveStatus.setText("已结束");
            mController.setVisibility(View.GONE);
            mNoLiveContainer.setVisibility(View.VISIBLE);
            mNoLiveImg.setImageURI(mLiveInfo.getCommonImgUrl());
        }
    }

    public void showNetError(boolean isNetIsAvailable) {
        // When the network is available the normal empty or content view is shown again; otherwise
        // the offline view is shown.
        if (isNetIsAvailable) {
            showContentOrEmptyView();
        } else {
            showNetworkOffline();
        }
    }

    public void refreshLoginStatus() {
    }

    /**
     * 1 only shows a toast, 2 turns off pulling for good, and any other value just stops the
     * spinner.
     */
    public void setHasMoreComment(int noMoreData) {
        if (mPullRecyclerViewLayout != null) {
            mPullRecyclerViewLayout.onRefreshComplete();
            if (noMoreData == 1) {
                ToastUtil.showShortToast("暂无更多评论");
            } else if (noMoreData == 2) {
                mPullRecyclerViewLayout.setMode(PullToRefreshBase.Mode.DISABLED);
            }
        }
    }

    public void sendMsgSucess(MessageInfo messageInfo) {

    }

    @OnClick(R.id.view_input_mask)
    public void clicviewInputMask(View view) {
        // Reached only while the mask covers the input, that is, when talking is not allowed or
        // comments are closed.
        ToastUtil.showShortToast(R.string.zjfm_comment_unable);
    }

    @OnClick(R.id.no_live_detail_back)
    public void clickBack(View view) {
        finish();
    }

    @OnClick(R.id.tv_new_msg)
    public void clickNewMsg(View view) {
        // Hides the tip and jumps to the newest message, the same result as scrolling to the top
        // by hand.
        tvNewMsg.setVisibility(View.GONE);
        scrollToFirstPosition();
    }

    @OnClick(R.id.no_live_detail_share)
    public void clickShare(View view) {
        if (mLiveInfo == null) {
            return;
        }
        String title = mLiveInfo.getVideoName();
        String summary = mLiveInfo.getVideoDesc();
        // The share link is built from the video id, not from mLiveId.
        String url = ShareUtil.getZjfmShareUrl(ShareEnum.CHOICE_AUDIO_LIVING, mLiveInfo.getVideoId());
        String image = mLiveInfo.getShareImgUrl();
        ShareUtil.getInstance().showShareDialog(this,
                title, summary, url, image);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (liveOpt != null) {
            liveOpt.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (liveOpt != null) {
            // liveOpt is released after the base teardown, and radio playback resumes only after
            // that.
            liveOpt.onDestroy();
        }
        ZjRadioPlayManager.getInstance().autoResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        // liveOpt is created in onCreate, which runs before onResume, but the null check still
        // guards the call.
        if (liveOpt != null) {
            liveOpt.onResume();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called here, so whether the screen closes depends on
        // liveOpt.back().
        if (liveOpt != null) {
            liveOpt.back();
        }
    }
}
