/*
 * Drives the news detail page. getData reads the article's id from the launching intent, fetches
 * the detail, keeps it in mContent and hands it to the view. The share methods use mContent, so
 * they do nothing until that fetch has delivered. getHasMessage asks for the unread count only
 * when a user is logged in. One main-thread Handler is shared with the page's script bridge
 * through setWebviewUtil, and destroyHandler empties it.
 */
package com.evmetro.znj.news;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.utils.ProgressUtil;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.model.NewsArticle;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.news.model.NewsContentItem;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ShareUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/** Loads the article passed as "NewsContentItem", the unread-message state, and shares the article. */
public class NewsDetailPresenter extends RxPresenter implements NewsDetailContract.Presenter {
    private final Activity mActivity;
    private final NewsDetailContract.View mView;
    /**
     * Bound to the main looper so that work posted from the page's script bridge runs on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Must be set through setProgressInstance before getData runs, because getData calls show on
     * it.
     */
    private ProgressUtil mProgressUtil;
    /**
     * Null until the detail request delivers; showShareDialog and share check it, so a tap before
     * loading does nothing.
     */
    private NewsContentItem mContent;

    public NewsDetailPresenter(Activity activity, NewsDetailContract.View view) {
        mActivity = activity;
        mView = view;
    }

    public void setProgressInstance(ProgressUtil progressUtil) {
        mProgressUtil = progressUtil;
    }

    /**
     * Only hands the shared handler to the bridge; the caller keeps the bridge itself.
     */
    public void setWebviewUtil(WebviewUtil webviewUtil) {
        webviewUtil.setHandler(mHandler);
    }

    @Override
    public void getData() {
        // The extra is read as a NewsArticle, and its news id keys the detail request.
        NewsArticle article = mActivity.getIntent().getParcelableExtra("NewsContentItem");
        mProgressUtil.show(mActivity);
        addSubscribe(RetrofitManager.getInstance().getApiService().getNewsDetail(article.getNewsId())
                .compose(RxUtil.<NewsContentItem>data())
                .subscribeWith(new SimpleDisposableObserver<NewsContentItem>() {
                    @Override
                    public void onNext(NewsContentItem item) {
                        mContent = item;
                        mView.showUI(item);
                        // The HTML body goes to the view on its own, separately from the header
                        // fields passed to showUI.
                        mView.showChinasoNews(item.getContent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress indicator is dismissed before the default error handling
                        // runs.
                        mProgressUtil.dismiss();
                        super.onError(e);
                    }
                }));
    }

    /** The logged-in user's unread messages: status 1 with their number when there are some. */
    @Override
    public void getHasMessage() {
        if (!LoginManager.checkLoginState()) {
            return;
        }
        addSubscribe(RetrofitManager.getInstance().getLocalLifeService().getUnreadCount()
                .compose(RxUtil.<Integer>data())
                .subscribeWith(new SimpleDisposableObserver<Integer>() {
                    @Override
                    public void onNext(Integer count) {
                        // A count of 3 gives isShowMessagePoint(1, 3), and a count of 0 gives (0,
                        // 0).
                        mView.isShowMessagePoint(count > 0 ? 1 : 0, count);
                    }
                }));
    }

    @Override
    public void showShareDialog() {
        if (mContent != null) {
            ShareUtil.getInstance().showShareDialog(mActivity, mContent.getTitle(), mContent.getSource(), mContent.getShareUrl(), null);
        }
    }

    @Override
    public void shareToFriend() {
        // WXSceneSession sends to a single WeChat chat; shareToFriendCircle uses WXSceneTimeline
        // instead.
        share(SendMessageToWX.Req.WXSceneSession);
    }

    @Override
    public void shareToFriendCircle() {
        share(SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Shared by both WeChat targets, with scene choosing which one; it sends nothing while the
     * detail is not loaded.
     */
    private void share(int scene) {
        if (mContent != null) {
            ShareUtil.getInstance().shareToWeiXin(mActivity, scene, mContent.getTitle(), mContent.getSource(), mContent.getShareUrl());
        }
    }

    /** Drops the page's calls still waiting for the main thread. */
    public void destroyHandler() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
