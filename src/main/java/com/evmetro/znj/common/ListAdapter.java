/*
 * RecyclerView adapter with a single view type. It inflates layoutId for every row and hands the
 * row view, its item and its position to the Binder. The items live in the adapter's own list,
 * filled by setData.
 */
package com.evmetro.znj.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** A list's adapter: one item layout, filled for each item by the binder. */
public class ListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface Binder<T> {
        void bind(View itemView, T item, int position);
    }

    private final int layoutId;
    private final Binder<T> binder;
    private final List<T> data = new ArrayList<>();

    public ListAdapter(int layoutId, Binder<T> binder) {
        this.layoutId = layoutId;
        this.binder = binder;
    }

    public void setData(List<T> list) {
        // The items are copied into the adapter's own list, so later edits to the caller's list do
        // not show until the next setData. A null list throws from addAll.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, not a copy. Changing it without a notify call leaves rows
     * out of date.
     */
    public List<T> getData() {
        return data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. Binders
        // find child views on itemView each time they run.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        binder.bind(holder.itemView, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
