/*
 * Builds the intents that move between the app's screens and puts each screen's inputs into
 * Constants.IntentKey extras or into a Bundle from the caller. toCommonAd maps the link module of
 * an ad or push onto the same helpers the rest of the app calls directly, and falls back to the
 * web page screen. Several helpers first check the login state through LoginManager and send a
 * logged-out user to LoginActivity instead. Most start the activity straight from the given
 * context.
 */
package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.auction.AuctionListActivity;
import com.evmetro.znj.auction.auction.AuctionDetailActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseDetailActivity;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.community.forum.ForumDetailActivity;
import com.evmetro.znj.community.forum.GoodsAllDiscussActivity;
import com.evmetro.znj.community.forum.PostNewForumActivity;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.MobileRechargeActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargeActivity;
import com.evmetro.znj.locallife.message.IMessageDetailActivity;
import com.evmetro.znj.locallife.message.IMessageListActivity;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.locallife.sign.SignHomeActivity;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.coupons.ui.CouponsListActivity;
import com.evmetro.znj.mine.recharge.BalanceRechargeActivity;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity;
import com.evmetro.znj.mine.refund.RefundActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.interfaces.LoginForCallBack;
import com.evmetro.znj.main.model.NewsArticle;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.detail.OrderDetailQRCodeActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailVoucherActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessQRCodeActivity;
import com.evmetro.znj.mine.order.detail.PhysicalOrderDetailActivity;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.news.NewsChinaDetailActivity;
import com.evmetro.znj.news.search.NewsSearchActivity;
import com.evmetro.znj.news.shortvideo.ShortVideoDetailActivity;
import com.evmetro.znj.news.shortvideo.ShortVideoPlayActivity;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.mine.reward.RewardDoActivity;
import com.evmetro.znj.mine.scancode.CaptureActivity;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.album.ZjAlbumActivity;
import com.evmetro.znj.zjfm.city_broadcast.ZjCityRadioDetailActivity;
import com.evmetro.znj.zjfm.live.ZjLiveDetailActivity;
import com.evmetro.znj.zjfm.video_detail.ZJVideoDetailActivity;

/** Where the app's screens start each other. */
public class NavigationUtil {

