/*
 * Binds the header view of a short-video page. It fills the header's title, time, source, author,
 * description and comment-count text fields. It also gives the praise and sort views both a field
 * and a click handler that calls onViewClicked with the clicked view. Lookups run once in the
 * constructor and throw if an id is absent or of the wrong class; unbind nulls every field,
 * detaches both listeners and refuses a second call.
 */
package com.evmetro.znj.news.shortvideo.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class ShortVideoHeadView_ViewBinding implements Unbinder {
    private ShortVideoHeadView target;

    private View view2131821583;

    private View view2131821584;

    public ShortVideoHeadView_ViewBinding(ShortVideoHeadView target) {
        // The header is its own search root, so lookups cover only its own children, and those
        // must already be inflated when this runs or the required lookups throw.
        this(target, target);
    }

    public ShortVideoHeadView_ViewBinding(final ShortVideoHeadView target, View source) {
        this.target = target;

        View view;
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
        target.tvVideoPubTime = Utils.findRequiredViewAsType(source, R.id.tv_video_pub_time, "field 'tvVideoPubTime'", TextView.class);
        // One lookup serves both the field and the listener: findRequiredView fetches the view,
        // then castView checks that it is a TextImageView, so a type mismatch fails here at bind
        // time rather than at first use.
        view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onViewClicked'");
        target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextImageView.class);
        view2131821583 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Praise and sort both call onViewClicked and pass the clicked view, so that
                // method has to tell the two apart from the view it receives.
                target.onViewClicked(p0);
            }
        });
        target.tvVideoFrom = Utils.findRequiredViewAsType(source, R.id.tv_video_from, "field 'tvVideoFrom'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
        target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextImageView.class);
        view2131821584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShortVideoHeadView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVideoTitle = null;
        target.tvVideoPubTime = null;
        target.tvPraise = null;
        target.tvVideoFrom = null;
        target.tvAuthor = null;
        target.tvDesc = null;
        target.tvCommentNum = null;
        target.tvSort = null;

        view2131821583.setOnClickListener(null);
        view2131821583 = null;
        view2131821584.setOnClickListener(null);
        view2131821584 = null;
    }
}
