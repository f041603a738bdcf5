package com.evmetro.znj.zjfm.live.other;

import android.content.res.Configuration;

import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.znj.zjfm.bean.ZjLiveListItem;
import com.evmetro.znj.zjfm.live.ZjLiveDetailActivity;

/** Runs a live room's player (the Butel SDK's view) for the room's screen. */
public class ZjLiveDetailOpt {
    private final ZjLiveDetailActivity activity;
    private final PlayerCallViewController controller;

    public ZjLiveDetailOpt(ZjLiveDetailActivity activity, PlayerCallViewController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    /** The room's info arrived: plays it if it is live ("0" live, "1" not begun, "2" ended, "3" replay). */
    public void onInit(ZjLiveListItem liveInfo) {
        activity.showLiveStatus(liveInfo.getLiveStatus());
        if ("0".equals(liveInfo.getLiveStatus()) || "3".equals(liveInfo.getLiveStatus())) {
            controller.play(liveInfo.getVideoId());
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onResume() {
        if (controller.getStreamId() != null) {
            controller.play(controller.getStreamId());
        }
    }

    public void onDestroy() {
        controller.stop();
    }

    public void back() {
        controller.stop();
        activity.finish();
    }
}
