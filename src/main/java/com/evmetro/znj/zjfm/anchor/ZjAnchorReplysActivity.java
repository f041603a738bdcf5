/*
 * Shows one anchor post and its paged comment list, and lets the user comment, reply, praise,
 * approve, hide or delete it. The post comes either as JSON in the intent or from
 * ZJApi.getAnchorNewsInfo, and it becomes the adapter's only item, index 0. fetchData stores each
 * page of comments inside that item rather than as separate adapter rows. A single lazily created
 * ZjCommentFragment in the bottom frame sends comments. The field replyCmt tells the send call
 * whether the text is a reply. Each server call is followed by a local update of the same msg
 * object and a notifyDataSetChanged, so the screen changes without a reload.
 */
package com.evmetro.znj.zjfm.anchor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.state.StatefulLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.ConfirmCallBack;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.BaseZJRefreshActivity;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.ZjAnchorMsg;
import com.evmetro.znj.zjfm.bean.ZjCommentItem;
import com.evmetro.znj.zjfm.bean.ZjMsgComment;
import com.evmetro.znj.zjfm.bean.ZjMsgData;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.radio.ClickMore;
import com.evmetro.znj.zjfm.radio.adapter.ZjMsgCmtsAdapter;
import com.evmetro.znj.news.shortvideo.widget.ZjCommentFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * List screen whose adapter data is a single ZjAnchorMsg; its comments, praise count and
 * visibility are all shown by ZjMsgCmtsAdapter from that one object.
 */
public class ZjAnchorReplysActivity extends BaseZJRefreshActivity<ZjAnchorMsg> {

    /**
     * Wrapper that shows a loading, empty or content state.
     */
    @BindView(R.id.state_full_layout)
    StatefulLayout state_full_layout;
    /**
     * Host for the comment input fragment; it is GONE until the user opens the input.
     */
    @BindView(R.id.layout_bottom)
    FrameLayout layoutBottom;

    /**
     * The post being shown; after onCreate it is the same object as adapter item 0. It stays null
     * until the network load finishes when the activity is opened by ids.
     */
    private ZjAnchorMsg msg;
    /**
     * Comment status from the intent or the loaded post; it is passed to the comment fragment.
     */
    private String commentStatus;
    /**
     * Created once by showOrHideComment and kept for the life of the activity.
     */
    private ZjCommentFragment commentFragment;
    /**
     * Sub-comment the next send replies to; it is set by clickReplySubCommnt and cleared after a
     * successful send.
     */
    private ZjMsgComment replyCmt;

    /**
     * Opens the screen with a post already loaded; the post is serialized with Gson because the
     * intent carries it as a string.
     */
    public static void start(Context context, ZjAnchorMsg anchor, String commentStatus) {
        Intent intent = new Intent(context, ZjAnchorReplysActivity.class);
        intent.putExtra("msgBean", new Gson().toJson(anchor));
        intent.putExtra("commentStatus", commentStatus);
        context.startActivity(intent);
    }

