/* Stand-in for DKPlayer 2.x's BaseVideoController (com.dueeeke.videoplayer, not served by Maven
 * Central): the view laid over the player that holds its controls. */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseVideoController extends FrameLayout {
    public BaseVideoController(Context context) {
        super(context);
    }
}
