/*
 * Shows one city radio channel and controls its live stream. onCreate loads the channel list,
 * keeps it in channels and shows the channel whose id matches the start extra; show only updates
 * the screen and the current channel, never playback. The play button pauses or starts through the
 * shared play manager, and the title icon opens a dialog of all loaded channels to switch the one
 * shown.
 */
package com.evmetro.znj.zjfm.city_broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Util;
import com.evmetro.znj.zjfm.BaseZJActivity;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import java.util.TreeMap;

/** A city radio channel's live stream: play or pause it, or switch to another channel of the city. */
public class ZjCityRadioDetailActivity extends BaseZJActivity {
    TextView title;
    TextView desc;
    SimpleDraweeView radioBg;
    SimpleDraweeView ivPic;
    ImageView playIv;
    private List<ZjCityChannelItem> channels;
    private ZjCityChannelItem channel;

    public static void start(Context context, String channelId) {
        context.startActivity(new Intent(context, ZjCityRadioDetailActivity.class).putExtra("channelId", channelId));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.zjfm_activity_city_radio_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list request carries no parameters besides the session.
        addSubscribe(ZJApi.data(ZJApi.service().getChannelListObservable(ZJApi.session(), new TreeMap<>()))
                .compose(RxUtil.applyLoadingIndicator(this))
                .subscribeWith(new SimpleDisposableObserver<List<ZjCityChannelItem>>(this) {
                    @Override
                    public void onNext(List<ZjCityChannelItem> list) {
                        channels = list;
                        // The loop does not stop at a match, so with duplicate ids the last one is
                        // shown; with no match channel stays null and the play button does
                        // nothing.
                        for (ZjCityChannelItem item : list) {
                            if (item.getChannelId().equals(getIntent().getStringExtra("channelId"))) {
                                show(item);
                            }
                        }
                    }
                }));
    }

    private void show(ZjCityChannelItem item) {
        channel = item;
        title.setText(item.getChannelName());
        desc.setText(item.getChannelDesc());
        ivPic.setImageURI(item.getChannelImgUrl());
        Util.loadImage(item.getChannelImgUrl(), radioBg, 2, 10);
        playIv.setSelected(isPlaying());
    }

    private boolean isPlaying() {
        ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
        // True only when this channel is the item the manager holds and it is playing; the null
        // checks come before the id comparison, so a stopped or empty manager gives false.
        return channel != null && manager.isPlayIng() && manager.getPlayItem() != null
                && channel.getAudioPlayId().equals(manager.getPlayItem().getAudioPlayId());
    }

    void clickListener(View view) {
        if (view.getId() == R.id.toolbar_left) {
            finish();
        } else if (view.getId() == R.id.iv_play && channel != null) {
            if (isPlaying()) {
                ZjRadioPlayManager.getInstance().pause();
            } else {
                channel.setAudioPageType(3);
                // Starting replaces whatever item the manager held, from position 0.
                ZjRadioPlayManager.getInstance().startNewAudio(channel, 0);
            }
            playIv.setSelected(isPlaying());
        } else if (view.getId() == R.id.toolbar_title_icon && channels != null) {
            String[] names = new String[channels.size()];
            // Names are built in list order, so the dialog's which index picks the same entry from
            // channels.
            for (int i = 0; i < names.length; i++) {
                names[i] = channels.get(i).getChannelName();
            }
            new AlertDialog.Builder(this).setItems(names, (dialog, which) -> show(channels.get(which))).show();
        }
    }
}
