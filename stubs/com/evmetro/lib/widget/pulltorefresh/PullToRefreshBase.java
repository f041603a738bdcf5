/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A scrolling view that refreshes when pulled down from its start and loads more when it reaches
 * its end, as its mode allows; the listener hears each and calls onRefreshComplete when done.
 */
public abstract class PullToRefreshBase<T extends View> extends SwipeRefreshLayout {
    public enum Mode {PULL_FROM_START, PULL_FROM_END, BOTH, DISABLED}

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private OnRefreshListener<T> singleListener;
    private boolean loadingMore;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshableView = createRefreshableView(context);
        addView(refreshableView, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        super.setOnRefreshListener(() -> {
            if (singleListener != null) {
                singleListener.onRefresh(this);
            } else if (listener != null) {
                listener.onPullDownToRefresh(this);
            } else {
                setRefreshing(false);
            }
        });
    }

    protected abstract T createRefreshableView(Context context);

    public T getRefreshableView() {
        return refreshableView;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        setEnabled(mode == Mode.PULL_FROM_START || mode == Mode.BOTH);
    }

    /** Children declared in a layout go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup && child != refreshableView) {
            ((ViewGroup) refreshableView).addView(child, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        singleListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    /** The view has reached its end: loads more when the mode pulls from the end. */
    protected void onReachEnd() {
        if (listener != null && !loadingMore && !isRefreshing() && (mode == Mode.PULL_FROM_END || mode == Mode.BOTH)) {
            loadingMore = true;
            listener.onPullUpToRefresh(this);
        }
    }

    public void onRefreshComplete() {
        setRefreshing(false);
        loadingMore = false;
    }
}