    /**
     * Opens what an ad or a push leads to: the screen of its module (Constants.LinkMoudle) with
     * its item, or its web page for the modules that have no screen of their own.
     */
    public static void toCommonAd(Context context, BaseAdBean ad) {
        // The link id is a string. Modules whose screens take an int parse it, and a non-numeric
        // id then throws NumberFormatException out of this method.
        String id = ad.getLinkId();
        // Each case returns right after starting its screen, so only the default case can reach
        // the web page.
        switch (ad.getLinkModule()) {
            // Opens a new main screen on top; unlike exit, it sets no flags.
            case Constants.LinkMoudle.MODULE_MAIN:
                context.startActivity(new Intent(context, MainActivity.class));
                return;
            case Constants.LinkMoudle.MODULE_FM_PROGRAM_DETAIL:
                // A link supplies only the id, so the other two arguments are passed as null.
                ZjBridge.jumpToProgramDetail(context, id, null, null);
                return;
            case Constants.LinkMoudle.MODULE_FM_PROGRAM_PLAYING:
                // Ignores the link id.
                ZjBridge.jumpToAudioPlayPage(context, true);
                return;
            case Constants.LinkMoudle.MODULE_FM_RADIO_LIST:
                ZjBridge.jumpToRadioStation(context, id);
                return;
            case Constants.LinkMoudle.MODULE_FM_ANCHOR_DETAIL:
                ZjBridge.jumpToAnchorDetail(context, id);
                return;
            case Constants.LinkMoudle.MODULE_FM_CHOICE_AUDIO_DETAIL:
                ZjBridge.jumpToChoiceAudioDetail(context, id, null);
                return;
            case Constants.LinkMoudle.MODULE_FM_AUDIO_ALBUM:
                ZjAlbumActivity.start(context, id);
                return;
            // Video albums and chosen videos both open the video detail screen with the same id.
            case Constants.LinkMoudle.MODULE_FM_VIDEO_ALBUM:
            case Constants.LinkMoudle.MODULE_FM_CHOICE_VIDEO_DETAIL:
                ZJVideoDetailActivity.start(context, id, null);
                return;
            case Constants.LinkMoudle.MODULE_FM_LIVE_DETAIL:
                ZjLiveDetailActivity.start(context, id);
                return;
            case Constants.LinkMoudle.MODULE_CITY_CHANNEL_MAIN:
                ZjCityRadioDetailActivity.start(context, id);
                return;
            // All three news modules build an article from the id alone and go through
            // toNewsDetail, so the screen that opens depends on the type that NewsArticle(String)
            // leaves.
            case Constants.LinkMoudle.MODULE_NEWS:
            case Constants.LinkMoudle.MODULE_CHINA_NEWS:
            case Constants.LinkMoudle.MODULE_NEWS_IMAGE_TEXT:
                toNewsDetail(context, new NewsArticle(id));
                return;
            case Constants.LinkMoudle.MODULE_SHORT_VIDEO:
                toShortVideoDetail(context, id);
                return;
            case Constants.LinkMoudle.MODULE_FORUM:
                // For example, id "12" opens board 12, while "abc" throws.
                toForumModuleDetail(context, Integer.parseInt(id));
                return;
            case Constants.LinkMoudle.MODULE_FORUM_CARD:
                toForumDetail(context, Integer.parseInt(id));
                return;
            case Constants.LinkMoudle.MODULE_SHOP:
                ShopHomeActivity.start(context, id);
                return;
            // Both auction modules ignore the link id and open the list of one auction type.
            case Constants.LinkMoudle.MODULE_AUCTION:
                toAuctionList(context, Constants.AuctionType.KEY_AUCTION);
                return;
            case Constants.LinkMoudle.MODULE_AUCTION_RISE:
                toAuctionList(context, Constants.AuctionType.KEY_AUCTION_RISE);
                return;
            // Goods go through ZjBridge, not through toProductDetail.
            case Constants.LinkMoudle.MODULE_GOOODS:
                ZjBridge.jumpToGoodsDetail(context, id);
                return;
            // The cart and message cases may open the login screen instead, through
            // toLoginIfLoggedOut.
            case Constants.LinkMoudle.MODULE_SHOPPING_CAR:
                toShoppingCart(context);
                return;
            case Constants.LinkMoudle.MODULE_MESSAGE:
                toIMessageList(context);
                return;
            case Constants.LinkMoudle.MODULE_SIGN:
                SignHomeActivity.start(context);
                return;
            case Constants.LinkMoudle.MODULE_SCAN:
                toCaptureActivity(context);
                return;
            case Constants.LinkMoudle.MODULE_USER_CENTER:
                // Opens a user's page by the parsed uid.
                toUserPage(context, Integer.parseInt(id));
                return;
            case Constants.LinkMoudle.MODULE_BALANCE:
                context.startActivity(new Intent(context, UserBalanceActivity.class));
                return;
            case Constants.LinkMoudle.MODULE_RECHANGE:
                context.startActivity(new Intent(context, BalanceRechargeActivity.class));
                return;
            case Constants.LinkMoudle.MODULE_REFUND:
                toRefund(context);
                return;
            // Showing coupons and getting coupons both open the coupon list.
            case Constants.LinkMoudle.MODULE_COUPON:
            case Constants.LinkMoudle.MODULE_GET_COUPON:
                context.startActivity(new Intent(context, CouponsListActivity.class));
                return;
            case Constants.LinkMoudle.MODULE_REDBAG:
                context.startActivity(new Intent(context, RedEnvelopeActivity.class));
                return;
            case Constants.LinkMoudle.MODULE_PHONE_CHANGE:
                MobileRechargeActivity.start(context);
                return;
            // Water, power and gas share one recharge screen, told apart by 1, 2 and 3.
            case Constants.LinkMoudle.MODULE_WATER:
                WaterRechargeActivity.start(context, 1);
                return;
            case Constants.LinkMoudle.MODULE_POWER:
                WaterRechargeActivity.start(context, 2);
                return;
            case Constants.LinkMoudle.MODULE_GAS:
                WaterRechargeActivity.start(context, 3);
                return;
            // Unknown modules open the link URL in the web page screen; with no URL, nothing
            // happens.
            default:
                if (!TextUtils.isEmpty(ad.getLinkUrl())) {
                    toHtml5(context, ad.getLinkUrl());
                }
        }
    }

