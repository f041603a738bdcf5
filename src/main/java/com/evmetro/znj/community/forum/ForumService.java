/*
 * A Retrofit interface for the community endpoints. Each method returns an RxJava Observable of
 * the server's JsonCallback wrapper around the payload, with Object where the body carries nothing
 * used. GET calls send query parameters, and the form-encoded POST calls send fields.
 */
package com.evmetro.znj.community.forum;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.community.forum.model.ForumComment;
import com.evmetro.znj.community.forum.model.ForumGoods;
import com.evmetro.znj.community.forum.model.ForumModule;
import com.evmetro.znj.community.forum.model.ForumPost;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The community's requests: modules, posts, comments, follows and reports. */
public interface ForumService {

    @GET("forum/modules")
    Observable<JsonCallback<List<ForumModule>>> getModules();

    @GET("forum/module")
    Observable<JsonCallback<ForumModule>> getModule(@Query("forumId") int forumId);

    @FormUrlEncoded
    @POST("forum/module/follow")
    Observable<JsonCallback<Object>> follow(@Field("forumId") int forumId, @Field("follow") int follow);

    /**
     * All four query values are always sent, since they are primitive ints.
     */
    @GET("forum/posts")
    Observable<JsonCallback<List<ForumPost>>> getPosts(@Query("forumId") int forumId, @Query("goodsId") int goodsId,
                                                      @Query("type") int type, @Query("page") int page);

    @GET("forum/post")
    Observable<JsonCallback<ForumPost>> getPost(@Query("postId") int postId);

    /**
     * The map supplies the field names as well as the values, so the caller decides which fields
     * go out, each form-encoded.
     */
    @FormUrlEncoded
    @POST("forum/post/add")
    Observable<JsonCallback<ForumPost>> addPost(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("forum/post/delete")
    Observable<JsonCallback<Object>> deletePost(@Field("postId") int postId);

    /**
     * page starts at 1, and ForumDetailFragment asks for page 1 first.
     */
    @GET("forum/comments")
    Observable<JsonCallback<List<ForumComment>>> getComments(@Query("postId") int postId, @Query("page") int page);

    /**
     * imgs is a comma-joined list of image strings and anonymous is 1 or 0, as ForumDetailFragment
     * sends them.
     */
    @FormUrlEncoded
    @POST("forum/comment/add")
    Observable<JsonCallback<ForumComment>> addComment(@Field("postId") int postId, @Field("content") String content,
                                                      @Field("imgs") String imgs, @Field("anonymous") int anonymous);

    @FormUrlEncoded
    @POST("forum/comment/delete")
    Observable<JsonCallback<Object>> deleteComment(@Field("commentId") int commentId);

    @FormUrlEncoded
    @POST("forum/report")
    Observable<JsonCallback<Object>> report(@Field("postId") int postId, @Field("reason") String reason);

    @GET("forum/goods")
    Observable<JsonCallback<List<ForumGoods>>> getGoods();
}
