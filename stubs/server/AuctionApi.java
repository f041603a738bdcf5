/*
 * Part of the server stand-in (see StubServer): auctions (sealed offers that pay price and fee up
 * front, cancelable) and rising auctions (a higher offer becomes the current price, the one it
 * beats is refunded), their offers and orders, paid from the user's balance.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AuctionApi {
    static final int KEY_AUCTION_RISE = 222;
    static final int NOT_FOUND = 6001;
    static final int PRICE_TOO_LOW = 6002;
    static final int ENDED = 6003;
    static final int NO_OFFER = 6004;
    static final int OFFERED = 6005;

    public static class Shop {
        String name;
        String img;
        String address;
        String tel;
        String intro;
        double lat;
        double lng;
    }

    public static class Offer {
        public int uid;
        String nickName;
        public double price;
        String time;
        public transient String addressId;
        public transient String remark;
    }

    public static class Auction {
        public int id;
        int type;
        String name;
        List<String> images = new ArrayList<>();
        String desc;
        double startPrice;
        double addPrice;
        public double price;
        double fee;
        int stock;
        int clickNum;
        int offerNum;
        long endTime;
        int goodsId;
        String timeLimit;
        String ruleUrl;
        Shop shop;
        public List<Offer> offers = new ArrayList<>();
        Double myOffer;
        boolean ended;
        transient boolean settled;
    }

    public final List<Auction> auctions = new ArrayList<>();
    private final StubServer server;

    AuctionApi(StubServer server) {
        this.server = server;
        Gson gson = new Gson();
        for (JsonElement e : server.seed.getAsJsonObject("auction").getAsJsonArray("auctions")) {
            Auction a = gson.fromJson(e, Auction.class);
            a.endTime = System.currentTimeMillis() + e.getAsJsonObject().get("endInMinutes").getAsLong() * 60000;
            a.price = a.startPrice;
            auctions.add(a);
        }

        server.route("/siteapp/auction/list", r -> {
            boolean rise = r.intParam("type", 0) == KEY_AUCTION_RISE;
            // The user's own list (mine=1) holds both states.
            int status = r.intParam("status", 1);
            boolean history = status == 3 || status == 12;
            Integer uid = "1".equals(r.param("mine")) ? r.uid() : null;
            List<Auction> list = new ArrayList<>();
            for (Auction a : auctions) {
                if ((a.type == KEY_AUCTION_RISE) == rise
                        && (uid == null ? view(a, r.sessionUid()).ended == history : view(a, uid).myOffer != null)) {
                    list.add(a);
                }
            }
            return list;
        });
        server.route("/siteapp/auction/detail", r -> {
            Auction a = auction(r.intParam("id", 0));
            a.clickNum++;
            return view(a, r.sessionUid());
        });
        server.route("/siteapp/auction/offer", r -> {
            int uid = r.uid();
            Auction a = open(r.intParam("id", 0));
            double price = Double.parseDouble(r.param("price"));
            Offer offer = new Offer();
            offer.uid = uid;
            offer.nickName = server.accounts.user(uid).nickName;
            offer.price = price;
            offer.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            offer.addressId = r.param("addressId");
            offer.remark = r.param("remark");
            if (a.type == KEY_AUCTION_RISE) {
                if (price < a.price + (a.offers.isEmpty() ? 0 : a.addPrice)) {
                    throw new StubServer.ApiError(PRICE_TOO_LOW, "出价不能低于当前价加一次加价幅度");
                }
                pay(uid, price);
                if (!a.offers.isEmpty()) {
                    refund(a.offers.get(0).uid, a.offers.get(0).price);
                }
                a.offers.add(0, offer);
                a.price = price;
            } else {
                if (offer(a, uid) != null) {
                    throw new StubServer.ApiError(OFFERED, "您已出价，可取消后重新出价");
                }
                if (price < a.startPrice) {
                    throw new StubServer.ApiError(PRICE_TOO_LOW, "出价不能低于起拍价");
                }
                pay(uid, price + a.fee);
                a.offers.add(offer);
            }
            return true;
        });
        server.route("/siteapp/auction/cancel", r -> {
            int uid = r.uid();
            Auction a = open(r.intParam("id", 0));
            Offer offer = offer(a, uid);
            if (offer == null || a.type == KEY_AUCTION_RISE) {
                throw new StubServer.ApiError(NO_OFFER, "您还没有出价");
            }
            a.offers.remove(offer);
            refund(uid, offer.price);
            return true;
        });
    }

    Auction auction(int id) {
        for (Auction a : auctions) {
            if (a.id == id) {
                return a;
            }
        }
        throw new StubServer.ApiError(NOT_FOUND, "拍品不存在");
    }

    private Auction open(int id) {
        Auction a = auction(id);
        if (a.endTime <= System.currentTimeMillis()) {
            throw new StubServer.ApiError(ENDED, "拍卖已结束");
        }
        return a;
    }

    private static Offer offer(Auction a, int uid) {
        for (Offer o : a.offers) {
            if (o.uid == uid) {
                return o;
            }
        }
        return null;
    }

    /** The auction as this user sees it; an ended auction's offers beyond its stock are refunded once. */
    private Auction view(Auction a, Integer uid) {
        a.ended = a.endTime <= System.currentTimeMillis();
        if (a.ended && !a.settled && a.type != KEY_AUCTION_RISE) {
            a.offers.sort((x, y) -> Double.compare(y.price, x.price));
            for (Offer o : a.offers.subList(Math.min(a.stock, a.offers.size()), a.offers.size())) {
                refund(o.uid, o.price);
            }
            if (!a.offers.isEmpty()) {
                a.price = a.offers.get(0).price;
            }
            a.settled = true;
        }
        a.offerNum = a.offers.size();
        Offer mine = uid == null ? null : offer(a, uid);
        a.myOffer = mine == null ? null : mine.price;
        return a;
    }

    private void pay(int uid, double amount) {
        server.accounts.pay(uid, BigDecimal.valueOf(amount).setScale(2));
    }

    private void refund(int uid, double amount) {
        AccountApi.User user = server.accounts.user(uid);
        user.balance = user.balance.add(BigDecimal.valueOf(amount).setScale(2));
    }
}
