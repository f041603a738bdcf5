/*
 * Runs a news keyword search. A non-empty keyword is first saved to the news-type search history
 * and the history tags are redrawn. It is then sent to the server, and the returned articles
 * replace the result list while the search content area is hidden. Tapping a history tag puts it
 * back in the title bar and searches it again. All requests go into one CompositeDisposable, which
 * onDestroy clears.
 */
package com.evmetro.znj.news.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.main.model.NewsArticle;
import com.evmetro.znj.news.NewsListAdapter;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/** News search: a keyword's articles from the server; searched keywords kept as history tags. */
public class NewsSearchActivity extends BaseActivity {
    /**
     * These views are used in onCreate right after super.onCreate and are never assigned here, so
     * they must already be bound by then.
     */
    LinearLayout searchContentLayout;
    ViewGroup mSearchHistoryHeader;
    TagGroup mSearchHistoryTagGroup;
    ResultHomeTitleLayout titleLayout;

    /**
     * A single adapter serves every search; each result replaces the previous one.
     */
    private final NewsListAdapter mAdapter = new NewsListAdapter();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_news_search);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView resultView = findViewById(R.id.news_search_result);
        resultView.setLayoutManager(new LinearLayoutManager(this));
        resultView.setAdapter(mAdapter);
        titleLayout.setOnSearchListener(this::search);
        mSearchHistoryTagGroup.setOnTagClickListener(tag -> {
            titleLayout.setKeyWord(tag);
            search(tag);
        });
        showSearchHistory();
    }

    private void search(String keyword) {
        // An empty or null keyword only shows the hint toast; history and results stay as they
        // were.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showShortToast(R.string.search_hint);
            return;
        }
        // The keyword is saved before the request, so it enters the history even if the search
        // then fails.
        RealmHelper.insertSearchHistory(Constants.SearchKeyType.TYPE_NEWS, keyword);
        showSearchHistory();
        mDisposables.add(RetrofitManager.getInstance().getApiService().searchNews(keyword)
                .compose(RxUtil.<List<NewsArticle>>data(this))
                .subscribeWith(new SimpleDisposableObserver<List<NewsArticle>>() {
                    @Override
                    public void onNext(List<NewsArticle> articles) {
                        // The content area is hidden on any reply, including an empty one.
                        searchContentLayout.setVisibility(View.GONE);
                        mAdapter.setNewData(articles);
                        // An empty list still clears the old results; the toast explains the blank
                        // screen.
                        if (articles.isEmpty()) {
                            ToastUtil.showShortToast(R.string.news_search_empty);
                        }
                    }
                }));
    }

    private void showSearchHistory() {
        List<String> history = RealmHelper.getSearchHistory(Constants.SearchKeyType.TYPE_NEWS);
        mSearchHistoryTagGroup.setTags(history);
        // With no history the header is hidden, so clearSearchHistory also hides it.
        mSearchHistoryHeader.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void clearSearchHistory() {
        RealmHelper.deleteSearchHistory(Constants.SearchKeyType.TYPE_NEWS);
        // The tags are re-read after deletion, so the group empties and its header hides.
        showSearchHistory();
    }

    @Override
    protected void onDestroy() {
        // Pending searches are disposed so their callbacks cannot reach views after the activity
        // is destroyed.
        mDisposables.clear();
        super.onDestroy();
    }
}
