/*
 * Pairs the news-detail presenter with its view: the presenter fetches and shares the article, and
 * hands results back through the view's show and status callbacks.
 */
package com.evmetro.znj.news;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.news.model.NewsCommentItem;
import com.evmetro.znj.news.model.NewsContentItem;

import java.util.List;

/** The news detail: its article, its comments, sharing and the unread-message point. */
public interface NewsDetailContract {
    interface Presenter {
        void getData();

        void getHasMessage();

        void showShareDialog();

        void shareToFriend();

        void shareToFriendCircle();
    }

    interface View extends BaseView<Presenter> {
        void showUI(NewsContentItem item);

        void showLocalNews(String value);

        void commentSendSuccess();

        void showChinasoNews(String value);

        /**
         * NewsDetailPresenter calls this with status 1 and the unread count when the count is
         * above zero, otherwise status 0 and that count.
         */
        void isShowMessagePoint(int status, int num);

        void showNewsComment(List<NewsCommentItem> value, String commentText, boolean isDataServer);
    }
}
