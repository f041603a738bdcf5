/* Stand-in for the Butel live SDK (com.butel.media, not served by any registry): the live player's
 * view. It keeps the stream it was given and whether it plays, without decoding video. */
package com.butel.media.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerCallViewController extends FrameLayout {
    private String streamId;
    private boolean playing;

    public PlayerCallViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play(String streamId) {
        this.streamId = streamId;
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public String getStreamId() {
        return streamId;
    }

    public boolean isPlaying() {
        return playing;
    }
}
