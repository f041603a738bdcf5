/*
 * Declares the app's account and "mine" HTTP requests as a Retrofit interface. Each method returns
 * an RxJava Observable of a JsonCallback that wraps the typed payload, and the screens in this
 * document pass it through RxUtil.data or RxUtil.ok before subscribing. Plain paths such as
 * "mine/center" are resolved against the Retrofit base URL. Login and register take their whole
 * URL per call through @Url. Several lookups share Constants.Host.INVOKE_INTERFACE_NAME and are
 * told apart only by their interfaceName and method query values. @FormUrlEncoded POSTs send their
 * @Field values in the body, and GETs send their @Query values in the query string.
 */
package com.evmetro.znj.main.userinfo;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.login.entity.PhoneInfo;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.mine.help.HelpInfo;
import com.evmetro.znj.mine.address.bean.Address;
import com.evmetro.znj.mine.balance.BalanceInfo;
import com.evmetro.znj.mine.collect.CollectItem;
import com.evmetro.znj.mine.coupons.Coupons;
import com.evmetro.znj.mine.mainpage.MyPageInfo;
import com.evmetro.znj.mine.medal.MedalInfo;
import com.evmetro.znj.mine.redenvelope.RedEnvelope;
import com.evmetro.znj.mine.refund.RefundInfo;
import com.evmetro.znj.mine.reward.RewardInfo;
import com.evmetro.znj.mine.scancode.pay.ScanPayShop;
import com.evmetro.znj.mine.settings.visitor.Visitor;
import com.evmetro.znj.mine.vouchers.Vouchers;
import com.evmetro.znj.register.InviteInfo;
import com.evmetro.znj.util.Constants;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/** The user's account requests. */
public interface UserService {

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Object>> login(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * The path is built from the compile-time constant PROFILE_URL, because annotation values must
     * be constants. It does not use the base-URL-relative "mine/..." form of the later requests.
     */
    @GET(Constants.Host.PROFILE_URL + "usercenter/user/info")
    Observable<JsonCallback<UserInfo>> getUserInfo();

    /**
     * It shares the invoke endpoint with queryInviteer and getHelpInfo, and the caller's
     * interfaceName and method select the backend call. The auth token goes in the query string as
     * "token".
     */
    @GET(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<PhoneInfo>> queryPhone(@Query("interfaceName") String interfaceName, @Query("method") String method,
                                                   @Query("token") String authToken, @Query("type") int type);

    @GET(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<InviteInfo>> queryInviteer(@Query("interfaceName") String interfaceName, @Query("method") String method,
                                                       @Query("phone") String phone);

    @GET(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<HelpInfo>> getHelpInfo(@Query("interfaceName") String interfaceName, @Query("module") String module,
                                                   @Query("code") String code);

    /**
     * The Java parameter names differ from the wire names in places: verifyCode is sent as
     * "vcode". Every value, the password included, travels as a form field of this POST.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Object>> register(@Url String url, @Field("registerType") int registerType,
                                              @Field("phone") String phone, @Field("vcode") String verifyCode,
                                              @Field("inviterType") int inviterType, @Field("inviterPhone") String inviterPhone,
                                              @Field("password") String password, @Field("deviceType") int deviceType,
                                              @Field("appType") int appType);

    /** Whether the user may reward the other user's post (rewardType as Constants.rewardDescCode). */
    @GET(Constants.Host.PROFILE_URL + "usercenter/reward/check")
    Observable<JsonCallback<Boolean>> checkReward(@Query("rewardType") String rewardType, @Query("toUserId") String userId);

    /**
     * Fills UserCenterInfo: profile, counts and badge numbers for the user tab.
     */
    @GET("mine/center")
    Observable<JsonCallback<UserCenterInfo>> getUserCenterInfo();

    @GET("mine/page")
    Observable<JsonCallback<MyPageInfo>> getMyPageInfo(@Query("uid") int uid);

    /**
     * Only the motto field is posted to mine/profile.
     */
    @FormUrlEncoded
    @POST("mine/profile")
    Observable<JsonCallback<Object>> editMotto(@Field("motto") String motto);

    /**
     * uid names the target user, and the follow flag is sent exactly as given.
     */
    @FormUrlEncoded
    @POST("mine/follow")
    Observable<JsonCallback<Object>> follow(@Field("uid") int uid, @Field("follow") int follow);

    @FormUrlEncoded
    @POST("mine/shield")
    Observable<JsonCallback<Object>> shield(@Field("uid") int uid, @Field("shield") int shield);

    /**
     * type is forwarded as a string, and each returned user is parsed as a MyPageInfo.
     */
    @GET("mine/users")
    Observable<JsonCallback<List<MyPageInfo>>> getFollowUsers(@Query("uid") int uid, @Query("type") String type);

    @GET("mine/posts")
    Observable<JsonCallback<List<CollectItem>>> getCommunityPosts(@Query("type") String type);

    @GET("mine/address/list")
    Observable<JsonCallback<List<Address>>> getAddressList();

    /**
     * AddressAddOrEditActivity sends id 0 for a new address and the edited address's id otherwise.
     * It sends isDefault as 1 or 0 from its switch, and region as the displayed concatenated
     * region text next to the numeric regionId.
     */
    @FormUrlEncoded
    @POST("mine/address/save")
    Observable<JsonCallback<Address>> saveAddress(@Field("id") int id, @Field("name") String name, @Field("phone") String phone,
                                                  @Field("regionId") int regionId, @Field("region") String region,
                                                  @Field("detail") String detail, @Field("isDefault") int isDefault);

    @GET("mine/balance")
    Observable<JsonCallback<BalanceInfo>> getBalance();

    /**
     * UserBalanceActivity passes its tab position as type: 0 for the all tab, 1 for income, 2 for
     * spending.
     */
    @GET("mine/balance/records")
    Observable<JsonCallback<List<CollectItem>>> getBalanceRecords(@Query("type") int type);

    /**
     * The amount travels as a string. The reply is an untyped map rather than a bean.
     */
    @FormUrlEncoded
    @POST("mine/balance/recharge")
    Observable<JsonCallback<Map<String, Object>>> recharge(@Field("amount") String amount, @Field("payType") int payType);

    @GET("mine/refund/info")
    Observable<JsonCallback<RefundInfo>> getRefundInfo();

    /**
     * Refund posts an amount string, a free flag and an SMS-style code field named "vcode".
     */
    @FormUrlEncoded
    @POST("mine/refund")
    Observable<JsonCallback<Object>> refund(@Field("amount") String amount, @Field("free") int free, @Field("vcode") String vcode);

    /**
     * The expired flag is an int query value chosen by the caller.
     */
    @GET("mine/redenvelope/list")
    Observable<JsonCallback<List<RedEnvelope>>> getRedEnvelopes(@Query("expired") int expired);

    @GET("mine/coupons/list")
    Observable<JsonCallback<List<Coupons>>> getCouponsList();

    @FormUrlEncoded
    @POST("mine/coupons/obtain")
    Observable<JsonCallback<Object>> obtainCoupons(@Field("id") int id);

    @GET("mine/vouchers/list")
    Observable<JsonCallback<List<Vouchers>>> getVouchersList();

    @GET("mine/medal")
    Observable<JsonCallback<MedalInfo>> getMedalInfo();

    @FormUrlEncoded
    @POST("mine/medal/open")
    Observable<JsonCallback<Object>> openMedal(@Field("code") int code);

    @GET("mine/tag")
    Observable<JsonCallback<Map<String, String>>> getTagInfo();

    @FormUrlEncoded
    @POST("mine/tag/apply")
    Observable<JsonCallback<Object>> applyTag(@Field("tag") String tag);

    @GET("mine/collect/list")
    Observable<JsonCallback<List<CollectItem>>> getCollectList();

    /**
     * ids is a single comma-joined string; CollectFragment builds it from its ticked ids, for
     * example "3,7".
     */
    @FormUrlEncoded
    @POST("mine/collect/cancel")
    Observable<JsonCallback<Object>> cancelCollect(@Field("ids") String ids);

    @GET("mine/reward/info")
    Observable<JsonCallback<RewardInfo>> getRewardInfo();

    @FormUrlEncoded
    @POST("mine/reward")
    Observable<JsonCallback<Object>> reward(@Field("toUid") int toUid, @Field("num") int num);

    @GET("mine/scanpay/shop")
    Observable<JsonCallback<ScanPayShop>> getScanPayShop(@Query("code") String code);

    @FormUrlEncoded
    @POST("mine/scanpay/pay")
    Observable<JsonCallback<Object>> scanPay(@Field("shopName") String shopName, @Field("amount") String amount, @Field("payType") int payType);

    @GET("mine/visitor/list")
    Observable<JsonCallback<List<Visitor>>> getVisitorList();

    @FormUrlEncoded
    @POST("mine/visitor/save")
    Observable<JsonCallback<Visitor>> saveVisitor(@Field("id") int id, @Field("name") String name, @Field("phone") String phone,
                                                  @Field("idCard") String idCard, @Field("self") int self);

    /**
     * Only the vcode field is sent.
     */
    @FormUrlEncoded
    @POST("mine/unregister")
    Observable<JsonCallback<Object>> unregister(@Field("vcode") String vcode);
}
