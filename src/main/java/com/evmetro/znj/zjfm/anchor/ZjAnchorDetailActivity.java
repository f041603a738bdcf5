/*
 * Shows an anchor's profile screen. onCreate reads the anchor id from the launching intent and
 * fetches the anchor record. Only once that record arrives does initData fill the header and build
 * a four-page pager whose fragments are kept in fields. An app-bar offset listener switches the
 * current page's pull-to-refresh mode depending on whether the header is expanded, collapsed or in
 * between. Follow, head clicks and sharing depend on the loaded record, while a lazily created
 * comment fragment in the bottom container posts replies chosen through clickReply and patches the
 * post's local data on success.
 */
package com.evmetro.znj.zjfm.anchor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.textview.AwesomeTextView;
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
import com.evmetro.znj.zjfm.anchor.fragment.ZjAnchorDataFragment;
import com.evmetro.znj.zjfm.anchor.fragment.ZjAnchorDynamicFragment;
import com.evmetro.znj.zjfm.anchor.fragment.ZjAnchorProgramFragment;
import com.evmetro.znj.zjfm.anchor.fragment.ZjRcdGoodsFragment;
import com.evmetro.znj.zjfm.bean.ZjAnchorMsg;
import com.evmetro.znj.zjfm.bean.ZjCommentItem;
import com.evmetro.znj.zjfm.bean.ZjMsgComment;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.radio.custom.ZjAppBarTop;
import com.evmetro.znj.news.shortvideo.widget.ZjCommentFragment;
import com.evmetro.znj.zjfm.view.ZjToolbar;

import java.util.ArrayList;
import java.util.List;

