/*
 * The fragment counterpart of the list screen. onViewCreated wires the list, the adapter and the
 * pull listeners, and registers for EventBus events when isRegisterEventBus says so;
 * onActivityCreated then loads the first page. Subclasses implement fetchData and pass each page
 * to fetchResult, which calls the shared static showPage. Subscriptions added through addSubscribe
 * are disposed, and the EventBus registration dropped, in onDestroy.
 */
package com.evmetro.znj.zjfm;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Base of the FM tab pages: a paged list pulled down to reload, loading more at its end, first loaded when shown. */
public abstract class BaseZJRefreshFragment<T> extends BaseFragment {
    private final CompositeDisposable disposables = new CompositeDisposable();
    protected Context mContext;
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    protected RecyclerView rvContent;
    protected PullToRefreshRecyclerView mPTRRecyclerView;
    protected int curPageIndex = 1;

    public abstract BaseQuickAdapter createAdapter();

    public abstract void fetchData(int pageIndex);

    @Override
    protected int getLayoutId() {
        return R.layout.zjfm_fragment_refresh_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept from onAttach because the layout manager and setPaddingBottom's dp
        // conversion both use it.
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPTRRecyclerView = view.findViewById(R.id.zj_refresh_list);
        rvContent = mPTRRecyclerView.getRefreshableView();
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = createAdapter();
        rvContent.setAdapter(mAdapter);
        mPTRRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down resets curPageIndex before fetching, so showPage treats the result as
                // a fresh first page.
                curPageIndex = 1;
                fetchData(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pre-increment: after page 3 has loaded, pulling up requests page 4, and
                // curPageIndex already holds 4 when fetchResult runs.
                fetchData(++curPageIndex);
            }
        });
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads whatever curPageIndex holds: 1, unless setCurPageIndex changed it before this
        // point.
        fetchData(curPageIndex);
    }

    public PullToRefreshRecyclerView getRefreshList() {
        return mPTRRecyclerView;
    }

    public void setCurPageIndex(int curPageIndex) {
        this.curPageIndex = curPageIndex;
    }

    /** Room under the list for the comment bar that lies over it. */
    public void setPaddingBottom() {
        rvContent.setClipToPadding(false);
        // With clipToPadding off, items scroll through the 50 dp of padding, yet the last item can
        // still rise clear of the bar.
        rvContent.setPadding(0, 0, 0, DensityUtils.dpToPixel(mContext, 50));
    }

    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void fetchResult(List<T> list) {
        showPage(mAdapter, mPTRRecyclerView, curPageIndex, list);
    }

    /** A page arrived: the first replaces the list, later ones add to it; a full page means there may be more. */
    @SuppressWarnings("unchecked")
    static void showPage(BaseQuickAdapter adapter, PullToRefreshRecyclerView list, int page, List<?> items) {
        // Page 1 always replaces the data, even with a null list; on later pages a null list adds
        // nothing. A page of exactly PAGE_SIZE items keeps both pulls so the next page can be
        // asked for, while one item fewer, or null, leaves only pull-down.
        if (page == 1) {
            adapter.setNewData(items);
        } else if (items != null) {
            adapter.addData(items);
        }
        // Called for every result, so the spinner of whichever pull started the request stops.
        list.onRefreshComplete();
        list.setMode(items != null && items.size() >= ZjConfig.PAGE_SIZE
                ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
    }

    /**
     * Subclasses return true to receive events in eventHandle on the main thread; the registration
     * is made in onViewCreated.
     */
    public boolean isRegisterEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventHandle(EventBean event) {
    }

    @Override
    public void onDestroy() {
        // Called even when isRegisterEventBus returned false and no registration was made.
        EventBusUtil.unregister(this);
        disposables.dispose();
        super.onDestroy();
    }
}
