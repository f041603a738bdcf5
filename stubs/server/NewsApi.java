/* Part of the server stand-in (see StubServer): news channels and articles, search, short videos with praise and comments. */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NewsApi {
    static final int NEWS_NOT_FOUND = 4001;

    static class Category {
        String categoryId;
        String categoryName;
    }

    /** An article: its list fields, and its content shown by the detail. */
    static class Article {
        String newsId;
        String categoryId;
        String title;
        String source;
        String pubTime;
        String imgUrl;
        int newsType;
        String videoId;
        String tag;
        int readNum;
        String audioUrl;
        String videoUrl;
        transient String content;
    }

    /** A short video with its praise and comments. */
    static class Video {
        String videoId;
        String title;
        String desc;
        String author;
        String videoFrom;
        String pubTime;
        String videoUrl;
        String coverUrl;
        String shareUrl;
        int praiseNum;
        boolean praised;
        int commentNum;
        transient int seedPraise;
        transient Set<Integer> praisedBy = new HashSet<>();
        transient List<Map<String, Object>> comments = new ArrayList<>();
    }

    final List<Category> categories;
    final List<Article> articles = new ArrayList<>();
    final List<Video> videos;
    private int nextCommentId = 1;

    NewsApi(StubServer server) {
        Gson gson = new Gson();
        JsonObject seed = server.seed.getAsJsonObject("news");
        categories = gson.fromJson(seed.get("categories"), new TypeToken<List<Category>>() { }.getType());
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            Article article = gson.fromJson(e, Article.class);
            article.content = e.getAsJsonObject().get("content").getAsString();
            articles.add(article);
        }
        videos = gson.fromJson(seed.get("shortVideos"), new TypeToken<List<Video>>() { }.getType());
        for (Video video : videos) {
            video.seedPraise = video.praiseNum;
            video.praisedBy = new HashSet<>();
            video.comments = new ArrayList<>();
        }

        server.route("/siteapp/news/categoryList", r -> categories);
        server.route("/siteapp/news/list", r -> {
            List<Article> list = new ArrayList<>();
            for (Article a : articles) {
                if (a.categoryId.equals(r.param("categoryId"))) {
                    list.add(a);
                }
            }
            return list;
        });
        server.route("/siteapp/news/detail", r -> {
            Article a = article(r.param("newsId"));
            a.readNum++;
            JsonObject detail = gson.toJsonTree(a).getAsJsonObject();
            detail.addProperty("content", a.content);
            detail.addProperty("shareUrl", "https://www.portal.example/news/share?id=" + a.newsId);
            return detail;
        });
        server.route("/siteapp/news/search", r -> {
            String keyword = r.param("keyword").trim();
            if (keyword.isEmpty()) {
                throw new StubServer.ApiError(400, "请输入关键字");
            }
            List<Article> list = new ArrayList<>();
            for (Article a : articles) {
                if (a.title.contains(keyword) || a.content.contains(keyword)) {
                    list.add(a);
                }
            }
            return list;
        });

        server.route("/siteapp/shortVideo/list", r -> {
            Integer uid = r.sessionUid();
            for (Video v : videos) {
                v.praised = uid != null && v.praisedBy.contains(uid);
            }
            return videos;
        });
        server.route("/siteapp/shortVideo/detail", r -> {
            Video v = video(r.param("videoId"));
            Integer uid = r.sessionUid();
            v.praised = uid != null && v.praisedBy.contains(uid);
            return v;
        });
        server.route("/siteapp/shortVideo/praise", r -> {
            Video v = video(r.param("videoId"));
            int uid = r.uid();
            if (!v.praisedBy.remove(uid)) {
                v.praisedBy.add(uid);
            }
            v.praiseNum = v.seedPraise + v.praisedBy.size();
            v.praised = v.praisedBy.contains(uid);
            return v;
        });
        server.route("/siteapp/shortVideo/commentList", r -> {
            List<Map<String, Object>> list = new ArrayList<>(video(r.param("videoId")).comments);
            if (r.intParam("sort", 0) == 0) {
                Collections.reverse(list);
            }
            return list;
        });
        server.route("/siteapp/shortVideo/comment", r -> {
            Video v = video(r.param("videoId"));
            AccountApi.User user = server.accounts.user(r.uid());
            String content = r.param("content").trim();
            if (content.isEmpty()) {
                throw new StubServer.ApiError(400, "请输入评论内容");
            }
            Map<String, Object> comment = new HashMap<>();
            comment.put("commentId", String.valueOf(nextCommentId++));
            comment.put("nickName", "Y".equals(r.param("anonymous")) ? "匿名用户" : user.nickName);
            comment.put("content", content);
            comment.put("pubTime", StubServer.now("yyyy-MM-dd HH:mm"));
            v.comments.add(comment);
            v.commentNum = v.comments.size();
            return comment;
        });
    }

    private Article article(String newsId) {
        for (Article a : articles) {
            if (a.newsId.equals(newsId)) {
                return a;
            }
        }
        throw new StubServer.ApiError(NEWS_NOT_FOUND, "该新闻不存在");
    }

    private Video video(String videoId) {
        for (Video v : videos) {
            if (v.videoId.equals(videoId)) {
                return v;
            }
        }
        throw new StubServer.ApiError(NEWS_NOT_FOUND, "该视频不存在");
    }
}
