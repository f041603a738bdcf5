package com.evmetro.znj.main.model;

import android.os.Parcel;
import android.os.Parcelable;

/** An article of a news list; passed to the detail screen as "NewsContentItem". */
public class NewsArticle implements Parcelable {
    /** newsType of a video article: it opens the short videos. */
    public static final int TYPE_VIDEO = 2;

    private String newsId;
    private String categoryId;
    private String title;
    private String source;
    private String pubTime;
    private int newsType;
    private String videoId;

    public NewsArticle() {
    }

    /** An article known by its id alone (an ad's or a push's); the detail screen loads the rest. */
    public NewsArticle(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getPubTime() {
        return pubTime;
    }

    public int getNewsType() {
        return newsType;
    }

    public String getVideoId() {
        return videoId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(newsId);
        dest.writeString(categoryId);
        dest.writeString(title);
        dest.writeString(source);
        dest.writeString(pubTime);
        dest.writeInt(newsType);
        dest.writeString(videoId);
    }

    public static final Creator<NewsArticle> CREATOR = new Creator<NewsArticle>() {
        @Override
        public NewsArticle createFromParcel(Parcel in) {
            NewsArticle article = new NewsArticle();
            article.newsId = in.readString();
            article.categoryId = in.readString();
            article.title = in.readString();
            article.source = in.readString();
            article.pubTime = in.readString();
            article.newsType = in.readInt();
            article.videoId = in.readString();
            return article;
        }

        @Override
        public NewsArticle[] newArray(int size) {
            return new NewsArticle[size];
        }
    };
}
