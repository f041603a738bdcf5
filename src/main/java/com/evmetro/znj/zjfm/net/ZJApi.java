/*
 * Wraps each FM service call in a static method that builds a string form map, adds the current
 * session and unwraps the reply. service creates the Retrofit interface once, session is read anew
 * for each call, params turns key–value pairs into the form map, and data or ok turn the wrapped
 * reply into either the payload or a success flag. Callers receive an Observable and subscribe to
 * it themselves.
 */
package com.evmetro.znj.zjfm.net;

import android.text.TextUtils;

import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.zjfm.ZjConfig;
import com.evmetro.znj.zjfm.bean.ZjAnchorMsg;
import com.evmetro.znj.zjfm.bean.ZjChoiceCmtItem;
import com.evmetro.znj.zjfm.bean.ZjCommentItem;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.bean.ZjLiveListItem;
import com.evmetro.znj.zjfm.bean.ZjLiveMsg;
import com.evmetro.znj.zjfm.bean.ZjMsgComment;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.bean.ZjProgrameInfo;
import com.evmetro.znj.zjfm.bean.ZjQuestionItem;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** The FM service's calls: the session in the authentication header, the envelope unwrapped, answers on the main thread. */
public class ZJApi {
    /**
     * Created lazily by service and shared by all calls.
     */
    private static ZJServerice service;

    /**
     * synchronized, so two threads calling first at the same time still create only one instance.
     */
    public static synchronized ZJServerice service() {
        if (service == null) {
            service = RetrofitManager.getInstance().getRetrofit().create(ZJServerice.class);
        }
        return service;
    }

    public static String session() {
        // Read on each call, so a request carries the session current when it was built.
        return RetrofitManager.getInstance().getSessionId();
    }

    public static <T> Observable<T> data(Observable<ZjJsonCallback<T>> request) {
        return request.compose(RxUtil.<T>data());
    }

    @SuppressWarnings("unchecked")
    public static Observable<Boolean> ok(Observable<ZjJsonCallback> request) {
        // The raw-type double cast lets a raw ZjJsonCallback stream use the generic ok
        // transformer; it only changes the compile-time type, so nothing is checked or converted
        // at run time.
        return ((Observable<ZjJsonCallback<?>>) (Observable) request).compose(RxUtil.ok());
    }

