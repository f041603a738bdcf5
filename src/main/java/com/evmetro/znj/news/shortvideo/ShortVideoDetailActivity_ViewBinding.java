/*
 * Binds the short-video detail screen: it finds the video player, the refreshable list and the
 * bottom comment bar in the activity's window, stores them on the activity, and routes the back
 * and share icons to clickBack and clickShare. All lookups happen in the constructor and throw on
 * a missing or mistyped view, so the layout must contain every id. unbind clears the stored views
 * and removes both listeners, and a second call throws.
 */
package com.evmetro.znj.news.shortvideo;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class ShortVideoDetailActivity_ViewBinding implements Unbinder {
    private ShortVideoDetailActivity target;

    private View view2131821031;

    private View view2131821574;

    public ShortVideoDetailActivity_ViewBinding(ShortVideoDetailActivity target) {
        // The search root is the window's decor view, which holds these views only after the
        // activity has set its content.
        this(target, target.getWindow().getDecorView());
    }

    public ShortVideoDetailActivity_ViewBinding(final ShortVideoDetailActivity target, View source) {
        this.target = target;

        View view;
        target.ijkVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'ijkVideoView'", IjkVideoView.class);
        target.pullToRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'pullToRecyclerView'", PullToRefreshRecyclerView.class);
        target.layout_send_comment = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_send_comment'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        view2131821031 = view;
        // Each click passes through the debouncing base class, which drops a second click arriving
        // before the next frame, so a rapid double tap calls clickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'clickShare'");
        view2131821574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShare();
            }
        });
    }

    @Override
    public void unbind() {
        ShortVideoDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ijkVideoView = null;
        target.pullToRecyclerView = null;
        target.layout_send_comment = null;

        // Listeners are removed in the same pairs in which they were set, and each view reference
        // is dropped so the detached views are not held after unbind.
        view2131821031.setOnClickListener(null);
        view2131821031 = null;
        view2131821574.setOnClickListener(null);
        view2131821574 = null;
    }
}
