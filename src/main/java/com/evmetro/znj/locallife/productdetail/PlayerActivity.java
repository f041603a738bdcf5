/*
 * Fetches a goods item by id and plays its video URL in a VideoView, closing with a toast when the
 * item has none. The id arrives as a string extra and is parsed to int for the detail request. The
 * video pauses whenever the activity is paused.
 */
package com.evmetro.znj.locallife.productdetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.VideoView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/** Plays a goods item's video. */
public class PlayerActivity extends BaseActivity {
    /**
     * Kept as a string because start and parserIntent use string extras; Integer.parseInt in
     * onCreate throws NumberFormatException for a null or non-numeric id.
     */
    private String mGoodsId;
    VideoView mVideoView;

    public static void start(Context context, String goodsId) {
        context.startActivity(new Intent(context, PlayerActivity.class).putExtra(Constants.IntentKey.KEY_GOODS_ID, goodsId));
    }

    @Override
    protected void parserIntent() {
        mGoodsId = getIntent().getStringExtra(Constants.IntentKey.KEY_GOODS_ID);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_player);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVideoView = findViewById(R.id.player_video_view);
        RetrofitManager.getInstance().getLocalLifeService().getGoodsDetail(Integer.parseInt(mGoodsId))
                .compose(RxUtil.<GoodsItem>data(this))
                .subscribe(new SimpleDisposableObserver<GoodsItem>() {
                    @Override
                    public void onNext(GoodsItem goods) {
                        // A null or empty URL toasts and finishes the activity instead of leaving
                        // a blank player.
                        if (TextUtils.isEmpty(goods.videoUrl)) {
                            ToastUtil.showShortToast(R.string.player_no_video);
                            finish();
                            return;
                        }
                        mVideoView.setVideoURI(Uri.parse(goods.videoUrl));
                        mVideoView.start();
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing stops playback while another screen is in front; nothing here restarts it on
        // resume.
        mVideoView.pause();
    }
}
