/*
 * Shows and plays one choice-album audio episode, with a post list fragment and a comment input
 * fragment in the bottom bar. onCreate reads the ids from the extras that start writes, builds
 * both fragments and adds them; getData later fills the title, hands the episode's comment switch
 * to the input fragment and starts playback. send picks between a reply and a new post from
 * replyPost, which replyHandler sets and folding the input clears. The play button and its icon
 * both read the shared play manager.
 */
package com.evmetro.znj.zjfm.choice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.news.shortvideo.widget.ZjCommentFragment;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.zjfm.BaseZJActivity;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.bean.ZjChoiceCmtItem;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.bean.ZjEpisodeModule;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;
import com.evmetro.znj.zjfm.view.ZjToolbar;

import java.util.List;

import io.reactivex.Observable;

/** A choice album's audio episode: it plays, with the listeners' posts under it; post or reply at the foot. */
public class ZjChoiceAudioDetailActivity extends BaseZJActivity {
    private String albumId;
    private String episodeId;
    private ZjEpisodeItem episode;
    private ZjChoiceCommentListFragment listFragment;
    private ZjCommentFragment commentFragment;
    private ZjChoiceCmtItem replyPost;

    /**
     * The extra keys here must match those read in onCreate.
     */
    public static void start(Context context, String albumId, String episodeId) {
        context.startActivity(new Intent(context, ZjChoiceAudioDetailActivity.class).putExtra("albumId", albumId)
                .putExtra("episodeId", episodeId));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.zjfm_activity_choice_audio_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        albumId = getIntent().getStringExtra("albumId");
        episodeId = getIntent().getStringExtra("episodeId");
        ((ZjToolbar) findViewById(R.id.tl_toolbar)).setBackListener(v -> finish());
        ImageView play = findViewById(R.id.iv_play);
        play.setOnClickListener(v -> {
            ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
            if (manager.isPlayIng()) {
                manager.pause();
            } else {
                manager.resume();
            }
            // The icon is set from the manager after the call rather than toggled, so it shows the
            // real play state.
            play.setSelected(manager.isPlayIng());
        });
        listFragment = ZjChoiceCommentListFragment.newInstance(albumId, episodeId);
        listFragment.setDataResource(1);
        commentFragment = ZjCommentFragment.instance();
        commentFragment.setCallBack(new ZjCommentFragment.ZjCommentCallBack() {
            @Override
            public void onSend(String text, List<String> images, boolean anonymous) {
                // The service takes the anonymous flag as "Y" or "N".
                send(text, images, anonymous ? "Y" : "N");
            }

            @Override
            public void onLayoutFold(boolean isFold) {
                // Folding the input drops the reply target and restores the default hint, so the
                // next send makes a new post instead of a reply.
                if (isFold) {
                    replyPost = null;
                    commentFragment.setTxtHint("发表评论", false);
                }
            }
        });
        // commitAllowingStateLoss does not throw if the activity's state was already saved, but
        // the transaction can then be lost.
        getSupportFragmentManager().beginTransaction().add(R.id.zj_choice_content, listFragment)
                .add(R.id.layout_bottom, commentFragment).commitAllowingStateLoss();
    }

    private void send(String text, List<String> images, String anonymous) {
        String userId = ZjBridge.instance().getUserId();
        // With a reply target the text goes to that post as type "1"; without one it becomes a new
        // post on this album and episode. Both read the comment switch that getData handed to the
        // input fragment.
        Observable<Boolean> request = replyPost != null
                ? ZJApi.postChoiceReply(replyPost.getItemPostId(), userId, "1", anonymous, text, images, commentFragment.getCommentStatus())
                : ZJApi.postChoiceTopic(albumId, episodeId, text, anonymous, images, userId, commentFragment.getCommentStatus());
        addSubscribe(request.compose(RxUtil.applyLoadingIndicator(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean ok) {
                        // The input is reset on any success; the list is reloaded only when
                        // ZjBridge.showCommentSucess accepts the current comment switch.
                        commentFragment.reset();
                        if (ZjBridge.showCommentSucess(commentFragment.getCommentStatus())) {
                            listFragment.refreshData(episodeId, albumId);
                        }
                    }
                }));
    }

    /** The episode, its album's episodes and its first posts arrived: show it and play it. */
    public void getData(ZjEpisodeModule module) {
        episode = module.getZjEpisodeItem();
        ((TextView) findViewById(R.id.tv_title)).setText(episode.getEpisodeName());
        listFragment.setCommentDesc(episode.getEpisodeDesc());
        commentFragment.setCommentStatus(episode.getCommentStatus());
        episode.setAudioPageType(2);
        ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
        // Playback restarts from 0 only when nothing is loaded or a different item is; if play id
        // A is loaded and episode A is shown, the manager is left alone and keeps its position.
        if (manager.getPlayItem() == null || !episode.getAudioPlayId().equals(manager.getPlayItem().getAudioPlayId())) {
            manager.startNewAudio(episode, 0);
        }
        findViewById(R.id.iv_play).setSelected(manager.isPlayIng());
    }

    /** Replies to a post: the next send goes to it. */
    public void replyHandler(ZjChoiceCmtItem item, int pageIndex) {
        // When commenting is not allowed, the reply target and hint stay as they were.
        if (!ZjBridge.checkCanComment(commentFragment.getCommentStatus())) {
            return;
        }
        replyPost = item;
        commentFragment.setTxtHint("回复：" + item.getItemUserName(), true);
    }
}
