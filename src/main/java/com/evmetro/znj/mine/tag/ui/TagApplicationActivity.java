/*
 * Shows a tag the user may apply for, and applies for it. onCreate fetches the tag info as a map:
 * its name becomes the title and its link loads in the web view. doTagApplication sends that name
 * and closes the screen on success.
 */
package com.evmetro.znj.mine.tag.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.Map;

/** A tag the user can apply for: its page, and the button that applies. */
public class TagApplicationActivity extends BaseActivity {
    ToolbarActionbar mToolbar;
    WebView mWebView;

    private String mTag;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_tag_application);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting a plain WebViewClient keeps links loading inside this view instead of passing
        // them to a browser.
        mWebView.setWebViewClient(new WebViewClient());
        RetrofitManager.getInstance().getUserService().getTagInfo()
                .compose(RxUtil.<Map<String, String>>data(this))
                .subscribe(tag -> {
                    // Stored so doTagApplication applies for the same tag; stays null until the
                    // request succeeds.
                    mTag = tag.get("name");
                    mToolbar.setTitle(mTag);
                    mWebView.loadUrl(tag.get("link"));
                }, e -> ToastUtil.showShortToast(e.getMessage()));
    }

    void doTagApplication() {
        // Does nothing until the tag info has arrived, and also when the request failed or the map
        // had no name.
        if (mTag == null) {
            return;
        }
        RetrofitManager.getInstance().getUserService().applyTag(mTag)
                .compose(RxUtil.ok(this))
                .subscribe(ok -> {
                    ToastUtil.showShortToast(R.string.mine_tag_apply_success);
                    finish();
                }, e -> ToastUtil.showShortToast(e.getMessage()));
    }
}
