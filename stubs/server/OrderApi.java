/* Part of the server stand-in (see StubServer): orders of goods or cart items, with address, travellers and coupon;
 * the balance pays them through MineApi, any other way leaves them waiting. Paid virtual goods get vouchers. */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OrderApi {
    static final int BAD_REQUEST = 400;
    static final int NOT_FOUND = 3101;
    static final int BALANCE = 0;
    static final double LIMIT_MONEY = 5000.00;
    static final int NOT_PAY = 1, PHYSICAL_WAITING_GOODS = 11, VIRTUAL_NOT_CONSUME = 12, FIRST_COMMENT = 31, COMPLETE = 30, HAVE_BACK = 22;
    static final int RETURN_CANCELED = -1, RETURN_AGREED = 1, RETURN_WULIU = 3, RETURN_SUCCESS = 5;
    static final long PAY_SECONDS = 30 * 60;
    static final int VOUCHER_RETURNED = 3;
    static final int SCAN = 11;

    public static class Order {
        public String orderSn;
        transient int uid;
        public int status = NOT_PAY;
        public int physical;
        public int goodsType;
        public String storeId;
        public String storeName;
        public String storeTel;
        public String storeAddress;
        public double storeLat;
        public double storeLng;
        public long remainSeconds;
        public List<Map<String, Object>> goods = new ArrayList<>();
        public BigDecimal goodsAmount = BigDecimal.ZERO;
        public BigDecimal freight = BigDecimal.ZERO;
        public BigDecimal couponAmount = BigDecimal.ZERO;
        public BigDecimal amount;
        public int payType;
        public String payTime = "";
        public String createTime;
        public String recipient = "";
        public String phone = "";
        public String address = "";
        public List<Map<String, Object>> travellers = new ArrayList<>();
        public List<Map<String, Object>> vouchers = new ArrayList<>();
        public Map<String, Object> returnGoods;
        transient long created = System.currentTimeMillis();
    }

    private final StubServer server;
    public final List<Order> orders = new ArrayList<>();
    private final Set<String> usedCoupons = new HashSet<>();
    private int nextSn = 1;

    OrderApi(StubServer server) {
        this.server = server;

        server.route("/siteapp/order/confirm", r -> {
            int uid = r.uid();
            Order order = draft(uid, r);
            Map<String, Object> confirm = new LinkedHashMap<>();
            confirm.put("goods", order.goods);
            confirm.put("goodsAmount", order.goodsAmount);
            confirm.put("freight", order.freight);
            confirm.put("physical", order.physical);
            confirm.put("needTraveller", needTraveller(order) ? 1 : 0);
            List<Map<String, Object>> coupons = new ArrayList<>();
            for (JsonElement e : server.seed.getAsJsonObject("mine").getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (usable(uid, c, order.goodsAmount)) {
                    Map<String, Object> coupon = new LinkedHashMap<>();
                    coupon.put("id", c.get("id").getAsInt());
                    coupon.put("denomination", c.get("denomination").getAsDouble());
                    coupon.put("condition", c.get("condition").getAsString());
                    coupons.add(coupon);
                }
            }
            confirm.put("coupons", coupons);
            return confirm;
        });
        server.route("/siteapp/order/submit", r -> {
            int uid = r.uid();
            Order order = draft(uid, r);
            if (order.physical == 1) {
                Map<String, Object> address = MineApi.find(server.mine.mine(uid).addresses, r.intParam("addressId", 0));
                if (address == null) {
                    throw new StubServer.ApiError(BAD_REQUEST, "请选择收货地址");
                }
                order.recipient = (String) address.get("name");
                order.phone = (String) address.get("phone");
                order.address = address.get("region") + " " + address.get("detail");
            }
            if (needTraveller(order)) {
                for (String id : r.param("visitorIds").split(",")) {
                    Map<String, Object> visitor = id.isEmpty() ? null : MineApi.find(server.mine.mine(uid).visitors, Integer.parseInt(id));
                    if (visitor != null) {
                        order.travellers.add(visitor);
                    }
                }
                if (order.travellers.isEmpty()) {
                    throw new StubServer.ApiError(BAD_REQUEST, "请选择出行人");
                }
            }
            String couponId = r.param("couponId");
            if (!couponId.isEmpty()) {
                JsonObject coupon = coupon(couponId);
                if (coupon == null || !usable(uid, coupon, order.goodsAmount)) {
                    throw new StubServer.ApiError(BAD_REQUEST, "该优惠券不可用");
                }
                order.couponAmount = coupon.get("denomination").getAsBigDecimal().min(order.goodsAmount);
            }
            order.amount = order.goodsAmount.add(order.freight).subtract(order.couponAmount).setScale(2);
            if (order.amount.doubleValue() >= LIMIT_MONEY) {
                server.accounts.checkCode(server.accounts.user(uid).phone, r.param("vcode"));
            }
            order.payType = r.intParam("payType", BALANCE);
            if (order.payType == BALANCE) {
                server.mine.pay(uid, order.amount, order.goods.get(0).get("name") + "");
            }
            if (!couponId.isEmpty()) {
                usedCoupons.add(uid + ":" + couponId);
            }
            for (String id : r.param("cartIds").split(",")) {
                if (!id.isEmpty() && server.localLife.carts.containsKey(uid)) {
                    server.localLife.carts.get(uid).remove(Integer.parseInt(id));
                }
            }
            order.orderSn = StubServer.now("yyyyMMdd") + String.format(Locale.US, "%04d", nextSn++);
            order.createTime = StubServer.now("yyyy-MM-dd HH:mm:ss");
            orders.add(order);
            StubServer.log("order " + order.orderSn + " of " + order.amount + " made");
            return order.payType == BALANCE ? paid(order) : order;
        });
        server.route("/siteapp/order/pay", r -> {
            Order order = order(r.uid(), r.param("orderSn"));
            if (order.status != NOT_PAY) {
                throw new StubServer.ApiError(BAD_REQUEST, "订单已支付");
            }
            order.payType = r.intParam("payType", BALANCE);
            if (order.payType == BALANCE) {
                server.mine.pay(order.uid, order.amount, order.goods.get(0).get("name") + "");
                paid(order);
            }
            return order;
        });
        server.route("/siteapp/order/detail", r -> order(r.uid(), r.param("orderSn")));
        server.route("/siteapp/order/list", r -> {
            int uid = r.uid(), tab = r.intParam("tab", 0);
            List<Order> list = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order order = orders.get(i);
                if (order.uid == uid && (tab == 0 || tab == 1 && order.status == NOT_PAY || tab == 2 && order.status == PHYSICAL_WAITING_GOODS
                        || tab == 3 && order.status == FIRST_COMMENT || tab == 4 && order.returnGoods != null)) {
                    list.add(order);
                }
            }
            return list;
        });
        server.route("/siteapp/order/comment", r -> {
            int uid = r.uid();
            Order order = order(uid, r.param("orderSn"));
            if (order.status != FIRST_COMMENT) {
                throw new StubServer.ApiError(BAD_REQUEST, "该订单不能评价");
            }
            if (r.param("content").trim().isEmpty()) {
                throw new StubServer.ApiError(BAD_REQUEST, "请输入评价内容");
            }
            for (Map<String, Object> line : order.goods) {
                JsonObject comment = new JsonObject();
                comment.addProperty("nickName", server.accounts.user(uid).nickName);
                comment.addProperty("content", r.param("content"));
                comment.addProperty("score", r.intParam("score", 5));
                comment.addProperty("imgs", r.param("imgs"));
                goods((int) line.get("goodsId")).getAsJsonArray("comments").add(comment);
            }
            order.status = COMPLETE;
            return true;
        });
        server.route("/siteapp/order/return/apply", r -> {
            Order order = order(r.uid(), r.param("orderSn"));
            Map<String, Object> line = order.goods.get(0);
            int count = r.intParam("count", 0);
            if (order.physical != 1 || order.status != FIRST_COMMENT && order.status != COMPLETE || order.returnGoods != null
                    && (int) order.returnGoods.get("status") != RETURN_CANCELED) {
                throw new StubServer.ApiError(BAD_REQUEST, "该订单不能退货");
            }
            if (count < 1 || count > (int) line.get("count") || r.param("reason").isEmpty()) {
                throw new StubServer.ApiError(BAD_REQUEST, "请选择退货原因和数量");
            }
            order.returnGoods = new LinkedHashMap<>();
            order.returnGoods.put("count", count);
            order.returnGoods.put("amount", ((BigDecimal) line.get("price")).multiply(BigDecimal.valueOf(count)).min(order.amount));
            order.returnGoods.put("reason", r.param("reason"));
            order.returnGoods.put("explain", r.param("explain"));
            order.returnGoods.put("steps", new ArrayList<Map<String, Object>>());
            step(order, 0, "退货申请已提交");
            step(order, RETURN_AGREED, "商家已同意退货，请寄回商品");
            return order;
        });
        server.route("/siteapp/order/return/express", r -> {
            Order order = order(r.uid(), r.param("orderSn"));
            if (order.returnGoods == null || (int) order.returnGoods.get("status") != RETURN_AGREED) {
                throw new StubServer.ApiError(BAD_REQUEST, "退货状态已改变");
            }
            if (r.param("expressName").isEmpty() || r.param("expressCode").trim().isEmpty()) {
                throw new StubServer.ApiError(BAD_REQUEST, "请填写快递公司和快递单号");
            }
            order.returnGoods.put("expressName", r.param("expressName"));
            order.returnGoods.put("expressCode", r.param("expressCode").trim());
            order.returnGoods.put("remark", r.param("remark"));
            step(order, RETURN_WULIU, "商品已寄出：" + r.param("expressName") + " " + r.param("expressCode").trim());
            return order;
        });
        server.route("/siteapp/order/return/cancel", r -> {
            Order order = order(r.uid(), r.param("orderSn"));
            if (order.returnGoods == null || (int) order.returnGoods.get("status") == RETURN_SUCCESS
                    || (int) order.returnGoods.get("status") == RETURN_CANCELED) {
                throw new StubServer.ApiError(BAD_REQUEST, "退货状态已改变");
            }
            step(order, RETURN_CANCELED, "退货已取消");
            return order;
        });
        server.route("/siteapp/order/refund/unsend", r -> {
            Order order = order(r.uid(), r.param("orderSn"));
            if (order.status != PHYSICAL_WAITING_GOODS) {
                throw new StubServer.ApiError(BAD_REQUEST, "该订单不能退款");
            }
            if (r.param("reason").isEmpty()) {
                throw new StubServer.ApiError(BAD_REQUEST, "请选择退款原因");
            }
            return refund(order, order.amount, r.param("reason"));
        });
        server.route("/siteapp/order/refund/vouchers", r -> {
            Order order = order(r.uid(), r.param("orderSn"));
            if (r.param("reason").isEmpty()) {
                throw new StubServer.ApiError(BAD_REQUEST, "请选择退款原因");
            }
            BigDecimal amount = BigDecimal.ZERO;
            for (String code : r.param("codes").split(",")) {
                for (Map<String, Object> voucher : order.vouchers) {
                    if (voucher.get("code").equals(code) && (int) voucher.get("status") == 0) {
                        voucher.put("status", VOUCHER_RETURNED);
                        amount = amount.add(price(order, (String) voucher.get("goodsName")));
                    }
                }
            }
            if (amount.signum() == 0) {
                throw new StubServer.ApiError(BAD_REQUEST, "请选择要退的券");
            }
            boolean left = false;
            for (Map<String, Object> voucher : order.vouchers) {
                left |= (int) voucher.get("status") == 0;
            }
            return refund(order, amount.min(order.amount), r.param("reason"), left);
        });
        server.route("/siteapp/order/receive", r -> {
            Order order = order(r.uid(), r.param("orderSn"));
            if (order.status != PHYSICAL_WAITING_GOODS) {
                throw new StubServer.ApiError(BAD_REQUEST, "订单状态已改变");
            }
            order.status = FIRST_COMMENT;
            return order;
        });
    }

    private Order refund(Order order, BigDecimal amount, String reason, boolean... left) {
        server.mine.refund(order.uid, amount, "订单退款 " + order.orderSn);
        order.returnGoods = new LinkedHashMap<>();
        order.returnGoods.put("amount", amount);
        order.returnGoods.put("reason", reason);
        order.returnGoods.put("steps", new ArrayList<Map<String, Object>>());
        step(order, RETURN_SUCCESS, "退款已退回余额");
        if (left.length == 0 || !left[0]) {
            order.status = HAVE_BACK;
        }
        return order;
    }

    @SuppressWarnings("unchecked")
    private static void step(Order order, int status, String text) {
        order.returnGoods.put("status", status);
        order.returnGoods.put("time", StubServer.now("yyyy-MM-dd HH:mm:ss"));
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("text", text);
        step.put("time", StubServer.now("yyyy-MM-dd HH:mm:ss"));
        ((List<Map<String, Object>>) order.returnGoods.get("steps")).add(step);
    }

    private static BigDecimal price(Order order, String goodsName) {
        for (Map<String, Object> line : order.goods) {
            if (line.get("name").equals(goodsName)) {
                return (BigDecimal) line.get("price");
            }
        }
        return BigDecimal.ZERO;
    }

    /** An order paid at the shop by its pay code, done once paid. */
    public void scanPaid(int uid, JsonObject shop, BigDecimal amount) {
        Order order = new Gson().fromJson(shop, Order.class);
        order.uid = uid;
        order.goodsType = SCAN;
        order.status = COMPLETE;
        order.storeId = shop.get("id").getAsString();
        order.storeName = shop.get("name").getAsString();
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("name", "扫码付款");
        line.put("standard", "");
        line.put("price", amount);
        line.put("count", 1);
        order.goods.add(line);
        order.goodsAmount = order.amount = amount;
        order.phone = server.accounts.user(uid).phone;
        order.orderSn = StubServer.now("yyyyMMdd") + String.format(Locale.US, "%04d", nextSn++);
        order.createTime = order.payTime = StubServer.now("yyyy-MM-dd HH:mm:ss");
        orders.add(order);
    }

    public Order paid(Order order) {
        order.status = order.physical == 1 ? PHYSICAL_WAITING_GOODS : VIRTUAL_NOT_CONSUME;
        order.payTime = StubServer.now("yyyy-MM-dd HH:mm:ss");
        for (Map<String, Object> g : order.goods) {
            if ((int) g.get("physical") == 0) {
                for (int i = 0; i < (int) g.get("count"); i++) {
                    Map<String, Object> voucher = new LinkedHashMap<>();
                    voucher.put("code", order.orderSn.substring(order.orderSn.length() - 4) + String.format(Locale.US, "%04d", order.vouchers.size() + 1)
                            + (int) (Math.random() * 9000 + 1000));
                    voucher.put("goodsName", g.get("name"));
                    voucher.put("endTime", goods((int) g.get("goodsId")).get("endTime").getAsString());
                    voucher.put("status", 0);
                    order.vouchers.add(voucher);
                }
            }
        }
        StubServer.log("order " + order.orderSn + " paid");
        return order;
    }

    private Order draft(int uid, StubServer.Request r) {
        Order order = new Order();
        order.uid = uid;
        if (!r.param("cartIds").isEmpty()) {
            for (String id : r.param("cartIds").split(",")) {
                JsonObject item = server.localLife.carts.containsKey(uid) ? server.localLife.carts.get(uid).get(Integer.parseInt(id)) : null;
                if (item == null) {
                    throw new StubServer.ApiError(NOT_FOUND, "购物车中没有该商品");
                }
                add(order, goods(item.get("goodsId").getAsInt()), item.get("standard").getAsString(), item.get("count").getAsInt());
            }
        } else {
            add(order, goods(r.intParam("goodsId", 0)), r.param("standard"), r.intParam("count", 1));
        }
        return order;
    }

    private void add(Order order, JsonObject g, String standard, int count) {
        if (count < 1 || count > g.get("stock").getAsInt()) {
            throw new StubServer.ApiError(BAD_REQUEST, "库存不足");
        }
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("goodsId", g.get("id").getAsInt());
        line.put("name", g.get("name").getAsString());
        line.put("img", g.get("img").getAsString());
        line.put("standard", standard);
        line.put("count", count);
        line.put("price", g.get("price").getAsBigDecimal());
        line.put("dates", g.get("dates").getAsInt());
        line.put("physical", g.get("physical").getAsInt());
        order.goods.add(line);
        order.physical |= g.get("physical").getAsInt();
        order.goodsAmount = order.goodsAmount.add(g.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(count)));
        order.freight = order.freight.max(g.get("freight").getAsBigDecimal());
        for (JsonElement s : server.seed.getAsJsonObject("locallife").getAsJsonArray("stores")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(g.get("storeId").getAsString())) {
                order.storeId = g.get("storeId").getAsString();
                order.storeName = s.getAsJsonObject().get("name").getAsString();
                order.storeTel = s.getAsJsonObject().get("tel").getAsString();
                order.storeLat = s.getAsJsonObject().get("lat").getAsDouble();
                order.storeLng = s.getAsJsonObject().get("lng").getAsDouble();
                order.storeAddress = s.getAsJsonObject().get("address").getAsString();
            }
        }
    }

    private static boolean needTraveller(Order order) {
        for (Map<String, Object> g : order.goods) {
            if ((int) g.get("dates") == 1) {
                return true;
            }
        }
        return false;
    }

    private boolean usable(int uid, JsonObject coupon, BigDecimal amount) {
        String id = coupon.get("id").getAsString();
        if (!server.mine.mine(uid).coupons.contains(coupon.get("id").getAsInt()) || usedCoupons.contains(uid + ":" + id)) {
            return false;
        }
        Matcher m = Pattern.compile("满(\\d+)").matcher(coupon.get("condition").getAsString());
        return !m.find() || amount.compareTo(new BigDecimal(m.group(1))) >= 0;
    }

    private JsonObject coupon(String id) {
        for (JsonElement e : server.seed.getAsJsonObject("mine").getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject goods(int id) {
        for (JsonElement e : server.seed.getAsJsonObject("locallife").getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError(NOT_FOUND, "商品不存在");
    }

    Order order(int uid, String orderSn) {
        for (Order order : orders) {
            if (order.uid == uid && order.orderSn.equals(orderSn)) {
                order.remainSeconds = order.status == NOT_PAY ? Math.max(0, PAY_SECONDS - (System.currentTimeMillis() - order.created) / 1000) : 0;
                return order;
            }
        }
        throw new StubServer.ApiError(NOT_FOUND, "订单不存在");
    }
}