    /** Key, value, key, value... */
    public static Map<String, String> params(Object... keyValues) {
        // Takes an even number of arguments: an odd count throws ArrayIndexOutOfBoundsException on
        // the last key, and a non-String key throws ClassCastException. Null values become empty
        // strings and others go through String.valueOf, so params("bcId", "7", "currentPage", 2,
        // "x", null) gives bcId="7", currentPage="2", x=""; a repeated key keeps its last value.
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1] == null ? "" : String.valueOf(keyValues[i + 1]));
        }
        return map;
    }

    private static String join(List<String> images) {
        // A null list becomes an empty string; otherwise images are joined with commas, e.g. [a,
        // b] gives "a,b".
        return images == null ? "" : TextUtils.join(",", images);
    }

    private static Map<String, String> page(int page) {
        // Paging fields for list calls, with the page size fixed by ZjConfig.PAGE_SIZE.
        return params("currentPage", page, "pageSize", ZjConfig.PAGE_SIZE);
    }

    private static Map<String, String> page(int page, Object... keyValues) {
        Map<String, String> map = page(page);
        // The extra pairs are added after the paging fields, so a pair named currentPage or
        // pageSize would replace them.
        map.putAll(params(keyValues));
        return map;
    }

    public static Observable<ZjZhuBoItem> getAnchorInfo(String anchorId, String userId) {
        return data(service().getAnchorInfo(session(), params("anchorId", anchorId, "userId", userId)));
    }

    /** cancel "1" ends following, "0" follows. */
    public static Observable<Boolean> setFocusStatus(String userId, String anchorId, String cancel) {
        // Only a success flag comes back; a caller tracking the follow state updates it itself,
        // e.g. with ZjZhuBoItem.setIsFans.
        return ok(service().setFocusStatus(session(), params("userId", userId, "anchorId", anchorId, "cancel", cancel)));
    }

    public static Observable<ZjCommentItem> postAchorDoComment(int isAnchor, String newsId, String content, List<String> images,
            String anonymous, String userId, String commentStatus, ZjMsgComment replyTo) {
        // A null replyTo sends an empty toCmtId; otherwise toCmtId is the comment being answered.
        // Images go as one comma-joined string.
        return data(service().postAchorDoComment(session(), params("isAnchor", isAnchor, "newsId", newsId, "content", content,
                "imgs", join(images), "anonymous", anonymous, "userId", userId, "commentStatus", commentStatus,
                "toCmtId", replyTo == null ? "" : replyTo.getCmtId())));
    }

    public static Observable<ZjAnchorMsg> getAnchorNewsInfo(String newsId, String msgType, String objId) {
        return data(service().getAnchorNewsInfo(session(), params("newsId", newsId, "msgType", msgType, "objId", objId)));
    }

    public static Observable<Boolean> postAnchorQuickApproval(String userId, String newsId) {
        return ok(service().postAnchorQuickApproval(session(), params("userId", userId, "newsId", newsId)));
    }

    /** type "1" praises, "0" takes the praise back. */
    public static Observable<Boolean> postAnchorPraise(String userId, String newsId, String anchorId, String type) {
        return ok(service().postAnchorPraise(session(), params("userId", userId, "newsId", newsId, "anchorId", anchorId, "type", type)));
    }

    public static Observable<Boolean> postAchorDelComment(String cmtId, String anchorId) {
        return ok(service().postAchorDelComment(session(), params("cmtId", cmtId, "anchorId", anchorId)));
    }

    /** type "1" deletes the news, "2" sets its visibility ("1" public, "0" private). */
    public static Observable<Boolean> postAnchorEditNews(String type, String newsId, String anchorId, String visible) {
        // isVisible is sent even for a delete; params turns a null visible into an empty string.
        return ok(service().postAnchorEditNews(session(), params("type", type, "newsId", newsId, "anchorId", anchorId, "isVisible", visible)));
    }

    public static Observable<List<ZjCommentItem>> getAnchorCommentList(int page, String newsId, int isAnchor) {
        return data(service().getAnchorCommentList(session(), page(page, "newsId", newsId, "isAnchor", isAnchor)));
    }

    /** sortType 0 oldest first, 1 newest first. */
    public static Observable<List<ZjChoiceCmtItem>> getChoicePostList(int page, String albumId, String episodeId, String sortType) {
        return data(service().getChoicePostList(session(), page(page, "albumId", albumId, "episodeId", episodeId, "sortType", sortType)));
    }

    public static Observable<ZjEpisodeItem> getEpisodeDetailInfo(String episodeId) {
        return data(service().getEpisodeDetail(session(), params("episodeId", episodeId)));
    }

    public static Observable<List<ZjEpisodeItem>> getEpisodeList(String albumId, int page) {
        // Builds its paging by hand with ZjConfig.MAX_PAGE_SIZE instead of the usual page size.
        return data(service().getEpisodeList(session(), params("albumId", albumId, "currentPage", page, "pageSize", ZjConfig.MAX_PAGE_SIZE)));
    }

    public static Observable<Boolean> deleteChoicePostById(String postId, String userId) {
        // The only call here that passes ids as separate arguments instead of a form map.
        return ok(service().deleteChoicePostById(session(), postId, userId));
    }

    public static Observable<Boolean> postChoiceReply(String postId, String userId, String type, String anonymous, String content,
            List<String> images, String commentStatus) {
        // The reply's type value comes from the caller; the audio detail screen passes "1".
        return ok(service().postChoiceReply(session(), params("postId", postId, "userId", userId, "type", type, "anonymous", anonymous,
                "content", content, "imgs", join(images), "commentStatus", commentStatus)));
    }

    public static Observable<Boolean> postChoiceTopic(String albumId, String episodeId, String content, String anonymous,
            List<String> images, String userId, String commentStatus) {
        return ok(service().postChoiceTopic(session(), params("albumId", albumId, "episodeId", episodeId, "content", content,
                "anonymous", anonymous, "imgs", join(images), "userId", userId, "commentStatus", commentStatus)));
    }

    public static Observable<ZjLiveListItem> getLiveDetailInfo(String liveId) {
        // The live id is sent under the key videoId.
        return data(service().getLiveDetailInfo(session(), params("videoId", liveId)));
    }

    /** Messages older than the cursor time (0: the newest), newest first. */
    public static Observable<List<ZjLiveMsg>> getLiveMsgList(String topicId, long cursorTime, boolean older) {
        // The cursor time goes as its decimal string; the page size is ZjConfig.PAGE_SIZE.
        return data(service().getLiveMsgList(session(), params("topicId", topicId, "time", cursorTime, "pageSize", ZjConfig.PAGE_SIZE)));
    }

    public static Observable<ZjLiveMsg> sendLiveMsg(String topicId, String content, List<String> images, String commentStatus) {
        return data(service().sendLiveMsg(session(), params("topicId", topicId, "content", content, "imgs", join(images),
                "commentStatus", commentStatus))).map(rsp -> (ZjLiveMsg) rsp);
    }

    public static Observable<Boolean> postLiveMsgDel(String msgId) {
        return ok(service().postLiveMsgDel(session(), params("msgId", msgId)));
    }

    public static Observable<ZjProgramPlayItem> getBcPlayInfo(String bcId, String playId, String userId) {
        return data(service().getBcPlayInfo(session(), params("bcId", bcId, "playId", playId, "userId", userId)));
    }

    public static Observable<ZjProgrameInfo> getBcInfo(String bcId) {
        // The returned station info is where getCommentStatus picks the switch for a content type.
        return data(service().getBcInfo(session(), params("bcId", bcId)));
    }

    /** type "1" a station, "2" an album; cancel "1" ends the collection, "0" collects. */
    public static Observable<Boolean> setCollectStatus(String objId, String type, String cancel) {
        return ok(service().setCollectStatus(session(), params("objId", objId, "type", type, "cancel", cancel)));
    }

    /** contentType "1" a question, "2" a topic post. */
    public static Observable<Boolean> postAskQt(String bcId, String userId, String content, String isPrivate, String contentType,
            List<String> images, String commentStatus) {
        return ok(service().postAskQt(session(), params("bcId", bcId, "userId", userId, "content", content, "isPrivate", isPrivate,
                "contentType", contentType, "imgs", join(images), "commentStatus", commentStatus)));
    }

    public static Observable<Boolean> postReplyQt(String bcId, ZjQuestionItem item, String userId, String content, String anonymous,
            String commentStatus) {
        // contentType and postId are taken from the question item, so the reply goes to the same
        // kind of item it answers.
        return ok(service().postReplyQt(session(), params("bcId", bcId, "contentType", item.getItemContentType(), "postId", item.getItemPostId(),
                "userId", userId, "content", content, "anonymous", anonymous, "commentStatus", commentStatus)));
    }

    public static Observable<List<ZjQuestionItem>> getQtList(int page, String bcId) {
        // Pages of a station's questions and posts, with the standard page size.
        return data(service().getQtList(session(), page(page, "bcId", bcId)));
    }

    public static Observable<Boolean> postDelQt(String userId, String bcId, String postId) {
        return ok(service().postDelQt(session(), params("userId", userId, "bcId", bcId, "postId", postId)));
    }

    public static Observable<Boolean> postRadioDelTopicPost(String type, String postId, String cmtId, String userId) {
        return ok(service().postRadioDelTopicPost(session(), params("type", type, "postId", postId, "cmtId", cmtId, "userId", userId)));
    }

    /** isTop "Y" puts the post on top, "N" takes it down. */
    public static Observable<Boolean> topHandleForRadioTopic(String contentType, String questionId, String topicId, String isTop) {
        // The service method is topHandleForTopic; contentType and questionId identify the item to
        // pin or unpin within the topic.
        return ok(service().topHandleForTopic(session(), params("contentType", contentType, "questionId", questionId,
                "topicId", topicId, "isTop", isTop)));
    }
}
