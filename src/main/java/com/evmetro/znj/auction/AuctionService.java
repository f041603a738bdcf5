package com.evmetro.znj.auction;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.auction.model.AuctionItem;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The auctions' requests: lists, detail, offers (paid from the balance) and their cancelling. */
public interface AuctionService {

    /** status: Constants.AuctionType.UNDER_AUCTION(_RISE) or HISTORY_AUCTION(_RISE); mine 1: only those the user offered on. */
    @GET("auction/list")
    Observable<JsonCallback<List<AuctionItem>>> getAuctionList(@Query("type") int type, @Query("status") int status,
                                                              @Query("mine") int mine);

    @GET("auction/detail")
    Observable<JsonCallback<AuctionItem>> getAuctionDetail(@Query("id") int id);

    @FormUrlEncoded
    @POST("auction/offer")
    Observable<JsonCallback<Object>> offer(@Field("id") int id, @Field("price") String price,
                                           @Field("addressId") String addressId, @Field("remark") String remark);

    @FormUrlEncoded
    @POST("auction/cancel")
    Observable<JsonCallback<Object>> cancelOffer(@Field("id") int id);
}
