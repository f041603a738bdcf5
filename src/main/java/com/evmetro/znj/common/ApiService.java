/*
 * Retrofit interface for the app's HTTP calls. Each method returns an RxJava Observable of a
 * JsonCallback envelope around its payload type. Form POSTs send @Field values url-encoded, GETs
 * put @Query values in the query string, and fixed relative paths such as news/list resolve
 * against the Retrofit base URL. Methods with an @Url parameter take their full address at call
 * time instead. The calls cover verify codes, password reset, news, short videos, region data, app
 * version and the order flow from confirmation through payment, returns and refunds.
 */
package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.main.model.NewsArticle;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.locallife.pay.OrderConfirm;
import com.evmetro.znj.news.model.NewsCategory;
import com.evmetro.znj.news.model.NewsCommentItem;
import com.evmetro.znj.news.model.NewsContentItem;
import com.evmetro.znj.news.model.ShortVideoItem;
import com.evmetro.znj.login.retrieve.RetrieveInfo;
import com.evmetro.znj.mine.address.bean.AdressBean;
import com.evmetro.znj.upgrade.UpgradeInfo;
import com.evmetro.znj.util.Constants;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/** The app's common requests: verify codes, password retrieval. */
public interface ApiService {

    /**
     * Asks for a code to be sent to phone, for the purpose given in type, at the fixed
     * OBTAIN_VERIFY_CODE path.
     */
    @FormUrlEncoded
    @POST(Constants.Url.OBTAIN_VERIFY_CODE)
    Observable<JsonCallback<Object>> obtainVerifyCode(@Field("phone") String phone, @Field("type") String type);

    /**
     * Same request, but sent to an address the caller chooses, with appType added to the form.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Object>> obtainVerifyCode(@Url String url, @Field("phone") String phone,
                                                      @Field("type") String type, @Field("appType") int appType);

    /**
     * Variant for SMS login whose envelope carries a UserStateInfo instead of a bare object.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<UserStateInfo>> obtainVerifyCodeBySmsLogin(@Url String url, @Field("phone") String phone,
                                                                       @Field("type") String type, @Field("appType") int appType);

    /**
     * Variant for password retrieval that has no type field and returns RetrieveInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<RetrieveInfo>> obtainVerifyCodeByRetrievePwd(@Url String url, @Field("phone") String phone,
                                                                         @Field("appType") int appType);

    /**
     * Checks vcode against phone at the fixed CHECK_VERIFY_CODE path.
     */
    @FormUrlEncoded
    @POST(Constants.Url.CHECK_VERIFY_CODE)
    Observable<JsonCallback<Object>> checkVerifyCode(@Field("phone") String phone, @Field("vcode") String vcode);

    /**
     * Overload with a caller-given address and a type field. Here type comes before phone, unlike
     * the other verify calls, so arguments must be passed in this order.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Object>> checkVerifyCode(@Url String url, @Field("type") String type,
                                                     @Field("phone") String phone, @Field("vcode") String vcode);

    /** The ads at a place of the app (Constants.AdParams), newest first. */
    @GET(Constants.Host.LIST_INTERFACE_NAME + "?interfaceName=gdmmAdvert&method=listByPosition")
    Observable<JsonCallback<List<BaseAdBean>>> getAdList(@Query("position") int position);

