/*
 * Plays one program of a station and lets the controls step through that station's programs.
 * onCreate starts two requests at once: one loads up to MAX_PAGE_SIZE programs into playList for
 * stepping, the other loads the program to show and passes it to play. play fills in the header,
 * starts the shared ZjRadioPlayManager only if it is not already on that audio, and refreshes the
 * play button. The two requests may finish in either order, so previous and next do nothing until
 * both have arrived.
 */
package com.evmetro.znj.zjfm.radio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.BaseZJActivity;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.radio.custom.ZjProgramPlayControl;
import com.evmetro.znj.zjfm.radio.custom.ZjProgramSelectPlayListDlg;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;
import com.evmetro.znj.zjfm.view.ZjToolbar;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/** A station's program: it plays, and the controls go back and forth in the station's programs. */
public class ZjProgramDetailActivity extends BaseZJActivity implements ZjProgramPlayControl.Listener {
    /**
     * The station id from the intent; it is also set on every item that play receives.
     */
    private String bcId;
    /**
     * The program shown now; it stays null until the first call to play.
     */
    private ZjProgramPlayItem current;
    /**
     * Starts empty and is replaced as a whole when the list request succeeds.
     */
    private List<ZjProgramPlayItem> playList = new ArrayList<>();
    private ZjProgramPlayControl control;
    /**
     * Starts false each time the page opens and is flipped only after a successful collect
     * request.
     */
    private boolean collected;

    public static void start(Context context, String programId, String audioId, String jumpType) {
        context.startActivity(new Intent(context, ZjProgramDetailActivity.class).putExtra("bcId", programId)
                .putExtra("playId", audioId).putExtra("jumpType", jumpType));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.zjfm_activity_program_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bcId = getIntent().getStringExtra("bcId");
        ZjToolbar toolbar = findViewById(R.id.tl_toolbar);
        toolbar.setBackListener(v -> finish());
        control = findViewById(R.id.zj_play_control);
        control.setListener(this);
        addSubscribe(ZJApi.data(ZJApi.service().getBcPlayList(ZJApi.session(), ZJApi.params("bcId", bcId, "currentPage", 1,
                "pageSize", ZjConfig.MAX_PAGE_SIZE)))
                .subscribeWith(new SimpleDisposableObserver<List<ZjProgramPlayItem>>() {
                    @Override
                    public void onNext(List<ZjProgramPlayItem> list) {
                        playList = list;
                    }
                }));
        addSubscribe(ZJApi.getBcPlayInfo(bcId, getIntent().getStringExtra("playId"), ZjBridge.instance().getUserId())
                .compose(RxUtil.applyLoadingIndicator(this))
                .subscribeWith(new SimpleDisposableObserver<ZjProgramPlayItem>(this) {
                    @Override
                    public void onNext(ZjProgramPlayItem item) {
                        play(item);
                    }
                }));
    }

    public void play(ZjProgramPlayItem item) {
        current = item;
        // The page sets the station id and page type 1 on the item before it reaches the shared
        // player.
        item.setBcId(bcId);
        item.setAudioPageType(1);
        ((SimpleDraweeView) findViewById(R.id.iv_pic)).setImageURI(item.getBcImgUrl());
        ((TextView) findViewById(R.id.tv_title)).setText(item.getBcName());
        ((TextView) findViewById(R.id.tv_time)).setText(item.getBcPlayDate() + " " + item.getAudioPlayBgEdTime());
        ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
        // The restart is skipped when the player already holds the same audio id, so opening the
        // page for the program already playing does not jump back to the start; a different
        // program starts at position 0.
        if (manager.getPlayItem() == null || !item.getAudioPlayId().equals(manager.getPlayItem().getAudioPlayId())) {
            manager.startNewAudio(item, 0);
        }
        // Called in both cases, so the button matches the player whether or not a new audio
        // started.
        control.refreshPlayState();
    }

    /**
     * offset is -1 or +1. The loop finds current in playList by audio id. For example, at index 0
     * with offset -1 the target is -1, which is out of range, so the first-program toast shows and
     * nothing changes. If current is null or not in the list, nothing happens.
     */
    private void playAt(int offset) {
        for (int i = 0; i < playList.size(); i++) {
            if (current != null && playList.get(i).getAudioPlayId().equals(current.getAudioPlayId())) {
                if (i + offset >= 0 && i + offset < playList.size()) {
                    play(playList.get(i + offset));
                } else {
                    ToastUtil.showShortToast(offset < 0 ? "已经是第一个节目了" : "已经是最后一个节目了");
                }
                return;
            }
        }
    }

    @Override
    public void onPrevious() {
        playAt(-1);
    }

    @Override
    public void onNext() {
        playAt(1);
    }

    @Override
    public void onPlayList() {
        // Before anything has played, the dialog gets an empty play id.
        ZjProgramSelectPlayListDlg.newInstance(bcId, current == null ? "" : current.getAudioPlayId())
                .show(getSupportFragmentManager(), "playList");
    }

    @Override
    public void onCollect(TextView tvCollect) {
        // Collecting needs a logged-in user; otherwise the login page opens and no request is
        // sent.
        if (!ZjBridge.instance().isLogin()) {
            NavigationUtil.toLogin(this);
            return;
        }
        // The current state goes in the third place, as "1" when collected and "0" when not.
        addSubscribe(ZJApi.setCollectStatus(bcId, "1", collected ? "1" : "0")
                .compose(RxUtil.applyLoadingIndicator(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean ok) {
                        // The local flag and the button change only after the server confirms, so
                        // a failed request leaves both as they were.
                        collected = !collected;
                        tvCollect.setSelected(collected);
                        tvCollect.setText(collected ? "已收藏" : "收藏");
                    }
                }));
    }
}
