/*
 * Declares the HTTP endpoints for the radio, album, live video, anchor, question and reward
 * screens as a Retrofit service interface, so none of the methods has a body and Retrofit
 * generates the implementation at runtime. Each method sends one request to an absolute URL, which
 * Retrofit uses as written instead of resolving it against the client's base URL. Each reply is
 * parsed into a ZjJsonCallback envelope, with the payload bean as the type argument where one is
 * given. All methods except the two uploadData overloads send the caller's session id as the
 * "authentication" header. Reads use GET with query parameters; writes use form-encoded POST, or
 * PUT in one case, with a field map. Each method returns an RxJava Observable, so nothing is sent
 * until subscription, and each new subscription sends a new request.
 */
package com.evmetro.znj.zjfm.net;

import com.evmetro.znj.mine.reward.bean.FoodstampCountBean;
import com.evmetro.znj.zjfm.banner.ChannelLivingItem;
import com.evmetro.znj.zjfm.banner.ZjAdItem;
import com.evmetro.znj.zjfm.bean.ZjAlbumItem;
import com.evmetro.znj.zjfm.bean.ZjAnchorImg;
import com.evmetro.znj.zjfm.bean.ZjAnchorMsg;
import com.evmetro.znj.zjfm.bean.ZjAnchorPrivate;
import com.evmetro.znj.zjfm.bean.ZjAnchorVideo;
import com.evmetro.znj.zjfm.bean.ZjChannelItem;
import com.evmetro.znj.zjfm.bean.ZjChoiceAlbumDetailItem;
import com.evmetro.znj.zjfm.bean.ZjChoiceCmtItem;
import com.evmetro.znj.zjfm.bean.ZjChosenRadioItem;
import com.evmetro.znj.zjfm.bean.ZjCityItem;
import com.evmetro.znj.zjfm.bean.ZjCommentItem;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.bean.ZjGoodsItem;
import com.evmetro.znj.zjfm.bean.ZjHotSearchItem;
import com.evmetro.znj.zjfm.bean.ZjInteractionInfo;
import com.evmetro.znj.zjfm.bean.ZjLastActivities;
import com.evmetro.znj.zjfm.bean.ZjLiveListItem;
import com.evmetro.znj.zjfm.bean.ZjLiveMsg;
import com.evmetro.znj.zjfm.bean.ZjLiveSendMsgRsp;
import com.evmetro.znj.zjfm.bean.ZjLiveTypeItem;
import com.evmetro.znj.zjfm.bean.ZjMsgPraiseItem;
import com.evmetro.znj.zjfm.bean.ZjMsgReplyWrapper;
import com.evmetro.znj.zjfm.bean.ZjMsgUnread;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.bean.ZjProgrameInfo;
import com.evmetro.znj.zjfm.bean.ZjQualityItem;
import com.evmetro.znj.zjfm.bean.ZjQuestionItem;
import com.evmetro.znj.zjfm.bean.ZjRadioPost;
import com.evmetro.znj.zjfm.bean.ZjRadioPostCmt;
import com.evmetro.znj.zjfm.bean.ZjReplyItem;
import com.evmetro.znj.zjfm.bean.ZjRewardItem;
import com.evmetro.znj.zjfm.bean.ZjTopicItem;
import com.evmetro.znj.zjfm.bean.ZjUploadRsp;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.evmetro.znj.zjfm.bean.rsp.RspGetAlbumList;
import com.evmetro.znj.zjfm.bean.rsp.RspRadioBcList;
import com.evmetro.znj.zjfm.city_broadcast.ZjCityChannelItem;
import com.evmetro.znj.zjfm.search.bean.SearchItemInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 电台api接口
 * 这里定义api接口，Retrofit会根据对应接口生成可用的请求
 * 要获取数据对象的操作，一般为POST，拿数据用GET
 */

public interface ZJServerice {


    /**
     * 校验领糕点权限
     * @param query
     * @return
     */
    @GET("https://fm-service.example/app/user/gdmmCatFlow/check")
    Observable<ZjJsonCallback> checkReward(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);


