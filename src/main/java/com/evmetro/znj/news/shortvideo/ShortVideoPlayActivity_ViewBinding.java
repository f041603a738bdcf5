/*
 * Binds the short-video play screen by finding its refreshable list and play button in the
 * activity's window and assigning them to the activity, and sends clicks on the left toolbar item
 * to clickListener. unbind clears those fields and the click handler, and it throws if called
 * again.
 */
package com.evmetro.znj.news.shortvideo;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class ShortVideoPlayActivity_ViewBinding implements Unbinder {
    private ShortVideoPlayActivity target;

    private View view2131821252;

    public ShortVideoPlayActivity_ViewBinding(ShortVideoPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShortVideoPlayActivity_ViewBinding(final ShortVideoPlayActivity target, View source) {
        this.target = target;

        View view;
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", PullToRefreshRecyclerView.class);
        target.mPlayBtn = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'mPlayBtn'", ImageView.class);
        // Only the click is bound here; the toolbar view itself is not stored on the activity, so
        // the activity cannot reach it through a field set by this binding.
        view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'clickListener'");
        view2131821252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickListener();
            }
        });
    }

    @Override
    public void unbind() {
        ShortVideoPlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshView = null;
        target.mPlayBtn = null;

        view2131821252.setOnClickListener(null);
        view2131821252 = null;
    }
}
