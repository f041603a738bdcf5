/*
 * Header of the short-video detail. setData copies a video's fields into the labels and selects
 * the praise view when the video is praised. Clicks go through onViewClicked, which forwards a
 * praise tap. For the sort button it flips between newest and earliest, relabels the button and
 * reports the new order. Nothing is forwarded until a listener is set.
 */
package com.evmetro.znj.news.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.news.model.ShortVideoItem;

import butterknife.ButterKnife;

/** The short video's header: title, time, source, author, description, praise, comment count and the comments' order. */
public class ShortVideoHeadView extends LinearLayout {
    /** Comments latest first. */
    public static final int SORT_NEWEST = 0;
    /** Comments earliest first. */
    public static final int SORT_EARLIEST = 1;

    public interface OnHeadClickListener {
        void onPraise();

        void onSort(int sort);
    }

    TextView tvVideoTitle;
    TextView tvVideoPubTime;
    TextImageView tvPraise;
    TextView tvVideoFrom;
    TextView tvAuthor;
    TextView tvDesc;
    TextView tvCommentNum;
    TextImageView tvSort;

    /**
     * Kept here and flipped on each sort tap; the host only learns the value through onSort.
     */
    private int sort = SORT_NEWEST;
    private OnHeadClickListener listener;

    public ShortVideoHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated with attachToRoot set to true, so the layout's views become children of this
        // vertical LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_short_video_head, this, true);
        ButterKnife.bind(this);
    }

    public void setOnHeadClickListener(OnHeadClickListener listener) {
        this.listener = listener;
    }

    public void setData(ShortVideoItem item) {
        tvVideoTitle.setText(item.getTitle());
        tvVideoPubTime.setText(item.getPubTime());
        tvVideoFrom.setText(item.getVideoFrom());
        tvAuthor.setText(item.getAuthor());
        tvDesc.setText(item.getDesc());
        // The praise count shows as a bare number, for example "12".
        tvPraise.setText(String.valueOf(item.getPraiseNum()));
        tvPraise.setSelected(item.isPraised());
        // The comment count is filled into a formatted string resource.
        tvCommentNum.setText(getContext().getString(R.string.short_video_comment_num, item.getCommentNum()));
    }

    public void onViewClicked(View view) {
        // Clicks before a listener is set are dropped, so the sort order does not flip either.
        if (listener == null) {
            return;
        }
        if (view.getId() == R.id.tv_praise) {
            listener.onPraise();
        } else if (view.getId() == R.id.tv_sort) {
            // Sorting flips between SORT_NEWEST (0) and SORT_EARLIEST (1); the label changes
            // before the listener reloads the comments.
            sort = sort == SORT_NEWEST ? SORT_EARLIEST : SORT_NEWEST;
            tvSort.setText(sort == SORT_NEWEST ? R.string.short_video_sort_newest : R.string.short_video_sort_earliest);
            listener.onSort(sort);
        }
    }
}
