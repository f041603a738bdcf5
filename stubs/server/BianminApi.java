/*
 * Part of the server stand-in (see StubServer): local services (seed key "bianmin"): mobile
 * recharge amounts, water/power/gas accounts and groups per user, bills by account, and the
 * orders that pay them, from the balance at once or waiting for a payment service.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BianminApi {
    static final int BAD_REQUEST = 400;
    /** The balance's pay type (the app's PayCategoryLayout.BALANCE); others are payment services. */
    static final int PAY_BALANCE = 0;
    private static final String[] TYPE_NAMES = {"", "水费", "电费", "燃气费"};

    public static class Order {
        public String orderSn;
        public int uid;
        public String title;
        public BigDecimal amount;
        public boolean paid;
    }

    public final List<Order> orders = new ArrayList<>();
    private final StubServer server;
    private final Map<Integer, JsonObject> amounts = new LinkedHashMap<>();
    private final Map<String, String> companies = new HashMap<>();
    /** The amount due by "type:account". */
    private final Map<String, BigDecimal> bills = new HashMap<>();
    private final List<String> defaultGroups = new ArrayList<>();
    private final Map<Integer, List<Map<String, Object>>> groups = new HashMap<>();
    private final List<Map<String, Object>> accounts = new ArrayList<>();
    private int nextId = 1;

    BianminApi(StubServer server) {
        this.server = server;
        JsonObject seed = server.seed.getAsJsonObject("bianmin");
        for (JsonElement e : seed.getAsJsonArray("mobileAmounts")) {
            amounts.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("companies").entrySet()) {
            companies.put(e.getKey(), e.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("bills").entrySet()) {
            bills.put(e.getKey(), e.getValue().getAsBigDecimal());
        }
        for (JsonElement e : seed.getAsJsonArray("groups")) {
            defaultGroups.add(e.getAsString());
        }

        server.route("/siteapp/bianmin/mobile", r -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("phone", server.accounts.user(r.uid()).phone);
            info.put("balance", balance(r.uid()).setScale(2).toPlainString());
            info.put("amounts", amounts.values());
            return info;
        });
        server.route("/siteapp/bianmin/mobile/pay", r -> {
            JsonObject amount = amounts.get(r.intParam("amountId", 0));
            if (amount == null || !r.param("phone").matches("1\\d{10}")) {
                throw new StubServer.ApiError(BAD_REQUEST, "请选择充值号码和面额");
            }
            return order(r.uid(), r.intParam("payType", PAY_BALANCE), "话费充值 " + r.param("phone") + " "
                    + amount.get("faceValue").getAsInt() + "元", amount.get("salePrice").getAsBigDecimal());
        });
        server.route("/siteapp/bianmin/accounts", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> account : accounts) {
                if (account.get("uid").equals(r.uid()) && account.get("type").equals(r.intParam("type", 0))) {
                    list.add(account);
                }
            }
            return list;
        });
        server.route("/siteapp/bianmin/account/add", r -> {
            int type = r.intParam("type", 0);
            if (type < 1 || type >= TYPE_NAMES.length || r.param("account").trim().isEmpty()) {
                throw new StubServer.ApiError(BAD_REQUEST, "请输入户号");
            }
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("id", nextId++);
            account.put("uid", r.uid());
            account.put("type", type);
            account.put("account", r.param("account").trim());
            account.put("groupName", "");
            for (Map<String, Object> group : groups(r.uid())) {
                if (group.get("id").equals(r.intParam("groupId", 0))) {
                    account.put("groupName", group.get("name"));
                }
            }
            accounts.add(account);
            return account;
        });
        server.route("/siteapp/bianmin/groups", r -> groups(r.uid()));
        server.route("/siteapp/bianmin/group/add", r -> {
            if (r.param("name").trim().isEmpty()) {
                throw new StubServer.ApiError(BAD_REQUEST, "请输入分组名称");
            }
            return group(r.uid(), r.param("name").trim());
        });
        server.route("/siteapp/bianmin/bill", r -> bill(account(r.uid(), r.intParam("accountId", 0))));
        server.route("/siteapp/bianmin/bill/pay", r -> {
            Map<String, Object> account = account(r.uid(), r.intParam("accountId", 0));
            Map<String, Object> bill = bill(account);
            if ((int) bill.get("status") != 1) {
                throw new StubServer.ApiError(BAD_REQUEST, "当前没有待缴账单");
            }
            Order order = order(r.uid(), r.intParam("payType", PAY_BALANCE), bill.get("typeName") + " " + account.get("account"),
                    new BigDecimal((String) bill.get("amount")));
            if (order.paid) {
                bills.put(account.get("type") + ":" + account.get("account"), BigDecimal.ZERO);
            }
            return order;
        });
    }

    /** Pays from the balance at once, or leaves the order waiting for the payment service. */
    private Order order(int uid, int payType, String title, BigDecimal amount) {
        Order order = new Order();
        order.orderSn = "BM" + (System.currentTimeMillis() % 100000000) + orders.size();
        order.uid = uid;
        order.title = title;
        order.amount = amount;
        if (payType == PAY_BALANCE) {
            pay(uid, amount, title);
            order.paid = true;
        }
        orders.add(order);
        StubServer.log("order " + order.orderSn + " " + title + " " + amount + (order.paid ? " paid" : " waiting for payment"));
        return order;
    }

    private BigDecimal balance(int uid) {
        return server.accounts.user(uid).balance;
    }

    private void pay(int uid, BigDecimal amount, String title) {
        server.mine.pay(uid, amount, title);
    }

    private List<Map<String, Object>> groups(int uid) {
        if (!groups.containsKey(uid)) {
            groups.put(uid, new ArrayList<>());
            for (String name : defaultGroups) {
                group(uid, name);
            }
        }
        return groups.get(uid);
    }

    private Map<String, Object> group(int uid, String name) {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("id", nextId++);
        group.put("name", name);
        groups(uid).add(group);
        return group;
    }

    private Map<String, Object> account(int uid, int id) {
        for (Map<String, Object> account : accounts) {
            if (account.get("id").equals(id) && account.get("uid").equals(uid)) {
                return account;
            }
        }
        throw new StubServer.ApiError(BAD_REQUEST, "户号不存在");
    }

    /** The account's bill: 1 amount due, 2 nothing due, 3 no company serves the type, 4 the company has no such account. */
    private Map<String, Object> bill(Map<String, Object> account) {
        int type = (int) account.get("type");
        BigDecimal due = bills.get(type + ":" + account.get("account"));
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("type", type);
        bill.put("typeName", TYPE_NAMES[type]);
        bill.put("company", companies.getOrDefault(String.valueOf(type), ""));
        bill.put("account", account.get("account"));
        bill.put("amount", due == null ? "0.00" : due.setScale(2).toPlainString());
        bill.put("status", !companies.containsKey(String.valueOf(type)) ? 3 : due == null ? 4 : due.signum() > 0 ? 1 : 2);
        return bill;
    }
}
