/*
 * News tab. It loads the channel list, shows one tab per channel, and loads the selected channel's
 * articles into the list. A tab's position indexes mCategories, so tabs and mCategories must stay
 * in the same order; loadCategories rebuilds both together. After the channels arrive,
 * jumpToCategory selects the channel the host activity names. Channel requests go into
 * mDisposables and the article request into mArticleRequest, and both end in onDestroyView.
 */
package com.evmetro.znj.main.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.model.NewsArticle;
import com.evmetro.znj.news.NewsListAdapter;
import com.evmetro.znj.news.model.NewsCategory;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.SerialDisposable;

/** The news tab: the channels from the server as tabs, the selected channel's articles below. */
public class NewsFragment extends BaseFragment {
    private TabLayout mTabLayout;
    private final NewsListAdapter mAdapter = new NewsListAdapter();
    private final List<NewsCategory> mCategories = new ArrayList<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /** The shown channel's article request: a new channel's request ends the last one's, so a late answer can't replace it. */
    private final SerialDisposable mArticleRequest = new SerialDisposable();

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.news_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        view.findViewById(R.id.news_search_iv).setOnClickListener(v -> NavigationUtil.toNewsSearch(getActivity()));
        mTabLayout = view.findViewById(R.id.news_tab_layout);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is valid only because mCategories is filled in the same order that
                // the tabs are added.
                loadArticles(mCategories.get(tab.getPosition()).getCategoryId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the shown tab does nothing, so it does not reload its articles.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        loadCategories();
    }

    private void loadCategories() {
        mDisposables.add(RetrofitManager.getInstance().getApiService().getNewsCategoryList()
                .compose(RxUtil.<List<NewsCategory>>data())
                .subscribeWith(new SimpleDisposableObserver<List<NewsCategory>>() {
                    @Override
                    public void onNext(List<NewsCategory> categories) {
                        // mCategories is filled before any tab is added. Adding the first tab to
                        // an empty TabLayout selects it, which fires onTabSelected and reads
                        // mCategories at position 0.
                        mCategories.clear();
                        mCategories.addAll(categories);
                        mTabLayout.removeAllTabs();
                        for (NewsCategory category : categories) {
                            mTabLayout.addTab(mTabLayout.newTab().setText(category.getCategoryName()));
                        }
                        // Runs after the tabs exist, since it selects by index. If nothing
                        // matches, the first tab, selected when it was added, stays shown.
                        jumpToCategory();
                    }
                }));
    }

    private void loadArticles(String categoryId) {
        mArticleRequest.set(RetrofitManager.getInstance().getApiService().getNewsList(categoryId)
                .compose(RxUtil.<List<NewsArticle>>data())
                .subscribeWith(new SimpleDisposableObserver<List<NewsArticle>>() {
                    @Override
                    public void onNext(List<NewsArticle> articles) {
                        // The whole list is replaced by the answer for the channel whose request
                        // is still current.
                        mAdapter.setNewData(articles);
                    }
                }));
    }

    /**
     * Switches to the channel whose id the hosting tab activity holds in its categoryId; false while
     * the channels have not loaded or none has that id.
     */
    public boolean jumpToCategory() {
        // The id may be null when the host has no such field. equals(null) is then false for every
        // channel, so the method returns false.
        String categoryId = hostCategoryId();
        for (int i = 0; i < mCategories.size(); i++) {
            if (mCategories.get(i).getCategoryId().equals(categoryId)) {
                // The tab exists because tabs and mCategories have the same count. If tab i is
                // already selected, select() goes to onTabReselected and nothing reloads.
                mTabLayout.getTabAt(i).select();
                return true;
            }
        }
        return false;
    }

    /** The hosting activity's public categoryId (BaseTabActivity's), read by name. */
    private String hostCategoryId() {
        try {
            // getField finds only public fields, inherited ones included, so any host with a
            // public String categoryId works. No such field, a non-String value or no activity all
            // end in the catch and give null.
            return (String) getActivity().getClass().getField("categoryId").get(getActivity());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        // Both requests are disposed with the view. mCategories and mAdapter are fields and
        // outlive it, and the next onViewCreated reloads the channels.
        mDisposables.clear();
        mArticleRequest.set(null);
        super.onDestroyView();
    }
}
