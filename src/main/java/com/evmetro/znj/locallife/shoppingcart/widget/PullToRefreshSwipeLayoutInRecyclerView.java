/*
 * Adds swipe-to-delete to the pull-to-refresh list. setOnSwipeDeleteListener attaches an
 * ItemTouchHelper to the inner RecyclerView that allows only left swipes and no drags. It passes
 * the swiped row's adapter position to the listener. The helper moves the swiped view off screen,
 * so the listener has to remove or rebind the row.
 */
package com.evmetro.znj.locallife.shoppingcart.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;

/** A pull-to-refresh list whose items are deleted by swiping them to the left. */
public class PullToRefreshSwipeLayoutInRecyclerView extends PullToRefreshRecyclerView {
    public interface OnSwipeDeleteListener {
        void onDelete(int position);
    }

    public PullToRefreshSwipeLayoutInRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSwipeDeleteListener(OnSwipeDeleteListener listener) {
        // Drag flags are 0 and the only swipe direction is LEFT. Each call attaches another
        // helper, so it should be called once.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView view, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                // Returning false rejects any move; the drag flags already disallow moves.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
                // The position is read at swipe time; the cart uses it to index its item list.
                listener.onDelete(holder.getAdapterPosition());
            }
        }).attachToRecyclerView(getRefreshableView());
    }
}
