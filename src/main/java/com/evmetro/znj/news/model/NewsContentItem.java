/*
 * Read-only detail of one article. NewsDetailPresenter passes it to the view and uses its title,
 * source and share link when sharing it to WeChat.
 */
package com.evmetro.znj.news.model;

/** An article's detail: its header, its HTML content, its audio or video, its share link. */
public class NewsContentItem {
    private String title;
    private String source;
    private String pubTime;
    private String tag;
    private int readNum;
    /**
     * The HTML body, which the presenter passes to the view through showChinasoNews.
     */
    private String content;
    private String shareUrl;
    private String audioUrl;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getTag() {
        return tag;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getContent() {
        return content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