    /**
     * Returns a list of ZjAdItem. Each entry in the query map becomes one query parameter after
     * the URL. Retrofit fails the request with an IllegalArgumentException if any key or value in
     * the map is null.
     */
    @GET("https://fm-service.example/app/user/adv")
    Observable<ZjJsonCallback<List<ZjAdItem>>> getAdList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * The reply type is the raw ZjJsonCallback with no type argument. The JSON converter therefore
     * gets no payload bean, and only the envelope is modelled for callers.
     */
    @GET("https://fm-service.example/app/user/activityCount")
    Observable<ZjJsonCallback> doActivityCount(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);


    /**
     * The only input is the session header. If sessionId is null, Retrofit leaves the header out
     * instead of sending an empty value.
     */
    @GET("https://fm-service.example/app/radio/channelList")
    Observable<ZjJsonCallback<List<ZjChannelItem>>> getHomeChannelList(@Header("authentication") String sessionId);

    /**
     * Same shape as the channel list call: the header is the only input, and the reply is parsed
     * into a list of ZjTopicItem.
     */
    @GET("https://fm-service.example/app/radio/topicList")
    Observable<ZjJsonCallback<List<ZjTopicItem>>> getTopicList(@Header("authentication") String sessionId);


    /**
     * Query parameters appear in the map's iteration order. A HashMap gives no fixed order, while
     * the TreeMap overloads further down sort the parameters by key.
     */
    @GET("https://fm-service.example/app/user/hotList")
    Observable<ZjJsonCallback<List<ZjHotSearchItem>>> getHomeHotSearchList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Returns one SearchItemInfo object, not a list. getMyAlbumList, which calls a different URL,
     * uses the same bean.
     */
    @GET("https://fm-service.example/app/user/search")
    Observable<ZjJsonCallback<SearchItemInfo>> getSearchResult(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * The payload is the wrapper bean RspRadioBcList rather than a bare list, so the converter
     * maps the reply's data object onto that class.
     */
    @GET("https://fm-service.example/app/radio/bcList")
    Observable<ZjJsonCallback<RspRadioBcList>> getRadioBcList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * 获取当前时间段的节目
     * @param sessionId
     * @param query
     * @return
     */
    @GET("https://fm-service.example/app/radio/bcPlayList")
    Observable<ZjJsonCallback<List<ZjProgramPlayItem>>> getBcPlayList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * 获取排序后的节目列表
     * @param sessionId
     * @return
     */
    @GET("https://fm-service.example/app/radio/bcTopList")
    Observable<ZjJsonCallback<List<ZjProgramPlayItem>>> getBcTopList(@Header("authentication") String sessionId);

    /*
    获取节目详细信息
     */
    @GET("https://fm-service.example/app/radio/bcInfo")
    Observable<ZjJsonCallback<ZjProgrameInfo>> getBcInfo(@Header("authentication") String sessionId,@QueryMap Map<String, String> query);

    /**
     * Returns the same ZjTopicItem list type as getTopicList. Unlike getTopicList, this call also
     * sends a query map, so the caller chooses the filter parameters.
     */
    @GET("https://fm-service.example/app/radio/bcTopicList")
    Observable<ZjJsonCallback<List<ZjTopicItem>>> getBcTopicList(@Header("authentication") String sessionId,@QueryMap Map<String, String> query);

    /**
     * 获取正在播放的栏目
     * @param sessionId
     * @param query
     * @return
     */
    @GET("https://fm-service.example/app/radio/bcNowList")
    Observable<ZjJsonCallback<List<ZjProgrameInfo>>> getBcNowList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * 主播专辑列表
     * @param sessionId
     * @param query
     * @return
     */
    @GET("https://fm-service.example/app/album/anchorAlbumList")
    Observable<ZjJsonCallback<List<ZjQualityItem>>> getAnchorAlbumList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Returns a single ZjChoiceAlbumDetailItem instead of a list. The query map is encoded the
     * same way as for the list calls.
     */
    @GET("https://fm-service.example/app/album/albumInfo")
    Observable<ZjJsonCallback<ZjChoiceAlbumDetailItem>> getAlbumDetail(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /*
   获取专辑内集列表
    */
    @GET("https://fm-service.example/app/album/episodeList")
    Observable<ZjJsonCallback<List<ZjEpisodeItem>>> getEpisodeList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);


    /**
     * 获取节目播放信息
     * @param sessionId
     * @param query
     * @return
     */
    @GET("https://fm-service.example/app/radio/bcPlayInfo")
    Observable<ZjJsonCallback<ZjProgramPlayItem>> getBcPlayInfo(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);


    /**
     * 领取糕点
     * @param query
     * @return
     */
    @GET("https://fm-service.example/app/user/reward")
    Observable<ZjJsonCallback> reward(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Returns a list of ZjInteractionInfo. An empty map sends no query string, only the absolute
     * URL and the header.
     */
    @GET("https://fm-service.example/app/radio/bcContentList")
    Observable<ZjJsonCallback<List<ZjInteractionInfo>>> getBcContentList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);


    /**
     * 获取当前访问用户的粮票信息
     * @param sessionId
     * @param userId
     * @return
     */
    @GET("https://fm-service.example/app/user/gdmmCat/findById")
    Observable<ZjJsonCallback<FoodstampCountBean>> getFoodstampsCount(@Header("authentication") String sessionId, @Query("userId") String userId);

    /**
     * Returns ZjGoodsItem rows through a free-form query map. getAnchorRecGoods returns the same
     * bean but takes its paging as two typed int parameters.
     */
    @GET("https://fm-service.example/app/user/goodsList")
    Observable<ZjJsonCallback<List<ZjGoodsItem>>> getHotGoodsList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /*
     获取精选专辑列表
     */
    @GET("https://fm-service.example/app/album/albumList")
    Observable<ZjJsonCallback<List<ZjQualityItem>>> getAlbumSList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /*
    获取正在直播列表
     */
    @GET("https://fm-service.example/app/video/liveList")
    Observable<ZjJsonCallback<List<ZjLiveListItem>>> getLivingList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /*
    获取直播预告列表
     */
    @GET("https://fm-service.example/app/video/toLiveList")
    Observable<ZjJsonCallback<List<ZjLiveListItem>>> getToLiveList(@Header("authentication") String sessionId);

    /*
    获取回顾列表
     */
    @GET("https://fm-service.example/app/video/reviewList")
    Observable<ZjJsonCallback<List<ZjLiveListItem>>> getReviewList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /*
   获取所有直播列表
    */
    @GET("https://fm-service.example/app/video/liveListAll")
    Observable<ZjJsonCallback<List<ZjLiveListItem>>> getLiveList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /*
       获取直播信息
     */
    @GET("https://fm-service.example/app/video/liveInfo")
    Observable<ZjJsonCallback<ZjLiveListItem>> getLiveDetailInfo(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /*
       获取直播留言信息
      */
    @GET("https://fm-service.example/app/video/msgGetList")
    Observable<ZjJsonCallback<List<ZjLiveMsg>>> getLiveMsgList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Returns one ZjEpisodeItem. getEpisodeList uses this same bean for its rows, so list entries
     * and the detail view share one model.
     */
    @GET("https://fm-service.example/app/album/episodeInfo")
    Observable<ZjJsonCallback<ZjEpisodeItem>> getEpisodeDetail(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /*
  获取直播分类列表
 */
    @GET("https://fm-service.example/app/video/liveTypeList")
    Observable<ZjJsonCallback<List<ZjLiveTypeItem>>> getLiveTypeList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Four endpoints return List<ZjQualityItem>: getAnchorAlbumList, getAlbumSList, this one and
     * getRandomAlbumList. A change to that bean affects all four replies.
     */
    @GET("https://fm-service.example/app/album/albumShowList")
    Observable<ZjJsonCallback<List<ZjQualityItem>>> getAlbumShowList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);
    /**
     * 获取随机的精品推荐
     * @return Observable##List<ZjQualityItem>
     */
    @GET("https://fm-service.example/app/album/albumInfoRandom")
    Observable<ZjJsonCallback<List<ZjQualityItem>>> getRandomAlbumList(@Header("authentication") String sessionId, @Query("queryType") String queryType);

    /**
     * Returns ZjRadioPost rows. getMyPostList returns the same list type, and getPostInfo returns
     * a single ZjRadioPost.
     */
    @GET("https://fm-service.example/app/radio/topicPostList")
    Observable<ZjJsonCallback<List<ZjRadioPost>>> getTopicPostList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * ZjRadioPostCmt is the row type for four list calls: this one, getTopicPostSoundList,
     * getQTCommentList and getChoiceReplyList.
     */
    @GET("https://fm-service.example/app/radio/topicPostComment")
    Observable<ZjJsonCallback<List<ZjRadioPostCmt>>> getTopicPostCmtList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Same reply type and encoding as getTopicPostCmtList. Only the URL differs.
     */
    @GET("https://fm-service.example/app/radio/topicPostSoundComment")
    Observable<ZjJsonCallback<List<ZjRadioPostCmt>>> getTopicPostSoundList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * 获取我的节目列表
     * @param query
     * @return
     */
    @GET("https://fm-service.example/app/radio/myBcList")
    Observable<ZjJsonCallback<List<ZjAlbumItem>>> getMyBcList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Returns ZjProgramPlayItem rows, the same bean used by getBcPlayList and getBcTopList,
     * filtered by the query map.
     */
    @GET("https://fm-service.example/app/radio/anchorBcList")
    Observable<ZjJsonCallback<List<ZjProgramPlayItem>>> getAnchorProgramList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * A similar path under the user segment is used by getMsgReplysList. That call returns a
     * ZjMsgReplyWrapper rather than ZjReplyItem rows, so the two methods cannot be swapped.
     */
    @GET("https://fm-service.example/app/radio/myReplyList")
    Observable<ZjJsonCallback<List<ZjReplyItem>>> getMyReplyList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /*
  微台LOGO区域--获取用户最后一期参加活动的粮票数与用户最后一次参加的活动id，活动名称
   */
    @GET("https://fm-service.example/app/user/lastActList")
    Observable<ZjJsonCallback<List<ZjLastActivities>>> getLastActList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /*
   微台LOGO区域--获取与我相关的信息数目
    */
    @GET("https://fm-service.example/app/user/myMessage")
    Observable<ZjJsonCallback<ZjMsgUnread>> getMsgUnread(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /*
 微台LOGO区域--获取与我相关的信息列表
 */
    @GET("https://fm-service.example/app/user/myReplyList")
    Observable<ZjJsonCallback<ZjMsgReplyWrapper>> getMsgReplysList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);


    /**
     * Returns a list of ZjMsgPraiseItem. The map is sent as query parameters, the same way as the
     * other message-area reads.
     */
    @GET("https://fm-service.example/app/user/myPriaseList")
    Observable<ZjJsonCallback<List<ZjMsgPraiseItem>>> getMsgPraiseList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);


    @FormUrlEncoded
    @POST("https://fm-service.example/app/user/favorite")
    Observable<ZjJsonCallback> setCollectStatus(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * Uses the same form-body encoding as setCollectStatus. The raw envelope reply carries no
     * typed payload.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/user/focus")
    Observable<ZjJsonCallback> setFocusStatus(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * Sends the form fields as a POST body. The untyped envelope is all the caller gets back.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/user/interaction")
    Observable<ZjJsonCallback> sendFlower(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * The reply is parsed into SearchItemInfo, the same bean as getSearchResult, rather than into
     * a list of album items.
     */
    @GET("https://fm-service.example/app/album/myAlbumList")
    Observable<ZjJsonCallback<SearchItemInfo>> getMyAlbumList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);


    /**
     * Retrofit converts the int parameters with String.valueOf and always sends both. For example,
     * currentPage 2 and pageSize 20 give ?currentPage=2&pageSize=20 after the absolute URL.
     */
    @GET("https://fm-service.example/app/user/recGoodsList")
    Observable<ZjJsonCallback<List<ZjGoodsItem>>> getAnchorRecGoods(@Header("authentication") String sessionId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /*
    我收藏的栏目
     */
    @GET("https://fm-service.example/app/anchor/myAnchorList")
    Observable<ZjJsonCallback<List<ZjZhuBoItem>>> getMyAnchorList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Returns ZjZhuBoItem rows chosen by the query map. getMyAnchorList and getAnchorInfo use the
     * same bean.
     */
    @GET("https://fm-service.example/app/anchor/anchorTopList")
    Observable<ZjJsonCallback<List<ZjZhuBoItem>>> getAnchorTopList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Has no query input; only the session header is sent. The result is a list of ZjZhuBoItem.
     */
    @GET("https://fm-service.example/app/anchor/sortList")
    Observable<ZjJsonCallback<List<ZjZhuBoItem>>> getAnchorSortList(@Header("authentication") String sessionId);

    /**
     * Same shape as getAnchorSortList: header only, returning a ZjZhuBoItem list from a different
     * URL.
     */
    @GET("https://fm-service.example/app/anchor/anchorRecList")
    Observable<ZjJsonCallback<List<ZjZhuBoItem>>> getAnchorRecList(@Header("authentication") String sessionId);

    /**
     * 节目详情
     * @param sessionId
     * @param query
     * @return
     */
    @GET("https://fm-service.example/app/anchor/anchorInfo")
    Observable<ZjJsonCallback<ZjZhuBoItem>> getAnchorInfo(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Returns ZjCommentItem rows. postAchorDoComment returns a single ZjCommentItem of the same
     * type.
     */
    @GET("https://fm-service.example/app/anchor/newsCommentList")
    Observable<ZjJsonCallback<List<ZjCommentItem>>> getAnchorCommentList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Form-encoded POST whose reply is the raw envelope. What the call deletes is decided entirely
     * by the fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/anchor/deleteNews")
    Observable<ZjJsonCallback> postAchorDelNews(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * Same pattern as postAchorDelNews. Only the URL differs, and the reply is the untyped
     * envelope.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/anchor/deleteComment")
    Observable<ZjJsonCallback> postAchorDelComment(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * One of the few writes with a typed reply: the returned ZjCommentItem is parsed from the
     * envelope's payload.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/anchor/doComment")
    Observable<ZjJsonCallback<ZjCommentItem>> postAchorDoComment(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * Form-encoded POST with a raw envelope reply, following the same field-map rules as the other
     * writes.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/anchor/praise")
    Observable<ZjJsonCallback> postAnchorPraise(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * Returns one ZjAnchorPrivate object rather than a list. The query map is encoded as query
     * parameters.
     */
    @GET("https://fm-service.example/app/anchor/anchorIssue")
    Observable<ZjJsonCallback<ZjAnchorPrivate>> getAnchorIssue(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /*
        主播农场列表
     */
    @GET("https://fm-service.example/app/anchor/newsList")
    Observable<ZjJsonCallback<List<ZjAnchorMsg>>> getAnchorNewsList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /*
        主播农场
     */
    @GET("https://fm-service.example/app/anchor/newsInfo")
    Observable<ZjJsonCallback<ZjAnchorMsg>> getAnchorNewsInfo(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Returns ZjAnchorVideo rows selected by the query map.
     */
    @GET("https://fm-service.example/app/anchor/videoList")
    Observable<ZjJsonCallback<List<ZjAnchorVideo>>> getAnchorVideoList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Returns ZjAnchorImg rows. The encoding matches getAnchorVideoList.
     */
    @GET("https://fm-service.example/app/anchor/imageList")
    Observable<ZjJsonCallback<List<ZjAnchorImg>>> getAnchorImgList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /*
    文件上传
     */
    @Multipart
    @POST("https://fm-service.example/app/anchor/uploadData")
    Observable<ZjJsonCallback<ZjUploadRsp>> uploadData(@Part("fileName") RequestBody name, @Part("type") RequestBody type
            , @Part("width") RequestBody width, @Part("height") RequestBody height, @Part("fileSize") RequestBody fileSize, @Part MultipartBody.Part file);

    @Headers("Connection:close")
    @Multipart
    @POST("https://fm-service.example/app/anchor/uploadData")
    Observable<ZjJsonCallback<ZjUploadRsp>> uploadData(@Part("fileName") RequestBody name, @Part("type") RequestBody type
            , @Part("width") RequestBody width, @Part("height") RequestBody height, @Part MultipartBody.Part file);


    /**
     * 编辑信息
     * @param sessionId
     * @param query
     * @return
     */
    @FormUrlEncoded
    @PUT("https://fm-service.example/app/anchor/editNews")
    Observable<ZjJsonCallback> postAnchorEditNews(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * 发布信息
     * @param sessionId
     * @param query
     * @return
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/anchor/addNews")
    Observable<ZjJsonCallback> postAchorAddNews(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * 快速审核
     * @param sessionId
     * @param query
     * @return
     */
    @GET("https://fm-service.example/app/anchor/quickApproval")
    Observable<ZjJsonCallback> postAnchorQuickApproval(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * 添加提问
     * @param sessionId
     * @param query
     * @return
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/radio/askQt")
    Observable<ZjJsonCallback> postAskQt(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * 添加回复
     * @param sessionId
     * @param query
     * @return
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/radio/replyQt")
    Observable<ZjJsonCallback> postReplyQt(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * 删除提问
     * @param sessionId
     * @param query
     * @return
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/radio/deleteQt")
    Observable<ZjJsonCallback> postDelQt(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * Form-encoded POST with a raw envelope reply. The topic content comes entirely from the field
     * map.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/radio/submitTopic")
    Observable<ZjJsonCallback> postSubmitTopic(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * Returns ZjQuestionItem rows, the same bean as getMyQuestionList.
     */
    @GET("https://fm-service.example/app/radio/qtList")
    Observable<ZjJsonCallback<List<ZjQuestionItem>>> getQtList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Form-encoded POST. The map must not contain null keys or values, or Retrofit fails the
     * request before it is sent.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/radio/deleteQtReply")
    Observable<ZjJsonCallback> postDelQtReply(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * Returns ZjRadioPostCmt rows, shared with the topic, sound and choice comment lists.
     */
    @GET("https://fm-service.example/app/radio/qtCommentList")
    Observable<ZjJsonCallback<List<ZjRadioPostCmt>>> getQTCommentList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Returns ZjTopicItem rows, the same bean as getTopicList, getBcTopicList and getTopShowList.
     */
    @GET("https://fm-service.example/app/radio/myTopicList")
    Observable<ZjJsonCallback<List<ZjTopicItem>>> getMyTopicList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Returns ZjQuestionItem rows filtered by the query map.
     */
    @GET("https://fm-service.example/app/radio/myQuestionList")
    Observable<ZjJsonCallback<List<ZjQuestionItem>>> getMyQuestionList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Returns ZjRadioPost rows, the same bean as getTopicPostList.
     */
    @GET("https://fm-service.example/app/radio/myPostList")
    Observable<ZjJsonCallback<List<ZjRadioPost>>> getMyPostList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Returns ZjTopicItem rows, with the query map sent as URL parameters.
     */
    @GET("https://fm-service.example/app/radio/topShowList")
    Observable<ZjJsonCallback<List<ZjTopicItem>>> getTopShowList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Returns ZjRadioPostCmt rows even though the URL is under the album segment.
     */
    @GET("https://fm-service.example/app/album/postCommentList")
    Observable<ZjJsonCallback<List<ZjRadioPostCmt>>> getChoiceReplyList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Returns one ZjRadioPost, the same bean as the rows in the post lists.
     */
    @GET("https://fm-service.example/app/radio/postInfo")
    Observable<ZjJsonCallback<ZjRadioPost>> getPostInfo(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Returns ZjChoiceCmtItem rows, a bean not used by any other method here.
     */
    @GET("https://fm-service.example/app/album/postList")
    Observable<ZjJsonCallback<List<ZjChoiceCmtItem>>> getChoicePostList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Returns one ZjRewardItem parsed from the payload, chosen by the query map.
     */
    @GET("https://fm-service.example/app/user/gdmmCatFlow/findBtResourceId")
    Observable<ZjJsonCallback<ZjRewardItem>> getRewardRecord(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * Form-encoded POST. The raw envelope carries no typed payload back.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/album/doPost")
    Observable<ZjJsonCallback> postChoiceTopic(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * Same form pattern as postChoiceTopic, sent to a different URL.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/album/doComment")
    Observable<ZjJsonCallback> postChoiceReply(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * Form-encoded POST of the field map with an untyped reply.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/radio/submitTopicComment")
    Observable<ZjJsonCallback> postRadioSubmitTopicCmt(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    @FormUrlEncoded
    @POST("https://fm-service.example/app/album/deletePost")
    Observable<ZjJsonCallback> deleteChoicePostById(@Header("authentication") String sessionId, @Field("postId") String postId, @Field("userId") String userId);

    /**
     * Form-encoded POST taking a free map, unlike deleteChoicePostById, which fixes its two
     * fields.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/album/deletePostComment")
    Observable<ZjJsonCallback> deleteChoiceReplyById(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * Form-encoded POST with a raw envelope reply. What changes depends only on the fields in the
     * map.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/radio/updatePost")
    Observable<ZjJsonCallback> topHandleForTopic(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * Form-encoded POST with an untyped reply, following the same map rules as the other writes.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/radio/deleteTopicPostComment")
    Observable<ZjJsonCallback> postRadioDelTopicPostCmt(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * Same encoding as postRadioDelTopicPostCmt, sent to a different URL.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/radio/deleteTopicPost")
    Observable<ZjJsonCallback> postRadioDelTopicPost(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * Form-encoded POST. The reply is the raw envelope.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/radio/addTopicPostViews")
    Observable<ZjJsonCallback> postAddTopicViews(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * Unlike postLiveMsgDel, the reply is typed: the payload is parsed into ZjLiveSendMsgRsp.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/video/msgSend")
    Observable<ZjJsonCallback<ZjLiveSendMsgRsp>> sendLiveMsg(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * Form-encoded POST with a raw envelope reply.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/video/msgDelete")
    Observable<ZjJsonCallback> postLiveMsgDel(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * Form-encoded POST. The fields go in the request body, not the URL.
     */
    @FormUrlEncoded
    @POST("https://fm-service.example/app/user/consumeMsg")
    Observable<ZjJsonCallback> sendConsumeMsg(@Header("authentication") String sessionId, @FieldMap Map<String, String> query);

    /**
     * The payload is the wrapper bean RspGetAlbumList rather than a bare list.
     */
    @GET("https://fm-service.example/app/album/myEpisodeList")
    Observable<ZjJsonCallback<RspGetAlbumList>> getMyMultAlbumList(@Header("authentication") String sessionId, @QueryMap Map<String, String> query);

    /**
     * 根据城市id获取电台列表
     * @param sessionId
     * @param map
     * @return
     */
    @GET("https://fm-service.example/app/radio/cityRadioList")
    Observable<ZjJsonCallback<List<ZjCityChannelItem>>> getChannelListObservable(@Header("authentication") String sessionId, @QueryMap TreeMap<String, String> map);

    /**
     * A TreeMap iterates in ascending key order, so the query parameters come out sorted. For
     * example, pageSize 10 and cityId 5 give ?cityId=5&pageSize=10.
     */
    @GET("https://fm-service.example/app/radio/radioCityList")
    Observable<ZjJsonCallback<List<ZjCityItem>>> getCityListObservable(@Header("authentication") String sessionId, @QueryMap TreeMap<String, String> map);

    /**
     * Also takes a TreeMap, so the parameters are ordered by key. The result is a list of
     * ZjChosenRadioItem.
     */
    @GET("https://fm-service.example/app/radio/chosenRadioList")
    Observable<ZjJsonCallback<List<ZjChosenRadioItem>>> getChosenRadioListObservable(@Header("authentication") String sessionId, @QueryMap TreeMap<String, String> map);


    /**
     * A null channelId is left out of the query, while both ints are always sent. For example,
     * channelId "7" with page 1 and size 10 gives ?channelId=7&currentPage=1&pageSize=10.
     */
    @GET("https://fm-service.example/app/video/liveAndReviewList")
    Observable<ZjJsonCallback<List<ChannelLivingItem>>> getChannelLivingBannerList(@Header("authentication") String sessionId, @Query("channelId") String channelId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);
}
