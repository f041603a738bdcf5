/*
 * Part of the server stand-in (see StubServer): the daily sign-in (seed key "sign"): today's
 * weather, the reward rate of each day of a run of days signed in, and each user's sign-in days;
 * a sign-in's reward (the balance times the day's rate) goes onto the balance.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SignApi {
    static final int SIGNED_TODAY = 400;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd");
    private static final BigDecimal MIN_REWARD = new BigDecimal("0.01");

    public static class Record {
        public String date;
        public BigDecimal rate;
        public String reward;
        transient LocalDate day;
        transient int run;
    }

    private final StubServer server;
    private final JsonObject weather;
    private final List<BigDecimal> rates = new ArrayList<>();
    /** Each user's days signed in, oldest first. */
    public final Map<Integer, List<Record>> records = new HashMap<>();

    SignApi(StubServer server) {
        this.server = server;
        JsonObject seed = server.seed.getAsJsonObject("sign");
        weather = seed.getAsJsonObject("weather");
        for (JsonElement e : seed.getAsJsonArray("rates")) {
            rates.add(e.getAsBigDecimal());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("daysAgo").entrySet()) {
            int uid = server.accounts.usersByPhone.get(e.getKey()).uid;
            for (JsonElement daysAgo : e.getValue().getAsJsonArray()) {
                sign(uid, LocalDate.now().minusDays(daysAgo.getAsInt()));
            }
        }

        server.route("/siteapp/sign/home", r -> {
            int uid = r.uid();
            AccountApi.User user = server.accounts.user(uid);
            Map<String, Object> home = new LinkedHashMap<>();
            home.put("weatherDes", weather.get("des").getAsString());
            home.put("weatherTemp", weather.get("temp").getAsString());
            home.put("weatherIcon", weather.get("icon").getAsString());
            home.put("nickName", user.nickName);
            home.put("headImg", user.headImg);
            home.put("balance", balance(uid).setScale(2).toPlainString());
            Record yesterday = day(uid, LocalDate.now().minusDays(1));
            home.put("yesterdayRate", yesterday == null ? BigDecimal.ZERO : yesterday.rate);
            home.put("yesterdayReward", yesterday == null ? "0.00" : yesterday.reward);
            BigDecimal total = BigDecimal.ZERO;
            for (Record record : records(uid)) {
                total = total.add(new BigDecimal(record.reward));
            }
            home.put("totalReward", total.setScale(2).toPlainString());
            home.put("signedToday", day(uid, LocalDate.now()) != null);
            List<Record> week = new ArrayList<>();
            for (int i = 6; i >= 0; i--) {
                Record record = day(uid, LocalDate.now().minusDays(i));
                if (record == null) {
                    record = new Record();
                    record.date = LocalDate.now().minusDays(i).format(DAY);
                    record.rate = BigDecimal.ZERO;
                }
                week.add(record);
            }
            home.put("week", week);
            return home;
        });
        server.route("/siteapp/sign/history", r -> {
            List<Record> history = new ArrayList<>(records(r.uid()));
            java.util.Collections.reverse(history);
            return history;
        });
        server.route("/siteapp/sign/sign", r -> {
            if (day(r.uid(), LocalDate.now()) != null) {
                throw new StubServer.ApiError(SIGNED_TODAY, "今天已经签到过了，明天再来吧");
            }
            Record record = sign(r.uid(), LocalDate.now());
            credit(r.uid(), new BigDecimal(record.reward), "签到奖励");
            return record;
        });
    }

    private List<Record> records(int uid) {
        return records.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private Record day(int uid, LocalDate day) {
        for (Record record : records(uid)) {
            if (record.day.equals(day)) {
                return record;
            }
        }
        return null;
    }

    /** Signs the user in on the day: the day's rate by the run of days, the reward by the balance. */
    private Record sign(int uid, LocalDate day) {
        Record before = day(uid, day.minusDays(1));
        Record record = new Record();
        record.day = day;
        record.date = day.format(DAY);
        record.run = before == null ? 1 : before.run + 1;
        record.rate = rates.get(Math.min(record.run, rates.size()) - 1);
        BigDecimal reward = balance(uid).multiply(record.rate).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).max(MIN_REWARD);
        record.reward = reward.toPlainString();
        records(uid).add(record);
        return record;
    }

    private BigDecimal balance(int uid) {
        return server.accounts.user(uid).balance;
    }

    private void credit(int uid, BigDecimal amount, String title) {
        server.mine.refund(uid, amount, title);
    }
}
