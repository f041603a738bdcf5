/*
 * Builds a paged list screen on BaseZJActivity. onCreate finds the pull-to-refresh list, installs
 * the subclass's adapter and asks fetchData for page 1. Pulling down resets to page 1, and pulling
 * up raises curPageIndex before fetching. The subclass passes each returned page to fetchResult,
 * which shares showPage with the fragment version and then updates the empty note. The layout
 * holding R.id.zj_refresh_list must already be set when super.onCreate returns, since findViewById
 * runs right after it.
 */
package com.evmetro.znj.zjfm;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.zjfm.view.ZjToolbar;

import java.util.List;

/** Base of the FM list screens: a paged list (R.id.zj_refresh_list) pulled down to reload, loading more at its end. */
public abstract class BaseZJRefreshActivity<T> extends BaseZJActivity {
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    protected RecyclerView rvContent;
    protected PullToRefreshRecyclerView mPTRRecyclerView;
    protected int curPageIndex = 1;
    private ZjToolbar titleBar;

    public abstract BaseQuickAdapter createAdapter();

    public abstract void fetchData(int pageIndex);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPTRRecyclerView = findViewById(R.id.zj_refresh_list);
        rvContent = mPTRRecyclerView.getRefreshableView();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = createAdapter();
        rvContent.setAdapter(mAdapter);
        mPTRRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                onRetryFetchData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // The page index is raised before the request, so fetchResult sees the new page:
                // with page 1 loaded, pulling up fetches and appends page 2.
                fetchData(++curPageIndex);
            }
        });
        fetchData(curPageIndex);
    }

    /** The layout under a title bar whose back button leaves the screen. */
    protected void setContentViewWithTitle(int layoutRes) {
        setContentView(R.layout.zjfm_activity_title);
        // The subclass layout goes inside zj_title_content; titleBar is assigned only here, so
        // setPageTitle needs this call to have run first.
        getLayoutInflater().inflate(layoutRes, (ViewGroup) findViewById(R.id.zj_title_content));
        titleBar = findViewById(R.id.zj_title_bar);
        titleBar.setBackListener(v -> finish());
    }

    protected void setPageTitle(String title) {
        titleBar.setTitle(title);
    }

    protected void fetchResult(List<T> list) {
        BaseZJRefreshFragment.showPage(mAdapter, mPTRRecyclerView, curPageIndex, list);
        showContentOrEmptyView();
    }

    /**
     * Resetting to 1 makes showPage replace the list instead of appending to it.
     */
    protected void onRetryFetchData() {
        curPageIndex = 1;
        fetchData(1);
    }

    @Override
    protected boolean hasContent() {
        // The null check covers a call before onCreate has installed the adapter, which then
        // counts as no content.
        return mAdapter != null && mAdapter.getItemCount() > 0;
    }

    /** An event for the screen, where it registers for them. */
    public void receiveEvent(EventBean event) {
    }
}
