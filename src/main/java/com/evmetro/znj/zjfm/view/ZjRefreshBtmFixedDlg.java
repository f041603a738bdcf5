/*
 * Base for dialogs at the foot of the screen holding a pull-to-refresh list. A subclass supplies
 * the adapter and a fetchData that loads one page and passes the list to fetchResult. curPageIndex
 * tracks the page: opening the view and pulling down restart at 1, and pulling up asks for the
 * next page. fetchResult replaces or appends the data and keeps pull-up on only after a full page.
 * Subscriptions added through addSubscribe are disposed when the view is destroyed.
 */
package com.evmetro.znj.zjfm.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.ZjConfig;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** A dialog fixed to the foot of the screen with a title, a close button and a paged list. */
public abstract class ZjRefreshBtmFixedDlg extends DialogFragment {
    private final CompositeDisposable disposables = new CompositeDisposable();
    PullToRefreshRecyclerView mPTRRecyclerView;
    protected RecyclerView rvContent;
    protected BaseQuickAdapter mAdapter;
    protected int curPageIndex = 1;
    private Unbinder unbinder;

    public abstract BaseQuickAdapter createAdapter();

    public abstract void fetchData(int pageIndex);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zjfm_dialog_refresh_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        rvContent = mPTRRecyclerView.getRefreshableView();
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = createAdapter();
        rvContent.setAdapter(mAdapter);
        mPTRRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                curPageIndex = 1;
                fetchData(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Increments before fetching, so a list showing page 2 pulls page 3.
                fetchData(++curPageIndex);
            }
        });
        curPageIndex = 1;
        fetchData(1);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Uses full width and half the screen height, for example 960 px on a screen 1920 px tall.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels / 2);
    }

    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    @SuppressWarnings("unchecked")
    protected void fetchResult(List<?> list) {
        // On page 1 the data replaces what is shown, even when the list is null; on later pages a
        // null list adds nothing.
        if (curPageIndex == 1) {
            mAdapter.setNewData((List) list);
        } else if (list != null) {
            mAdapter.addData((List) list);
        }
        mPTRRecyclerView.onRefreshComplete();
        // A page at least PAGE_SIZE long may have a successor, so pull-up stays on; a shorter or
        // null page leaves only pull-down.
        mPTRRecyclerView.setMode(list != null && list.size() >= ZjConfig.PAGE_SIZE
                ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Disposing pending requests keeps a late reply from calling fetchResult on an unbound
        // list.
        disposables.clear();
    }
}
