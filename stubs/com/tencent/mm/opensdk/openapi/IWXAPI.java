/* Stand-in for the WeChat open SDK (a vendor share/sign-in service, not part of this project): takes a share request and reports what it was asked to share; no WeChat is reached. */
package com.tencent.mm.opensdk.openapi;

import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class IWXAPI {
    /** The last request handed over, as the stand-in reports it. */
    public static SendMessageToWX.Req lastReq;

    /** No WeChat client is installed here, so nothing can be paid through it. */
    public boolean isWXAppInstalled() {
        return false;
    }

    public boolean sendReq(SendMessageToWX.Req req) {
        lastReq = req;
        Log.i("WeChat", (req.scene == SendMessageToWX.Req.WXSceneTimeline ? "moments" : "friend")
                + ": " + req.title + " " + req.webpageUrl);
        return true;
    }
}
