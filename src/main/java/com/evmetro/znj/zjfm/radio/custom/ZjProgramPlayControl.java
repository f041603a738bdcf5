/*
 * Inflates the control layout into itself and binds its views with ButterKnife. Play/pause talks
 * to the shared ZjRadioPlayManager directly, while previous, next, play list and collect go to the
 * Listener set by the hosting page. refreshPlayState marks the play button selected while audio
 * plays, so the page calls it after it starts a program.
 */
package com.evmetro.znj.zjfm.radio.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.MySeekbar;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import butterknife.ButterKnife;

/** The program page's player controls: play/pause here, the rest (previous, next, list, collect) for the page. */
public class ZjProgramPlayControl extends LinearLayout {
    MySeekbar sbProgress;
    TextView tvPlayList;
    TextView tvCollect;
    ImageView ivPlay;
    ImageView ivPrevious;
    ImageView ivNext;
    private Listener listener;

    public interface Listener {
        void onPrevious();

        void onNext();

        void onPlayList();

        void onCollect(TextView tvCollect);
    }

    public ZjProgramPlayControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.zjfm_view_program_play_control, this);
        ButterKnife.bind(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void refreshPlayState() {
        ivPlay.setSelected(ZjRadioPlayManager.getInstance().isPlayIng());
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_play) {
            if (ZjRadioPlayManager.getInstance().isPlayIng()) {
                ZjRadioPlayManager.getInstance().pause();
            } else {
                ZjRadioPlayManager.getInstance().resume();
            }
            // The button is refreshed right after the toggle, so it shows the new state.
            refreshPlayState();
        } else if (listener == null) {
            return;
        } else if (id == R.id.iv_previous) {
            listener.onPrevious();
        } else if (id == R.id.iv_next) {
            listener.onNext();
        } else if (id == R.id.tv_play_list) {
            listener.onPlayList();
        } else if (id == R.id.tv_collect) {
            // The collect TextView is passed along so the page can change its text and selected
            // state once the request succeeds.
            listener.onCollect(tvCollect);
        }
    }
}
