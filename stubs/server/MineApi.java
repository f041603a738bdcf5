/* Part of the server stand-in (see StubServer): the user's own things (seed key "mine"); the balance is
 * AccountApi.User.balance, and pay/refund here add the bill's record. */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MineApi {
    static final int BAD_REQUEST = 400;

    static class Mine {
        BigDecimal freeze = BigDecimal.ZERO;
        List<Map<String, Object>> records = new ArrayList<>();
        String motto = "";
        List<String> tags = new ArrayList<>();
        List<String> photos = new ArrayList<>();
        Set<Integer> follows = new HashSet<>();
        Set<Integer> shields = new HashSet<>();
        List<Map<String, Object>> addresses = new ArrayList<>();
        List<Map<String, Object>> visitors = new ArrayList<>();
        Set<Integer> coupons = new HashSet<>();
        Set<String> usedRedEnvelopes = new HashSet<>();
        List<Map<String, Object>> collects = new ArrayList<>();
        JsonArray redEnvelopes = new JsonArray();
        int foodStamp;
        int freeRefunds;
        int medal;
        int level = 1;
        int auth;
    }

    private final StubServer server;
    private final JsonObject seed;
    private final Map<Integer, Mine> mines = new HashMap<>();
    private int nextId = 1000;

    MineApi(StubServer server) {
        this.server = server;
        seed = server.seed.getAsJsonObject("mine");

        server.route("/siteapp/mine/center", r -> {
            AccountApi.User user = server.accounts.user(r.uid());
            Mine mine = mine(user.uid);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("nickName", user.nickName);
            c.put("headImg", user.headImg);
            c.put("auth", mine.auth);
            c.put("level", mine.level);
            c.put("messageNum", server.localLife.unread(user.uid));
            c.put("cartNum", server.localLife.cart(user.uid).size());
            c.put("topicNum", server.community.posts.stream().filter(p -> p.uid == user.uid).count());
            c.put("medalNum", mine.medal);
            c.put("cardNum", user.balance.setScale(2).toPlainString());
            c.put("couponNum", mine.coupons.size());
            c.put("redEnvelopeNum", redEnvelopes(user.uid, false).size());
            c.put("foodStamp", mine.foodStamp);
            return c;
        });

        // My page: profile, tags, photos, follows and fans, shield.
        server.route("/siteapp/mine/page", r -> {
            int me = r.uid();
            int uid = r.intParam("uid", me);
            AccountApi.User user = server.accounts.user(uid);
            Mine mine = mine(uid);
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("uid", uid);
            p.put("nickName", user.nickName);
            p.put("headImg", user.headImg);
            p.put("level", mine.level);
            p.put("motto", mine.motto);
            p.put("tags", mine.tags);
            p.put("photos", mine.photos);
            p.put("followNum", mine.follows.size());
            p.put("fansNum", fans(uid).size());
            p.put("followed", mine(me).follows.contains(uid) ? 1 : 0);
            p.put("shielded", mine(me).shields.contains(uid) ? 1 : 0);
            return p;
        });
        server.route("/siteapp/mine/profile", r -> {
            mine(r.uid()).motto = r.param("motto");
            return true;
        });
        server.route("/siteapp/mine/follow", r -> {
            int me = r.uid();
            int uid = r.intParam("uid", 0);
            server.accounts.user(uid);
            if (uid == me) {
                throw new StubServer.ApiError(BAD_REQUEST, "不能关注自己");
            }
            if (r.intParam("follow", 1) == 1) {
                mine(me).follows.add(uid);
            } else {
                mine(me).follows.remove(uid);
            }
            return true;
        });
        server.route("/siteapp/mine/shield", r -> {
            int me = r.uid();
            if (r.intParam("shield", 1) == 1) {
                mine(me).shields.add(r.intParam("uid", 0));
            } else {
                mine(me).shields.remove(r.intParam("uid", 0));
            }
            return true;
        });
        server.route("/siteapp/mine/users", r -> {
            r.uid();
            int uid = r.intParam("uid", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int other : "fans".equals(r.param("type")) ? fans(uid) : mine(uid).follows) {
                AccountApi.User u = server.accounts.user(other);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("uid", u.uid);
                item.put("nickName", u.nickName);
                list.add(item);
            }
            return list;
        });
        server.route("/siteapp/mine/posts", r -> {
            int uid = r.uid();
            boolean replies = "reply".equals(r.param("type"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (CommunityApi.Post post : server.community.posts) {
                if (post.uid == uid && !replies) {
                    list.add(0, topic(post.title, post.date));
                }
                for (CommunityApi.Comment comment : server.community.comments) {
                    if (comment.uid == uid && comment.postId == post.id && replies) {
                        list.add(0, topic("回复：" + post.title, comment.date));
                    }
                }
            }
            list.sort((a, b) -> ((String) b.get("date")).compareTo((String) a.get("date")));
            return list;
        });

        // Addresses, and the region dictionary they pick from.
        server.route("/siteapp/gdmm/list#gdmmRegion.list", r -> seed.getAsJsonArray("regions"));
        server.route("/siteapp/mine/address/list", r -> mine(r.uid()).addresses);
        server.route("/siteapp/mine/address/save", r -> {
            List<Map<String, Object>> list = mine(r.uid()).addresses;
            if (r.param("name").isEmpty() || !r.param("phone").matches("1\\d{10}") || r.param("detail").isEmpty()) {
                throw new StubServer.ApiError(BAD_REQUEST, "请填写完整的收货信息");
            }
            Map<String, Object> a = find(list, r.intParam("id", 0));
            if (a == null) {
                a = new LinkedHashMap<>();
                a.put("id", nextId++);
                list.add(a);
            }
            for (String key : new String[]{"name", "phone", "region", "detail"}) {
                a.put(key, r.param(key));
            }
            a.put("regionId", r.intParam("regionId", 0));
            boolean isDefault = r.intParam("isDefault", 0) == 1 || list.size() == 1;
            for (Map<String, Object> other : list) {
                if (isDefault) {
                    other.put("isDefault", other == a ? 1 : 0);
                }
            }
            a.putIfAbsent("isDefault", 0);
            return a;
        });

        // The balance, its records and recharge.
        server.route("/siteapp/mine/balance", r -> {
            Mine mine = mine(r.uid());
            BigDecimal balance = server.accounts.user(r.uid()).balance;
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("total", balance.add(mine.freeze).setScale(2).toPlainString());
            b.put("available", balance.setScale(2).toPlainString());
            b.put("freeze", mine.freeze.setScale(2).toPlainString());
            BigDecimal month = BigDecimal.ZERO;
            String thisMonth = StubServer.now("yyyy-MM");
            for (Map<String, Object> rec : mine.records) {
                if (((String) rec.get("date")).startsWith(thisMonth) && ((String) rec.get("amount")).startsWith("-")) {
                    month = month.add(new BigDecimal((String) rec.get("amount")).negate());
                }
            }
            b.put("curMonth", month.setScale(2).toPlainString());
            return b;
        });
        server.route("/siteapp/mine/balance/records", r -> {
            int type = r.intParam("type", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> rec : mine(r.uid()).records) {
                boolean in = !((String) rec.get("amount")).startsWith("-");
                if (type == 0 || (type == 1) == in) {
                    list.add(0, rec);
                }
            }
            return list;
        });
        server.route("/siteapp/mine/balance/recharge", r -> {
            int uid = r.uid();
            BigDecimal amount = amount(r.param("amount"));
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderSn", "R" + uid + "-" + (nextId++));
            order.put("amount", amount.setScale(2).toPlainString());
            order.put("payType", r.intParam("payType", 0));
            StubServer.log("recharge order " + order.get("orderSn") + " waits for payment of " + amount);
            return order;
        });

        // Refunds of the balance to the bank card: free a few times, then with a fee.
        server.route("/siteapp/mine/refund/info", r -> {
            Map<String, Object> info = map(seed.get("refund"));
            info.put("maxAmount", server.accounts.user(r.uid()).balance);
            info.put("freeTimes", freeRefunds(r.uid()));
            long days = seed.getAsJsonObject("refund").get("days").getAsLong();
            info.put("arriveTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + days * 86400000L)));
            return info;
        });
        server.route("/siteapp/mine/refund", r -> {
            int uid = r.uid();
            BigDecimal amount = amount(r.param("amount"));
            boolean free = r.intParam("free", 0) == 1;
            if (free && freeRefunds(uid) == 0) {
                throw new StubServer.ApiError(BAD_REQUEST, "免费退款次数已用完");
            }
            server.accounts.checkCode(server.accounts.user(uid).phone, r.param("vcode"));
            pay(uid, amount, "余额退款");
            mine(uid).freeRefunds += free ? 1 : 0;
            return true;
        });

        // Red envelopes, coupons, vouchers.
        server.route("/siteapp/mine/redenvelope/list", r -> redEnvelopes(r.uid(), r.intParam("expired", 0) == 1));
        server.route("/siteapp/mine/coupons/list", r -> {
            Mine mine = mine(r.uid());
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("coupons")) {
                Map<String, Object> c = map(e);
                c.put("status", mine.coupons.contains(e.getAsJsonObject().get("id").getAsInt()) ? 2 : 1);
                list.add(c);
            }
            return list;
        });
        server.route("/siteapp/mine/coupons/obtain", r -> {
            Mine mine = mine(r.uid());
            int id = r.intParam("id", 0);
            if (!mine.coupons.add(id)) {
                throw new StubServer.ApiError(BAD_REQUEST, "您已领取过该优惠券");
            }
            return true;
        });
        // The unused vouchers of the user's paid orders, one item per goods.
        server.route("/siteapp/mine/vouchers/list", r -> {
            int uid = r.uid();
            Map<Object, Map<String, Object>> items = new LinkedHashMap<>();
            for (OrderApi.Order order : server.orders.orders) {
                for (Map<String, Object> voucher : order.vouchers) {
                    if (order.uid == uid && (int) voucher.get("status") == 0) {
                        Map<String, Object> item = items.computeIfAbsent(voucher.get("goodsName"), name -> new LinkedHashMap<>(voucher));
                        item.remove("code");
                        ((List<Object>) item.computeIfAbsent("codes", key -> new ArrayList<>())).add(voucher.get("code"));
                    }
                }
            }
            return new ArrayList<>(items.values());
        });

        // Medals, paid from the balance.
        server.route("/siteapp/mine/medal", r -> {
            Mine mine = mine(r.uid());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("medals", seed.getAsJsonArray("medals"));
            m.put("opened", mine.medal);
            m.put("balance", server.accounts.user(r.uid()).balance.setScale(2).toPlainString());
            return m;
        });
        server.route("/siteapp/mine/medal/open", r -> {
            int uid = r.uid();
            int code = r.intParam("code", 0);
            for (JsonElement e : seed.getAsJsonArray("medals")) {
                JsonObject medal = e.getAsJsonObject();
                if (medal.get("code").getAsInt() == code) {
                    if (code <= mine(uid).medal) {
                        throw new StubServer.ApiError(BAD_REQUEST, "您已开通该勋章");
                    }
                    pay(uid, new BigDecimal(medal.get("price").getAsString()), "开通" + medal.get("type").getAsString());
                    mine(uid).medal = code;
                    return true;
                }
            }
            throw new StubServer.ApiError(BAD_REQUEST, "没有这种勋章");
        });
        server.route("/siteapp/mine/tag", r -> {
            r.uid();
            return seed.getAsJsonObject("tag");
        });
        server.route("/siteapp/mine/tag/apply", r -> {
            Mine mine = mine(r.uid());
            String tag = r.param("tag");
            if (mine.tags.contains(tag)) {
                throw new StubServer.ApiError(BAD_REQUEST, "您已拥有该标签");
            }
            mine.tags.add(tag);
            return true;
        });

        server.route("/siteapp/mine/collect/list", r -> mine(r.uid()).collects);
        server.route("/siteapp/mine/collect/cancel", r -> {
            List<Map<String, Object>> list = mine(r.uid()).collects;
            for (String id : r.param("ids").split(",")) {
                list.remove(find(list, id.isEmpty() ? -1 : Integer.parseInt(id)));
            }
            return true;
        });

        // Cat food and rewards.
        server.route("/siteapp/mine/reward/info", r -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("count", mine(r.uid()).foodStamp);
            info.put("options", seed.getAsJsonArray("rewardOptions"));
            return info;
        });
        server.route("/siteapp/mine/reward", r -> {
            int uid = r.uid();
            int num = r.intParam("num", 0);
            int to = r.intParam("toUid", 0);
            server.accounts.user(to);
            if (num <= 0 || num > mine(uid).foodStamp) {
                throw new StubServer.ApiError(BAD_REQUEST, "猫粮不足");
            }
            mine(uid).foodStamp -= num;
            mine(to).foodStamp += num;
            return true;
        });

        // Scan pay: a shop's pay code, paid from the balance.
        server.route("/siteapp/mine/scanpay/shop", r -> {
            r.uid();
            for (JsonElement e : seed.getAsJsonArray("shops")) {
                if (e.getAsJsonObject().get("code").getAsString().equals(r.param("code"))) {
                    return e;
                }
            }
            throw new StubServer.ApiError(BAD_REQUEST, "无法识别的收款码");
        });
        server.route("/siteapp/mine/scanpay/pay", r -> {
            int uid = r.uid();
            BigDecimal amount = amount(r.param("amount"));
            if (r.intParam("payType", 0) != 0) {
                throw new StubServer.ApiError(BAD_REQUEST, "支付未完成");
            }
            pay(uid, amount, "扫码付款-" + r.param("shopName"));
            for (JsonElement e : seed.getAsJsonArray("shops")) {
                if (e.getAsJsonObject().get("name").getAsString().equals(r.param("shopName"))) {
                    server.orders.scanPaid(uid, e.getAsJsonObject(), amount);
                }
            }
            return true;
        });

        server.route("/siteapp/mine/visitor/list", r -> mine(r.uid()).visitors);
        server.route("/siteapp/mine/visitor/save", r -> {
            List<Map<String, Object>> list = mine(r.uid()).visitors;
            if (r.param("name").isEmpty() || !r.param("idCard").matches("\\d{17}[\\dX]")) {
                throw new StubServer.ApiError(BAD_REQUEST, "请填写正确的姓名和身份证号");
            }
            Map<String, Object> v = find(list, r.intParam("id", 0));
            if (v == null) {
                v = new LinkedHashMap<>();
                v.put("id", nextId++);
                list.add(v);
            }
            for (String key : new String[]{"name", "phone", "idCard"}) {
                v.put(key, r.param(key));
            }
            v.put("self", r.intParam("self", 0));
            return v;
        });

        // Unregister: the code the security check sent, then the account is gone.
        server.route("/siteapp/mine/unregister", r -> {
            AccountApi.User user = server.accounts.user(r.uid());
            server.accounts.checkCode(user.phone, r.param("vcode"));
            server.accounts.usersByPhone.remove(user.phone);
            mines.remove(user.uid);
            server.sessions.values().removeIf(uid -> uid == user.uid);
            return true;
        });
    }

    Mine mine(int uid) {
        Mine mine = mines.get(uid);
        if (mine == null) {
            mine = new Mine();
            JsonObject users = seed.getAsJsonObject("users");
            String phone = server.accounts.user(uid).phone;
            if (users.has(phone)) {
                JsonObject u = users.getAsJsonObject(phone);
                mine.foodStamp = u.get("foodStamp").getAsInt();
                mine.motto = u.get("motto").getAsString();
                mine.auth = u.get("auth").getAsInt();
                mine.level = u.get("level").getAsInt();
                for (JsonElement e : u.getAsJsonArray("tags")) {
                    mine.tags.add(e.getAsString());
                }
                for (JsonElement e : u.getAsJsonArray("photos")) {
                    mine.photos.add(e.getAsString());
                }
                for (JsonElement e : u.getAsJsonArray("collects")) {
                    mine.collects.add(map(e));
                }
                mine.redEnvelopes = u.getAsJsonArray("redEnvelopes");
            }
            mines.put(uid, mine);
        }
        return mine;
    }

    private int freeRefunds(int uid) {
        return Math.max(0, seed.getAsJsonObject("refund").get("freeTimes").getAsInt() - mine(uid).freeRefunds);
    }

    /** Pays from the user's balance (AccountApi.pay), with the bill's record. */
    public void pay(int uid, BigDecimal amount, String title) {
        server.accounts.pay(uid, amount);
        record(mine(uid), title, amount.negate());
    }

    /** Puts money back on the user's balance (refunds), with the bill's record. */
    public void refund(int uid, BigDecimal amount, String title) {
        server.accounts.user(uid).balance = server.accounts.user(uid).balance.add(amount);
        record(mine(uid), title, amount);
    }

    private static void record(Mine mine, String title, BigDecimal amount) {
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("title", title);
        rec.put("amount", (amount.signum() > 0 ? "+" : "") + amount.setScale(2).toPlainString());
        rec.put("date", StubServer.now("yyyy-MM-dd HH:mm"));
        mine.records.add(rec);
    }

    private List<Map<String, Object>> redEnvelopes(int uid, boolean expired) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : mine(uid).redEnvelopes) {
            if (e.getAsJsonObject().get("expired").getAsBoolean() == expired) {
                list.add(map(e));
            }
        }
        return list;
    }

    private static Map<String, Object> topic(String title, String date) {
        Map<String, Object> topic = new LinkedHashMap<>();
        topic.put("title", title);
        topic.put("date", date);
        return topic;
    }

    private List<Integer> fans(int uid) {
        List<Integer> fans = new ArrayList<>();
        for (Map.Entry<Integer, Mine> e : mines.entrySet()) {
            if (e.getValue().follows.contains(uid)) {
                fans.add(e.getKey());
            }
        }
        return fans;
    }

    private static BigDecimal amount(String text) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(BAD_REQUEST, "请输入正确的金额");
        }
        if (amount.signum() <= 0) {
            throw new StubServer.ApiError(BAD_REQUEST, "请输入正确的金额");
        }
        return amount;
    }

    static Map<String, Object> find(List<Map<String, Object>> list, int id) {
        for (Map<String, Object> item : list) {
            if (((Number) item.get("id")).intValue() == id) {
                return item;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(JsonElement e) {
        return new Gson().fromJson(e, LinkedHashMap.class);
    }
}
