/*
 * Inflates the title bar layout into itself and keeps the title, share and play views. The play
 * button opens the audio play page from construction on. Screens set the title, the back and share
 * actions, and whether the play button shows; setting a share listener also makes the share view
 * visible.
 */
package com.evmetro.znj.zjfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.ZjBridge;

/** The FM screens' title bar: back, title, the now-playing button and share (shown once it has a listener). */
public class ZjToolbar extends LinearLayout {
    private final TextView title;
    private final View share;
    private final View play;

    public ZjToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.zjfm_view_toolbar, this);
        title = findViewById(R.id.zj_toolbar_title);
        share = findViewById(R.id.zj_toolbar_share);
        play = findViewById(R.id.zj_toolbar_play);
        play.setOnClickListener(v -> ZjBridge.jumpToAudioPlayPage(getContext(), true));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setBackListener(View.OnClickListener listener) {
        // The back view is looked up on each call, and a later call replaces the earlier listener.
        findViewById(R.id.zj_toolbar_back).setOnClickListener(listener);
    }

    public void setShareClickListener(View.OnClickListener listener) {
        share.setOnClickListener(listener);
        share.setVisibility(VISIBLE);
    }

    public void setShowPlay(boolean show) {
        // Hiding uses GONE, so the button gives up its space in the bar.
        play.setVisibility(show ? VISIBLE : GONE);
    }
}
