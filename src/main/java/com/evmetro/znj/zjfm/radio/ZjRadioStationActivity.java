/*
 * Shows one radio station's detail screen. onCreate reads the station id from the launching intent
 * and starts two requests. The play info request starts audio unless the shared player already
 * holds the same item. The station info request calls refreshUi, which fills the header and builds
 * the four-page pager and the bottom comment fragment. The app bar offset sets the pull mode of
 * the current page's list. The comment callback's onSend posts a new question, or a reply once
 * clickReply has set replyPost. Playback stops on back and restarts on resume when the shared
 * player isn't playing this station's item.
 */
package com.evmetro.znj.zjfm.radio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.utils.DrawableUtils;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ShareUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.evmetro.znj.zjfm.BaseZJActivity;
import com.evmetro.znj.zjfm.BaseZJRefreshFragment;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.anchor.fragment.ZjRcdGoodsFragment;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.bean.ZjProgrameInfo;
import com.evmetro.znj.zjfm.bean.ZjQuestionItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.radio.custom.ZjRadioStationTop;
import com.evmetro.znj.zjfm.radio.fragment.ZjRadioProgramFragment;
import com.evmetro.znj.zjfm.radio.fragment.ZjRadioQTListFragment;
import com.evmetro.znj.zjfm.radio.fragment.ZjRadioTopicFragment;
import com.evmetro.znj.zjfm.view.ExpandableTextView;
import com.evmetro.znj.news.shortvideo.widget.ZjCommentFragment;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;
import com.evmetro.znj.zjfm.view.ZjToolbar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 电台
 *
 */
public class ZjRadioStationActivity extends BaseZJActivity {


