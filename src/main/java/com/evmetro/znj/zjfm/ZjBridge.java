/*
 * Gives the zjfm audio and live module access to the host app's login state, user id and screen
 * navigation. It also interprets the comment-status codes from ZjConfig into toasts and allow/deny
 * results. A single eagerly created instance holds the application context, and the login checks
 * go through it. The navigation helpers are static and only choose a target screen and build its
 * Bundle from ids, type codes or the current playback item.
 */
package com.evmetro.znj.zjfm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.locallife.productdetail.PlayerActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.anchor.ZjAnchorDetailActivity;
import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;
import com.evmetro.znj.zjfm.bean.ZjLiveListItem;
import com.evmetro.znj.zjfm.choice.ZjChoiceAudioDetailActivity;
import com.evmetro.znj.zjfm.city_broadcast.ZjCityRadioDetailActivity;
import com.evmetro.znj.zjfm.live.ZjLiveDetailActivity;
import com.evmetro.znj.zjfm.radio.ZjProgramDetailActivity;
import com.evmetro.znj.zjfm.radio.ZjRadioStationActivity;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

/**
 * desc 供zjfm模块调用主项目部分接口
 */
public class ZjBridge {
    /**
     * Created when the class loads, so the application context is read once at that moment and
     * never refreshed.
     */
    private static final ZjBridge ourInstance = new ZjBridge();
    private Context mContext;

    public static ZjBridge instance() {
        return ourInstance;
    }

