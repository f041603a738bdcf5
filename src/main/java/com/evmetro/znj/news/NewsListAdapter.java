/*
 * Backs a RecyclerView of articles. setNewData replaces the whole list and redraws it. Each row
 * shows the title, then the source and publish time, and a tap navigates to that article's detail.
 * The adapter keeps its own list, so later changes to the caller's list do not show until
 * setNewData is called again.
 */
package com.evmetro.znj.news;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.main.model.NewsArticle;
import com.evmetro.znj.util.NavigationUtil;

import java.util.ArrayList;
import java.util.List;

/** A list of articles (title, source and time); a tapped one opens its detail. */
public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.Holder> {
    /**
     * An owned list that is cleared and refilled but never replaced, so the final reference stays
     * valid.
     */
    private final List<NewsArticle> mArticles = new ArrayList<>();

    public void setNewData(List<NewsArticle> articles) {
        mArticles.clear();
        mArticles.addAll(articles);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        NewsArticle article = mArticles.get(position);
        holder.title.setText(article.getTitle());
        // The source and time are joined by two spaces into one label.
        holder.info.setText(article.getSource() + "  " + article.getPubTime());
        // The listener captures this position's article, so a recycled row gets a new listener
        // bound to its new article.
        holder.itemView.setOnClickListener(v -> NavigationUtil.toNewsDetail(v.getContext(), article));
    }

    @Override
    public int getItemCount() {
        return mArticles.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView info;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.news_item_title);
            info = itemView.findViewById(R.id.news_item_info);
        }
    }
}
