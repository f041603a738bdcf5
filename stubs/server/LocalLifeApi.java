/*
 * Part of the server stand-in (see StubServer): local life. Goods, categories, areas, shops, ads,
 * hot words and coupons from seed.json's "locallife"; collections,
 * follows, carts and messages change with what users do.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class LocalLifeApi {
    static final String LIST = "/siteapp/gdmm/list#";
    static final String INVOKE = "/siteapp/gdmm/invoke#";
    static final int NOT_FOUND = 3001;
    static final int BUY_PASSWORD_WRONG = 3002;
    static final int COUPON_OBTAINED = 3003;

    private final JsonObject seed;
    private final Map<Integer, JsonObject> goods = new LinkedHashMap<>();
    private final Set<String> collects = new HashSet<>();
    private final Set<String> follows = new HashSet<>();
    private final Set<String> reminders = new HashSet<>();
    private final Set<String> obtained = new HashSet<>();
    /** Each user's cart: cart item id to item. */
    public final Map<Integer, Map<Integer, JsonObject>> carts = new HashMap<>();
    public final List<JsonObject> messages = new ArrayList<>();
    private int nextId = 1;

    LocalLifeApi(StubServer server) {
        seed = server.seed.getAsJsonObject("locallife");
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            g.addProperty("snapUpEnd", g.get("snapUpSeconds").getAsInt() > 0 ? System.currentTimeMillis() + g.get("snapUpSeconds").getAsLong() * 1000 : 0);
            goods.put(g.get("id").getAsInt(), g);
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            send(server.accounts.usersByPhone.get(m.get("from").getAsString()).uid,
                    server.accounts.usersByPhone.get(m.get("to").getAsString()).uid, 0, m.get("content").getAsString());
        }

        server.route(LIST + "gdmmGoods.homeList", r -> {
            Map<String, Object> home = new HashMap<>();
            home.put("categories", seed.get("categories"));
            home.put("goodsList", find(null, null, null, null));
            home.put("auctions", server.auction.auctions.stream().filter(a -> a.endTime > System.currentTimeMillis()).collect(Collectors.toList()));
            return home;
        });
        server.route(LIST + "gdmmGoods.list", r -> {
            List<JsonObject> list = find(r.param("categoryId"), r.param("areaId"), r.param("keyword"), r.param("storeId"));
            if ("sales".equals(r.param("sort"))) {
                list.sort((a, b) -> b.get("sales").getAsInt() - a.get("sales").getAsInt());
            } else if ("price".equals(r.param("sort"))) {
                list.sort((a, b) -> Double.compare(a.get("price").getAsDouble(), b.get("price").getAsDouble()));
            }
            return list;
        });
        server.route(LIST + "gdmmArea.list", r -> seed.get("areas"));
        server.route(LIST + "gdmmAd.list", r -> seed.getAsJsonObject("ads").get(r.param("position")));
        server.route(LIST + "gdmmSearch.hotWords", r -> seed.get("hotWords"));
        server.route(INVOKE + "gdmmGoods.detail", r -> {
            JsonObject g = goods(r.intParam("goodsId", 0)).deepCopy();
            Integer uid = r.sessionUid();
            g.addProperty("collected", uid != null && collects.contains(uid + ":" + g.get("id")) ? 1 : 0);
            g.addProperty("reminded", uid != null && reminders.contains(uid + ":" + g.get("id")) ? 1 : 0);
            return g;
        });
        server.route(INVOKE + "gdmmGoods.collect", r -> toggle(collects, r.uid() + ":" + goods(r.intParam("goodsId", 0)).get("id")));
        server.route(INVOKE + "gdmmGoods.remind", r -> reminders.add(r.uid() + ":" + goods(r.intParam("goodsId", 0)).get("id")));
        server.route(INVOKE + "gdmmGoods.checkBuyPassword", r -> {
            JsonElement password = seed.getAsJsonObject("buyPasswords").get(goods(r.intParam("goodsId", 0)).get("id").getAsString());
            if (password != null && !password.getAsString().equals(r.param("password"))) {
                throw new StubServer.ApiError(BUY_PASSWORD_WRONG, "购买密码错误");
            }
            return true;
        });
        server.route(LIST + "gdmmStore.list", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement s : seed.getAsJsonArray("stores")) {
                if (s.getAsJsonObject().get("name").getAsString().contains(r.param("keyword"))) {
                    list.add(s);
                }
            }
            return list;
        });
        server.route(INVOKE + "gdmmStore.detail", r -> {
            JsonObject s = store(r.param("storeId")).deepCopy();
            Integer uid = r.sessionUid();
            s.addProperty("followed", uid != null && follows.contains(uid + ":" + s.get("id")) ? 1 : 0);
            s.addProperty("goodsNum", find(null, null, null, r.param("storeId")).size());
            return s;
        });
        server.route(INVOKE + "gdmmStore.follow", r -> toggle(follows, r.uid() + ":" + store(r.param("storeId")).get("id")));
        server.route(LIST + "gdmmCoupon.list", r -> {
            List<JsonObject> list = new ArrayList<>();
            Integer uid = r.sessionUid();
            for (JsonElement e : seed.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                if (c.get("storeId").getAsString().equals(goods(r.intParam("goodsId", 0)).get("storeId").getAsString())) {
                    c.addProperty("obtained", uid != null && obtained.contains(uid + ":" + c.get("id")) ? 1 : 0);
                    list.add(c);
                }
            }
            return list;
        });
        server.route(INVOKE + "gdmmCoupon.obtain", r -> {
            if (!obtained.add(r.uid() + ":" + r.param("couponId"))) {
                throw new StubServer.ApiError(COUPON_OBTAINED, "您已领取过该优惠券");
            }
            return true;
        });
        server.route(LIST + "gdmmCart.list", r -> new ArrayList<>(cart(r.uid()).values()));
        server.route(INVOKE + "gdmmCart.count", r -> cart(r.uid()).size());
        server.route(INVOKE + "gdmmCart.add", r -> {
            JsonObject g = goods(r.intParam("goodsId", 0));
            int count = r.intParam("count", 1);
            if (count < 1 || count > g.get("stock").getAsInt()) {
                throw new StubServer.ApiError(NOT_FOUND, "库存不足");
            }
            Map<Integer, JsonObject> cart = cart(r.uid());
            for (JsonObject item : cart.values()) {
                if (item.get("goodsId").getAsInt() == g.get("id").getAsInt() && item.get("standard").getAsString().equals(r.param("standard"))) {
                    item.addProperty("count", item.get("count").getAsInt() + count);
                    return cart.size();
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", nextId++);
            item.addProperty("goodsId", g.get("id").getAsInt());
            item.addProperty("name", g.get("name").getAsString());
            item.addProperty("img", g.get("img").getAsString());
            item.addProperty("price", g.get("price").getAsDouble());
            item.addProperty("standard", r.param("standard"));
            item.addProperty("count", count);
            cart.put(item.get("id").getAsInt(), item);
            return cart.size();
        });
        server.route(INVOKE + "gdmmCart.update", r -> {
            JsonObject item = cartItem(r.uid(), r.intParam("cartId", 0));
            if (r.intParam("count", 0) < 1) {
                throw new StubServer.ApiError(NOT_FOUND, "数量不能小于1");
            }
            item.addProperty("count", r.intParam("count", 1));
            return true;
        });
        server.route(INVOKE + "gdmmCart.delete", r -> {
            cartItem(r.uid(), r.intParam("cartId", 0));
            cart(r.uid()).remove(r.intParam("cartId", 0));
            return true;
        });
        server.route(INVOKE + "gdmmMessage.unread", r -> unread(r.uid()));
        server.route(LIST + "gdmmMessage.sessions", r -> {
            int uid = r.uid();
            Map<Integer, JsonObject> last = new LinkedHashMap<>();
            for (JsonObject m : messages) {
                int from = m.get("fromUid").getAsInt(), to = m.get("toUid").getAsInt();
                if (from == uid || to == uid) {
                    int friend = from == uid ? to : from;
                    JsonObject s = m.deepCopy();
                    s.addProperty("friendUid", friend);
                    s.addProperty("nickName", server.accounts.user(friend).nickName);
                    last.remove(friend);
                    last.put(friend, s);
                }
            }
            List<JsonObject> list = new ArrayList<>(last.values());
            java.util.Collections.reverse(list);
            return list;
        });
        server.route(LIST + "gdmmMessage.list", r -> {
            int uid = r.uid(), friend = r.intParam("friendUid", 0), page = r.intParam("page", 1), size = 10;
            List<JsonObject> talk = new ArrayList<>();
            for (JsonObject m : messages) {
                int from = m.get("fromUid").getAsInt(), to = m.get("toUid").getAsInt();
                if (from == uid && to == friend || from == friend && to == uid) {
                    talk.add(m);
                    if (to == uid) {
                        m.addProperty("read", true);
                    }
                }
            }
            int end = Math.max(0, talk.size() - (page - 1) * size);
            return talk.subList(Math.max(0, end - size), end);
        });
        server.route(INVOKE + "gdmmMessage.send", r -> {
            if (server.accounts.user(r.intParam("friendUid", 0)) == null || r.param("content").trim().isEmpty()) {
                throw new StubServer.ApiError(NOT_FOUND, "发送失败");
            }
            return send(r.uid(), r.intParam("friendUid", 0), r.intParam("type", 0), r.param("content"));
        });
    }

    private JsonObject send(int from, int to, int type, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId++);
        m.addProperty("fromUid", from);
        m.addProperty("toUid", to);
        m.addProperty("type", type);
        m.addProperty("content", content);
        m.addProperty("time", System.currentTimeMillis());
        m.addProperty("read", false);
        messages.add(m);
        return m;
    }

    int unread(int uid) {
        int n = 0;
        for (JsonObject m : messages) {
            n += m.get("toUid").getAsInt() == uid && !m.get("read").getAsBoolean() ? 1 : 0;
        }
        return n;
    }

    private static boolean toggle(Set<String> set, String key) {
        return set.add(key) || !set.remove(key);
    }

    private List<JsonObject> find(String categoryId, String areaId, String keyword, String storeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods.values()) {
            if (matches(g, "categoryId", categoryId) && matches(g, "areaId", areaId) && matches(g, "storeId", storeId)
                    && (keyword == null || g.get("name").getAsString().contains(keyword))) {
                list.add(g);
            }
        }
        return list;
    }

    private static boolean matches(JsonObject g, String key, String value) {
        return value == null || value.isEmpty() || g.get(key).getAsString().equals(value);
    }

    private JsonObject goods(int id) {
        JsonObject g = goods.get(id);
        if (g == null) {
            throw new StubServer.ApiError(NOT_FOUND, "商品不存在");
        }
        return g;
    }

    private JsonObject store(String id) {
        for (JsonElement s : seed.getAsJsonArray("stores")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(id)) {
                return s.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError(NOT_FOUND, "店铺不存在");
    }

    Map<Integer, JsonObject> cart(int uid) {
        return carts.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    private JsonObject cartItem(int uid, int id) {
        JsonObject item = cart(uid).get(id);
        if (item == null) {
            throw new StubServer.ApiError(NOT_FOUND, "购物车中没有该商品");
        }
        return item;
    }
}