    private ZjBridge() {
        mContext = ZNJApplication.getInstance();
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 获取用户id
     *
     * @return id
     */
    public String getUserId() {
        // Logged-out users get an empty string, never a stale id, so callers can compare against
        // it safely.
        if (!isLogin()) {
            return "";
        }

        // The uid is turned into a String by concatenation, e.g. uid 42 becomes "42".
        return LoginManager.getUid()+"";
    }

    /**
     * 获取登录状态
     *
     * @return login----true logout----false
     */
    public boolean isLogin() {
        return LoginManager.checkLoginState();
    }

    /**
     * desc 跳转商品详情
     */
    public static void jumpToGoodsDetail(Context context, String goodsId) {
        Bundle bundle = new Bundle();
        // goodsId must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise. A null or empty id only shows a toast and opens
        // nothing.
        if (!TextUtils.isEmpty(goodsId)) {
            bundle.putInt(Constants.IntentKey.KEY_GOODS_ID, Integer.parseInt(goodsId));
            NavigationUtil.toProductDetail(context, bundle);
        } else {
            ToastUtil.showShortToast("商品信息有误");
        }
    }

    /**
     * desc 跳转节目详情
     */
    public static void jumpToProgramDetail(Context context, String programId, String audioId, String jumpType) {
        ZjProgramDetailActivity.start(context, programId, audioId, jumpType);
    }

    /**
     * desc 跳转广播站
     */
    public static void jumpToRadioStation(Context context, String channelId) {
        ZjRadioStationActivity.start(context, channelId);
    }

    /**
     * desc 跳转主播详情
     */
    public static void jumpToAnchorDetail(Context context, String anchorId) {
        ZjAnchorDetailActivity.start(context, anchorId);
    }

    /**
     * desc 跳转精选音频详情
     */
    public static void jumpToChoiceAudioDetail(Context context, String albumId, String episodeId) {
        ZjChoiceAudioDetailActivity.start(context, albumId, episodeId);
    }

    /**
     * desc 跳转点播直播
     */
    public static void jumpToVideoShow(Context context, String goodsId) {
        PlayerActivity.start(context, goodsId);
    }

    /**
     * desc 跳转直播间,根据直播类型跳转
     */
    public static void jumpToLiveDetail(Activity activity, ZjLiveListItem liveListItem) {
        // liveListItem must be non-null. A null, empty or "1" video type opens the native live
        // screen, "2" opens the H5 page, and any other value such as "3" does nothing.
        if (!TextUtils.isEmpty(liveListItem.getVideoType()) && !"1".equals(liveListItem.getVideoType())) {
            if ("2".equals(liveListItem.getVideoType())) {
                Bundle bundle = new Bundle();
                bundle.putString("videoLiveId", liveListItem.getVideoId());
                NavigationUtil.toHtml5(activity, bundle);
            }
        } else {
            ZjLiveDetailActivity.start(activity, liveListItem.getVideoId());
        }
    }

    /**
     * 根据直播类型跳转至不同的页面
     *
     * @param videoType 空或1--直播详情页    2--H5页面
     */
    public static void jumpToLiveDetail(Activity activity, String videoId, String videoType) {
        // Same routing as the overload above, using the raw id and type instead of a list item.
        if (!TextUtils.isEmpty(videoType) && !"1".equals(videoType)) {
            if ("2".equals(videoType)) {
                Bundle bundle = new Bundle();
                bundle.putString("videoLiveId", videoId);
                NavigationUtil.toHtml5(activity, bundle);
            }
        } else {
            ZjLiveDetailActivity.start(activity, videoId);
        }
    }

    /**
     * desc 跳转私信
     */
    public static void jumpToImMessageDetail(Activity activity, String friendUid) {
        // Logged-out users are sent to login instead of the chat, and the requested conversation
        // is not resumed afterwards.
        if (!ZjBridge.instance().isLogin()) {
            NavigationUtil.toLogin(activity);
            return;
        }

        // Messaging yourself is blocked by comparing against getUserId(). An empty or null
        // friendUid also opens nothing.
        if (!TextUtils.isEmpty(friendUid) && !friendUid.equals(ZjBridge.instance().getUserId())) {
            Bundle bundle = new Bundle();
            bundle.putString(Constants.IntentKey.KEY_FRIEND_UID, friendUid);
            NavigationUtil.toIMessageDetail(activity, bundle);
        }
    }

    /**
     * desc 跳转音频页面--如果当前没有播放的节目,给出提示
     */
    public static void jumpToAudioPlayPage(Context context, boolean hasToast) {
        // Both a current item and active playback are required, so a paused item still counts as
        // nothing playing.
        if (ZjRadioPlayManager.getInstance().getPlayItem() == null || !ZjRadioPlayManager.getInstance().isPlayIng()) {
            if (hasToast) {
                ToastUtil.showShortToast("当前没有正在播放的节目哦");
            }
            return;
        }

        ZjAbsAudioPlayItem absPlayItem = ZjRadioPlayManager.getInstance().getPlayItem();
        // The page type selects the screen: 1 program detail (with an empty jumpType), 2 choice
        // audio detail, 3 city radio by play id, 4 radio station by detail id. Any other type does
        // nothing.
        if(1==absPlayItem.getAudioPageType()){
            jumpToProgramDetail(context, absPlayItem.getAudioDetailId(), absPlayItem.getAudioPlayId(),"");
        }else if(2==absPlayItem.getAudioPageType()){
            jumpToChoiceAudioDetail(context,absPlayItem.getAudioDetailId(),absPlayItem.getAudioPlayId());
        }else if(3==absPlayItem.getAudioPageType()){
            ZjCityRadioDetailActivity.start(context,absPlayItem.getAudioPlayId());
        }else if(4==absPlayItem.getAudioPageType()){
            ZjRadioStationActivity.start(context,absPlayItem.getAudioDetailId());
        }
    }

    /**
     * 点评评论结果提示
     *
     * @param commentStatus 0-未开启  1-审核  2-自由发言
     */
    public static boolean showCommentSucess(String commentStatus) {
        // The constant is the receiver of equals, so a null status falls through and returns true.
        if (ZjConfig.COMMENT_STATUS_EXAMINE.equals(commentStatus)) {
            //审核
            ToastUtil.showShortToast(R.string.zjfm_comment_verfy);
            return false;
        }
        // "0" (unable) returns false with no toast, and "2" or any other value returns true. For
        // example, "1" shows the review toast and returns false.
        return !ZjConfig.COMMENT_STATUS_UNABLE.equals(commentStatus);
    }
    /**
     * 评论以及发帖评论结果提示
     * @param commentOrPost 1-评论  2-发帖
     */
    public static boolean showCommentSucess(String commentStatus, int commentOrPost) {
        // Unlike the single-argument overload, a status under review ("1") returns true for a
        // comment (commentOrPost 1) without a toast. A post shows the review toast and returns
        // false.
        if (ZjConfig.COMMENT_STATUS_UNABLE.equals(commentStatus)) {
            //未开启
            return false;
        } else if (ZjConfig.COMMENT_STATUS_EXAMINE.equals(commentStatus)) {
            //审核
            if (commentOrPost == 1) {
                return true;
            } else {
                ToastUtil.showShortToast(R.string.zjfm_comment_verfy);
            }
            return false;
        }
        return true;
    }

    /**
     * Only the disabled status "0" blocks commenting, with a toast. Null, "1", "2" or anything
     * else returns true.
     */
    public static boolean checkCanComment(String commentStatus) {
        if (ZjConfig.COMMENT_STATUS_UNABLE.equals(commentStatus)) {
            ToastUtil.showShortToast(R.string.zjfm_comment_unable);
            return false;
        }

        return true;
    }
}
