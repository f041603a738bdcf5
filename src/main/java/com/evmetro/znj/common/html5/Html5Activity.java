/*
 * Shows a web page inside the app. setContentView reads the URL and optional title that
 * parserIntent stored from the intent, so parserIntent must run first. It then sets the toolbar
 * title and loads the URL in a WebView with JavaScript enabled.
 */
package com.evmetro.znj.common.html5;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;

/** The app's web screen: a page of text (agreements, rules, help) with its title. */
public class Html5Activity extends BaseActivity {
    private String url;
    private String title;

    @Override
    protected void parserIntent() {
        url = getIntent().getStringExtra(Constants.IntentKey.KEY_URL);
        title = getIntent().getStringExtra(Constants.IntentKey.KEY_TITLE);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_html5);
        ToolbarActionbar toolbar = findViewById(R.id.toolbar);
        if (title != null) {
            toolbar.setTitle(title);
        }
        WebView webView = findViewById(R.id.html5_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
