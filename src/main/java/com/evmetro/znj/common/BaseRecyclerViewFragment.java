/*
 * Abstract list fragment. Once the view is created and bound, it builds a ListAdapter over the
 * subclass's item layout and convert, and wires pull-down to refresh. It loads once immediately;
 * unlike the activity version, it does not reload on resume. refresh subscribes to loadData with
 * the retry transformer and replaces the items on success. On failure it toasts the message, and
 * either way it ends the pull animation.
 */
package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

import io.reactivex.Observable;

/** A list screen in a fragment: pulled down, it loads its items from the server again. */
public abstract class BaseRecyclerViewFragment<T> extends BaseFragment {
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    protected ListAdapter<T> mAdapter;

    protected abstract int getItemLayoutId();

    protected abstract void convert(View itemView, T item, int position);

    protected abstract Observable<List<T>> loadData();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs in onViewCreated, after BaseFragment has bound mPullToRefreshRecyclerView in
        // onCreateView. Until then the field is still null.
        mAdapter = new ListAdapter<>(getItemLayoutId(), this::convert);
        mPullToRefreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext()));
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        mPullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up fetches nothing and just ends the animation, so there is no paging.
                mPullToRefreshRecyclerView.onRefreshComplete();
            }
        });
        // This is the only load besides pull-down; coming back to the fragment does not reload it.
        refresh();
    }

    public void refresh() {
        // setData replaces the whole list, so each load shows exactly what it fetched.
        loadData().compose(RxUtil.<List<T>>transformerRetryWhen())
                .subscribe(list -> {
                    mAdapter.setData(list);
                    mPullToRefreshRecyclerView.onRefreshComplete();
                }, e -> {
                    ToastUtil.showShortToast(e.getMessage());
                    mPullToRefreshRecyclerView.onRefreshComplete();
                });
    }
}