    /** Back to the main screen, which ends the app. */
    public static void exit(Activity activity) {
        // CLEAR_TOP finishes every activity above an existing MainActivity. SINGLE_TOP hands this
        // intent to that instance instead of creating a new one, so the instance can read
        // KEY_EXIT.
        activity.startActivity(new Intent(activity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(Constants.IntentKey.KEY_EXIT, true));
    }

    /**
     * Starts LoginActivity with no callback; toPhoneSmsPwdLogin is the form that sets one.
     */
    public static void toLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /** The SMS/password login, from outside any screen; the callback hears of its success. */
    public static void toPhoneSmsPwdLogin(LoginForCallBack callBack) {
        // The callback is stored on LoginActivity before the start, so it is in place when the
        // screen opens.
        LoginActivity.setLoginForCallBack(callBack);
        Context context = ZNJApplication.getInstance();
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, which Android
        // requires outside an Activity.
        context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** A web page: the bundle holds its URL (Constants.IntentKey.KEY_URL) and title (KEY_TITLE). */
    public static void toHtml5(Context context, Bundle bundle) {
        // Copies every extra of the bundle into the intent, so the caller chooses which keys go
        // in.
        context.startActivity(new Intent(context, Html5Activity.class).putExtras(bundle));
    }

    /**
     * Sets only the URL, so the page opens without a KEY_TITLE.
     */
    public static void toHtml5(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.IntentKey.KEY_URL, url);
        toHtml5(context, bundle);
    }

    /** An article: a video one opens the short videos, others the news detail. */
    public static void toNewsDetail(Context context, NewsArticle article) {
        // Video articles go to the player by their video id under KEY_NEWS_ID, and the article
        // object itself is not passed.
        if (article.getNewsType() == NewsArticle.TYPE_VIDEO) {
            context.startActivity(new Intent(context, ShortVideoPlayActivity.class)
                    .putExtra(Constants.IntentKey.KEY_NEWS_ID, article.getVideoId()));
            return;
        }
        // Other articles travel whole under the literal key "NewsContentItem", not a Constants
        // key, so the detail screen must read that exact string.
        context.startActivity(new Intent(context, NewsChinaDetailActivity.class).putExtra("NewsContentItem", article));
    }

    public static void toShortVideoDetail(Context context, String videoId) {
        // Uses the same KEY_NEWS_ID key as the video branch of toNewsDetail, but opens the detail
        // screen rather than the player.
        context.startActivity(new Intent(context, ShortVideoDetailActivity.class).putExtra(Constants.IntentKey.KEY_NEWS_ID, videoId));
    }

    public static void toNewsSearch(Context context) {
        context.startActivity(new Intent(context, NewsSearchActivity.class));
    }

    public static void toForumModuleDetail(Context context, int forumId) {
        // Board ids travel as int extras under KEY_FORUM_ID.
        context.startActivity(new Intent(context, ForumModuleDetailActivity.class).putExtra(Constants.IntentKey.KEY_FORUM_ID, forumId));
    }

    public static void toForumDetail(Context context, int postId) {
        // The post id goes under KEY_FORUM_POST_ID, the same key that DialogUtil.reportDialog
        // reads back from the screen's intent.
        context.startActivity(new Intent(context, ForumDetailActivity.class).putExtra(Constants.IntentKey.KEY_FORUM_POST_ID, postId));
    }

    /** Posting: KEY_FORUM_ID and KEY_FORUM_NAME, or a goods' KEY_GOODS_ID, KEY_GOODS_NAME, KEY_GOODS_IMG. */
    public static void toPostNewForum(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, PostNewForumActivity.class).putExtras(bundle));
    }

    /** A goods' discussions: the bundle holds KEY_GOODS_ID, KEY_GOODS_NAME and KEY_GOODS_IMG. */
    public static void toGoodsAllDiscuss(Context context, Bundle bundle) {
        // Takes the same three goods keys that toPostNewForum accepts for a goods post.
        context.startActivity(new Intent(context, GoodsAllDiscussActivity.class).putExtras(bundle));
    }

    /** A logged-out user goes to login: true when so. */
    public static boolean toLoginIfLoggedOut(Context context) {
        // Returns false for a logged-in user and starts nothing, so callers open their own screen
        // only on false.
        if (LoginManager.checkLoginState()) {
            return false;
        }
        toLogin(context);
        return true;
    }

    /** A goods item's page: the bundle holds its id (Constants.IntentKey.KEY_GOODS_ID, an int). */
    public static void toProductDetail(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, ProductDetailActivity.class).putExtras(bundle));
    }

    /** A private conversation: the bundle holds the friend's uid (Constants.IntentKey.KEY_FRIEND_UID). */
    public static void toIMessageDetail(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, IMessageDetailActivity.class).putExtras(bundle));
    }

    public static void toIMessageList(Context context) {
        // Opens the message list only when the user is logged in; otherwise the login screen opens
        // instead.
        if (!toLoginIfLoggedOut(context)) {
            context.startActivity(new Intent(context, IMessageListActivity.class));
        }
    }

    public static void toShoppingCart(Context context) {
        // Uses the same login check as toIMessageList.
        if (!toLoginIfLoggedOut(context)) {
            context.startActivity(new Intent(context, ShoppingCartActivity.class));
        }
    }

    /** The scanner; a shop's pay code goes on to scan pay. */
    public static void toCaptureActivity(Context context) {
        context.startActivity(new Intent(context, CaptureActivity.class));
    }

    /** Rewards a user's post with cat food. */
    public static void toReward(Context context, int uid, String nickName, String headImg, String content) {
        // Passes the user's id, nickname, avatar string and the post's text as four separate
        // extras.
        context.startActivity(new Intent(context, RewardDoActivity.class)
                .putExtra(Constants.IntentKey.KEY_USER_ID, uid)
                .putExtra(Constants.IntentKey.KEY_USERNAME, nickName)
                .putExtra(Constants.IntentKey.KEY_AVATAR_STRING, headImg)
                .putExtra(Constants.IntentKey.KEY_NORMAL_TEXT, content));
    }

    /** A user's page (MyPageActivity). */
    public static void toUserPage(Context context, int uid) {
        // Opens the same screen for any uid; toCommonAd reaches it with a parsed link id.
        context.startActivity(new Intent(context, MyPageActivity.class).putExtra(Constants.IntentKey.KEY_USER_ID, uid));
    }

    /** The order list at the tab (0 all, 1 to pay, 2 to receive, 3 to comment, 4 after sales). */
    public static void toOrderList(Context context, int index) {
        // The tab index goes under KEY_INDEX, for example 2 for the orders to receive.
        context.startActivity(new Intent(context, OrderListActivity.class).putExtra(Constants.IntentKey.KEY_INDEX, index));
    }

    /** The refund of the balance to the bank card. */
    public static void toRefund(Context context) {
        context.startActivity(new Intent(context, RefundActivity.class));
    }

    /** The user's auctions: the auction list without a type. */
    public static void toMyAuction(Context context) {
        // Differs from toAuctionList only in leaving out the KEY_AUCTION_TYPE extra.
        context.startActivity(new Intent(context, AuctionListActivity.class));
    }

    /** Auctions of the type (Constants.AuctionType.KEY_AUCTION or KEY_AUCTION_RISE). */
    public static void toAuctionList(Context context, int type) {
        context.startActivity(new Intent(context, AuctionListActivity.class).putExtra(Constants.IntentKey.KEY_AUCTION_TYPE, type));
    }

    /** An auction's page, by its type. */
    public static void toAuctionDetail(Context context, int type, int id) {
        // Only KEY_AUCTION_RISE opens the rising-auction screen. Any other type value, including
        // KEY_AUCTION, opens the ordinary detail.
        context.startActivity(new Intent(context, type == Constants.AuctionType.KEY_AUCTION_RISE ? AuctionRiseDetailActivity.class
                : AuctionDetailActivity.class).putExtra(Constants.IntentKey.KEY_AUCTION_ID, id));
    }

    /** The order confirmation of a goods item bought now, with its standard and count. */
    public static void toPay(Context context, int goodsId, String standard, int count) {
        // The buy-now form passes the goods id, standard and count, while the cart form below
        // passes only KEY_LIST. The pay screen therefore receives one set of extras or the other.
        context.startActivity(new Intent(context, PayActivity.class).putExtra(Constants.IntentKey.KEY_GOODS_ID, goodsId)
                .putExtra(Constants.IntentKey.KEY_STRING, standard).putExtra(Constants.IntentKey.KEY_COUNT, count));
    }

    /** The order confirmation of cart items: their ids joined by commas. */
    public static void toPay(Context context, String cartIds) {
        // For example, cart ids 3, 7 and 9 arrive as "3,7,9".
        context.startActivity(new Intent(context, PayActivity.class).putExtra(Constants.IntentKey.KEY_LIST, cartIds));
    }

    /** Pay success of an order paid: virtual goods show their vouchers' QR codes. */
    public static void toPaySuccess(Context context, OrderInfo order) {
        // Only physical == 1 opens the plain success screen; 0 or any other value opens the QR
        // code one.
        context.startActivity(new Intent(context, order.physical == 1 ? PaySuccessActivity.class : PaySuccessQRCodeActivity.class)
                .putExtra(Constants.IntentKey.KEY_ORDER_INFO, order));
    }

    public static void toWaitingPayment(Context context, OrderInfo order) {
        // Hands over the whole unpaid order under KEY_ORDER_INFO.
        context.startActivity(new Intent(context, WaitingPaymentActivity.class).putExtra(Constants.IntentKey.KEY_ORDER_INFO, order));
    }

    /** An order's detail: paid at a shop by its code, virtual goods with their vouchers, or goods delivered. */
    public static void toOrderDetail(Context context, OrderInfo order) {
        // The SCAN goods type is checked first, so a scan-paid order opens the QR code detail
        // whatever its physical flag. Otherwise physical == 1 picks the delivery detail, and
        // anything else picks the voucher detail. Both the order number and the whole order are
        // passed.
        context.startActivity(new Intent(context, order.goodsType == Constants.GoodsType.SCAN ? OrderDetailQRCodeActivity.class
                : order.physical == 1 ? PhysicalOrderDetailActivity.class : OrderDetailVoucherActivity.class)
                .putExtra(Constants.IntentKey.KEY_ORDERID, order.orderSn).putExtra(Constants.IntentKey.KEY_ORDER_INFO, order));
    }
}
