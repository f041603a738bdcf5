package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.evmetro.znj.R;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.zjfm.ZjConfig;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Shares a web page to WeChat: to a friend or to moments. */
public class ShareUtil {
    private static final ShareUtil INSTANCE = new ShareUtil();

    public static ShareUtil getInstance() {
        return INSTANCE;
    }

    public void showShareDialog(Activity activity, String title, String desc, String url, String imageUrl) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.share_title)
                .setItems(R.array.share_targets, (dialog, which) -> shareToWeiXin(activity, which == 0
                        ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline, title, desc, url))
                .show();
    }

    /** scene: SendMessageToWX.Req.WXSceneSession (friend) or WXSceneTimeline (moments). */
    public void shareToWeiXin(Context context, int scene, String title, String desc, String url) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = scene;
        req.title = title;
        req.description = desc;
        req.webpageUrl = url;
        WXAPIFactory.createWXAPI(context, Constants.WeiXin.WX_APP_ID).sendReq(req);
    }

    /** The web page that shows an FM item to those it is shared with. */
    public static String getZjfmShareUrl(ShareEnum type, String id) {
        return ZjConfig.ZJFM_SHARE_ROOT_URL + "/" + type.getPage() + "?id=" + id;
    }
}
