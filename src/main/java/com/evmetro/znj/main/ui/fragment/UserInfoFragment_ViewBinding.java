/*
 * Connects the views of a user profile screen's layout to fields and click handlers of a
 * UserInfoFragment, and later undoes those connections through Butter Knife's Unbinder contract.
 * The constructor looks up each view by its resource id under a given root view, stores it in the
 * fragment's fields, and attaches debounced click listeners that forward to fragment methods.
 * Every clickable view is also kept in this object's own fields so that unbind can detach its
 * listener afterwards. The constructor must run before unbind, and unbind can run only once,
 * because its first call clears the stored fragment.
 */
package com.evmetro.znj.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.ImageTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.mainpage.widget.GetScrollerVelocityNestedScrollView;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as cleared, and unbind checks
   * it before doing anything else.
   */
  private UserInfoFragment target;

  /**
   * Each field from here down holds a view that got a click listener in the constructor, so unbind
   * can remove that listener. Some of these views, such as the one in mRightView, are never stored
   * on the fragment, so this object is the only place they can be reached from.
   */
  private View mUserCenterView;

  private View mTopSettingsView;

  private View mHasNotLoginView;

  private View mAvatarView;

  private View mNickNameView;

  private View mPayView;

  private View mReceiveGoodsView;

  private View mEvaluationView;

  private View mRefundView;

  private View mQueryAllOrdersView;

  private View mRightView;

  private View mCollectionView;

  private View mTopicView;

  private View mMedalView;

  private View mAuctionView;

  private View mBillView;

  private View mTagView;

  private View mInviteView;

  private View mAboutUsView;

  private View mShoppingCartView;

  private View mVouchersContainerView;

  private View mCouponView;

  private View mCatFoodView;

  private View mMsgBoxView;

  private View mRedPacketsView;

  private View mShareView;

  /**
   * Any id missing under source makes Utils.findRequiredView throw, and a view of the wrong class
   * makes castView or findRequiredViewAsType throw. Binding therefore stops at the first such
   * failure, and the quoted descriptions name the field or method in the error message. Lookups
   * run in a fixed order, and each one only writes to fields.
   */
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    // Views with no click handler are looked up and cast in one step; this one is cast to the
    // custom scroll view class, not a plain NestedScrollView.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.user_info_scroll, "field 'mNestedScrollView'", GetScrollerVelocityNestedScrollView.class);
    target.mTop = Utils.findRequiredView(source, R.id.user_info_top, "field 'mTop'");
    target.mHeader = Utils.findRequiredView(source, R.id.user_info_header, "field 'mHeader'");
    // A single local is reused for every clickable view: it is looked up once, cast for the
    // fragment field if there is one, saved for unbind, and then given its listener.
    View view;
    // This container and three other views all trigger toUserMainPage: the avatar, the nickname
    // and user_info_right.
    view = Utils.findRequiredView(source, R.id.user_info_center, "field 'mUserCenter' and method 'toUserMainPage'");
    target.mUserCenter = view;
    mUserCenterView = view;
    // The anonymous listener captures the final target parameter, so each bound view keeps a
    // reference to the fragment until unbind clears the listener. DebouncingOnClickListener drops
    // a click that arrives right after another debounced click, so double taps do not open a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserMainPage();
      }
    });
    // Clickable views whose field type is narrower than View are found as View first, then cast
    // separately, because the same View object is also needed for the listener field.
    view = Utils.findRequiredView(source, R.id.user_info_top_settings, "field 'mTopSettings' and method 'toSettings'");
    target.mTopSettings = Utils.castView(view, R.id.user_info_top_settings, "field 'mTopSettings'", ImageView.class);
    mTopSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSettings();
      }
    });
    // The image bound here comes from user_info_shopping_cart_count, while the click that opens
    // the cart is attached further down to a different id, user_info_shopping_cart.
    target.mShoppingCart = Utils.findRequiredViewAsType(source, R.id.user_info_shopping_cart_count, "field 'mShoppingCart'", ImageView.class);
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.user_info_msg, "field 'mMsg'", ImageView.class);
    target.mTopDivider = Utils.findRequiredView(source, R.id.user_info_top_divider, "field 'mTopDivider'");
    // The "not logged in" text view starts the login flow when tapped; mHasLoginBox, bound next,
    // is the view the fragment can show in its place once a user is present.
    view = Utils.findRequiredView(source, R.id.user_info_has_not_login, "field 'mHasNotLoginTV' and method 'login'");
    target.mHasNotLoginTV = Utils.castView(view, R.id.user_info_has_not_login, "field 'mHasNotLoginTV'", TextView.class);
    mHasNotLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.mHasLoginBox = Utils.findRequiredView(source, R.id.user_info_has_login_box, "field 'mHasLoginBox'");
    // The avatar is a Fresco SimpleDraweeView, so the fragment can load its image through Fresco.
    view = Utils.findRequiredView(source, R.id.user_info_avatar, "field 'mAvatar' and method 'toUserMainPage'");
    target.mAvatar = Utils.castView(view, R.id.user_info_avatar, "field 'mAvatar'", SimpleDraweeView.class);
    mAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserMainPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_nickname, "field 'mNickName' and method 'toUserMainPage'");
    target.mNickName = Utils.castView(view, R.id.user_info_nickname, "field 'mNickName'", TextView.class);
    mNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserMainPage();
      }
    });
    // These badge and label views are bound as fields only; nothing here attaches a listener to
    // them, so unbind just nulls the fragment's references.
    target.mAuth = Utils.findRequiredViewAsType(source, R.id.user_info_auth, "field 'mAuth'", AwesomeTextView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.user_info_level, "field 'mLevel'", AwesomeTextView.class);
    target.mCartNum = Utils.findRequiredViewAsType(source, R.id.user_info_cart_num, "field 'mCartNum'", BadgeView.class);
    target.mMessageNumTips = Utils.findRequiredViewAsType(source, R.id.user_info_message_num_tips, "field 'mMessageNumTips'", BadgeView.class);
    target.mMessageNum = Utils.findRequiredViewAsType(source, R.id.user_info_message_num, "field 'mMessageNum'", BadgeView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.user_info_card, "field 'mCard'", ImageTextView.class);
    target.mCardNum = Utils.findRequiredViewAsType(source, R.id.user_info_card_num, "field 'mCardNum'", TextView.class);
    target.mCouponTips = Utils.findRequiredViewAsType(source, R.id.user_info_coupons_text, "field 'mCouponTips'", TextView.class);
    target.mRedEnvelopeTips = Utils.findRequiredViewAsType(source, R.id.user_info_red_packets_tips, "field 'mRedEnvelopeTips'", AwesomeTextView.class);
    target.mTopicTips = Utils.findRequiredViewAsType(source, R.id.user_info_topic_tips, "field 'mTopicTips'", BadgeView.class);
    target.mMedalTips = Utils.findRequiredViewAsType(source, R.id.user_info_medal_tips, "field 'mMedalTips'", BadgeView.class);
    target.foodStamp = Utils.findRequiredViewAsType(source, R.id.user_info_food_stamp, "field 'foodStamp'", TextView.class);
    // The ad view is found by a shared common layout id rather than a user_info id, so the layout
    // must include that common view somewhere under source.
    target.adView = Utils.findRequiredViewAsType(source, R.id.common_ad_view_layout, "field 'adView'", CommonAdView.class);
    // The view with id user_info_waiting_delivery is stored as mPay and its clicks call
    // queryWaitPay; the id, field and method are paired exactly as written here.
    view = Utils.findRequiredView(source, R.id.user_info_waiting_delivery, "field 'mPay' and method 'queryWaitPay'");
    target.mPay = Utils.castView(view, R.id.user_info_waiting_delivery, "field 'mPay'", ImageTextView.class);
    mPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryWaitPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_receive_goods, "field 'mReceiveGoods' and method 'queryWaitReceiveGoods'");
    target.mReceiveGoods = Utils.castView(view, R.id.user_info_receive_goods, "field 'mReceiveGoods'", ImageTextView.class);
    mReceiveGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryWaitReceiveGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_evaluation, "field 'mEvaluation' and method 'toCommentCenter'");
    target.mEvaluation = Utils.castView(view, R.id.user_info_evaluation, "field 'mEvaluation'", ImageTextView.class);
    mEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCommentCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_refund, "field 'mRefund' and method 'onClickAfterSales'");
    target.mRefund = Utils.castView(view, R.id.user_info_refund, "field 'mRefund'", ImageTextView.class);
    mRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAfterSales();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_query_all_order, "field 'mQueryAllOrders' and method 'queryAllOrder'");
    target.mQueryAllOrders = Utils.castView(view, R.id.user_info_query_all_order, "field 'mQueryAllOrders'", ImageTextView.class);
    mQueryAllOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryAllOrder();
      }
    });
    // From here to the end of the constructor, each binding is a click handler only. The fragment
    // gets no field for these views, so the View is kept only in this object's field.
    view = Utils.findRequiredView(source, R.id.user_info_right, "method 'toUserMainPage'");
    mRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserMainPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_collection, "method 'toMyCollection'");
    mCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_topic, "method 'toMyTopic'");
    mTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_medal, "method 'toMyMedal'");
    mMedalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyMedal();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_auction, "method 'toMyAuction'");
    mAuctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyAuction();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_bill, "method 'toMyBill'");
    mBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_tag, "method 'toMyTags'");
    mTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyTags();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_invite, "method 'toInvite'");
    mInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInvite();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_about_us, "method 'toAboutUs'");
    mAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAboutUs();
      }
    });
    // Taps on this view call toShoppingCart, while the cart count image bound earlier as
    // mShoppingCart has no listener of its own.
    view = Utils.findRequiredView(source, R.id.user_info_shopping_cart, "method 'toShoppingCart'");
    mShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShoppingCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_vouchers_container, "method 'toVouchersList'");
    mVouchersContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toVouchersList();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_coupon, "method 'toCouponsList'");
    mCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCouponsList();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_catfood, "method 'toCatFoods'");
    mCatFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCatFoods();
      }
    });
    // The message box container handles the click, while the mMsg image and the message badges
    // bound above only display state.
    view = Utils.findRequiredView(source, R.id.user_info_msg_box, "method 'toMessageMain'");
    mMsgBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMessageMain();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_red_packets, "method 'toRedEnvelope'");
    mRedPacketsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRedEnvelope();
      }
    });
    // This is the last binding, so when it succeeds every required id was found and every listener
    // is attached.
    view = Utils.findRequiredView(source, R.id.user_info_share, "method 'shareNaiNanjing'");
    mShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareNaiNanjing();
      }
    });
  }

  /**
   * Breaks both directions of the link: the fragment's fields are nulled so it stops reaching
   * stale views, and each listener is removed so views stop holding the fragment through the
   * captured target.
   */
  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work means that, even if a later step throws, a
    // retry fails at the check above rather than running the cleanup a second time.
    this.target = null;

    // Only fields the constructor assigned on the fragment are nulled here. Views bound just for
    // clicks, such as user_info_right, never had a fragment field, so they are handled only in the
    // listener section below.
    target.mNestedScrollView = null;
    target.mTop = null;
    target.mHeader = null;
    target.mUserCenter = null;
    target.mTopSettings = null;
    target.mShoppingCart = null;
    target.mMsg = null;
    target.mTopDivider = null;
    target.mHasNotLoginTV = null;
    target.mHasLoginBox = null;
    target.mAvatar = null;
    target.mNickName = null;
    target.mAuth = null;
    target.mLevel = null;
    target.mCartNum = null;
    target.mMessageNumTips = null;
    target.mMessageNum = null;
    target.mCard = null;
    target.mCardNum = null;
    target.mCouponTips = null;
    target.mRedEnvelopeTips = null;
    target.mTopicTips = null;
    target.mMedalTips = null;
    target.foodStamp = null;
    target.adView = null;
    target.mPay = null;
    target.mReceiveGoods = null;
    target.mEvaluation = null;
    target.mRefund = null;
    target.mQueryAllOrders = null;

    // Each stored view gets its listener removed before its reference is dropped; nulling the
    // field alone would leave the listener, and with it the fragment, attached to the live view.
    mUserCenterView.setOnClickListener(null);
    mUserCenterView = null;
    mTopSettingsView.setOnClickListener(null);
    mTopSettingsView = null;
    mHasNotLoginView.setOnClickListener(null);
    mHasNotLoginView = null;
    mAvatarView.setOnClickListener(null);
    mAvatarView = null;
    mNickNameView.setOnClickListener(null);
    mNickNameView = null;
    mPayView.setOnClickListener(null);
    mPayView = null;
    mReceiveGoodsView.setOnClickListener(null);
    mReceiveGoodsView = null;
    mEvaluationView.setOnClickListener(null);
    mEvaluationView = null;
    mRefundView.setOnClickListener(null);
    mRefundView = null;
    mQueryAllOrdersView.setOnClickListener(null);
    mQueryAllOrdersView = null;
    // These views were bound only for clicks, so these calls are the only place their listeners
    // are removed.
    mRightView.setOnClickListener(null);
    mRightView = null;
    mCollectionView.setOnClickListener(null);
    mCollectionView = null;
    mTopicView.setOnClickListener(null);
    mTopicView = null;
    mMedalView.setOnClickListener(null);
    mMedalView = null;
    mAuctionView.setOnClickListener(null);
    mAuctionView = null;
    mBillView.setOnClickListener(null);
    mBillView = null;
    mTagView.setOnClickListener(null);
    mTagView = null;
    mInviteView.setOnClickListener(null);
    mInviteView = null;
    mAboutUsView.setOnClickListener(null);
    mAboutUsView = null;
    mShoppingCartView.setOnClickListener(null);
    mShoppingCartView = null;
    mVouchersContainerView.setOnClickListener(null);
    mVouchersContainerView = null;
    mCouponView.setOnClickListener(null);
    mCouponView = null;
    mCatFoodView.setOnClickListener(null);
    mCatFoodView = null;
    mMsgBoxView.setOnClickListener(null);
    mMsgBoxView = null;
    mRedPacketsView.setOnClickListener(null);
    mRedPacketsView = null;
    // After this, neither the fragment nor this object holds any of the bound views, and calling
    // the methods again does nothing except the throw on the second unbind.
    mShareView.setOnClickListener(null);
    mShareView = null;
  }
}
