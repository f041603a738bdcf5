/*
 * Binds the toolbar and publish button of a PostCommentActivity, searching the activity's decor
 * view. A tap on publish calls onConfirmClick through a debouncing listener, so a fast double tap
 * confirms once. unbind nulls both fields and detaches the listener, and it throws if called a
 * second time.
 */
package com.evmetro.znj.mine.order.commment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class PostCommentActivity_ViewBinding implements Unbinder {
    private PostCommentActivity target;

    private View view7f090193;

    public PostCommentActivity_ViewBinding(PostCommentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PostCommentActivity_ViewBinding(final PostCommentActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        View view;
        // The button is fetched once for both the field and the click handler. castView fails with
        // IllegalStateException if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.post_comment_publish, "field 'mPublishButton' and method 'onConfirmClick'");
        target.mPublishButton = Utils.castView(view, R.id.post_comment_publish, "field 'mPublishButton'", Button.class);
        view7f090193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        PostCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mPublishButton = null;

        // Detaching the listener drops its captured reference to the activity.
        view7f090193.setOnClickListener(null);
        view7f090193 = null;
    }
}
