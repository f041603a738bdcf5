/*
 * Keeps the signed-in user's state in static fields and runs the login flows that fill it.
 * Password, SMS and one-tap carrier login each build a parameter map and go through the private
 * getUserInfo(Map). That method clears cookies, logs in, fetches the profile and passes it to
 * saveUserInfo, which writes it to SharedPreferences, Realm and a JPush alias. Later reads use the
 * cached userInfo or fall back to Realm, and uid is loaded lazily from preferences. clear and
 * clearAll undo this state, and the permission checks read forum id lists from the same cached
 * user.
 */
package com.evmetro.znj.login;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.login.entity.DbUserInfo;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.interfaces.ICallBack;
import com.evmetro.znj.login.interfaces.LoginForCallBack;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.evmetro.znj.zjfm.live.other.ZjButeUtil;
import com.njgdmm.lib.jpush.JPushManager;
import com.njgdmm.lib.shanyan.CMCCParams;
import com.njgdmm.lib.shanyan.CMCCSdk;
import com.njgdmm.lib.tools.MMTools;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginManager {
    /**
     * Cached user id. Any value at or below zero counts as not loaded, and clearUid sets -1 so the
     * next getUid reads preferences again.
     */
    private static int uid;
    /**
     * In-memory copy of the last saved or loaded profile. It is null after clear, which makes
     * getUserInfo and hasSqPermission fall back to Realm.
     */
    private static UserInfo userInfo;
    /**
     * Written only by setCallBack and read only by getCallBack; nothing else in this class uses
     * it.
     */
    private static ICallBack callBack;
    /**
     * Starts true. clear sets it false, and it becomes true again after a successful login
     * response or when LoginPresenter.getUserInfo runs.
     */
    private static boolean needAttachCookie = true;

    /**
     * 检测登录状态
     *
     * @return true - 已登录，false - 未登录
     */
    public static boolean checkLoginState() {
        // Logged in means a positive uid, taken from the cache or from preferences, so a stored 0
        // or negative value reads as logged out.
        return getUid() > 0;
    }

    public static int getUid() {
        // Preferences are read only while the cache holds no positive id. Once a positive id is
        // cached it is reused until clearUid, and if preferences also hold no positive id, every
        // call reads them again.
        if (uid <= 0) {
            uid = SharedPreferenceManager.instance().getUid();
        }
        return uid;
    }

    public static boolean hasSetPayPassword() {
        return SharedPreferenceManager.instance().getHasPayPassword();
    }

    /**
     * Removes the JPush alias, the stored login preferences and the Realm user, then resets uid
     * and userInfo so neither getter can return the old user. Phone and pattern are kept here, and
     * clearAll removes them too.
     */
    public static void clear() {
        JPushManager.deleteAlias(ZNJApplication.getInstance().getContext());
        SharedPreferenceManager.instance().removeRemainUnlockCount();
        SharedPreferenceManager.instance().removeRealNameAuthorityState();
        SharedPreferenceManager.instance().removeAuthInfo();
        SharedPreferenceManager.instance().removeHasPayPassword();
        SharedPreferenceManager.instance().removeUid();
        RealmHelper.deleteUserInfo();
        clearUid();
        clearUserInfo();
        setNeedAttachCookie(false);
    }

    /**
     * 除了清除登录信息，还清掉用户登录的隐私信息，如手机号，手势图案
     */
    public static void clearAll() {
        clear();
        SharedPreferenceManager.instance().removePatternSha1();
        SharedPreferenceManager.instance().removePhone();
    }

    private static void clearUid() {
        uid = -1;
    }

    private static void clearUserInfo() {
        userInfo = null;
    }

    public static boolean isNeedAttachCookie() {
        return needAttachCookie;
    }

    public static void setNeedAttachCookie(boolean needAttachCookie) {
        LoginManager.needAttachCookie = needAttachCookie;
    }

    /**
     * Opens the carrier authorization page, trades the emitted token for the phone number via
     * queryPhone, and logs in with that number through getUserInfo(Map). If the user picks another
     * login method, the sdk is released and the phone/SMS/password screen opens with the given
     * callBack.
     */
    public static Observable<UserInfo> getUserInfoByToken(CMCCSdk sdk, LoginForCallBack callBack) {
        // Inflated with a null parent so the progress bar can be given to the sdk as its loading
        // view.
        ProgressBar progressBar = (ProgressBar) LayoutInflater.from(ZNJApplication.getInstance())
                .inflate(R.layout.layout_progress_1, null);
        return sdk.startAuthorityPage(new CMCCParams.Builder()
                .context(ZNJApplication.getInstance().getApplicationContext())
                .logoDrawable(Util.getDrawable(R.drawable.jpush_notification_icon))
                .loadingView(progressBar)
                .otherLoginListener(view -> {
                    sdk.release();
                    NavigationUtil.toPhoneSmsPwdLogin(callBack);
                })
                .userProtocolUrl(Constants.Agreement.USER_AGREEMENT)
                .build())
                .subscribeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .flatMap(authToken -> RetrofitManager.getInstance().getUserService().queryPhone("chuangLan", "getMobile",authToken, 2)
                        .map(RxUtil.transformerJson()).subscribeOn(Schedulers.io()))

                .flatMap(phoneInfo -> getUserInfo(makeCMCCLoginParams(phoneInfo.getMobile())).subscribeOn(Schedulers.io()))
                .compose(RxUtil.applySchedulers());
    }

    public static Observable<UserInfo> getUserInfo(String loginName, String password) {
        return getUserInfo(makePwdLoginParams(loginName, password));
    }

    public static Observable<UserInfo> getUserInfo(String phone, String smsCode, String invitationCode) {
        return getUserInfo(makeSmsLoginParams(phone, smsCode, invitationCode));
    }

    private static Observable<UserInfo> getUserInfo(Map<String, Object> params) {
        RetrofitManager retrofitManager = RetrofitManager.getInstance();
        // The cookie store is cleared before each login attempt, so the login request does not
        // carry a previous session's cookies.
        retrofitManager.clearCookies();
        UserService service = retrofitManager.getUserService();
        // Chain: the login result is unwrapped to a Boolean, the cookie flag is set, the profile
        // is fetched with the same service, unwrapped and saved. An error at any step ends the
        // stream before saveUserInfo runs.
        return service.login(Constants.Url.LOGIN, params)
                .map(RxUtil.transformerBaseJson())
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        setNeedAttachCookie(true);
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<JsonCallback<UserInfo>>>() {
                    @Override
                    public ObservableSource<JsonCallback<UserInfo>> apply(Boolean aBoolean) throws Exception {
                        return service.getUserInfo();
                    }
                })
                .map(RxUtil.transformerJson())
                .doOnNext(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        saveUserInfo(userInfo);
                    }
                });
    }

    public static Map<String, Object> makePwdLoginParams(String loginName, String password) {
        Map<String, Object> params = new HashMap<>();
        // The logintype value picks the login kind: 1 for password here, 2 in the SMS map and the
        // string "chuangLan" in the carrier map.
        params.put("logintype", 1);
        params.put("loginname", loginName);
        params.put("password", password);
        return params;
    }

    public static Map<String, Object> makeSmsLoginParams(String phone, String smsCode, String invitationCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("logintype", 2);
        params.put("loginname", phone);
        params.put("vcode", smsCode);
        // invitationCode is sent only when it is not empty, so null or "" leaves the key out of
        // the map.
        if (!StringUtils.isEmpty(invitationCode)) {
            params.put("invitationCode", invitationCode);
        }
        params.put("appType", Constants.APP_TYPE);
        params.put("deviceType",2);
        return params;
    }

    public static Map<String, Object> makeCMCCLoginParams(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("logintype", "chuangLan");
        params.put("deviceType",2);
        params.put("loginname", phone);
        // The token is MMTools.encryption of the phone number, upper-cased, and is sent alongside
        // the plain number.
        String token = MMTools.encryption(phone).toUpperCase();
        params.put("appType", Constants.APP_TYPE);
        params.put("token", token);
        return params;
    }

    /**
     * Refreshes the profile over the current session without logging in, and saves the result the
     * same way a login does.
     */
    public static Observable<UserInfo> getUserInfoFromServer() {
        return RetrofitManager.getInstance().getUserService().getUserInfo()
                .map(RxUtil.transformerJson())
                .doOnNext(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        saveUserInfo(userInfo);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    public static void saveUserInfo(UserInfo userInfo) {
        // A null argument keeps the currently cached user, so the steps below re-save that one.
        if (userInfo != null) {
            LoginManager.userInfo = userInfo;
        }
        SharedPreferenceManager.instance().setUid(LoginManager.userInfo.getUid());
        SharedPreferenceManager.instance().setPhone(LoginManager.userInfo.getPhone());
        // Only bit 0 counts: a value of 1 or 3 stores true, and 0 or 2 stores false.
        SharedPreferenceManager.instance().setHasPaypassword((LoginManager.userInfo.getHasSetPaypassword() & 0x01) == 1);
        SharedPreferenceManager.instance().setHeadImgUrl(LoginManager.userInfo.getHeadImg());
        SharedPreferenceManager.instance().setNickname(LoginManager.userInfo.getNickName());
        // The push alias is the uid as text, so uid 42 becomes alias "42".
        JPushManager.setAlias(ZNJApplication.getInstance().getContext(), String.valueOf(LoginManager.userInfo.getUid()));
        // The Realm copy is what getUserInfo rebuilds from whenever the in-memory userInfo is
        // null.
        DbUserInfo dbUserInfo = new DbUserInfo();
        dbUserInfo.cloneUserInfo(LoginManager.userInfo);
        RealmHelper.insertUserInfo(dbUserInfo);
    }

    public static Observable<UserInfo> getUserInfo() {
        // Starting from just(1) postpones the cache check until subscription, so userInfo is read
        // then rather than when the Observable is built.
        return Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(Integer integer) throws Exception {
                        if (userInfo != null) {
                            return Observable.just(userInfo);
                        }
                        // With nothing cached, a UserInfo is rebuilt from the Realm record.
                        return Observable.just(new UserInfo(RealmHelper.getUserInfo()));
                    }
                })
                .compose(RxUtil.<UserInfo>applySchedulers())
                .doOnNext(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo info) throws Exception {
                        // Writes the loaded value back into the cache so later calls skip Realm.
                        userInfo = info;
                    }
                });
    }

    /**
     * Emits forumId if it appears in the user's sq forum list, otherwise 0. For example, with list
     * [3, 7], forumId 7 gives 7 and forumId 5 gives 0, and an empty list also gives 0.
     */
    public static Observable<Integer> checkSqPermission(final int forumId) {
        return getUserInfo()
                .flatMap(new Function<UserInfo, ObservableSource<List<Integer>>>() {
                    @Override
                    public ObservableSource<List<Integer>> apply(UserInfo userInfo) throws Exception {
                        return Observable.just(userInfo.getSqForumIdList());
                    }
                })
                .flatMap(new Function<List<Integer>, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(List<Integer> forumIdList) throws Exception {
                        if (ListUtils.isEmpty(forumIdList)) {
                            return Observable.just(0);
                        }
                        for (int id : forumIdList) {
                            if (id == forumId) {
                                return Observable.just(id);
                            }
                        }
                        return Observable.just(0);
                    }
                })
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike checkSqPermission, this emits a Boolean, runs its lookup on the io scheduler and
     * leaves the cache unchanged. Any error, such as a null id list, becomes false.
     */
    public static Observable<Boolean> hasSqPermission(final int forumId) {
        return Observable.just(1)
                .flatMap(new Function<Integer, Observable<UserInfo>>() {
                    @Override
                    public Observable<UserInfo> apply(Integer integer) {
                        if (userInfo != null) {
                            return Observable.just(userInfo);
                        }
                        return Observable.just(new UserInfo(RealmHelper.getUserInfo()));
                    }
                })
                .flatMap(new Function<UserInfo, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(UserInfo userInfo) {
                        return Observable.just(userInfo.getSqForumIdList().contains(forumId));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) {
                        return Observable.just(false);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same lookup as checkSqPermission, but over getForumIdList and without the extra thread
     * switches after getUserInfo.
     */
    public static Observable<Integer> checkFmPermission(final int forumId) {
        return getUserInfo()
                .flatMap(new Function<UserInfo, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(UserInfo userInfo) throws Exception {
                        List<Integer> forumIdList = userInfo.getForumIdList();
                        if (ListUtils.isEmpty(forumIdList)) {
                            return Observable.just(0);
                        }
                        for (int id : forumIdList) {
                            if (id == forumId) {
                                return Observable.just(id);
                            }
                        }
                        return Observable.just(0);
                    }
                });
    }

    /**
     * Runs after a successful login. It clears the remaining-unlock count, shows a toast, sends
     * LOGIN_ACTION as a broadcast and LOGIN_SUCCESS on EventBus, then calls
     * ZjButeUtil.reloginButelTopic.
     */
    public static void onLoginSuccessCallback() {
        Util.remvoeRemainUnlockCount();
        ToastUtil.showShortToast(R.string.login_success);
        ZNJApplication.getInstance().sendBroadcast(new Intent(Constants.Action.LOGIN_ACTION));
        EventBusUtil.postEvent(new EventBean<>(Constants.EventCode.LOGIN_SUCCESS));
        ZjButeUtil.reloginButelTopic();
    }

    public static ICallBack getCallBack() {
        return callBack;
    }

    public static void setCallBack(ICallBack callBack) {
        LoginManager.callBack = callBack;
    }


}
