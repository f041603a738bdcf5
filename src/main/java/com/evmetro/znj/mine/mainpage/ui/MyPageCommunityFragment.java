/*
 * Lists the user's community posts or replies under two tabs. Creating the view wires the list and
 * loads posts. Each tab marks itself selected, unselects the other, and replaces the list with the
 * user service's items of that type.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.ListAdapter;
import com.evmetro.znj.mine.collect.CollectItem;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

/** The user's community posts, or their replies. */
public class MyPageCommunityFragment extends BaseFragment {
    TextView mPost;
    TextView mReply;

    /**
     * Rows reuse the balance record layout and fill only its title and date from each item.
     */
    private final ListAdapter<CollectItem> mAdapter = new ListAdapter<>(R.layout.item_balance_record, (view, item, position) -> {
        ((TextView) view.findViewById(R.id.item_balance_title)).setText(item.title);
        ((TextView) view.findViewById(R.id.item_balance_date)).setText(item.date);
    });

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_page_community;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.my_page_community_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mAdapter);
        // Posts is the tab shown first.
        showCommunityPost();
    }

    void showCommunityPost() {
        show("post", mPost, mReply);
    }

    void showCommunityReply() {
        show("reply", mReply, mPost);
    }

    private void show(String type, TextView selected, TextView other) {
        // Selection is set before the request, so the tab highlights at once while the list still
        // shows the previous type until the response arrives.
        selected.setSelected(true);
        other.setSelected(false);
        RetrofitManager.getInstance().getUserService().getCommunityPosts(type)
                .compose(RxUtil.<List<CollectItem>>data())
                .subscribe(mAdapter::setData, e -> ToastUtil.showShortToast(e.getMessage()));
    }
}
