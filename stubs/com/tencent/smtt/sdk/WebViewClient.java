/* Stand-in for the Tencent X5 (TBS) web view SDK (not served by any registry): the page callbacks the app overrides. */
package com.tencent.smtt.sdk;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
