/* Part of the server stand-in (see StubServer): accounts, verify codes, sessions and inviters. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class AccountApi {
    static final int PHONE_INVALID = 1001;
    static final int PHONE_REGISTERED = 1002;
    static final int PHONE_NOT_REGISTERED = 1003;
    static final int VCODE_WRONG = 2001;
    static final int PASSWORD_ERROR = 2014;
    static final int MULTIPLE_ACCOUNTS = 2017;
    static final int USER_LACK_OF_MONEY = 31210;

    public static class User {
        public int uid;
        public String phone;
        String password;
        public String nickName;
        public String headImg = "";
        public int hasSetPaypassword;
        /** The user's balance in yuan: the one place every area pays from and credits to. */
        public BigDecimal balance = BigDecimal.ZERO;
        public List<Integer> sqForumIdList = new ArrayList<>();
        public List<Integer> forumIdList = new ArrayList<>();
        /** Logs in from several places: a password login must first confirm the phone by code. */
        boolean multipleLogin;
    }

    public final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> confirmedPhones = new HashSet<>();
    private final Map<String, String> inviters = new HashMap<>();
    private final Random random = new Random();
    private int nextUid = 10000;

    AccountApi(StubServer server) {
        JsonObject seed = server.seed.getAsJsonObject("accounts");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = newUser(u.get("phone").getAsString(), u.get("password").getAsString());
            user.nickName = u.get("nickName").getAsString();
            user.multipleLogin = u.has("multipleLogin") && u.get("multipleLogin").getAsBoolean();
            if (u.has("balance")) {
                user.balance = u.get("balance").getAsBigDecimal();
            }
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("inviters").entrySet()) {
            inviters.put(e.getKey(), e.getValue().getAsString());
        }

        server.route("/usercenter/user/sendmobile", r -> {
            String phone = validPhone(r.param("phone"));
            if ("sendcode".equals(r.param("type")) && usersByPhone.containsKey(phone)) {
                throw new StubServer.ApiError(PHONE_REGISTERED, "该手机号已注册");
            }
            sendCode(phone, r.param("type"));
            Map<String, Object> state = new HashMap<>();
            state.put("newUser", !usersByPhone.containsKey(phone));
            return state;
        });
        server.route("/usercenter/user/searchbackpass", r -> {
            String phone = validPhone(r.param("phone"));
            if (!usersByPhone.containsKey(phone)) {
                throw new StubServer.ApiError(PHONE_NOT_REGISTERED, "该手机号未注册");
            }
            sendCode(phone, "findPwd");
            Map<String, Object> info = new HashMap<>();
            info.put("phone", phone);
            return info;
        });
        server.route("/usercenter/user/checkVerify", r -> {
            checkCode(r.param("phone"), r.param("vcode"));
            confirmedPhones.add(r.param("phone"));
            return true;
        });
        server.route("/usercenter/user/resetpass", r -> {
            checkCode(r.param("phone"), r.param("vcode"));
            User user = usersByPhone.get(r.param("phone"));
            if (user == null) {
                throw new StubServer.ApiError(PHONE_NOT_REGISTERED, "该手机号未注册");
            }
            user.password = r.param("password");
            codes.remove(r.param("phone"));
            return true;
        });
        server.route("/usercenter/user/register", r -> {
            String phone = validPhone(r.param("phone"));
            if (usersByPhone.containsKey(phone)) {
                throw new StubServer.ApiError(PHONE_REGISTERED, "该手机号已注册");
            }
            checkCode(phone, r.param("vcode"));
            codes.remove(phone);
            newUser(phone, r.param("password"));
            return true;
        });
        server.route("/usercenter/user/login", r -> {
            String phone = r.param("loginname");
            User user = usersByPhone.get(phone);
            if ("1".equals(r.param("logintype"))) {
                if (user == null || !user.password.equals(r.param("password"))) {
                    throw new StubServer.ApiError(PASSWORD_ERROR, "账号或密码错误");
                }
                if (user.multipleLogin && !confirmedPhones.remove(phone)) {
                    throw new StubServer.ApiError(MULTIPLE_ACCOUNTS, "该账号在多处登录，请验证手机号");
                }
            } else if ("2".equals(r.param("logintype"))) {
                checkCode(validPhone(phone), r.param("vcode"));
                codes.remove(phone);
                if (user == null) {
                    user = newUser(phone, "");
                }
            } else {
                throw new StubServer.ApiError(PASSWORD_ERROR, "不支持的登录方式");
            }
            r.login(user.uid);
            return true;
        });
        server.route("/usercenter/user/info", r -> user(r.uid()));
        server.route("/siteapp/gdmm/invoke#gdmmInvitationPreRegister.hasInvitationUid", r -> {
            Map<String, Object> info = new HashMap<>();
            String inviter = inviters.get(r.param("phone"));
            info.put("inviterType", inviter == null ? 0 : 1);
            info.put("inviterPhone", inviter);
            return info;
        });
    }

    public User user(int uid) {
        for (User user : usersByPhone.values()) {
            if (user.uid == uid) {
                return user;
            }
        }
        throw new StubServer.ApiError(StubServer.SESSION_TIMEOUT, "用户不存在");
    }

    /** Takes the amount from the user's balance, or answers USER_LACK_OF_MONEY when it is short. */
    public void pay(int uid, BigDecimal amount) {
        User user = user(uid);
        if (user.balance.compareTo(amount) < 0) {
            throw new StubServer.ApiError(USER_LACK_OF_MONEY, "余额不足");
        }
        user.balance = user.balance.subtract(amount);
    }

    private User newUser(String phone, String password) {
        User user = new User();
        user.uid = nextUid++;
        user.phone = phone;
        user.password = password;
        user.nickName = "用户" + phone.substring(phone.length() - 4);
        usersByPhone.put(phone, user);
        return user;
    }

    private static String validPhone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new StubServer.ApiError(PHONE_INVALID, "请输入正确的手机号");
        }
        return phone;
    }

    private void sendCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        StubServer.log("verify code for " + phone + " (" + type + "): " + code);
    }

    void checkCode(String phone, String vcode) {
        if (vcode.isEmpty() || !vcode.equals(codes.get(phone))) {
            throw new StubServer.ApiError(VCODE_WRONG, "验证码错误");
        }
    }
}
