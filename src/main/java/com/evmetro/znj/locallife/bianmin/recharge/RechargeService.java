/*
 * Declares the Retrofit requests of the local-services screens, with paths relative to the base
 * URL and form-encoded POST bodies. MobileRechargeActivity passes the order returned by
 * payMobileRecharge to RechargePayHelper, together with the same payType.
 */
package com.evmetro.znj.locallife.bianmin.recharge;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.locallife.bianmin.recharge.model.MobileRechargeInfo;
import com.evmetro.znj.locallife.bianmin.recharge.model.RechargeAccount;
import com.evmetro.znj.locallife.bianmin.recharge.model.RechargeBill;
import com.evmetro.znj.locallife.bianmin.recharge.model.RechargeGroup;
import com.evmetro.znj.locallife.bianmin.recharge.model.RechargeOrder;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The local services' requests: mobile recharge, water/power/gas accounts, groups and bills. */
public interface RechargeService {

    @GET("bianmin/mobile")
    Observable<JsonCallback<MobileRechargeInfo>> getMobileRechargeInfo();

    @FormUrlEncoded
    @POST("bianmin/mobile/pay")
    Observable<JsonCallback<RechargeOrder>> payMobileRecharge(@Field("phone") String phone, @Field("amountId") int amountId,
                                                              @Field("payType") int payType);

    /**
     * type is one of WaterRechargeActivity's TYPE_WATER, TYPE_POWER or TYPE_GAS, taken from its
     * mType.
     */
    @GET("bianmin/accounts")
    Observable<JsonCallback<List<RechargeAccount>>> getAccounts(@Query("type") int type);

    /**
     * groupId is 0 when no group was chosen, which is the default WaterRechargeActivity keeps.
     */
    @FormUrlEncoded
    @POST("bianmin/account/add")
    Observable<JsonCallback<RechargeAccount>> addAccount(@Field("type") int type, @Field("account") String account,
                                                         @Field("groupId") int groupId);

    @GET("bianmin/groups")
    Observable<JsonCallback<List<RechargeGroup>>> getGroups();

    @FormUrlEncoded
    @POST("bianmin/group/add")
    Observable<JsonCallback<RechargeGroup>> addGroup(@Field("name") String name);

    /**
     * Compare the returned bill's status with RechargeBill's READY_TO_PAY, NO_PAY, NO_SERVICE and
     * NO_ACCOUNT constants.
     */
    @GET("bianmin/bill")
    Observable<JsonCallback<RechargeBill>> getBill(@Query("accountId") int accountId);

    @FormUrlEncoded
    @POST("bianmin/bill/pay")
    Observable<JsonCallback<RechargeOrder>> payBill(@Field("accountId") int accountId, @Field("payType") int payType);
}
