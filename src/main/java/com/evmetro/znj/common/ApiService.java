package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.main.model.NewsArticle;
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

    @FormUrlEncoded
    @POST(Constants.Url.OBTAIN_VERIFY_CODE)
    Observable<JsonCallback<Object>> obtainVerifyCode(@Field("phone") String phone, @Field("type") String type);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Object>> obtainVerifyCode(@Url String url, @Field("phone") String phone,
                                                      @Field("type") String type, @Field("appType") int appType);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<UserStateInfo>> obtainVerifyCode2(@Url String url, @Field("phone") String phone,
                                                              @Field("type") String type, @Field("appType") int appType);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<RetrieveInfo>> obtainVerifyCodeByRetrievePwd(@Url String url, @Field("phone") String phone,
                                                                         @Field("appType") int appType);

    @FormUrlEncoded
    @POST(Constants.Url.CHECK_VERIFY_CODE)
    Observable<JsonCallback<Object>> checkVerifyCode(@Field("phone") String phone, @Field("vcode") String vcode);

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

    @GET
    Observable<JsonCallback<UpgradeInfo>> getAppVersion(@Url String url, @Query("appType") String appType);

    @FormUrlEncoded
    @POST(Constants.Url.RESET_PWD)
    Observable<JsonCallback<Object>> resetPassword(@Field("phone") String phone, @Field("vcode") String vcode,
                                                   @Field("password") String password);

    @GET("news/categoryList")
    Observable<JsonCallback<List<NewsCategory>>> getNewsCategoryList();

    @GET("news/list")
    Observable<JsonCallback<List<NewsArticle>>> getNewsList(@Query("categoryId") String categoryId);

    @GET("news/detail")
    Observable<JsonCallback<NewsContentItem>> getNewsDetail(@Query("newsId") String newsId);

    @GET("news/search")
    Observable<JsonCallback<List<NewsArticle>>> searchNews(@Query("keyword") String keyword);

    @GET("shortVideo/list")
    Observable<JsonCallback<List<ShortVideoItem>>> getShortVideoList();

    @GET("shortVideo/detail")
    Observable<JsonCallback<ShortVideoItem>> getShortVideoDetail(@Query("videoId") String videoId);

    @FormUrlEncoded
    @POST("shortVideo/praise")
    Observable<JsonCallback<ShortVideoItem>> praiseShortVideo(@Field("videoId") String videoId);

    @GET("shortVideo/commentList")
    Observable<JsonCallback<List<NewsCommentItem>>> getShortVideoCommentList(@Query("videoId") String videoId, @Query("sort") int sort);

    @FormUrlEncoded
    @POST("shortVideo/comment")
    Observable<JsonCallback<NewsCommentItem>> commentShortVideo(@Field("videoId") String videoId, @Field("content") String content,
                                                                @Field("anonymous") String anonymous);
    /** The region dictionary. */
    @GET(Constants.Host.LIST_INTERFACE_NAME + "?method=list")
    Observable<JsonCallback<List<AdressBean>>> getRegionList(@Query("interfaceName") String interfaceName);
}