public class ZjAnchorDetailActivity extends BaseZJActivity {

    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.viewpager)
    ViewPager mVp;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tl_toolbar)
    ZjToolbar mZjToolbar;
    @BindView(R.id.iv_pic)
    SimpleDraweeView ivLogo;
    @BindView(R.id.iv_head_bg)
    SimpleDraweeView iv_head_bg;
    @BindView(R.id.tv_compere_introduce)
    TextView tv_compere_introduce;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_anchor_fans_num)
    TextView tv_anchor_fans_num;
    @BindView(R.id.tv_attention)
    AwesomeTextView tv_attention;
    @BindView(R.id.layout_top_info)
    View layout_top_info;
    @BindView(R.id.layout_act_bottom)
    FrameLayout layoutBottom;

    /**
     * Anchor record from getAnchorInfo; null until the request delivers a non-null entity, and the
     * share, follow, head and comment-status code all check it before use.
     */
    private ZjZhuBoItem zhuBoItem;
    private ZjAppBarTop zjAppBarTop;
    private String anchorId;
    private ZjRcdGoodsFragment rcdGoodsFragment;
    private ZjAnchorProgramFragment programFragment;
    private ZjAnchorDataFragment dataFragment;
    private ZjAnchorDynamicFragment dynamicFragment;
    /**
     * Page whose refresh list the app-bar listener adjusts; reassigned in onPageSelected by page
     * position.
     */
    private BaseZJRefreshFragment curFragment;

    private ZjCommentFragment commentFragment;//评论fragment
    /**
     * Reply target set by clickReply and cleared after a successful send; onSend does nothing
     * while it is null. A null replyCmt means the reply goes to the post itself.
     */
    private ZjAnchorMsg replyPost;
    private ZjMsgComment replyCmt;

    /**
     * The "anchorId" key must match the one onCreate reads, otherwise anchorId is null there.
     */
    public static void start(Context context, String anchorId) {
        Intent intent = new Intent(context, ZjAnchorDetailActivity.class);
        intent.putExtra("anchorId", anchorId);

        context.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.zjfm_activity_anchor_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the request and the toolbar listeners are set up, so both use the same id.
        anchorId = getIntent().getStringExtra("anchorId");

        mZjToolbar.setBackListener(v -> finish());
        // Sharing is ignored until the anchor record has loaded, because the title, description
        // and image come from it.
        mZjToolbar.setShareClickListener(v -> {
            if (zhuBoItem == null) {
                return;
            }

            String zjfmShareUrl = ShareUtil.getZjfmShareUrl(ShareEnum.PERSONAL_ANCHOR_USERINFO, anchorId);
            ShareUtil.getInstance().showShareDialog(this, zhuBoItem.getAnchorName(), zhuBoItem.getAnchorDesc(), zjfmShareUrl, zhuBoItem.getAnchorShareImgUrl());
        });

        // Only a non-null response is applied; initData then runs for each delivered item to build
        // the header and pager.
        addSubscribe(ZJApi.getAnchorInfo(anchorId, ZjBridge.instance().getUserId())
                .compose(RxUtil.applyLoadingIndicator(this))
                .subscribeWith(new SimpleDisposableObserver<ZjZhuBoItem>() {
                    @Override
                    public void onNext(ZjZhuBoItem entity) {
                        super.onNext(entity);
                        if (entity != null) {
                            zhuBoItem = entity;
                            initData();
                        }
                    }
                })
        );

        // Maps header position to refresh mode. Offset 0 (fully expanded) allows pulling from the
        // start, and an offset at or beyond the total scroll range (fully collapsed) allows
        // pulling from the end. Anything between disables pulling: with a 300px range, offset -150
        // gives DISABLED. Each branch checks the current mode first, so setMode runs only on a
        // change.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (curFragment != null && curFragment.getRefreshList() != null) {
                    if (verticalOffset == 0 && curFragment.getRefreshList().getMode() != PullToRefreshBase.Mode.PULL_FROM_START) {
                        curFragment.getRefreshList().setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() && curFragment.getRefreshList().getMode() != PullToRefreshBase.Mode.PULL_FROM_END) {
                        curFragment.getRefreshList().setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                    } else if (verticalOffset != 0 && Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange() && curFragment.getRefreshList().getMode() != PullToRefreshBase.Mode.DISABLED) {
                        curFragment.getRefreshList().setMode(PullToRefreshBase.Mode.DISABLED);
                    }
                }
            }
        });
    }

    /**
     * Returns null while the anchor request has not delivered.
     */
    public ZjZhuBoItem getZhuBoItem() {
        return zhuBoItem;
    }

    /**
     * Requires login; a logged-out user is sent to login and no request is made.
     */
    @OnClick(R.id.tv_attention)
    public void clickFocus() {
        if (!ZjBridge.instance().isLogin()) {
            NavigationUtil.toLogin(this);
            return;
        }
        if (zhuBoItem != null) {
            // The last argument is "1" when the user is currently a fan and "0" otherwise, so the
            // request carries the current state. On success the local flag flips and the button
            // and toast follow it: from "Y" the flag becomes "N", the button reads "+关注" and the
            // toast says "取消关注！". Nothing changes when success is false.
            addSubscribe(ZJApi.setFocusStatus(ZjBridge.instance().getUserId(), zhuBoItem.getAnchorId(), "Y".equals(zhuBoItem.getIsFans()) ? "1" : "0")
                    .compose(RxUtil.applyLoadingIndicator(this))
                    .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {
                            super.onNext(success);
                            if (success) {
                                zhuBoItem.setIsFans("Y".equals(zhuBoItem.getIsFans()) ? "N" : "Y");
                                tv_attention.setSelected("Y".equals(zhuBoItem.getIsFans()));
                                tv_attention.setText("Y".equals(zhuBoItem.getIsFans())? "已关注" : "+关注");
                                ToastUtil.showShortToast("Y".equals(zhuBoItem.getIsFans())? "关注成功！" : "取消关注！");
                            }

                        }
                    }));
        }
    }

    /**
     * Called only after zhuBoItem is set; fills the header views from it, then builds the pager,
     * the tabs and the page listener.
     */
    private void initData() {
        zjAppBarTop = new ZjAppBarTop(mContext, mZjToolbar);
        zjAppBarTop.initAppbarLayoutLis(mAppBarLayout);
        ivLogo.setImageURI(zhuBoItem.getAnchorLogoUrl());
        tv_compere_introduce.setText(zhuBoItem.getAnchorDesc());
        tv_name.setText(zhuBoItem.getAnchorName());
        tv_anchor_fans_num.setText(zhuBoItem.getFansCnt() + "人关注TA");
        tv_attention.setSelected("Y".equals(zhuBoItem.getIsFans()));
        tv_attention.setText("Y".equals(zhuBoItem.getIsFans()) ? "已关注" : "+关注");
        Util.loadImage(zhuBoItem.getAnchorLogoUrl(), iv_head_bg, 2, 10);
        // The adapter creates the page fragments and stores them in this activity's fields as
        // pages are requested.
        CompereStationAdapter adapter = new CompereStationAdapter(getSupportFragmentManager());
        mVp.setAdapter(adapter);
        // dynamicFragment is set only once the adapter's getItem has run for position 0, so this
        // may assign null; onPageSelected assigns again on each page change.
        curFragment = dynamicFragment;
        // With four pages, a limit of 3 keeps every other page alive beside the visible one.
        mVp.setOffscreenPageLimit(3);
        mTab.setupWithViewPager(mVp);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showOrHideComment(false);
                switch (position) {
                    case 1:
                        curFragment = rcdGoodsFragment;
                        break;
                    case 2:
                        curFragment = programFragment;
                        break;
                    case 3:
                        curFragment = dataFragment;
                        break;
                    default:
                        curFragment = dynamicFragment;
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.head_top)
    public void clickHead() {
        if (zhuBoItem != null) {
            ZjAnchorInfoActivity.start(this, zhuBoItem);
        }
    }

    /**
     * Four fixed titles define both the tab labels and, through getCount, the page count.
     */
    public class CompereStationAdapter extends FragmentPagerAdapter {
        ArrayList<String> mTilte = new ArrayList<String>();

        public CompereStationAdapter(FragmentManager fm) {
            super(fm);
            mTilte.add("圈子");
            mTilte.add("有货");
            mTilte.add("声优");
            mTilte.add("密界");
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTilte.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 1:
                    rcdGoodsFragment = ZjRcdGoodsFragment.newInstance("1", anchorId, "");
                    return rcdGoodsFragment;
                case 2:
                    programFragment = ZjAnchorProgramFragment.newInstance(anchorId);
                    return programFragment;
                case 3:
                    dataFragment = ZjAnchorDataFragment.newInstance(anchorId);
                    return dataFragment;
                default:
                    if (dynamicFragment == null) {
                        dynamicFragment = ZjAnchorDynamicFragment.newInstance(anchorId);
                    }
                    return dynamicFragment;
            }
        }

        @Override
        public int getCount() {
            return mTilte.size();
        }
    }

    /**
     * Opens the comment bar for a reply to the post itself; replyCmt is cleared so onSend does not
     * target an earlier comment.
     */
    public void clickReply(ZjAnchorMsg post) {
        showOrHideComment(true);
        replyCmt = null;
        replyPost = post;
        if (commentFragment != null) {
            commentFragment.setTxtHint("回复：" + post.getAnchorName(), true);
        }

    }

    /**
     * Reply to a comment under a post. The hint names the comment's author when isOptMain is true,
     * and otherwise the user the comment was addressed to.
     */
    public void clickReply(ZjAnchorMsg post, ZjMsgComment cmt) {
        showOrHideComment(true);
        replyCmt = cmt;
        replyPost = post;
        if (commentFragment != null) {
            commentFragment.setTxtHint("回复：" + (cmt.isOptMain() ? cmt.getCmtUserName() : cmt.getCmtToUserName()), true);
        }

    }

    /**
     * On first use, creates the comment fragment with its send callback, adds it into the bottom
     * container and copies the anchor's comment status into it if the record has loaded. Every
     * call then shows or hides the container and tells dynamicFragment. The first call can come
     * from onPageSelected with false, which still creates the fragment.
     */
    private void showOrHideComment(boolean isShow) {
        if (commentFragment == null) {
            commentFragment = ZjCommentFragment.instance();
            commentFragment.setCallBack(new ZjCommentFragment.ZjCommentCallBack() {
                @Override
                public void onSend(String txt, List<String> images, boolean anonymous) {
                    // Sends only when clickReply has set a reply target.
                    if (replyPost != null) {
                        addSubscribe(ZJApi.postAchorDoComment(replyPost.getIsAnchor(),
                                "" + replyPost.getNewsId(),
                                txt,
                                images,
                                anonymous ? "Y" : "N",
                                ZjBridge.instance().getUserId(),
                                commentFragment.getCommentStatus(),
                                replyCmt)
                                .compose(RxUtil.applyLoadingIndicator(ZjAnchorDetailActivity.this))
                                .subscribeWith(new SimpleDisposableObserver<ZjCommentItem>(ZjAnchorDetailActivity.this) {
                                    @Override
                                    public void onNext(ZjCommentItem entity) {
                                        super.onNext(entity);
                                        // After a non-null result the input is reset and its hint
                                        // restored. The post's local data changes only when
                                        // ZjBridge.showCommentSucess accepts the comment status
                                        // and the post's anchor flag: the reply count rises by
                                        // one, the new comment goes to the front of the list, and
                                        // the dynamic page refreshes. The targets are then cleared
                                        // and the bar is hidden.
                                        if (entity != null) {
                                            if (commentFragment != null) {
                                                commentFragment.reset();
                                                commentFragment.setTxtHint("发表评论", false);
                                                if (ZjBridge.showCommentSucess(commentFragment.getCommentStatus(), (replyPost != null? replyPost.getIsAnchor() : 0))) {
                                                    //刷新数据IsAnchor
                                                    if (replyPost != null) {
                                                        replyPost.setReplyCnt(replyPost.getReplyCnt() + 1);
                                                        // Gives the post a new list when getItemCmtList
                                                        // returns null, so the insert at index 0 has a list
                                                        // to go into.
                                                        if (replyPost.getItemCmtList() == null) {
                                                            replyPost.setCommentList(new ArrayList<ZjCommentItem>());
                                                        }
                                                        replyPost.getItemCmtList().add(0, entity);
                                                    }
                                                    if (dynamicFragment != null) {
                                                        dynamicFragment.refreshAdapter();
                                                    }
                                                }
                                            }
                                            replyCmt = null;
                                            replyPost = null;
                                            showOrHideComment(false);//发评论后就隐藏
                                        }
                                    }
                                }));
                    }
                }

                @Override
                public void onLayoutFold(boolean isFold) {

                }
            });
            // commitAllowingStateLoss lets the add go through even after the activity's state has
            // been saved.
            getSupportFragmentManager().beginTransaction().add(R.id.layout_act_bottom, commentFragment).commitAllowingStateLoss();
            if (zhuBoItem != null) {
                commentFragment.setCommentStatus(zhuBoItem.getCommentStatus());
            }
        }
        if (isShow) {
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            layoutBottom.setVisibility(View.GONE);
        }
        // Lets the dynamic page react to whether the comment bar is visible.
        if (dynamicFragment != null) {
            dynamicFragment.onCmtLayoutVisiable(isShow);
        }
    }
}
