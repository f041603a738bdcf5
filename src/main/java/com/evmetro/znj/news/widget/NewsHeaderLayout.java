/*
 * Fills the header from one NewsContentItem and keeps that item for the audio, video and share
 * actions, so setData must run before play(), videoPlay() or the share methods. play() toggles
 * audio: the first tap creates a MediaPlayer and prepares it asynchronously, later taps pause or
 * resume it. While it plays, a task re-posts itself every second to move the seek bar, and user
 * drags on the bar seek the player once it is prepared. Detaching from the window stops that task
 * and releases the player.
 */
package com.evmetro.znj.news.widget;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.widget.X5WebView;
import com.evmetro.znj.news.model.NewsContentItem;
import com.evmetro.znj.util.ShareUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.IOException;

import butterknife.ButterKnife;

/** An article's header: title, date, read count, tag and source; its audio with a seek bar, its video, its page and share buttons. */
public class NewsHeaderLayout extends LinearLayout {
    /**
     * Delay in milliseconds between seek bar updates.
     */
    private static final int PROGRESS_INTERVAL = 1000;

    X5WebView mWebView;
    LinearLayout commentTitleLayout;
    LinearLayout newsTitleLayout;
    TextView newsTile;
    TextView mDate;
    TextView mCount;
    View mCountIcon;
    AwesomeTextView mTag;
    SimpleDraweeView mSourceIcon;
    TextView mSourceText;
    LinearLayout news_audio_ll;
    ImageView news_audio_play_iv;
    SeekBar news_audio_seekbar;
    RelativeLayout newsVideoLayout;
    SimpleDraweeView newsVideoImg;
    LinearLayout aboutNewsLayout;
    LinearLayout aboutNewsContair;

    private NewsContentItem mItem;
    private MediaPlayer mPlayer;
    /**
     * Set once preparation finishes; seeking and resuming wait for it, so taps made during
     * preparation do nothing.
     */
    private boolean mPrepared;
    /**
     * Stops re-posting itself as soon as the player is paused, finished or released; start() posts
     * it again.
     */
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && mPlayer.isPlaying()) {
                news_audio_seekbar.setProgress(mPlayer.getCurrentPosition());
                postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public NewsHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_news_header, this, true);
        ButterKnife.bind(this);
        news_audio_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls arrive with fromUser false, so the task's own
                // updates don't trigger a seek back to the current position.
                if (fromUser && mPrepared) {
                    // Progress and max are both in milliseconds, since the max is the track
                    // duration.
                    mPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setData(NewsContentItem item) {
        mItem = item;
        newsTitleLayout.setVisibility(VISIBLE);
        newsTile.setText(item.getTitle());
        mDate.setText(item.getPubTime());
        mCount.setText(String.valueOf(item.getReadNum()));
        mTag.setText(item.getTag());
        // An empty or null tag hides the tag view; the audio and video blocks below follow the
        // same rule with their URLs.
        mTag.setVisibility(TextUtils.isEmpty(item.getTag()) ? GONE : VISIBLE);
        mSourceText.setText(item.getSource());
        news_audio_ll.setVisibility(TextUtils.isEmpty(item.getAudioUrl()) ? GONE : VISIBLE);
        newsVideoLayout.setVisibility(TextUtils.isEmpty(item.getVideoUrl()) ? GONE : VISIBLE);
    }

    public void play() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            // Starts playback as soon as preparation ends, so the first tap both loads and plays.
            mPlayer.setOnPreparedListener(mp -> {
                mPrepared = true;
                news_audio_seekbar.setMax(mp.getDuration());
                start();
            });
            mPlayer.setOnCompletionListener(mp -> {
                news_audio_play_iv.setSelected(false);
                // Back to the start with the play icon unselected; the player stays prepared, so
                // the next tap resumes through start().
                news_audio_seekbar.setProgress(0);
            });
            try {
                mPlayer.setDataSource(getContext(), Uri.parse(mItem.getAudioUrl()));
                mPlayer.prepareAsync();
            } catch (IOException e) {
                // If the source can't be set, the player is dropped so the next tap builds a new
                // one and tries again.
                mPlayer.release();
                mPlayer = null;
            }
        } else if (mPlayer.isPlaying()) {
            mPlayer.pause();
            news_audio_play_iv.setSelected(false);
        } else if (mPrepared) {
            start();
        }
    }

    private void start() {
        mPlayer.start();
        news_audio_play_iv.setSelected(true);
        // Restarts the progress task, which stopped itself while nothing was playing.
        post(mProgressTask);
    }

    public void videoPlay() {
        getContext().startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(mItem.getVideoUrl()), "video/*"));
    }

    public void sharePp() {
        // Shares to a WeChat chat session.
        share(SendMessageToWX.Req.WXSceneSession);
    }

    public void sharePpq() {
        // Shares to the WeChat timeline.
        share(SendMessageToWX.Req.WXSceneTimeline);
    }

    private void share(int scene) {
        // Nothing is shared before setData has supplied an item.
        if (mItem != null) {
            ShareUtil.getInstance().shareToWeiXin(getContext(), scene, mItem.getTitle(), mItem.getSource(), mItem.getShareUrl());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed first so no progress update stays queued after the view is gone.
        removeCallbacks(mProgressTask);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDetachedFromWindow();
    }
}
