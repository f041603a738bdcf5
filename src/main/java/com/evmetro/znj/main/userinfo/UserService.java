package com.evmetro.znj.main.userinfo;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.login.entity.PhoneInfo;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.mine.help.HelpInfo;
import com.evmetro.znj.register.InviteInfo;
import com.evmetro.znj.util.Constants;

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

    @GET(Constants.Host.PROFILE_URL + "usercenter/user/info")
    Observable<JsonCallback<UserInfo>> getUserInfo();

    @GET(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<PhoneInfo>> queryPhone(@Query("interfaceName") String interfaceName, @Query("method") String method,
                                                   @Query("token") String authToken, @Query("type") int type);

    @GET(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<InviteInfo>> queryInviteer(@Query("interfaceName") String interfaceName, @Query("method") String method,
                                                       @Query("phone") String phone);

    @GET(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<HelpInfo>> getHelpInfo(@Query("interfaceName") String interfaceName, @Query("module") String module,
                                                   @Query("code") String code);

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
}
