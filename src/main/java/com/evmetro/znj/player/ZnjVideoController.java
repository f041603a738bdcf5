/*
 * Adds a centered text button to the controller and treats the controller's direct parent as the
 * IjkVideoView whose play state it reads and drives. refresh() sets the label from the current
 * state, so it needs calling whenever playback starts or stops other than through this button.
 */
package com.evmetro.znj.player;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;

/** The app's controls over a video: a play/pause button that shows the player's state. */
public class ZnjVideoController extends BaseVideoController {
    private final TextView playButton;

    public ZnjVideoController(Context context) {
        super(context);
        playButton = new TextView(context);
        playButton.setId(com.evmetro.znj.R.id.znj_video_play);
        playButton.setTextColor(0xFFFFFFFF);
        // Padding is in pixels and enlarges the touch area around the label.
        playButton.setPadding(24, 24, 24, 24);
        addView(playButton, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        playButton.setOnClickListener(v -> {
            IjkVideoView player = (IjkVideoView) getParent();
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.resume();
            }
            // Relabels right after pause or resume so the text matches the new state.
            refresh();
        });
    }

    public void refresh() {
        IjkVideoView player = (IjkVideoView) getParent();
        // Shows the pause label "暂停" only while playing, and the play label "播放" otherwise,
        // including when there is no parent.
        playButton.setText(player != null && player.isPlaying() ? "暂停" : "播放");
    }
}
