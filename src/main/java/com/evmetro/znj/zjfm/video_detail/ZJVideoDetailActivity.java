/*
 * Plays one episode of an album and lists its comments below a header. onCreate reads the ids,
 * builds the list with the header, attaches the bottom comment fragment and then requests both the
 * episode detail and the episode list. The detail response is where state meets: it stores the
 * current episode, sets the video URL, restarts or refreshes playback, passes the comment status
 * to the fragment and reloads comment page 1. Picking an episode in the header, a sort event from
 * EventBus, a post, a reply or a delete each lead back to the detail request or to fetchData.
 * Radio playback is paused on create and resumed on destroy.
 */
package com.evmetro.znj.zjfm.video_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.player.ZnjVideoController;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ShareUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.BaseZJRefreshActivity;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.bean.ZjChoiceCmtItem;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.radio.ClickMore;
import com.evmetro.znj.zjfm.radio.adapter.ZjMsgCmtsAdapter;
import com.evmetro.znj.news.shortvideo.widget.ZjCommentFragment;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;
import com.evmetro.znj.zjfm.view.ZjToolbar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZJVideoDetailActivity extends BaseZJRefreshActivity {

  ZjToolbar zjToolbar;
  IjkVideoView ijkVideoView;

  private String albumId;
  private String episodeId;
  private int sortType = 1;
  private boolean isReply = false;
  private ZjEpisodeItem episodeItem;
  private ZJVideoDetaiHead headView;
  private ZjCommentFragment commentFragment;
  private String postId;

  @Override
  protected void setContentView() {
    setContentView(R.layout.zjfm_activity_choice_video_detail);
    zjToolbar = findViewById(R.id.tl_toolbar);
    ijkVideoView = findViewById(R.id.video_view);
  }

  /**
   * Only the two id extras are set here; parseIntent prefers a serialized "episode_item" extra,
   * which this method never supplies.
   */
  public static void start(Context context, String albumId, String episodeId) {
    Intent intent = new Intent(context, ZJVideoDetailActivity.class);
    intent.putExtra("albumId", albumId);
    intent.putExtra("episodeId", episodeId);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // The ids are read before anything else, so albumId and episodeId are set before any request
    // below uses them.
    parseIntent();
    super.onCreate(savedInstanceState);
    initView();
    showCommentFragment();
    sendGetEpisodeDetail();
    sendGetEpisodeList();
    EventBusUtil.register(this);
    ZjRadioPlayManager.getInstance().autoPause();
  }

  @Override public BaseQuickAdapter createAdapter() {
    return new ZjMsgCmtsAdapter();
  }

  /**
   * Loads one page of comments for the current album and episode. sortType is sent as a string, so
   * 1 becomes "1". The page goes to fetchResult, and showContentOrEmptyView runs after it.
   */
  @Override public void fetchData(int pageIndex) {
    addSubscribe(ZJApi.getChoicePostList(pageIndex, albumId, episodeId, sortType + "")
        .compose(RxUtil.applyLoadingIndicator(this))
        .subscribeWith(new SimpleDisposableObserver<List<ZjChoiceCmtItem>>() {
      @Override public void onNext(List<ZjChoiceCmtItem> list) {
        super.onNext(list);
        fetchResult(list);
        showContentOrEmptyView();
      }
    }));
  }

  private void initView() {
    // The share click does nothing until episodeItem is set, either from the intent or from a
    // detail or list response.
    zjToolbar.setBackListener(view -> this.finish());
    zjToolbar.setShareClickListener(view -> {
      if(episodeItem == null) {
        return;
      }
      String title = episodeItem.getEpisodeName();
      String desc = episodeItem.getEpisodeDesc();
      // isEmpty also rejects null. A description longer than 50 characters is cut to its first 50,
      // so an 80-character text keeps only characters 0 to 49.
      if(!TextUtils.isEmpty(desc) && desc.length() > 50) {
        desc = desc.substring(0, 50);
      }
      // The shared id is the episode id, a hyphen and the album id, so episode 12 of album 7
      // becomes "12-7".
      String curEpisodeId = episodeItem.getEpisodeId() + "-" + albumId;
      String url = ShareUtil.getZjfmShareUrl(ShareEnum.CHOICE_VIDEO_PLAYING, curEpisodeId);
      ShareUtil.getInstance().showShareDialog(this, title, desc, url, episodeItem.getEpisodeShareImgUrl());
    });
    ((ZjMsgCmtsAdapter) mAdapter).setShowBottomBtn(true);
    ((ZjMsgCmtsAdapter) mAdapter).setShowMoreNum(true);
    ((ZjMsgCmtsAdapter) mAdapter).setShowReward(false);
    ((ZjMsgCmtsAdapter) mAdapter).setMoreCallback(new ClickMore() {
      @Override public void callback(int id, int pos) {
        ZjChoiceCmtItem item = (ZjChoiceCmtItem) mAdapter.getItem(pos);
        switch (id) {
          case R.id.tv_reply:
            // Replying goes ahead only when ZjBridge allows it for the fragment's current status.
            // Setting isReply and postId makes the fragment's next send go to postChoiceReply for
            // this post instead of creating a new topic.
            if (!ZjBridge.checkCanComment(commentFragment.getCommentStatus())) {
              return;
            }
            isReply = true;
            postId = item.getItemPostId();
            commentFragment.setTxtHint("回复@" + item.getItemUserName(), true);
            break;
          case R.id.tv_del:
            addSubscribe(ZJApi.deleteChoicePostById(item.getItemPostId(), ZjBridge.instance()
                .getUserId()).compose(RxUtil.applyLoadingIndicator(ZJVideoDetailActivity.this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                  @Override public void onNext(Boolean success) {
                    super.onNext(success);
                    mAdapter.remove(pos);
                    ToastUtil.showShortToast("删除帖子成功");
                    // The count drops by one but is never stored below zero: if postNum is 0, the
                    // result -1 is skipped and the header still shows 0.
                    int postNum = episodeItem.getPostNum() - 1;
                    if(postNum >= 0) {
                      episodeItem.setPostNum(postNum);
                    }
                    headView.setCommentNum(episodeItem.getPostNum());
                  }
                }));
        }
      }
    });
    // The header is inflated with no parent and then added to the adapter. The cast requires the
    // root of that layout to be a ZJVideoDetaiHead.
    headView = (ZJVideoDetaiHead) LayoutInflater.from(this).inflate(R.layout.zjfm_video_detail_header, null);
    mAdapter.addHeaderView(headView);
    rvContent.setLayoutManager(new LinearLayoutManager(this));
    rvContent.setAdapter(mAdapter);

    ijkVideoView.setPlayerConfig(
        new PlayerConfig.Builder().autoRotate().enableCache().addToPlayerManager().build());
    ijkVideoView.setVideoController(new ZnjVideoController(this));
  }

  private void sendGetEpisodeList() {
    // The header receives the list together with the current episodeId. Its callback makes the
    // chosen item current and requests that episode's detail, which then reloads player and
    // comments.
    addSubscribe(ZJApi.getEpisodeList(albumId, 1)
        .compose(RxUtil.applyLoadingIndicator(this))
        .subscribeWith(new SimpleDisposableObserver<List<ZjEpisodeItem>>() {
      @Override public void onNext(List<ZjEpisodeItem> list) {
        super.onNext(list);
        if (headView != null) {
          headView.setEpisodeList(list, episodeId,
              new ZJVideoDetaiHead.ChangePlayInfo() {
                @Override
                public void getPlayInfo(ZjEpisodeItem item, int position) {
                  episodeItem = item;
                  // If the chosen item has an empty id, the previous episodeId is kept, so the
                  // detail request still sends an id.
                  if (!TextUtils.isEmpty(episodeItem.getEpisodeId())) {
                    episodeId = episodeItem.getEpisodeId();
                  }
                  sendGetEpisodeDetail();
                }
              });
        }
      }
    }));
  }

  private void sendGetEpisodeDetail() {
    addSubscribe(ZJApi.getEpisodeDetailInfo(episodeId)
        .compose(RxUtil.applyLoadingIndicator(this))
        .subscribeWith(new SimpleDisposableObserver<ZjEpisodeItem>() {
      @Override public void onNext(ZjEpisodeItem item) {
        super.onNext(item);
        // A response is ignored when the header is gone or the item is null.
        if (headView != null && item != null) {
          episodeItem = item;
          episodeId = episodeItem.getEpisodeId();
          episodeItem.setAlbumId(albumId);
          headView.setCurEpisodeItem(item);
          // The page index is reset to 1 and the sort order is taken from the header, so the
          // fetchData(1) below starts the new episode's comments from the first page in the
          // header's order.
          curPageIndex = 1;
          sortType = headView.getSortType();
          ijkVideoView.setUrl(item.getEpisodePlayUrl());
          // A playing view is refreshed with the new URL. Otherwise it is released and started, so
          // a stopped or never-started player begins the newly set URL.
          if(ijkVideoView.isPlaying()) {
            ijkVideoView.refresh();
          } else {
            ijkVideoView.release();
            ijkVideoView.start();
          }
          if (commentFragment != null) {
            commentFragment.setCommentStatus(episodeItem.getCommentStatus());
          }
          fetchData(1);
        }
      }
    }));
  }

  private void postRequest(String contentText, List<String> imgs, boolean isAnonymous) {
    // isReply chooses between a reply to postId and a new topic on this episode. The anonymous
    // flag is sent as "Y" or "N".
    if (isReply) {
      addSubscribe(ZJApi.postChoiceReply(postId, ZjBridge.instance().getUserId(), "1",
          isAnonymous ? "Y" : "N", contentText, imgs, commentFragment.getCommentStatus())
          .compose(RxUtil.applyLoadingIndicator(this))
          .subscribeWith(new SimpleDisposableObserver<Boolean>() {
            @Override public void onNext(Boolean success) {
              super.onNext(success);
              // After a successful reply, reply mode is cleared and the default hint comes back,
              // so the next send is a new topic.
              isReply = false;
              if (commentFragment != null) {
                commentFragment.reset();
                commentFragment.setTxtHint("发表评论", false);
              }
              // The list reloads only when ShowCommentSucess returns true for the current comment
              // status.
              if (ZjBridge.showCommentSucess(commentFragment.getCommentStatus())) {
                onRetryFetchData();
              }
            }
          }));
    } else {
      addSubscribe(ZJApi.postChoiceTopic(albumId, episodeId, contentText, isAnonymous ? "Y" : "N",
          imgs, ZjBridge.instance().getUserId(), commentFragment.getCommentStatus())
          .compose(RxUtil.applyLoadingIndicator(this))
          .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
            @Override public void onNext(Boolean aBoolean) {
              super.onNext(aBoolean);
              // The reload, toast and post-count increase happen only when showCommentSucess
              // returns true. The fragment is reset either way.
              if (ZjBridge.showCommentSucess(commentFragment.getCommentStatus())) {
                onRetryFetchData();
                ToastUtil.showShortToast("发表评论成功！");
                episodeItem.setPostNum(episodeItem.getPostNum() + 1);
                headView.setCommentNum(episodeItem.getPostNum());
              }
              if (commentFragment != null) {
                commentFragment.reset();
              }
            }
          }));
    }
  }

  private void showCommentFragment() {
    // The null check makes sure the fragment is created and added only once.
    // commitAllowingStateLoss lets the transaction commit even after the activity state is saved.
    if (commentFragment == null) {
      commentFragment = ZjCommentFragment.instance();
      commentFragment.setCallBack(new ZjCommentFragment.ZjCommentCallBack() {
        @Override public void onLayoutFold(boolean fold) {
          // Folding the input layout cancels any pending reply and restores the default hint.
          if (fold) {
            isReply = false;
            if (commentFragment != null) {
              commentFragment.setTxtHint("发表评论", false);
            }
          }
        }

        @Override public void onSend(String content, List<String> imgs, boolean isAnonymous) {
          postRequest(content, imgs, isAnonymous);
        }
      });
      getSupportFragmentManager().beginTransaction()
          .add(R.id.layout_bottom, commentFragment)
          .commitAllowingStateLoss();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @Override public void receiveEvent(EventBean event) {
    // Null events are ignored. An event with any other code leaves sortType as it is but still
    // reloads comment page 1.
    if (event == null) {
      return;
    }
    // event codes 11 and 22 switch the comment sort order
    switch (event.getEventCode()) {
      case 11:
        sortType = 0;
        break;
      case 22:
        sortType = 1;
        break;
    }
    fetchData(1);
  }

  @Override
  protected void onPause() {
    super.onPause();
    if(ijkVideoView != null) {
      ijkVideoView.pause();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if(ijkVideoView != null) {
      ijkVideoView.resume();
    }
  }

  @Override
  protected void onDestroy() {
    // The EventBus subscription is removed before super.onDestroy. The player is released
    // afterwards, and radio playback paused in onCreate is resumed.
    EventBusUtil.unregister(this);
    super.onDestroy();
    if(ijkVideoView != null) {
      ijkVideoView.release();
    }
    ZjRadioPlayManager.getInstance().autoResume();
  }

  @Override protected boolean hasContent() {
    return true;
  }

  private void parseIntent() {
    albumId = getIntent().getStringExtra("albumId");
    episodeItem = (ZjEpisodeItem) getIntent().getSerializableExtra
        ("episode_item");
    if (episodeItem != null) {
      episodeId = episodeItem.getEpisodeId();
    } else {
      episodeId = getIntent().getStringExtra("episodeId");
    }
  }

  @Override
  public void onBackPressed() {
    // The video view may consume the back press first; only when it returns false does the
    // activity handle back normally.
    if (ijkVideoView.onBackPressed()) {
      return;
    }
    super.onBackPressed();
  }
}
