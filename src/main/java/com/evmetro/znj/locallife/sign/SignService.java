/*
 * Declares the Retrofit endpoints of the daily sign-in. Each returns an RxJava Observable of the
 * server's JsonCallback wrapper around the data, which callers pass through RxUtil.data.
 */
package com.evmetro.znj.locallife.sign;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.locallife.sign.model.SignHomeInfo;
import com.evmetro.znj.locallife.sign.model.SignRecord;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The daily sign-in's requests: its home, the user's sign-in days, signing in. */
public interface SignService {

    @GET("sign/home")
    Observable<JsonCallback<SignHomeInfo>> getSignHome();

    @GET("sign/history")
    Observable<JsonCallback<List<SignRecord>>> getSignHistory();

    /**
     * Sent as a form-encoded POST, so adId travels as the adId form field. The reply carries the
     * SignRecord of the day.
     */
    @FormUrlEncoded
    @POST("sign/sign")
    Observable<JsonCallback<SignRecord>> sign(@Field("adId") int adId);
}
