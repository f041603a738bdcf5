/* Part of the server stand-in (see StubServer): the FM service (stations, programs, interactions,
 * anchors and their news, albums and episodes, live rooms, collections, follows, rewards). Its
 * requests carry the login's session in the "authentication" header. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FmApi {
    static final int NO_SUCH_ITEM = 4040;
    static final int NOT_ALLOWED = 4030;
    static final int NOT_ENOUGH_STAMPS = 4020;

    private final StubServer server;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** "type:objId:uid" of each collection, "anchorId:uid" of each follow, "newsId:uid" of each praise. */
    private final Set<String> collects = new HashSet<>();
    private final Set<String> follows = new HashSet<>();
    private final Set<String> praises = new HashSet<>();
    private final Map<Integer, Integer> stamps = new HashMap<>();
    private int nextId = 1000;

    FmApi(StubServer server) {
        this.server = server;
        JsonObject seed = server.seed.getAsJsonObject("fm");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
            tables.put(e.getKey(), rows);
        }
        server.raw("/app/audio/", "audio/wav", silence());
        moreRoutes();

        // home lists
        server.route("/app/radio/bcNowList", r -> page(r, withUrls(table("stations"))));
        server.route("/app/video/liveList", r -> page(r, table("lives")));
        server.route("/app/anchor/anchorRecList", r -> table("anchors"));
        server.route("/app/album/albumList", r -> page(r, table("albums")));
        server.route("/app/radio/cityRadioList", r -> withUrls(table("cityChannels")));
        server.route("/app/user/myMessage", r -> unread(uid(r)));

        // stations and programs
        server.route("/app/radio/bcInfo", r -> {
            JsonObject bc = one("stations", "bcId", r.param("bcId"));
            Integer uid = sessionUid(r);
            bc.addProperty("isMine", uid != null && collects.contains("1:" + bc.get("bcId").getAsString() + ":" + uid) ? "Y" : "N");
            bc.addProperty("admin", uid != null && bc.getAsJsonArray("adminUids").toString().contains(String.valueOf(uid)));
            bc.addProperty("bcPlayListCnt", String.valueOf(where("programs", "bcId", r.param("bcId")).size()));
            return bc;
        });
        server.route("/app/radio/bcPlayInfo", r -> {
            List<JsonObject> programs = withUrls(where("programs", "bcId", r.param("bcId")));
            for (JsonObject p : programs) {
                if (r.param("playId").isEmpty() ? "0".equals(p.get("bcStatus").getAsString()) : r.param("playId").equals(p.get("playId").getAsString())) {
                    return p;
                }
            }
            throw new StubServer.ApiError(NO_SUCH_ITEM, "暂无节目");
        });
        server.route("/app/radio/bcPlayList", r -> page(r, withUrls(where("programs", "bcId", r.param("bcId")))));
        server.route("/app/radio/anchorBcList", r -> page(r, withUrls(where("programs", "anchorId", r.param("anchorId")))));
        server.route("/app/radio/bcTopicList", r -> page(r, where("topics", "bcId", r.param("bcId"))));
        server.route("/app/user/goodsList", r -> page(r, where("goods", "id", r.param("id"))));
        server.route("/app/user/favorite", r -> toggle(collects, r.param("type") + ":" + r.param("objId") + ":" + uid(r), r.param("cancel")));

        // interactions of a station
        server.route("/app/radio/qtList", r -> {
            List<JsonObject> sorted = new ArrayList<>();
            for (JsonObject q : where("questions", "bcId", r.param("bcId"))) {
                sorted.add("Y".equals(q.get("isTop").getAsString()) ? (int) sorted.stream().filter(t -> "Y".equals(t.get("isTop").getAsString())).count() : sorted.size(), q);
            }
            for (JsonObject q : sorted) {
                q.addProperty("replyCnt", where("qtComments", "postId", q.get("postId").getAsString()).size());
                q.add("cmts", where("qtComments", "postId", q.get("postId").getAsString()).stream().map(FmApi::asComment)
                        .collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
            }
            return page(r, sorted);
        });
        server.route("/app/radio/askQt", r -> {
            JsonObject q = post(r, "questions");
            q.addProperty("bcId", r.param("bcId"));
            q.addProperty("contentType", r.param("contentType").isEmpty() ? "1" : r.param("contentType"));
            q.addProperty("questionId", q.get("postId").getAsString());
            q.addProperty("isSound", "N");
            q.addProperty("isTop", "N");
            q.addProperty("rewardCnt", "0");
            return true;
        });
        server.route("/app/radio/deleteQt", r -> deleteOwn(r, "questions", r.param("postId")));
        server.route("/app/radio/deleteTopicPost", r -> deleteOwn(r, "questions", r.param("postId")));
        server.route("/app/radio/updatePost", r -> {
            JsonObject q = one("questions", "questionId", r.param("questionId"));
            JsonObject bc = one("stations", "bcId", q.get("bcId").getAsString());
            if (!bc.getAsJsonArray("adminUids").toString().contains(String.valueOf(uid(r)))) {
                throw new StubServer.ApiError(NOT_ALLOWED, "只有管理员可以置顶");
            }
            q.addProperty("isTop", r.param("isTop"));
            return true;
        });
        server.route("/app/radio/qtCommentList", r -> page(r, where("qtComments", "postId", r.param("postId"))));
        server.route("/app/radio/topicPostSoundComment", r -> page(r, where("qtComments", "postId", r.param("postId"))));
        server.route("/app/radio/replyQt", r -> {
            post(r, "qtComments").addProperty("postId", r.param("postId"));
            return true;
        });
        server.route("/usercenter/reward/check", r -> {
            if (String.valueOf(r.uid()).equals(r.param("toUserId"))) {
                throw new StubServer.ApiError(NOT_ALLOWED, "不能打赏自己");
            }
            return true;
        });
        server.route("/app/user/reward", r -> {
            int uid = uid(r);
            int count = r.intParam("count", 0);
            int left = stamps.getOrDefault(uid, 100);
            if (count <= 0 || count > left) {
                throw new StubServer.ApiError(NOT_ENOUGH_STAMPS, "粮票不足");
            }
            stamps.put(uid, left - count);
            JsonObject q = one("questions", "postId", r.param("postId"));
            q.addProperty("rewardCnt", String.valueOf((int) Float.parseFloat(q.get("rewardCnt").getAsString()) + count));
            return true;
        });
    }

    /** Anchors, their news and comments; albums, episodes and posts; live rooms and their messages. */
    private void moreRoutes() {
        server.route("/app/anchor/anchorInfo", r -> {
            JsonObject a = one("anchors", "anchorId", r.param("anchorId"));
            Integer uid = sessionUid(r);
            a.addProperty("isFans", uid != null && follows.contains(r.param("anchorId") + ":" + uid) ? "Y" : "N");
            a.addProperty("fansCnt", follows.stream().filter(f -> f.startsWith(r.param("anchorId") + ":")).count());
            return a;
        });
        server.route("/app/user/focus", r -> toggle(follows, r.param("anchorId") + ":" + uid(r), r.param("cancel")));
        server.route("/app/anchor/newsList", r -> {
            List<JsonObject> news = new ArrayList<>();
            for (JsonObject n : where("news", "anchorId", r.param("anchorId"))) {
                if (n.get("isVisible").getAsInt() == 1 || String.valueOf(sessionUid(r)).equals(n.get("userId").getAsString())) {
                    news.add(news(n, sessionUid(r)));
                }
            }
            return page(r, news);
        });
        server.route("/app/anchor/newsInfo", r -> news(one("news", "newsId", r.param("newsId")), sessionUid(r)));
        server.route("/app/anchor/newsCommentList", r -> page(r, where("newsComments", "newsId", r.param("newsId"))));
        server.route("/app/anchor/doComment", r -> {
            int uid = uid(r);
            JsonObject news = one("news", "newsId", r.param("newsId"));
            if (r.param("content").trim().isEmpty()) {
                throw new StubServer.ApiError(NOT_ALLOWED, "内容不能为空");
            }
            JsonObject c = new JsonObject();
            c.addProperty("cmtId", String.valueOf(nextId++));
            c.addProperty("newsId", r.param("newsId"));
            c.addProperty("cmtUserId", String.valueOf(uid));
            c.addProperty("cmtUserName", server.accounts.user(uid).nickName);
            if (!r.param("toCmtId").isEmpty()) {
                JsonObject to = one("newsComments", "cmtId", r.param("toCmtId"));
                c.addProperty("cmtToUserId", to.get("cmtUserId").getAsString());
                c.addProperty("cmtToUserName", to.get("cmtUserName").getAsString());
            } else {
                c.addProperty("cmtToUserId", news.get("userId").getAsString());
            }
            c.addProperty("cmtContent", r.param("content"));
            c.addProperty("optMain", true);
            c.addProperty("auditStatus", "1".equals(r.param("commentStatus")) ? "0" : "1");
            table("newsComments").add(0, c);
            return c;
        });
        server.route("/app/anchor/deleteComment", r -> {
            JsonObject c = one("newsComments", "cmtId", r.param("cmtId"));
            String uid = String.valueOf(uid(r));
            if (!uid.equals(c.get("cmtUserId").getAsString()) && !uid.equals(c.get("cmtToUserId").getAsString())) {
                throw new StubServer.ApiError(NOT_ALLOWED, "只能删除自己的评论");
            }
            table("newsComments").remove(c);
            return true;
        });
        server.route("/app/anchor/praise", r -> toggle(praises, r.param("newsId") + ":" + uid(r), "1".equals(r.param("type")) ? "0" : "1"));
        server.route("/app/anchor/editNews", r -> {
            JsonObject n = ownNews(r);
            if ("1".equals(r.param("type"))) {
                table("news").remove(n);
            } else {
                n.addProperty("isVisible", r.intParam("isVisible", 1));
            }
            return true;
        });
        server.route("/app/anchor/quickApproval", r -> {
            ownNews(r);
            for (JsonObject c : where("newsComments", "newsId", r.param("newsId"))) {
                c.addProperty("auditStatus", "1");
            }
            return true;
        });
        server.route("/app/anchor/imageList", r -> page(r, where("anchorImages", "anchorId", r.param("anchorId"))));

        server.route("/app/album/albumInfo", r -> {
            JsonObject a = one("albums", "albumId", r.param("albumId"));
            Integer uid = sessionUid(r);
            a.addProperty("isCollect", uid != null && collects.contains("2:" + r.param("albumId") + ":" + uid) ? "Y" : "N");
            return a;
        });
        server.route("/app/album/episodeList", r -> page(r, withUrls(where("episodes", "albumId", r.param("albumId")))));
        server.route("/app/album/episodeInfo", r -> {
            JsonObject e = withUrls(where("episodes", "episodeId", r.param("episodeId"))).stream().findFirst()
                    .orElseThrow(() -> new StubServer.ApiError(NO_SUCH_ITEM, "内容不存在或已删除"));
            e.addProperty("episodePlayUrl", e.get("playUrl").getAsString());
            e.addProperty("postNum", where("albumPosts", "episodeId", r.param("episodeId")).size());
            return e;
        });
        server.route("/app/album/postList", r -> {
            List<JsonObject> posts = where("albumPosts", "episodeId", r.param("episodeId"));
            if ("0".equals(r.param("sortType"))) {
                java.util.Collections.reverse(posts);
            }
            for (JsonObject p : posts) {
                List<JsonObject> replies = where("albumReplies", "toPostId", p.get("postId").getAsString());
                p.addProperty("replyCnt", replies.size());
                p.add("cmts", replies.stream().map(FmApi::asComment).collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
            }
            return page(r, posts);
        });
        server.route("/app/album/doPost", r -> {
            one("episodes", "episodeId", r.param("episodeId"));
            post(r, "albumPosts").addProperty("episodeId", r.param("episodeId"));
            return true;
        });
        server.route("/app/album/doComment", r -> {
            one("albumPosts", "postId", r.param("postId"));
            post(r, "albumReplies").addProperty("toPostId", r.param("postId"));
            return true;
        });
        server.route("/app/album/deletePost", r -> deleteOwn(r, "albumPosts", r.param("postId")));

        server.route("/app/video/liveInfo", r -> one("lives", "videoId", r.param("videoId")));
        server.route("/app/video/msgGetList", r -> {
            long before = Long.parseLong(r.param("time").isEmpty() ? "0" : r.param("time"));
            List<JsonObject> msgs = new ArrayList<>();
            for (JsonObject m : where("liveMsgs", "topicId", r.param("topicId"))) {
                if (before == 0 || Long.parseLong(m.get("time").getAsString()) < before) {
                    msgs.add(m);
                }
            }
            msgs.sort((a, b) -> Long.compare(Long.parseLong(b.get("time").getAsString()), Long.parseLong(a.get("time").getAsString())));
            return msgs.subList(0, Math.min(msgs.size(), r.intParam("pageSize", 10)));
        });
        server.route("/app/video/msgSend", r -> {
            one("lives", "topicId", r.param("topicId"));
            JsonObject m = post(r, "liveMsgs");
            m.addProperty("topicId", r.param("topicId"));
            return m;
        });
        server.route("/app/video/msgDelete", r -> deleteOwn(r, "liveMsgs", r.param("msgId")));
        server.route("/app/user/adv", r -> table("ads"));
    }

    private JsonObject news(JsonObject n, Integer uid) {
        List<JsonObject> cmts = where("newsComments", "newsId", n.get("newsId").getAsString());
        n.addProperty("replyCnt", cmts.size());
        JsonArray list = new JsonArray();
        cmts.stream().limit(3).forEach(list::add);
        n.add("commentList", list);
        n.addProperty("hasPraise", uid != null && praises.contains(n.get("newsId").getAsString() + ":" + uid) ? 1 : 0);
        n.addProperty("compNum", praises.stream().filter(p -> p.startsWith(n.get("newsId").getAsString() + ":")).count());
        n.addProperty("isAnchor", uid != null && n.get("userId").getAsString().equals(String.valueOf(uid)) ? 1 : 0);
        return n;
    }

    private JsonObject ownNews(StubServer.Request r) {
        JsonObject n = one("news", "newsId", r.param("newsId"));
        if (!n.get("userId").getAsString().equals(String.valueOf(uid(r)))) {
            throw new StubServer.ApiError(NOT_ALLOWED, "只有主播可以操作");
        }
        return n;
    }

    private List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (row.has(field) && row.get(field).getAsString().equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    private JsonObject one(String table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        if (rows.isEmpty()) {
            throw new StubServer.ApiError(NO_SUCH_ITEM, "内容不存在或已删除");
        }
        return rows.get(0);
    }

    private static List<JsonObject> page(StubServer.Request r, List<JsonObject> list) {
        int size = r.intParam("pageSize", 10);
        int from = Math.min(list.size(), (r.intParam("currentPage", 1) - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** Rows with their audio path ("audio") given as a URL on this server (audioPlayUrl, playUrl). */
    private List<JsonObject> withUrls(List<JsonObject> rows) {
        for (JsonObject row : rows) {
            if (row.has("audio")) {
                String url = server.url() + row.get("audio").getAsString();
                JsonArray urls = new JsonArray();
                urls.add(url);
                row.add("audioPlayUrl", urls);
                row.addProperty("playUrl", url);
            }
        }
        return rows;
    }

    /** The logged-in user of the request's authentication header (the login's session), else SESSION_TIMEOUT. */
    private int uid(StubServer.Request r) {
        Integer uid = sessionUid(r);
        if (uid == null) {
            throw new StubServer.ApiError(StubServer.SESSION_TIMEOUT, "登录已失效，请重新登录");
        }
        return uid;
    }

    private Integer sessionUid(StubServer.Request r) {
        String header = r.exchange.getRequestHeaders().getFirst("authentication");
        if (header != null) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(StubServer.SESSION_COOKIE) && server.sessions.containsKey(kv[1])) {
                    return server.sessions.get(kv[1]);
                }
            }
        }
        return null;
    }

    /** A new message of the user in the table: its post id, author, text, images and time. */
    private JsonObject post(StubServer.Request r, String table) {
        int uid = uid(r);
        if (r.param("content").trim().isEmpty() && r.param("imgs").isEmpty()) {
            throw new StubServer.ApiError(NOT_ALLOWED, "内容不能为空");
        }
        JsonObject row = new JsonObject();
        row.addProperty("postId", String.valueOf(nextId++));
        row.addProperty("userId", String.valueOf(uid));
        row.addProperty("userName", "Y".equals(r.param("anonymous")) ? "匿名用户" : server.accounts.user(uid).nickName);
        row.addProperty("content", r.param("content"));
        JsonArray imgs = new JsonArray();
        for (String img : r.param("imgs").split(",")) {
            if (!img.isEmpty()) {
                imgs.add(img);
            }
        }
        row.add("imgs", imgs);
        row.addProperty("time", String.valueOf(System.currentTimeMillis()));
        row.addProperty("replyCnt", 0);
        table(table).add(0, row);
        return row;
    }

    private boolean deleteOwn(StubServer.Request r, String table, String postId) {
        JsonObject row = one(table, "postId", postId);
        if (!row.get("userId").getAsString().equals(String.valueOf(uid(r)))) {
            throw new StubServer.ApiError(NOT_ALLOWED, "只能删除自己的内容");
        }
        table(table).remove(row);
        return true;
    }

    /** cancel "1" removes the key, "0" adds it. */
    private static boolean toggle(Set<String> set, String key, String cancel) {
        if ("1".equals(cancel)) {
            set.remove(key);
        } else {
            set.add(key);
        }
        return true;
    }

    private static JsonObject asComment(JsonObject reply) {
        JsonObject c = new JsonObject();
        c.addProperty("cmtId", reply.get("postId").getAsString());
        c.addProperty("cmtUserId", reply.get("userId").getAsString());
        c.addProperty("cmtUserName", reply.get("userName").getAsString());
        c.addProperty("cmtContent", reply.get("content").getAsString());
        c.addProperty("optMain", true);
        return c;
    }

    private JsonObject unread(int uid) {
        int count = 0;
        for (JsonObject q : table("qtComments")) {
            for (JsonObject mine : where("questions", "userId", String.valueOf(uid))) {
                if (mine.get("postId").equals(q.get("postId")) && !String.valueOf(uid).equals(q.get("userId").getAsString())) {
                    count++;
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("unreadCnt", count);
        return out;
    }

    /** One second of silence as a WAV file: what every program "plays". */
    private static byte[] silence() {
        int rate = 8000;
        byte[] wav = new byte[44 + rate];
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + rate).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(rate);
        java.util.Arrays.fill(wav, 44, wav.length, (byte) 128);
        return wav;
    }
}
