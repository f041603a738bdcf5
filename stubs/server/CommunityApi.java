/* Part of the server stand-in (see StubServer): forum modules, posts, comments, follows and reports. */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommunityApi {
    public static final int PAGE_SIZE = 10;
    static final int NOT_FOUND = 3001;
    static final int EMPTY_CONTENT = 3002;
    static final int NOT_OWNER = 3003;

    public static class Ad {
        String img;
        String link;
    }

    public static class Goods {
        int id;
        String name;
        String img;
        String price;
        String originalPrice;
    }

    public static class Module {
        int id;
        String name;
        String logo;
        String background;
        String shareUrl;
        int postType;
        int subjectNum;
        int replyNum;
        int todayPostNum;
        boolean followed;
        List<Ad> ads = new ArrayList<>();
        List<Post> topPosts;
        transient Set<Integer> followers = new HashSet<>();
    }

    public static class Post {
        public int id;
        public int forumId;
        String forumName;
        String forumLogo;
        public int uid;
        String nickName;
        int level = 1;
        public String title;
        public String content;
        String imgs = "";
        String video;
        String videoImg;
        boolean anonymous;
        public boolean top;
        String topColor;
        boolean recommend;
        int viewCount;
        public int replyCount;
        String date;
        Goods goods;
    }

    public static class Comment {
        public int id;
        public int postId;
        public int uid;
        String nickName;
        int floor;
        public String content;
        String imgs = "";
        boolean anonymous;
        String date;
    }

    public final List<Module> modules = new ArrayList<>();
    public final List<Post> posts = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<String> reports = new ArrayList<>();
    private final List<Goods> goods = new ArrayList<>();
    private int goodsForumId;
    private int nextId = 1000;

    CommunityApi(StubServer server) {
        Gson gson = new Gson();
        com.google.gson.JsonObject seed = server.seed.getAsJsonObject("community");
        goodsForumId = seed.get("goodsForumId").getAsInt();
        for (java.util.Map.Entry<String, JsonElement> e : seed.getAsJsonObject("moderators").entrySet()) {
            for (JsonElement id : e.getValue().getAsJsonArray()) {
                server.accounts.usersByPhone.get(e.getKey()).sqForumIdList.add(id.getAsInt());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("modules")) {
            modules.add(gson.fromJson(e, Module.class));
        }
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            goods.add(gson.fromJson(e, Goods.class));
        }
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            Post post = gson.fromJson(e, Post.class);
            Module module = module(post.forumId);
            post.forumName = module.name;
            post.forumLogo = module.logo;
            post.nickName = server.accounts.user(post.uid).nickName;
            posts.add(post);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            Comment comment = gson.fromJson(e, Comment.class);
            comment.nickName = server.accounts.user(comment.uid).nickName;
            comments.add(comment);
            post(comment.postId).replyCount++;
        }

        server.route("/siteapp/forum/modules", r -> {
            Integer uid = r.sessionUid();
            for (Module module : modules) {
                module.followed = uid != null && module.followers.contains(uid);
            }
            return modules;
        });
        server.route("/siteapp/forum/module", r -> {
            Module module = module(r.intParam("forumId", 0));
            Integer uid = r.sessionUid();
            module.followed = uid != null && module.followers.contains(uid);
            module.topPosts = new ArrayList<>();
            for (Post post : posts) {
                if (post.forumId == module.id && post.top) {
                    module.topPosts.add(post);
                }
            }
            return module;
        });
        server.route("/siteapp/forum/module/follow", r -> {
            Module module = module(r.intParam("forumId", 0));
            if (r.intParam("follow", 1) == 1) {
                module.followers.add(r.uid());
            } else {
                module.followers.remove(r.uid());
            }
            return module.followers.size();
        });
        server.route("/siteapp/forum/posts", r -> {
            int forumId = r.intParam("forumId", 0);
            int goodsId = r.intParam("goodsId", 0);
            int type = r.intParam("type", 0);
            List<Post> list = new ArrayList<>();
            for (int i = posts.size() - 1; i >= 0; i--) {
                Post post = posts.get(i);
                if ((forumId == 0 || post.forumId == forumId) && (goodsId == 0 || post.goods != null && post.goods.id == goodsId)
                        && (type == 0 || post.recommend)) {
                    list.add(post);
                }
            }
            return page(list, r.intParam("page", 1));
        });
        server.route("/siteapp/forum/post", r -> {
            Post post = post(r.intParam("postId", 0));
            post.viewCount++;
            return post;
        });
        server.route("/siteapp/forum/post/add", r -> {
            int uid = r.uid();
            if (r.param("content").trim().isEmpty()) {
                throw new StubServer.ApiError(EMPTY_CONTENT, "内容不能为空");
            }
            Post post = new Post();
            post.id = nextId++;
            int goodsId = r.intParam("goodsId", 0);
            post.forumId = goodsId != 0 && r.intParam("forumId", 0) == 0 ? goodsForumId : r.intParam("forumId", 0);
            Module module = module(post.forumId);
            post.forumName = module.name;
            post.forumLogo = module.logo;
            post.uid = uid;
            post.nickName = server.accounts.user(uid).nickName;
            post.title = r.param("title");
            post.content = r.param("content");
            post.imgs = r.param("imgs");
            post.anonymous = r.intParam("anonymous", 0) == 1;
            post.top = r.intParam("top", 0) == 1 && server.accounts.user(uid).sqForumIdList.contains(post.forumId);
            post.topColor = r.param("topColor");
            for (Goods g : goods) {
                if (g.id == goodsId) {
                    post.goods = g;
                }
            }
            if (goodsId != 0 && post.goods == null) {
                post.goods = new Goods();
                post.goods.id = goodsId;
                post.goods.name = r.param("goodsName");
                post.goods.img = r.param("goodsImg");
            }
            post.date = StubServer.now("yyyy-MM-dd HH:mm");
            posts.add(post);
            module.subjectNum++;
            module.todayPostNum++;
            return post;
        });
        server.route("/siteapp/forum/post/delete", r -> {
            Post post = post(r.intParam("postId", 0));
            owner(r.uid(), post.uid);
            posts.remove(post);
            module(post.forumId).subjectNum--;
            return true;
        });
        server.route("/siteapp/forum/comments", r -> {
            int postId = r.intParam("postId", 0);
            List<Comment> list = new ArrayList<>();
            for (Comment comment : comments) {
                if (comment.postId == postId) {
                    list.add(comment);
                }
            }
            return page(list, r.intParam("page", 1));
        });
        server.route("/siteapp/forum/comment/add", r -> {
            int uid = r.uid();
            Post post = post(r.intParam("postId", 0));
            if (r.param("content").trim().isEmpty() && r.param("imgs").isEmpty()) {
                throw new StubServer.ApiError(EMPTY_CONTENT, "回复内容不能为空");
            }
            Comment comment = new Comment();
            comment.id = nextId++;
            comment.postId = post.id;
            comment.uid = uid;
            comment.nickName = server.accounts.user(uid).nickName;
            comment.content = r.param("content");
            comment.imgs = r.param("imgs");
            comment.anonymous = r.intParam("anonymous", 0) == 1;
            comment.floor = ++post.replyCount;
            comment.date = StubServer.now("yyyy-MM-dd HH:mm");
            comments.add(comment);
            module(post.forumId).replyNum++;
            return comment;
        });
        server.route("/siteapp/forum/comment/delete", r -> {
            for (Comment comment : comments) {
                if (comment.id == r.intParam("commentId", 0)) {
                    owner(r.uid(), comment.uid);
                    comments.remove(comment);
                    post(comment.postId).replyCount--;
                    return true;
                }
            }
            throw new StubServer.ApiError(NOT_FOUND, "回复不存在");
        });
        server.route("/siteapp/forum/report", r -> {
            r.uid();
            Post post = post(r.intParam("postId", 0));
            reports.add(post.id + ":" + r.param("reason"));
            StubServer.log("report on post " + post.id + ": " + r.param("reason"));
            return true;
        });
        server.route("/siteapp/forum/goods", r -> goods);
    }

    private static <T> List<T> page(List<T> list, int page) {
        int from = Math.min((page - 1) * PAGE_SIZE, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + PAGE_SIZE, list.size())));
    }

    private static void owner(int uid, int ownerUid) {
        if (uid != ownerUid) {
            throw new StubServer.ApiError(NOT_OWNER, "只能删除自己的内容");
        }
    }

    Module module(int id) {
        for (Module module : modules) {
            if (module.id == id) {
                return module;
            }
        }
        throw new StubServer.ApiError(NOT_FOUND, "版块不存在");
    }

    public Post post(int id) {
        for (Post post : posts) {
            if (post.id == id) {
                return post;
            }
        }
        throw new StubServer.ApiError(NOT_FOUND, "帖子不存在");
    }
}
