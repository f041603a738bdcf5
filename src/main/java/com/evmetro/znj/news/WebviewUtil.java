package com.evmetro.znj.news;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.webkit.JavascriptInterface;

/** The page's "JS" bridge: a tapped image of the article opens in Android's viewer. */
public class WebviewUtil {
    private final Activity mActivity;
    private Handler mHandler;

    public WebviewUtil(Activity activity) {
        mActivity = activity;
    }

    /** The main-thread handler the page's calls run on. */
    void setHandler(Handler handler) {
        mHandler = handler;
    }

    @JavascriptInterface
    public void openImage(String url) {
        mHandler.post(() -> mActivity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "image/*")));
    }
}
