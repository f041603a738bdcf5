/*
 * Lists the user's collections, keeps the ids of ticked rows in mChecked, and cancels the ticked
 * ones by sending their ids joined by commas, then reloads. Each load clears the ticks, so they
 * never refer to rows from an older list. Pull-down reloads, and pull-up only ends the refresh.
 */
package com.evmetro.znj.mine.collect;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.ListAdapter;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The user's collections: a tap ticks one, the button cancels those ticked. */
public class CollectFragment extends BaseFragment {
    PullToRefreshRecyclerView ptrRecyclerView;
    Button cancelButton;

    /**
     * Ticks are kept by item id rather than by row, so they survive scrolling as rows are rebound
     * from this set.
     */
    private final Set<Integer> mChecked = new HashSet<>();
    private ListAdapter<CollectItem> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new ListAdapter<>(R.layout.item_collect, (itemView, item, position) -> {
            ((TextView) itemView.findViewById(R.id.item_collect_title)).setText(item.title);
            itemView.findViewById(R.id.item_collect_checkbox).setSelected(mChecked.contains(item.id));
            itemView.setOnClickListener(v -> {
                // remove returns false when the id was not ticked, so one tap toggles: tapping
                // item 7 adds 7, and tapping it again removes it.
                if (!mChecked.remove(item.id)) {
                    mChecked.add(item.id);
                }
                // Only the tapped row is rebound, at the position captured when it was bound, to
                // redraw its checkbox.
                mAdapter.notifyItemChanged(position);
            });
        });
        ptrRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext()));
        ptrRecyclerView.getRefreshableView().setAdapter(mAdapter);
        ptrRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadCollect();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                ptrRecyclerView.onRefreshComplete();
            }
        });
        loadCollect();
    }

    private void loadCollect() {
        RetrofitManager.getInstance().getUserService().getCollectList()
                .compose(RxUtil.<List<CollectItem>>data())
                .doFinally(ptrRecyclerView::onRefreshComplete)
                .subscribe(list -> {
                    // Ticks are cleared before the new data is shown, so ids of rows that were
                    // cancelled or are no longer listed are dropped.
                    mChecked.clear();
                    mAdapter.setData(list);
                }, e -> ToastUtil.showShortToast(e.getMessage()));
    }

    void cancelCollect() {
        if (mChecked.isEmpty()) {
            ToastUtil.showShortToast(R.string.mine_collect_choose);
            return;
        }
        // A HashSet has no fixed order, so ticked ids 3 and 7 may be sent as "3,7" or "7,3". On
        // success the list reloads, which also clears the ticks.
        RetrofitManager.getInstance().getUserService().cancelCollect(TextUtils.join(",", new ArrayList<>(mChecked)))
                .compose(RxUtil.ok())
                .subscribe(ok -> loadCollect(), e -> ToastUtil.showShortToast(e.getMessage()));
    }
}
