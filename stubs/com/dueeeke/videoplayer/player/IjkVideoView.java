/* Stand-in for DKPlayer 2.x's IjkVideoView (com.dueeeke.videoplayer, not served by Maven Central):
 * a video renderer. It keeps the app's calls and the player's state (url, playing, paused,
 * position) without decoding video. */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class IjkVideoView extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private String url;
    private int state = STATE_IDLE;
    private long position;
    private PlayerConfig config;
    private BaseVideoController controller;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setVideoController(BaseVideoController controller) {
        removeView(this.controller);
        this.controller = controller;
        if (controller != null) {
            addView(controller);
        }
    }

    /** A new source: playback starts over from its beginning. */
    public void setUrl(String url) {
        this.url = url;
        position = 0;
        state = STATE_IDLE;
    }

    public String getUrl() {
        return url;
    }

    public void start() {
        if (url != null) {
            state = STATE_PLAYING;
        }
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            state = STATE_PAUSED;
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            state = STATE_PLAYING;
        }
    }

    /** Plays the current source again from its beginning. */
    public void refresh() {
        position = 0;
        start();
    }

    public void release() {
        state = STATE_IDLE;
        position = 0;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public long getCurrentPosition() {
        return position;
    }

    public void seekTo(long position) {
        this.position = position;
    }

    /** True when the player used the back key itself (to leave full screen); it never is here. */
    public boolean onBackPressed() {
        return false;
    }
}
