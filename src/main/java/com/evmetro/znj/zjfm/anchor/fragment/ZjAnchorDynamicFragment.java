/*
 * Pages through an anchor's news with ZjMsgCmtsAdapter and passes replies, and the opening of a
 * news item's comments page, to the host ZjAnchorDetailActivity. The fragment therefore only works
 * inside that activity, since onViewCreated casts its host to it. It registers for bus events and
 * reloads from page 1 when a news item's visibility changes or an item is deleted. The host can
 * call refreshAdapter after it edits an item in place. It calls onCmtLayoutVisiable when its
 * comment bar shows or hides, so the list's last rows stay clear of the bar.
 */
package com.evmetro.znj.zjfm.anchor.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.zjfm.BaseZJRefreshFragment;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.anchor.ZjAnchorDetailActivity;
import com.evmetro.znj.zjfm.anchor.ZjAnchorReplysActivity;
import com.evmetro.znj.zjfm.bean.ZjAnchorMsg;
import com.evmetro.znj.zjfm.bean.ZjMsgComment;
import com.evmetro.znj.zjfm.bean.ZjMsgData;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.radio.adapter.ZjMsgCmtsAdapter;

import java.util.List;

/** An anchor's news (dynamics): reply to one or to a reply under it, open one with all its comments. */
public class ZjAnchorDynamicFragment extends BaseZJRefreshFragment<ZjAnchorMsg> {

    public static ZjAnchorDynamicFragment newInstance(String anchorId) {
        Bundle bundle = new Bundle();
        bundle.putString("anchorId", anchorId);
        ZjAnchorDynamicFragment fragment = new ZjAnchorDynamicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A host of any other type fails here with a ClassCastException.
        ZjAnchorDetailActivity activity = (ZjAnchorDetailActivity) getActivity();
        // This cast holds because createAdapter returns a ZjMsgCmtsAdapter.
        ZjMsgCmtsAdapter<ZjAnchorMsg> adapter = (ZjMsgCmtsAdapter<ZjAnchorMsg>) mAdapter;
        adapter.setShowBottomBtn(true);
        adapter.setShowReward(false);
        adapter.setIsShowDel(false);
        adapter.setSupportReplyDelSubCmt(true);
        // Only the tv_reply id is acted on, as a reply to the news item itself. Other ids are
        // ignored.
        adapter.setMoreCallback((id, position) -> {
            if (id == R.id.tv_reply) {
                activity.clickReply(adapter.getItem(position));
            }
        });
        adapter.setCommentListener(new ZjMsgCmtsAdapter.ICommntListener() {
            // Deleting a sub-comment is left empty here, so nothing happens.
            @Override
            public void clickDelSubCommnt(ZjMsgComment cmt, List<ZjMsgComment> parentCmts) {
            }

            @Override
            public void clickReplySubCommnt(ZjMsgComment cmt, ZjMsgData mainItem) {
                // mainItem is cast back to ZjAnchorMsg because every item in this adapter is one.
                // The tapped comment is passed so the reply is addressed to it.
                activity.clickReply((ZjAnchorMsg) mainItem, cmt);
            }
        });
        // When the host has no anchor item yet, the comment status sent is an empty string.
        adapter.setOnItemClickListener((a, v, position) -> ZjAnchorReplysActivity.start(mContext, adapter.getItem(position),
                activity.getZhuBoItem() == null ? "" : activity.getZhuBoItem().getCommentStatus()));
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /** A news was made private or public (3317) or deleted (3318) on its comments page: the list reloads. */
    @Override
    public void eventHandle(EventBean event) {
        if (event.getEventCode() == 3317 || event.getEventCode() == 3318) {
            // The page index is reset along with the fetch, so a later load-more continues from
            // page 2, not from where the old list stopped.
            curPageIndex = 1;
            fetchData(1);
        }
    }

    public void refreshAdapter() {
        mAdapter.notifyDataSetChanged();
    }

    /** Room under the list while the comment bar shows. */
    public void onCmtLayoutVisiable(boolean visible) {
        // Without the list view there is nothing to pad, so the call does nothing.
        if (rvContent == null) {
            return;
        }
        if (visible) {
            setPaddingBottom();
        } else {
            // Hiding the bar clears all four paddings, not just the bottom one.
            rvContent.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new ZjMsgCmtsAdapter<ZjAnchorMsg>();
    }

    @Override
    public void fetchData(int pageIndex) {
        addSubscribe(ZJApi.data(ZJApi.service().getAnchorNewsList(ZJApi.session(), ZJApi.params("anchorId",
                getArguments().getString("anchorId"), "currentPage", pageIndex, "pageSize", ZjConfig.PAGE_SIZE)))
                .subscribeWith(new SimpleDisposableObserver<List<ZjAnchorMsg>>() {
                    @Override
                    public void onNext(List<ZjAnchorMsg> list) {
                        fetchResult(list);
                    }
                }));
    }
}
