/*
 * Shows a news article in an X5WebView. onCreate builds a NewsDetailPresenter, sets up the popup
 * menu, reads the article from the intent, configures the web view and then asks the presenter for
 * data. The presenter calls back into this view: showUI fills the header, showChinasoNews loads
 * HTML, and isShowMessagePoint updates the unread markers. The share buttons forward to the
 * presenter. The view fields are filled by the matching binding class, and onDestroy releases the
 * presenter, the web view and the progress dialog.
 */
package com.evmetro.znj.news;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.evmetro.lib.utils.ProgressUtil;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.html5.widget.X5WebView;
import com.evmetro.znj.common.jpush.JPushUtil;
import com.evmetro.znj.common.popupmenu.PopupMenuFactory;
import com.evmetro.znj.common.popupmenu.SimplePopupMenuItemClickListener;
import com.evmetro.znj.main.model.NewsArticle;
import com.evmetro.znj.news.model.NewsCommentItem;
import com.evmetro.znj.news.model.NewsContentItem;
import com.evmetro.znj.news.widget.NewsHeaderLayout;
import com.evmetro.znj.util.WebUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

public class NewsChinaDetailActivity extends BaseActivity<NewsDetailContract.Presenter> implements NewsDetailContract.View {

    ToolbarActionbar toolbarActionbar;
    X5WebView mWebView;
    LinearLayout newsShareLayout;
    private NewsArticle newsArticle = null;
    ProgressUtil progressInstance;
    NewsDetailPresenter newsPresenter;
    WebviewUtil webviewUtil;

    private PopupMenuFactory mPopupMenuFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressInstance = ProgressUtil.instance();
        newsPresenter = new NewsDetailPresenter(this,this);
        webviewUtil = new WebviewUtil(this);
        newsPresenter.setProgressInstance(progressInstance);
        // mPopupMenuFactory must exist before the toolbar button or isShowMessagePoint uses it, so
        // initPopWindow runs before initView and getData.
        initPopWindow();
        getbundle();
        initView();
        newsPresenter.getData();
        JPushUtil.checkNotifyPermission(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is asked for unread-message state on every resume, not only at creation.
        newsPresenter.getHasMessage();
    }

    @Override
    protected void onDestroy() {
        newsPresenter.unSubscribe();
        super.onDestroy();
        if (mWebView != null) {
            mWebView.destroy();
        }
        progressInstance.dismiss();
        newsPresenter.destroyHandler();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void setPresenter(NewsDetailContract.Presenter presenter) {

    }

    public void getbundle() {
        // Reads the parcelable stored under the key NewsContentItem into newsArticle.
        newsArticle = getIntent().getExtras().getParcelable("NewsContentItem");
    }

    private void initPopWindow() {
        mPopupMenuFactory = PopupMenuFactory.getInstatnce(mContext);
        // Choosing share in the popup menu opens the presenter's share dialog.
        mPopupMenuFactory.initPopupMenus(R.array.auction_pop_drawableIds, R.array.auction_pop_array, new SimplePopupMenuItemClickListener(mContext, mPopupMenuFactory.getPopupWindow()) {
            @Override
            protected void showShareDialog() {
                newsPresenter.showShareDialog();
            }
        });
    }

    private void initView() {
        // The share layout stays hidden until onPageFinished reveals it, so the share buttons
        // appear only after content has loaded.
        newsShareLayout.setVisibility(View.GONE);
        newsPresenter.setWebviewUtil(webviewUtil);

        toolbarActionbar.setTitle(R.string.news_detail_title);
        toolbarActionbar.setUpRigthIcon(R.drawable.shop_seting_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupMenuFactory.showPopupWindowMenu(findViewById(R.id.toolbar_right));
            }
        });
        mWebView.clearCache(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The JS bridge stays exposed only while asset-based content is shown;
        // shouldOverrideUrlLoading removes it before loading any other URL.
        mWebView.addJavascriptInterface(webviewUtil, "JS");
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setSupportZoom(true);

        mWebView.getSettings().setLoadWithOverviewMode(true);   //针对手机自适应宽度设置
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.indexOf("tel:") < 0) {
                    if (!url.startsWith("file:///android_asset/")) {
                        view.removeJavascriptInterface("JS");
                    }
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressInstance.dismiss();
                // The null check keeps this callback from failing if the share layout field has
                // been cleared.
                if (newsShareLayout != null) {
                    newsShareLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_news_china_detail);
    }

    @Override
    public void showUI(NewsContentItem item) {
        ((NewsHeaderLayout) findViewById(R.id.news_header_layout)).setData(item);
    }

    @Override
    public void showLocalNews(String value) {

    }

    @Override
    public void commentSendSuccess() {

    }

    @Override
    public void showChinasoNews(String value) {
        // The bridge is re-added because an earlier navigation may have removed it. The asset
        // folder is used as the base URL so that relative paths in the HTML resolve against
        // bundled assets.
        mWebView.addJavascriptInterface(webviewUtil, "JS");
        mWebView.loadDataWithBaseURL("file:///android_asset/", WebUtil.initHtmlByJs(value), "text/html", "UTF-8", "");
    }

    @Override
    public void isShowMessagePoint(int status, int num) {
        toolbarActionbar.showMessagePoint(status, num);
        // Only the lowest bit of status drives the popup menu marker: status 3 gives 3 & 1 = 1, so
        // it is shown, while status 2 gives 0, so it is hidden. The toolbar receives the raw
        // status.
        boolean showPoint = (status & 1) == 1;
        mPopupMenuFactory.updateUnReadMsgNum(showPoint, num);
    }

    @Override
    public void showNewsComment(List<NewsCommentItem> value, String commentText, boolean isDataServer) {

    }

    /**
     * Called from the debounced listener on the news_share_temp_pp_btn view.
     */
    public void sharePp() {
        newsPresenter.shareToFriend();
    }

    public void sharePpq() {
        newsPresenter.shareToFriendCircle();
    }
}
