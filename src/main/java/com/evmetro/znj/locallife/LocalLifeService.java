/*
 * Declares the Retrofit requests of the local-life screens; each returns an RxJava Observable of a
 * JsonCallback wrapper, and no request is sent until it is subscribed. Relative paths start with
 * LIST or INVOKE, which already hold a query string, so the method name is appended with & and
 * Retrofit adds each @Query after it. In this interface, collection reads go through LIST, while
 * single records, counts and actions go through INVOKE; every POST is form-encoded.
 */
package com.evmetro.znj.locallife;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.locallife.bean.CartItem;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.bean.HomeData;
import com.evmetro.znj.locallife.bean.MessageItem;
import com.evmetro.znj.locallife.bean.NameItem;
import com.evmetro.znj.locallife.bean.ShopInfo;
import com.evmetro.znj.splash.SensitiveWordBean;
import com.evmetro.znj.util.Constants;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The local-life requests (goods, shops, coupons, discussions, carts, messages) and the sensitive words. */
public interface LocalLifeService {
    /**
     * Both prefixes end in interfaceName=, so the name that follows completes that parameter, as
     * in gdmmGoods&method=list.
     */
    String LIST = "gdmm/list?interfaceName=";
    String INVOKE = "gdmm/invoke?interfaceName=";

    /**
     * Unlike the other requests, this path comes from Constants.Host, and interfaceName and method
     * are passed as query values at call time.
     */
    @GET(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<SensitiveWordBean>> getSensitiveWord(@Query("interfaceName") String interfaceName,
                                                                 @Query("method") String method,
                                                                 @Query("maxId") int maxId);

    @GET(LIST + "gdmmGoods&method=homeList")
    Observable<JsonCallback<HomeData>> getHome();

    @GET(LIST + "gdmmGoods&method=list")
    Observable<JsonCallback<List<GoodsItem>>> getGoodsList(@Query("categoryId") String categoryId, @Query("areaId") String areaId,
                                                           @Query("keyword") String keyword, @Query("storeId") String storeId,
                                                           @Query("sort") String sort);

    @GET(LIST + "gdmmArea&method=list")
    Observable<JsonCallback<List<NameItem>>> getAreaList();

    @GET(LIST + "gdmmAd&method=list")
    Observable<JsonCallback<List<NameItem>>> getAdList(@Query("position") String position);

    @GET(LIST + "gdmmSearch&method=hotWords")
    Observable<JsonCallback<List<String>>> getHotWords();

    @GET(INVOKE + "gdmmGoods&method=detail")
    Observable<JsonCallback<GoodsItem>> getGoodsDetail(@Query("goodsId") int goodsId);

    @FormUrlEncoded
    @POST(INVOKE + "gdmmGoods&method=collect")
    Observable<JsonCallback<Boolean>> collect(@Field("goodsId") int goodsId);

    @FormUrlEncoded
    @POST(INVOKE + "gdmmGoods&method=remind")
    Observable<JsonCallback<Boolean>> setRemind(@Field("goodsId") int goodsId);

    @FormUrlEncoded
    @POST(INVOKE + "gdmmGoods&method=checkBuyPassword")
    Observable<JsonCallback<Boolean>> checkBuyPassword(@Field("goodsId") int goodsId, @Field("password") String password);

    @GET(LIST + "gdmmStore&method=list")
    Observable<JsonCallback<List<ShopInfo>>> searchShops(@Query("keyword") String keyword);

    @GET(INVOKE + "gdmmStore&method=detail")
    Observable<JsonCallback<ShopInfo>> getShop(@Query("storeId") String storeId);

    @FormUrlEncoded
    @POST(INVOKE + "gdmmStore&method=follow")
    Observable<JsonCallback<Boolean>> follow(@Field("storeId") String storeId);

    /**
     * Coupons come back as CartItem, using that class's coupon fields (id, name, amount,
     * condition, obtained).
     */
    @GET(LIST + "gdmmCoupon&method=list")
    Observable<JsonCallback<List<CartItem>>> getCoupons(@Query("goodsId") int goodsId);

    @FormUrlEncoded
    @POST(INVOKE + "gdmmCoupon&method=obtain")
    Observable<JsonCallback<Boolean>> obtainCoupon(@Field("couponId") int couponId);

    @GET(LIST + "gdmmCart&method=list")
    Observable<JsonCallback<List<CartItem>>> getCart();

    @GET(INVOKE + "gdmmCart&method=count")
    Observable<JsonCallback<Integer>> getCartCount();

    @FormUrlEncoded
    @POST(INVOKE + "gdmmCart&method=add")
    Observable<JsonCallback<Integer>> addCart(@Field("goodsId") int goodsId, @Field("standard") String standard, @Field("count") int count);

    @FormUrlEncoded
    @POST(INVOKE + "gdmmCart&method=update")
    Observable<JsonCallback<Boolean>> updateCart(@Field("cartId") int cartId, @Field("count") int count);

    @FormUrlEncoded
    @POST(INVOKE + "gdmmCart&method=delete")
    Observable<JsonCallback<Boolean>> deleteCart(@Field("cartId") int cartId);

    @GET(INVOKE + "gdmmMessage&method=unread")
    Observable<JsonCallback<Integer>> getUnreadCount();

    @GET(LIST + "gdmmMessage&method=sessions")
    Observable<JsonCallback<List<MessageItem>>> getSessions();

    /**
     * page selects one page of the conversation with friendUid, while getSessions gives one entry
     * per friend.
     */
    @GET(LIST + "gdmmMessage&method=list")
    Observable<JsonCallback<List<MessageItem>>> getMessages(@Query("friendUid") String friendUid, @Query("page") int page);

    /**
     * type follows MessageItem: 0 for text, 1 for image.
     */
    @FormUrlEncoded
    @POST(INVOKE + "gdmmMessage&method=send")
    Observable<JsonCallback<MessageItem>> sendMessage(@Field("friendUid") String friendUid, @Field("type") int type, @Field("content") String content);
}