    /**
     * Opens the screen by ids only; onCreate then fetches the post before loading comments.
     */
    public static void start(Context context, String newsId, String msgType, String objId) {
        Intent intent = new Intent(context, ZjAnchorReplysActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("msgType", msgType);
        intent.putExtra("objId", objId);
        context.startActivity(intent);
    }

    /**
     * Uses a layout with a bottom frame (layout_bottom) under the recycler view, for the comment
     * input.
     */
    @Override
    protected void setContentView() {
        setContentViewWithTitle(R.layout.zjfm_layout_recyclerview_bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent extras are read before super.onCreate, so msg and commentStatus are already
        // set by then. mAdapter is used only after that call.
        if (getIntent().hasExtra("msgBean")) {
            msg = new Gson().fromJson(getIntent().getStringExtra("msgBean"), ZjAnchorMsg.class);
            //消除缓存留言
            if (msg.getCommentList() != null) {
                // The passed-in snapshot may carry a stale comment list; emptying it means the
                // comments shown come from fetchData's page load.
                msg.getCommentList().clear();
            }

            commentStatus = getIntent().getStringExtra("commentStatus");
        }

        super.onCreate(savedInstanceState);

        // Of the two start paths, the JSON one shows the post at once. The id path adds the post
        // only when the request returns.
        if (msg != null) {
            mAdapter.addData(msg);
            ((ZjMsgCmtsAdapter) mAdapter).setAnchor(msg.getIsAnchor() == 1);
        } else if (getIntent().hasExtra("newsId")) {
            // Request for the post by newsId, msgType and objId; fetchData(1) is called only after
            // it succeeds, because fetchData does nothing while msg is null.
            addSubscribe(ZJApi.getAnchorNewsInfo(getIntent().getStringExtra("newsId"),
                    getIntent().getStringExtra("msgType"),
                    getIntent().getStringExtra("objId"))
                    .subscribeWith(new SimpleDisposableObserver<ZjAnchorMsg>() {
                        @Override
                        public void onNext(ZjAnchorMsg zjMsg) {
                            super.onNext(zjMsg);

                            msg = zjMsg;
                            ((ZjMsgCmtsAdapter) mAdapter).setAnchor(msg.getIsAnchor() == 1);
                            mAdapter.addData(msg);
                            commentStatus = msg.getCommentStatus();
                            // The fragment is normally created by the showOrHideComment(false)
                            // call at the end of onCreate; the null check covers a result that
                            // arrives before that.
                            if (commentFragment != null) {
                                commentFragment.setCommentStatus(commentStatus);
                            }

                            fetchData(1);
                        }
            }));
        }

        // The flags below set this screen's adapter mode: no delete or reply options and no
        // reward, but bottom buttons, praise, sending from comments and a single approval button.
        setPageTitle("全部评论");

        ((ZjMsgCmtsAdapter) mAdapter).setIsShowDel(false);
        ((ZjMsgCmtsAdapter) mAdapter).setShowRelyOpt(false);
        ((ZjMsgCmtsAdapter) mAdapter).setShowBottomBtn(true);
        ((ZjMsgCmtsAdapter) mAdapter).setShowPraise(true);
        ((ZjMsgCmtsAdapter) mAdapter).setShowReward(false);
        ((ZjMsgCmtsAdapter) mAdapter).setSupportCmtSendMsg(true);
        ((ZjMsgCmtsAdapter) mAdapter).setOnlyShowOneApproval(true);
        //更多
        ((ZjMsgCmtsAdapter) mAdapter).setMoreCallback(new ClickMore() {
            @Override
            public void callback(int type, int position) {
                // Both ids come from the tapped adapter item. With one item, that is the post;
                // newsId is turned into a string for the API.
                final String anchorId = mAdapter.getItem(position).getAnchorId();
                final String newsId = mAdapter.getItem(position).getNewsId() + "";

                // type is the id of the view tapped inside the item's "more" area. Owner
                // visibility, delete and praise need a login and send the user to the login screen
                // otherwise; approval has no such check.
                switch (type) {
                    case R.id.tv_owner:
                        if (!ZjBridge.instance().isLogin()) {
                            NavigationUtil.toLogin(ZjAnchorReplysActivity.this);
                            return;
                        }
                        // Sends the opposite of the current state: a visible post sends "0"
                        // (private) and a hidden one sends "1" (public).
                        String visibleValue = mAdapter.getItem(position).isVisible() ? "0" : "1";
                        editAnchorNews(2, visibleValue, newsId, anchorId, position);
                        break;
                    case R.id.tv_approval:
                        // After the user confirms, one request approves all comments. Then each
                        // loaded comment's audit status is set to "1" locally, without fetching
                        // the list again.
                        DialogUtil.showConfirmDialog(ZjAnchorReplysActivity.this, "确认全部审核通过吗？", "确认", new ConfirmCallBack() {
                            @Override
                            public void callBack() {
                                addSubscribe(ZJApi.postAnchorQuickApproval(ZjBridge.instance().getUserId(), newsId)
                                        .compose(RxUtil.<Boolean>applyLoadingIndicator(ZjAnchorReplysActivity.this))
                                        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                                            @Override
                                            public void onNext(Boolean aBoolean) {
                                                super.onNext(aBoolean);

                                                ToastUtil.showSuccessWithMsg("审核成功");

                                                if (msg.getCommentList() != null) {
                                                    for (ZjCommentItem item : msg.getCommentList()) {
                                                        item.setAuditStauts("1");
                                                    }
                                                }
                                                mAdapter.notifyDataSetChanged();
                                            }
                                        }));
                            }
                        });
                        break;
                    case R.id.tv_del:
                        if (!ZjBridge.instance().isLogin()) {
                            NavigationUtil.toLogin(ZjAnchorReplysActivity.this);
                            return;
                        }
                        // Type 1 is delete; visibleValue is empty because only type 2 uses it.
                        editAnchorNews(1, "", newsId, anchorId, position);
                        break;
                    case R.id.tv_praise:{
                        if (!ZjBridge.instance().isLogin()) {
                            NavigationUtil.toLogin(ZjAnchorReplysActivity.this);
                            return;
                        }

                        if (msg == null) {
                            return;
                        }

                        // The praise state is captured before the request, so the reply handler
                        // knows which way it toggled even though msg changes there.
                        final boolean praised = msg.hasPraised();

                        // The flag sent is "1" to praise and "0" to remove a praise. For example,
                        // with compNum 5 and no praise yet, "1" is sent and on success compNum
                        // becomes 6 and hasPraise 1. With a praise already there, compNum goes
                        // from 5 to 4 and hasPraise becomes 0.
                        addSubscribe(ZJApi.postAnchorPraise(ZjBridge.instance().getUserId(),
                                newsId, anchorId, !praised ? "1" : "0")
                                .compose(RxUtil.<Boolean>applyLoadingIndicator(ZjAnchorReplysActivity.this))
                                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        super.onNext(aBoolean);
                                        int praiseCount = msg.getCompNum();
                                        if (praised) {
                                            praiseCount--;
                                            msg.setHasPraise(0);

                                            ToastUtil.showShortToast("取消点赞");
                                        } else {
                                            praiseCount++;
                                            msg.setHasPraise(1);

                                            ToastUtil.showShortToast("点赞成功");
                                        }
                                        msg.setCompNum(praiseCount);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }));
                    }
                        break;
                }
            }
        });
        // Tapping the comment count opens the bottom input.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_comment_num:
                        showOrHideComment(true);
                        break;
                }
            }
        });

        ((ZjMsgCmtsAdapter) mAdapter).setSupportReplyDelSubCmt(true);
        ((ZjMsgCmtsAdapter) mAdapter).setCommentListener(new ZjMsgCmtsAdapter.ICommntListener() {
            // Deletes a sub-comment on the server by its id, with its cmtToUserId as the anchor
            // id. It is removed from its parent's list only when the server returns true, and the
            // list is then redrawn.
            @Override
            public void clickDelSubCommnt(final ZjMsgComment cmt, final List<ZjMsgComment> parentCmts) {
                String cmtUserId = cmt.getCmtUserId();
                String anchorId = cmt.getCmtToUserId();

                addSubscribe(ZJApi.postAchorDelComment(cmt.getCmtId(), anchorId)
                        .compose(RxUtil.<Boolean>applyLoadingIndicator(ZjAnchorReplysActivity.this))

                        .subscribeWith(new SimpleDisposableObserver<Boolean>(ZjAnchorReplysActivity.this) {
                            @Override
                            public void onNext(Boolean aBoolean) {
                                super.onNext(aBoolean);
                                if (aBoolean) {
                                    parentCmts.remove(cmt);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }));

            }

            // Opens the input and makes the next send a reply. The hint names the commenter when
            // the reply is on the main comment (isOptMain), and otherwise the person it answered.
            @Override
            public void clickReplySubCommnt(ZjMsgComment reply, ZjMsgData mainItem) {
                showOrHideComment(true);
                replyCmt = reply;
                if (commentFragment != null)
                    commentFragment.setTxtHint("回复：" + (replyCmt.isOptMain() ? replyCmt.getCmtUserName() : replyCmt.getCmtToUserName()), true);
            }
        });

        // Creates and attaches the comment fragment at once but keeps it hidden.
        showOrHideComment(false);
    }

    /**
     * Type 2 sets visibility, with visibleValue "0" for private or "1" for public, and type 1
     * deletes the post. After a visibility change, event 3317 carries the changed item to other
     * screens. After a delete, event 3318 is posted and this screen closes, since its only item is
     * gone.
     */
    private void editAnchorNews(final int type, final String visibleValue, String newsId, String anchorId, final int position) {
        ZJApi.postAnchorEditNews(type + "", newsId, anchorId, visibleValue)
                .compose(RxUtil.<Boolean>applyLoadingIndicator(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        if (type == 2) {
                            if (visibleValue.equals("0")) {
                                mAdapter.getItem(position).setIsVisible(0);
                                mAdapter.notifyDataSetChanged();
                                ToastUtil.showShortToast("设置私密成功");
                            } else {
                                ToastUtil.showShortToast("设置公开成功");
                                mAdapter.getItem(position).setIsVisible(1);
                                mAdapter.notifyDataSetChanged();
                            }

                            EventBean bean = new EventBean<>(3317);
                            bean.setData(mAdapter.getItem(position));
                            EventBusUtil.postEvent(bean);

                        } else {
                            ToastUtil.showShortToast("删除成功");
                            EventBusUtil.postEvent(new EventBean<>(3318));
                            finish();
                        }
                    }
                });

    }

    /**
     * The fragment is created and added only on the first call; each call then sets the bottom
     * frame's visibility and the list's bottom margin.
     */
    private void showOrHideComment(boolean isShow) {
        if (commentFragment == null) {
            commentFragment = ZjCommentFragment.instance();
            commentFragment.setCallBack(new ZjCommentFragment.ZjCommentCallBack() {
                @Override
                public void onSend(String content, final List<String> annex, boolean isAnonymous) {
                    // Sends the text, attachments, anonymity flag ("Y"/"N"), comment status and
                    // replyCmt with the post's news id and anchor flag. If msg is still null,
                    // nothing is sent.
                    if (msg != null) {
                        addSubscribe(ZJApi.postAchorDoComment(msg.getIsAnchor(), msg.getNewsId() + "",
                                content, annex, isAnonymous ? "Y" : "N", ZjBridge.instance().getUserId(),
                                commentFragment.getCommentStatus(), replyCmt)
                                .compose(RxUtil.<ZjCommentItem>applyLoadingIndicator(ZjAnchorReplysActivity.this))

                                .subscribeWith(new SimpleDisposableObserver<ZjCommentItem>(ZjAnchorReplysActivity.this) {
                                    @Override
                                    public void onNext(ZjCommentItem comment) {
                                        super.onNext(comment);
                                        if (comment != null) {
                                            // After any non-null result the reply target is
                                            // cleared and the input reset. The next send is then
                                            // treated as a new comment with the default hint,
                                            // unless the user picks another reply.
                                            replyCmt = null;
                                            if (commentFragment != null) {
                                                commentFragment.reset();
                                                commentFragment.setTxtHint("发表评论", false);

                                                // The comment is inserted locally only when
                                                // ZjBridge.showCommentSucess allows it for this
                                                // comment status and anchor flag. In that case it
                                                // goes to the head of the list and replyCnt rises by
                                                // one.
                                                if (ZjBridge.showCommentSucess(commentFragment.getCommentStatus(), msg != null ? msg.getIsAnchor() : 0)) {
                                                    if (msg != null) {

                                                        if (msg.getItemCmtList() == null) {
                                                            msg.setCommentList(new ArrayList<ZjCommentItem>());
                                                        }

                                                        msg.setReplyCnt(msg.getReplyCnt()+1);

                                                        msg.getItemCmtList().add(0, comment);

                                                        mAdapter.notifyDataSetChanged();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }));
                    }
                }

                @Override
                public void onLayoutFold(boolean isFold) {
                }
            });

            // commitAllowingStateLoss lets the fragment be added even if the activity state has
            // already been saved.
            getSupportFragmentManager().beginTransaction().add(R.id.layout_bottom, commentFragment).commitAllowingStateLoss();

            // The status is applied right after the fragment is created; a later post load pushes
            // its status through the same setter.
            commentFragment.setCommentStatus(commentStatus);
        }


        if (isShow) {
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            layoutBottom.setVisibility(View.GONE);
        }

        // While the input is shown, the list gets a 50dp bottom margin so the input frame does not
        // cover its last rows.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rvContent.getLayoutParams();
        if (isShow) {
            lp.bottomMargin = DensityUtils.dpToPixel(mContext, 50);
        } else {
            lp.bottomMargin = 0;
        }
        rvContent.setLayoutParams(lp);
    }

    /**
     * The base class gets a ZjMsgCmtsAdapter here, which is why mAdapter is cast to that type
     * throughout.
     */
    @Override
    public BaseQuickAdapter createAdapter() {
        return new ZjMsgCmtsAdapter();
    }

    /**
     * Loads one page of comments for the post. pageIndex 1 replaces the post's comment list, and
     * later pages append to it.
     */
    @Override
    public void fetchData(final int pageIndex) {
        if (msg == null) {
            return;
        }

        addSubscribe(ZJApi.getAnchorCommentList(pageIndex, msg.getNewsId() + "", msg.getIsAnchor())
                .compose(RxUtil.<List<ZjCommentItem>>applyLoadingIndicator(this))
                .subscribeWith(new SimpleDisposableObserver<List<ZjCommentItem>>(ZjAnchorReplysActivity.this) {
                    @Override
                    public void onNext(List<ZjCommentItem> comments) {
                        super.onNext(comments);
                        // Comments are stored inside the post item, so with no item there is
                        // nowhere to put them.
                        if (mAdapter.getData().size() == 0)
                            return;

                        // This local msg is adapter item 0, the same object as the field after
                        // onCreate added it.
                        ZjAnchorMsg msg = mAdapter.getData().get(0);
                        if (pageIndex == 1) {
                            msg.setCommentList(comments);
                        } else {
                            msg.getCommentList().addAll(comments);
                        }

                        // A full page (at least ZjConfig.PAGE_SIZE items) means more may follow,
                        // so pulling up to load more is enabled. A shorter, empty or null page
                        // leaves only pull-to-refresh.
                        if (comments != null && comments.size() >= ZjConfig.PAGE_SIZE) {
                            mPTRRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
                        } else {
                            mPTRRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }

                        mAdapter.notifyDataSetChanged();
                        showContentOrEmptyView();
                        // The page index moves only on success, so a failed request does not skip
                        // a page.
                        curPageIndex = pageIndex;

                    }
                }));
    }
}
