/*
 * Shows one interaction, passed in as JSON, as a header above a paged list of its replies, and
 * hosts a comment bar fragment at the foot for answering it. fetchData loads one page of replies
 * by the interaction's content type and post id and hands it to fetchResult. Sending from the bar
 * posts the reply through ZJApi.postReplyQt. When the comment status allows a new reply to show,
 * it then calls onRetryFetchData to load the list again.
 */
package com.evmetro.znj.zjfm.radio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.news.shortvideo.widget.ZjCommentFragment;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.zjfm.BaseZJRefreshActivity;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.ZjQuestionItem;
import com.evmetro.znj.zjfm.bean.ZjRadioPostCmt;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.radio.adapter.ZjMsgCmtsAdapter;
import com.google.gson.Gson;

import java.util.List;

/** A station's interaction with all its replies; the bar at the foot replies to it. */
public class ZjInteractDetailActivity extends BaseZJRefreshActivity<ZjRadioPostCmt> {
    private ZjQuestionItem item;
    private String bcId;
    private ZjCommentFragment commentFragment;

    /**
     * The item travels as a Gson JSON string, so it needs no Parcelable support; parserIntent
     * turns it back into a ZjQuestionItem.
     */
    public static void start(Activity activity, ZjQuestionItem item, String bcId, int position, String commentStatus) {
        activity.startActivity(new Intent(activity, ZjInteractDetailActivity.class).putExtra("item", new Gson().toJson(item))
                .putExtra("bcId", bcId).putExtra("position", position).putExtra("commentStatus", commentStatus));
    }

    @Override
    protected void parserIntent() {
        // item must be set here before onCreate builds the header, because onCreate uses it
        // straight after super.onCreate without checking it.
        item = new Gson().fromJson(getIntent().getStringExtra("item"), ZjQuestionItem.class);
        bcId = getIntent().getStringExtra("bcId");
    }

    @Override
    protected void setContentView() {
        setContentViewWithTitle(R.layout.zjfm_layout_recyclerview_bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageTitle("互动详情");
        // The interaction itself is a plain TextView header, so reply rows come after it; the
        // adapter subtracts getHeaderLayoutCount to get data positions.
        TextView header = new TextView(this);
        header.setPadding(24, 24, 24, 24);
        header.setText(item.getUserName() + "：" + item.getContent());
        mAdapter.addHeaderView(header);
        commentFragment = ZjCommentFragment.instance();
        // The caller's comment status sets up the bar, and it later decides whether a sent reply
        // makes the list reload.
        commentFragment.setCommentStatus(getIntent().getStringExtra("commentStatus"));
        commentFragment.setTxtHint("回复：" + item.getUserName(), false);
        commentFragment.setCallBack(new ZjCommentFragment.ZjCommentCallBack() {
            @Override
            public void onSend(String text, List<String> images, boolean anonymous) {
                // The anonymous flag is sent as "Y" or "N"; the status is read back from the
                // fragment it was set on above.
                addSubscribe(ZJApi.postReplyQt(bcId, item, ZjBridge.instance().getUserId(), text, anonymous ? "Y" : "N",
                        commentFragment.getCommentStatus())
                        .compose(RxUtil.applyLoadingIndicator(ZjInteractDetailActivity.this))
                        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean ok) {
                                // reset is called only on success, so after a failed send the bar
                                // is left as it was.
                                commentFragment.reset();
                                // The list reloads only when showCommentSucess accepts the status;
                                // otherwise the list stays as it is.
                                if (ZjBridge.showCommentSucess(commentFragment.getCommentStatus())) {
                                    onRetryFetchData();
                                }
                            }
                        }));
            }
        });
        // commitAllowingStateLoss lets the add go through even after state has been saved, but
        // then the add is not kept in that saved state.
        getSupportFragmentManager().beginTransaction().add(R.id.layout_bottom, commentFragment).commitAllowingStateLoss();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Reply and delete are hidden and no ClickMore is set, so the reply rows here take no
        // actions.
        ZjMsgCmtsAdapter<ZjRadioPostCmt> adapter = new ZjMsgCmtsAdapter<>();
        adapter.setShowRelyOpt(false);
        adapter.setIsShowDel(false);
        return adapter;
    }

    @Override
    public void fetchData(int pageIndex) {
        // Replies are requested by the interaction's own content type and post id, not by bcId;
        // pageIndex comes from the base refresh activity.
        addSubscribe(ZJApi.data(ZJApi.service().getQTCommentList(ZJApi.session(), ZJApi.params("contentType", item.getItemContentType(),
                "postId", item.getItemPostId(), "currentPage", pageIndex, "pageSize", ZjConfig.PAGE_SIZE)))
                .subscribeWith(new SimpleDisposableObserver<List<ZjRadioPostCmt>>() {
                    @Override
                    public void onNext(List<ZjRadioPostCmt> list) {
                        fetchResult(list);
                    }
                }));
    }
}