    @BindView(R.id.iv_program_arrow)
    public ImageView mIvArrow;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.viewpager)
    ViewPager mVp;
    @BindView(R.id.appbar)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.tl_toolbar)
    public ZjToolbar mZjToolbar;
    @BindView(R.id.tv_collect)
    public TextView mTvCollect;
    @BindView(R.id.tv_bc_name)
    TextView tv_bc_name;
    @BindView(R.id.tv_bc_desc)
    public ExpandableTextView tv_bc_desc;
    @BindView(R.id.tv_bc_anchor)
    TextView tv_bc_anchor;
    @BindView(R.id.iv_head)
    SimpleDraweeView iv_head;
    @BindView(R.id.iv_head_bg)
    SimpleDraweeView iv_head_bg;
    @BindView(R.id.layout_bottom)
    FrameLayout layoutBottom;

    /**
     * Built in refreshUi in tab order; the adapter and the page listener index into it by
     * position, so its length and order must match the adapter's titles.
     */
    private BaseZJRefreshFragment[] fragmentList;
    /**
     * Page whose refresh list the app bar listener adjusts; it stays null until refreshUi runs,
     * then follows onPageSelected.
     */
    private BaseZJRefreshFragment curFragment;
    //是否是管理员
    public static boolean isAdmin;
    private ZjProgrameInfo zjProgrameInfo;
    private String bcId;
    private ZjRadioStationTop radioStationTop;
    private Disposable timer;
    /**
     * Comment type last reported by the comment fragment's onSwitchCmtType; it picks the hint text
     * and the comment status lookup, and is sent with new posts. It is null until the first
     * switch.
     */
    protected String cmtContentType;
    /**
     * Kept only when the play info has at least one audio URL; otherwise null, which turns off
     * both the restart in onResume and the stop on exit.
     */
    private ZjProgramPlayItem radioPlayItem;
    /**
     * Question being replied to: clickReply sets it, folding the comment layout clears it, and
     * onSend checks it to choose reply over new post.
     */
    private ZjQuestionItem replyPost;
    private ZjCommentFragment commentFragment;

    /**
     * Puts the station id under the "bcId" extra, which onCreate reads back.
     */
    public static void start(Context context, String bcId) {
        Intent intent = new Intent(context, ZjRadioStationActivity.class);
        intent.putExtra("bcId", bcId);
        context.startActivity(intent);
    }

    public ZjProgrameInfo getProgrameInfo() {
        return zjProgrameInfo;
    }

    public String getCmtContentType() {
        return cmtContentType;
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.zjfm_activity_radio_station);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        radioStationTop = new ZjRadioStationTop(this);
        bcId = getIntent().getStringExtra("bcId");

        // A response with no audio URLs is dropped. Otherwise page type 4 and the station id are
        // set on the item before it goes to the play manager, and isCurItemInPlaying prevents
        // restarting audio that is already playing under the same play id.
        addSubscribe(ZJApi.getBcPlayInfo(bcId, "", ZjBridge.instance().getUserId())
                .subscribeWith(new SimpleDisposableObserver<ZjProgramPlayItem>() {
                    @Override
                    public void onNext(ZjProgramPlayItem item) {
                        super.onNext(item);
                        radioPlayItem = item;
                        if (radioPlayItem != null && radioPlayItem.getAudioPlayUrl() != null
                            && radioPlayItem.getAudioPlayUrl().size() > 0) {
                            radioPlayItem.setAudioPageType(4);
                            radioPlayItem.setBcId(bcId);
                            if (!isCurItemInPlaying()) {
                                ZjRadioPlayManager.getInstance().startNewAudio(radioPlayItem, 0);
                            }
                        } else {
                            radioPlayItem = null;
                        }
                    }
                }));
        // The rest of the UI waits on this response: refreshUi builds the pager only after it
        // arrives, so the tabs and comment bar are absent until then. Only this request gets the
        // loading indicator.
        addSubscribe(ZJApi.getBcInfo(bcId)
                .compose(RxUtil.applyLoadingIndicator(this))
                .subscribeWith(new SimpleDisposableObserver<ZjProgrameInfo>(this) {
                    @Override
                    public void onNext(ZjProgrameInfo info) {
                        super.onNext(info);
                        zjProgrameInfo = info;
                        isAdmin = zjProgrameInfo.isAdmin();
                        refreshUi();
                    }
                }));

        mZjToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back button calls finish directly and so skips onBackPressed, which
                // is why the stop is repeated here.
                stopLive(); //结束直播播放
                finish();
            }
        });

        mZjToolbar.setShareClickListener(view -> {
            // There is nothing to share until the station info has loaded.
            if (zjProgrameInfo == null) return;
            String title = zjProgrameInfo.getBcName();
            String content = zjProgrameInfo.getBcDesc();
            String shareUrl = ShareUtil.getZjfmShareUrl(ShareEnum.RADIO_PROGRAM_DETAIL, bcId);
            String imageUrl = zjProgrameInfo.getBcImgUrl();
            ShareUtil.getInstance().showShareDialog(this, title, content, shareUrl, imageUrl);
        });
        mZjToolbar.setShowPlay(false);

        // Lets the list refresh only at the app bar's two ends. An offset of 0 (fully expanded)
        // allows pull from start, a fully collapsed bar allows pull from end, and any position in
        // between turns pulling off. For example, with a total scroll range of 300, an offset of
        // -120 turns pulling off and -300 gives pull from end. The mode is set only when it
        // differs.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Until the station info arrives curFragment stays null.
                if (curFragment == null || curFragment.getRefreshList() == null) {
                    return;
                }
                if (verticalOffset == 0
                        && curFragment.getRefreshList().getMode() != PullToRefreshBase.Mode.PULL_FROM_START) {
                    curFragment.getRefreshList().setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()
                        && curFragment.getRefreshList().getMode() != PullToRefreshBase.Mode.PULL_FROM_END) {
                    curFragment.getRefreshList().setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                } else if (verticalOffset != 0 && (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange())
                        && curFragment.getRefreshList().getMode() != PullToRefreshBase.Mode.DISABLED) {
                    curFragment.getRefreshList().setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
        });
    }

    private void refreshUi() {
        iv_head.setImageURI(zjProgrameInfo.getBcImgUrl());
        tv_bc_name.setText(zjProgrameInfo.getBcName());
        tv_bc_anchor.setText("主播：" + zjProgrameInfo.getAnchorName());
        tv_bc_desc.setText(zjProgrameInfo.getBcDesc());
        // The collect state comes from isMine being "Y". The selected flag then picks both the
        // label and the left drawable, and clickCollect reads it as the current state.
        mTvCollect.setSelected("Y".equals(zjProgrameInfo.getIsMine()));
        mTvCollect.setText(mTvCollect.isSelected() ? "已收藏" : "收藏");
        DrawableUtils.setTextViewLeftDrawable(mTvCollect, mTvCollect.isSelected() ?
            R.drawable.zjfm_radio_collect_yes : R.drawable.zjfm_radio_collect_no);
        Util.loadImage(zjProgrameInfo.getBcImgUrl(), iv_head_bg, 2, 10);

        // This order fixes the tab order; the send callbacks cast index 0 back to
        // ZjRadioQTListFragment, so the question list must stay first.
        fragmentList = new BaseZJRefreshFragment[]{
            ZjRadioQTListFragment.newInstance(bcId),
            ZjRcdGoodsFragment.newInstance("0", bcId, ""),
            ZjRadioProgramFragment.newInstance(bcId),
            ZjRadioTopicFragment.newInstance(bcId)
        };
        // The adapter is created only after zjProgrameInfo is set, because its constructor reads
        // the playlist count for the third title.
        RadioStationAdapter adapter = new RadioStationAdapter(getSupportFragmentManager());

        mVp.setAdapter(adapter);
        // The pager opens at position 0, so the first fragment is current until a page change.
        curFragment = fragmentList[0];
        // With four pages, a limit of 4 keeps every page attached instead of letting the pager
        // destroy distant ones.
        mVp.setOffscreenPageLimit(4);
        mTab.setupWithViewPager(mVp);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the first page shows the comment bar; every other page hides it.
                if (position == 0) {
                    showOrHideComment(true);
                } else {
                    showOrHideComment(false);
                }
                curFragment = fragmentList[position];
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opening on page 0 doesn't fire onPageSelected, so the comment bar is shown here
        // directly.
        showOrHideComment(true);
    }

    @OnClick(R.id.tv_collect)
    public void clickCollect() {
        // Login is checked before loaded info, so a signed-out user goes to login even before the
        // station info arrives.
        if (!ZjBridge.instance().isLogin()) {
            NavigationUtil.toLogin(this);
            return;
        }
        if (zjProgrameInfo == null) {
            return;
        }
        // Sends the current state, "1" when already collected and "0" otherwise. For example, a
        // selected button sends "1", and on a true result becomes unselected with the 收藏 label and
        // the "no" drawable.
        addSubscribe(ZJApi.setCollectStatus(bcId, "1", mTvCollect.isSelected() ? "1" : "0")
                .compose(RxUtil.applyLoadingIndicator(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        // A false result leaves the button as it was.
                        if (!aBoolean) return;
                        mTvCollect.setSelected(!mTvCollect.isSelected());
                        mTvCollect.setText(mTvCollect.isSelected() ? "已收藏" : "收藏");
                        DrawableUtils.setTextViewLeftDrawable(mTvCollect, mTvCollect.isSelected() ?
                            R.drawable.zjfm_radio_collect_yes : R.drawable.zjfm_radio_collect_no);
                        ToastUtil.showShortToast(mTvCollect.isSelected() ? "添加收藏成功！" : "取消收藏！");
                    }
                }));
    }

    /**
     * The comment fragment is created and added only on the first show and is reused afterwards.
     * Hiding only sets visibility and never removes the fragment, so the fragment and any pending
     * replyPost persist across page switches.
     */
    private void showOrHideComment(boolean isShow) {
        if (isShow) {
            layoutBottom.setVisibility(View.VISIBLE);
            if (commentFragment == null) {
                commentFragment = ZjCommentFragment.instance();
                commentFragment.setCallBack(new ZjCommentFragment.ZjCommentCallBack() {

                    @Override
                    public void onSwitchCmtType(String contentType) {
                        // The post type gets the 发帖 hint and any other type gets the comment hint;
                        // the status for the new type is applied only once station info exists.
                        super.onSwitchCmtType(contentType);
                        cmtContentType = contentType;
                        if (ZjConfig.COMMENT_TYPE_POST.equals(cmtContentType)) {
                            if (commentFragment != null) {
                                commentFragment.setTxtHint("发帖", false);
                            }
                        } else {
                            if (commentFragment != null) {
                                commentFragment.setTxtHint("发表评论", false);
                            }
                        }
                        if (zjProgrameInfo != null) {
                            commentFragment.setCommentStatus(zjProgrameInfo.getCommentStatus(cmtContentType));
                        }
                    }

                    @Override
                    public void onLayoutFold(boolean isFold) {
                        // Folding the input drops any pending reply target and restores the hint
                        // for the current type.
                        if (isFold) {
                            replyPost = null;
                            if (ZjConfig.COMMENT_TYPE_POST.equals(cmtContentType)) {
                                if (commentFragment != null) {
                                    commentFragment.setTxtHint("发帖", false);
                                }
                            } else {
                                if (commentFragment != null) {
                                    commentFragment.setTxtHint("发表评论", false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onSend(String content, List<String> imgList, boolean isPrivate) {
                        // While replyPost is set, the text is a reply to it; otherwise a new post.
                        if (replyPost == null) {
                            // New posts carry the current comment type and the image list; the
                            // reply call below sends neither.
                            addSubscribe(ZJApi.postAskQt(bcId, ZjBridge.instance().getUserId(),
                                    content, isPrivate ? "Y" : "N", cmtContentType, imgList,
                                    commentFragment.getCommentStatus())
                                    .compose(RxUtil.applyLoadingIndicator(ZjRadioStationActivity.this))
                                    .subscribeWith(new SimpleDisposableObserver<Boolean>(ZjRadioStationActivity.this) {
                                        @Override
                                        public void onNext(Boolean aBoolean) {
                                            super.onNext(aBoolean);
                                            if (aBoolean) {
                                                // The first page's list is refreshed only when
                                                // showCommentSucess accepts the comment status, but
                                                // the input is reset on any true result.
                                                if (ZjBridge.showCommentSucess(commentFragment.getCommentStatus())) {
                                                    if (fragmentList != null && fragmentList[0] != null) {
                                                        ((ZjRadioQTListFragment) fragmentList[0]).refreshData();
                                                    }
                                                }
                                                if (commentFragment != null) {
                                                    commentFragment.reset();
                                                }
                                            }
                                        }
                                    }));
                        } else {
                            addSubscribe(ZJApi.postReplyQt(bcId, replyPost, ZjBridge.instance().getUserId(), content,
                                    isPrivate ? "Y" : "N", commentFragment.getCommentStatus())
                                    .compose(RxUtil.applyLoadingIndicator(ZjRadioStationActivity.this))
                                    .subscribeWith(new SimpleDisposableObserver<Boolean>(ZjRadioStationActivity.this) {
                                        @Override
                                        public void onNext(Boolean aBoolean) {
                                            // The reply path resets the input and may refresh the
                                            // list whatever Boolean comes back, unlike the post
                                            // path above.
                                            commentFragment.reset();
                                            if (ZjBridge.showCommentSucess(commentFragment.getCommentStatus())) {
                                                ((ZjRadioQTListFragment) fragmentList[0]).refreshData();
                                            }
                                        }
                                    }));
                        }
                    }
                });
                commentFragment.setSupportSwitchCmtType(true);
                // This can run from a network callback after state is saved;
                // commitAllowingStateLoss lets the add go through instead of throwing.
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.layout_bottom, commentFragment)
                        .commitAllowingStateLoss();

                // This uses whatever comment type has been reported so far, which may be null.
                if (zjProgrameInfo != null) {
                    commentFragment.setCommentStatus(zjProgrameInfo.getCommentStatus(cmtContentType));
                }
            }
        } else {
            layoutBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The stop runs after the default back handling, matching the toolbar back button.
        super.onBackPressed();
        stopLive(); //结束直播播放
    }

    /**
     * Stops the shared player only while it holds this station's item, so leaving doesn't cut off
     * audio started elsewhere.
     */
    private void stopLive() {
        if (radioPlayItem != null && isCurItemInPlaying()) {
            ZjRadioPlayManager.getInstance().stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts this station's audio when returning after something else took over the shared
        // player.
        if (radioPlayItem != null && !isCurItemInPlaying()) {
            ZjRadioPlayManager.getInstance().startNewAudio(radioPlayItem, 0);
        }
    }

    private boolean isCurItemInPlaying() {
        // Items are matched by audio play id only; a null current player item counts as not
        // playing.
        return radioPlayItem != null && ZjRadioPlayManager.getInstance().getPlayItem() != null
            && radioPlayItem.getAudioPlayId().equals(ZjRadioPlayManager.getInstance().getPlayItem().getAudioPlayId());
    }

    /**
     * Titles are fixed at construction. getCount comes from the title list while getItem indexes
     * fragmentList, so both need four entries in the same order.
     */
    public class RadioStationAdapter extends FragmentPagerAdapter {

        ArrayList<String> mTilte = new ArrayList<>();

        public RadioStationAdapter(FragmentManager fm) {
            super(fm);
            mTilte.add("互动");
            mTilte.add("爆品");
            // The review tab shows its count when the count is non-empty and not "0"; for example
            // "5" gives 回顾(5), while an empty value or "0" gives plain 回顾.
            if (zjProgrameInfo != null && !TextUtils.isEmpty(zjProgrameInfo.getBcPlayListCnt())
                && !"0".equals(zjProgrameInfo.getBcPlayListCnt())) {
                mTilte.add(zjProgrameInfo != null ? "回顾(" + zjProgrameInfo.getBcPlayListCnt() + ")" : "回顾");
            } else {
                mTilte.add("回顾");
            }
            mTilte.add("话题");
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTilte.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList[position];
        }


        @Override
        public int getCount() {
            return mTilte.size();
        }

    }

    /**
     * Sets the hint to the user's name and sets replyPost, so the next send goes to postReplyQt.
     * This does nothing until the comment fragment exists.
     */
    public void clickReply(ZjQuestionItem item) {
        if (commentFragment != null) {
            commentFragment.setTxtHint("回复：" + item.getUserName(), true);
            replyPost = item;
        }
    }
}
