package com.evmetro.znj.zjfm.view;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;

import java.io.IOException;

/** The FM module's one audio player (MediaPlayer), with a pause that screens with their own sound take and give back. */
public class ZjRadioPlayManager {
    private static final ZjRadioPlayManager instance = new ZjRadioPlayManager();
    private MediaPlayer player;
    private ZjAbsAudioPlayItem playItem;
    private boolean playing;
    private boolean autoPaused;

    public static ZjRadioPlayManager getInstance() {
        return instance;
    }

    public ZjAbsAudioPlayItem getPlayItem() {
        return playItem;
    }

    public boolean isPlayIng() {
        return playing;
    }

    /** Plays the item's audio source at the index (its main one is 0) from the start. */
    public void startNewAudio(ZjAbsAudioPlayItem item, int urlIndex) {
        stop();
        playItem = item;
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        player.setOnPreparedListener(mp -> {
            if (player == mp && !autoPaused) {
                mp.start();
            }
        });
        player.setOnCompletionListener(mp -> playing = false);
        try {
            player.setDataSource(item.getAudioPlayUrl().get(urlIndex));
            player.prepareAsync();
            playing = true;
        } catch (IOException | RuntimeException e) {
            playing = false;
        }
    }

    public void pause() {
        if (player != null && playing) {
            player.pause();
            playing = false;
        }
    }

    public void resume() {
        if (player != null && !playing) {
            player.start();
            playing = true;
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        playing = false;
        playItem = null;
    }

    /** Pauses for a screen that plays its own sound, if something plays. */
    public void autoPause() {
        if (playing) {
            pause();
            autoPaused = true;
        }
    }

    /** Gives the sound back when that screen leaves. */
    public void autoResume() {
        if (autoPaused) {
            autoPaused = false;
            resume();
        }
    }
}