    /** The region dictionary's last change, as the envelope's server time. */
    @GET(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<String>> getRegionUpdateTime(@Query("interfaceName") String interfaceName, @Query("method") String method);

    /**
     * Reads version info from a full address supplied by the caller, with appType sent as a query
     * string.
     */
    @GET
    Observable<JsonCallback<UpgradeInfo>> getAppVersion(@Url String url, @Query("appType") String appType);

    /**
     * Sets a new password for phone, authorised by the verify code sent in the same form.
     */
    @FormUrlEncoded
    @POST(Constants.Url.RESET_PWD)
    Observable<JsonCallback<Object>> resetPassword(@Field("phone") String phone, @Field("vcode") String vcode,
                                                   @Field("password") String password);

    /**
     * Relative path resolved against the base URL; takes no parameters.
     */
    @GET("news/categoryList")
    Observable<JsonCallback<List<NewsCategory>>> getNewsCategoryList();

    /**
     * Lists the articles of one category, identified by categoryId.
     */
    @GET("news/list")
    Observable<JsonCallback<List<NewsArticle>>> getNewsList(@Query("categoryId") String categoryId);

    /**
     * Returns a single article's content by newsId.
     */
    @GET("news/detail")
    Observable<JsonCallback<NewsContentItem>> getNewsDetail(@Query("newsId") String newsId);

    /**
     * Sends keyword as a query string; the reply has the same list shape as getNewsList.
     */
    @GET("news/search")
    Observable<JsonCallback<List<NewsArticle>>> searchNews(@Query("keyword") String keyword);

    /**
     * Returns the short-video list with no paging or filter parameters.
     */
    @GET("shortVideo/list")
    Observable<JsonCallback<List<ShortVideoItem>>> getShortVideoList();

    /**
     * Returns one video by videoId.
     */
    @GET("shortVideo/detail")
    Observable<JsonCallback<ShortVideoItem>> getShortVideoDetail(@Query("videoId") String videoId);

    /**
     * Posted as a form with only videoId; the reply carries a ShortVideoItem.
     */
    @FormUrlEncoded
    @POST("shortVideo/praise")
    Observable<JsonCallback<ShortVideoItem>> praiseShortVideo(@Field("videoId") String videoId);

    /**
     * sort is passed through as an int query value.
     */
    @GET("shortVideo/commentList")
    Observable<JsonCallback<List<NewsCommentItem>>> getShortVideoCommentList(@Query("videoId") String videoId, @Query("sort") int sort);

    /**
     * anonymous is sent as a string form value, not a boolean.
     */
    @FormUrlEncoded
    @POST("shortVideo/comment")
    Observable<JsonCallback<NewsCommentItem>> commentShortVideo(@Field("videoId") String videoId, @Field("content") String content,
                                                                @Field("anonymous") String anonymous);
    /**
     * The fixed path already holds method=list, so Retrofit appends interfaceName after it in the
     * same query string.
     */
    @GET(Constants.Host.LIST_INTERFACE_NAME + "?method=list")
    Observable<JsonCallback<List<AdressBean>>> getRegionList(@Query("interfaceName") String interfaceName);

    /**
     * goodsId is a boxed Integer, and Retrofit leaves out a query parameter whose value is null.
     * Passing null therefore sends no goodsId at all, while count is always sent.
     */
    @GET("order/confirm")
    Observable<JsonCallback<OrderConfirm>> getOrderConfirm(@Query("goodsId") Integer goodsId, @Query("standard") String standard,
                                                           @Query("count") int count, @Query("cartIds") String cartIds);

    /**
     * addressId, couponId and goodsId are boxed, so null values are left out of the form body. int
     * fields such as count and payType are always included.
     */
    @FormUrlEncoded
    @POST("order/submit")
    Observable<JsonCallback<OrderInfo>> submitOrder(@Field("goodsId") Integer goodsId, @Field("standard") String standard,
                                                    @Field("count") int count, @Field("cartIds") String cartIds,
                                                    @Field("addressId") Integer addressId, @Field("couponId") Integer couponId,
                                                    @Field("visitorIds") String visitorIds, @Field("payType") int payType,
                                                    @Field("vcode") String vcode);

    /**
     * Pays an existing order by orderSn with the chosen payType.
     */
    @FormUrlEncoded
    @POST("order/pay")
    Observable<JsonCallback<OrderInfo>> payOrder(@Field("orderSn") String orderSn, @Field("payType") int payType);

    /**
     * Fetches one order by its orderSn.
     */
    @GET("order/detail")
    Observable<JsonCallback<OrderInfo>> getOrderDetail(@Query("orderSn") String orderSn);

    /**
     * tab is sent as an int query value that selects the list.
     */
    @GET("order/list")
    Observable<JsonCallback<List<OrderInfo>>> getOrderList(@Query("tab") int tab);

    /**
     * Confirms receipt of the order identified by orderSn.
     */
    @FormUrlEncoded
    @POST("order/receive")
    Observable<JsonCallback<OrderInfo>> receiveOrder(@Field("orderSn") String orderSn);

    /**
     * imgs is a single string field, so several images must already be joined into one value by
     * the caller.
     */
    @FormUrlEncoded
    @POST("order/comment")
    Observable<JsonCallback<Object>> commentOrder(@Field("orderSn") String orderSn, @Field("score") int score,
                                                  @Field("content") String content, @Field("imgs") String imgs);

    /**
     * Asks to return count items of the order, with a reason and a free-text explanation.
     */
    @FormUrlEncoded
    @POST("order/return/apply")
    Observable<JsonCallback<OrderInfo>> applyReturn(@Field("orderSn") String orderSn, @Field("count") int count,
                                                    @Field("reason") String reason, @Field("explain") String explain);

    /**
     * Reports the shipment of returned goods with the courier name and tracking code.
     */
    @FormUrlEncoded
    @POST("order/return/express")
    Observable<JsonCallback<OrderInfo>> sendReturnExpress(@Field("orderSn") String orderSn, @Field("expressName") String expressName,
                                                          @Field("expressCode") String expressCode, @Field("remark") String remark);

    /**
     * Withdraws a return request; the reply carries the order.
     */
    @FormUrlEncoded
    @POST("order/return/cancel")
    Observable<JsonCallback<OrderInfo>> cancelReturn(@Field("orderSn") String orderSn);

    /**
     * Refund for an order that has not shipped, with only a reason.
     */
    @FormUrlEncoded
    @POST("order/refund/unsend")
    Observable<JsonCallback<OrderInfo>> refundUnsend(@Field("orderSn") String orderSn, @Field("reason") String reason);

    /**
     * codes is one string field holding the vouchers to refund.
     */
    @FormUrlEncoded
    @POST("order/refund/vouchers")
    Observable<JsonCallback<OrderInfo>> refundVouchers(@Field("orderSn") String orderSn, @Field("codes") String codes,
                                                       @Field("reason") String reason);

}
