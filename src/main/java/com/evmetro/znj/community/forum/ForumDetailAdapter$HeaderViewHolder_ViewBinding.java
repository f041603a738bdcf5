/*
 * Finds each required child view of a header item inside source, stores it in the matching field
 * of the HeaderViewHolder, and wires three of those views to the holder's playVideo,
 * goToModuleDetail and intoBuy methods through debouncing click listeners. The constructor does
 * every lookup at once, so a missing id or a wrong view type fails there rather than later, when
 * the field is first used. unbind reverses this work: it nulls every field the constructor set and
 * clears the three listeners. It can succeed only once per binding, because it drops the target
 * reference first.
 */
package com.evmetro.znj.community.forum;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.community.forum.widget.MyReward;

public class ForumDetailAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private ForumDetailAdapter.HeaderViewHolder target;

  /**
   * These three fields keep the views that received click listeners, so unbind can still detach
   * those listeners after the holder's own fields are nulled.
   */
  private View playBtnClickView;

  private View arrowRightClickView;

  private View intoBuyClickView;

  /**
   * source must be a root that contains every id below. Each lookup throws at once if its id is
   * absent or has another type, and the quoted text names the field in the error message.
   */
  public ForumDetailAdapter$HeaderViewHolder_ViewBinding(final ForumDetailAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // This variable is reused for each view that needs both a field and a click listener.
    View view;
    // Each findRequiredViewAsType both finds the id under source and casts it, so a layout change
    // that swaps a widget's type breaks here rather than at first use.
    target.forumLogo = Utils.findRequiredViewAsType(source, R.id.forum_logo, "field 'forumLogo'", SimpleDraweeView.class);
    target.forumInfo = Utils.findRequiredViewAsType(source, R.id.forum_info, "field 'forumInfo'", TextImageView.class);
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'userIcon'", MyImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'userName'", TextView.class);
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'userLevel'", AwesomeTextView.class);
    target.ivHost = Utils.findRequiredViewAsType(source, R.id.iv_host, "field 'ivHost'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextImageView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_viewcount, "field 'tvViewCount'", TextImageView.class);
    target.imgContainer = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'imgContainer'", LinearLayout.class);
    target.otherContainer = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'otherContainer'", LinearLayout.class);
    target.forumTitle = Utils.findRequiredViewAsType(source, R.id.tv_forum_title, "field 'forumTitle'", TextView.class);
    target.forumContent = Utils.findRequiredViewAsType(source, R.id.forum_content, "field 'forumContent'", TextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_forum_content, "field 'mFrameLayout'", FrameLayout.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.rel_video, "field 'videoContainer'", RelativeLayout.class);
    target.videoBg = Utils.findRequiredViewAsType(source, R.id.iv_bg1, "field 'videoBg'", SimpleDraweeView.class);
    // The view is found untyped first so that the same View can be cast into playBtn and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_video_play, "field 'playBtn' and method 'playVideo'");
    target.playBtn = Utils.castView(view, R.id.iv_video_play, "field 'playBtn'", ImageView.class);
    playBtnClickView = view;
    // DebouncingOnClickListener ignores extra clicks that arrive before the main thread returns to
    // its message queue, so a quick double tap calls playVideo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideo();
      }
    });
    target.limitVis = Utils.findRequiredViewAsType(source, R.id.limit_visible, "field 'limitVis'", TextImageView.class);
    target.assessCount = Utils.findRequiredViewAsType(source, R.id.tv_assess_count, "field 'assessCount'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextImageView.class);
    // These four fields keep their snake_case names. The quoted name in each message must match
    // its field, or the error text will point at the wrong member.
    target.ll_forum_card_hide = Utils.findRequiredViewAsType(source, R.id.ll_forum_card_hide, "field 'll_forum_card_hide'", LinearLayout.class);
    target.tv_forum_card_hide_title = Utils.findRequiredViewAsType(source, R.id.tv_forum_card_hide_title, "field 'tv_forum_card_hide_title'", TextView.class);
    target.ll_forum_card_hide_content = Utils.findRequiredViewAsType(source, R.id.ll_forum_card_hide_content, "field 'll_forum_card_hide_content'", LinearLayout.class);
    target.tv_forum_card_hide_content = Utils.findRequiredViewAsType(source, R.id.tv_forum_card_hide_content, "field 'tv_forum_card_hide_content'", TextView.class);
    // The lookup is scoped to source, so the same arrow_right id bound elsewhere with another type
    // does not clash here.
    view = Utils.findRequiredView(source, R.id.arrow_right, "field 'arrowRightView' and method 'goToModuleDetail'");
    target.arrowRightView = Utils.castView(view, R.id.arrow_right, "field 'arrowRightView'", TextView.class);
    arrowRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToModuleDetail();
      }
    });
    target.myReward = Utils.findRequiredViewAsType(source, R.id.reward_enter_layout, "field 'myReward'", MyReward.class);
    // goodsInfoBox is stored as a plain View, so no cast is made and any view type is accepted.
    target.goodsInfoBox = Utils.findRequiredView(source, R.id.layout_forum_detail_goods_info, "field 'goodsInfoBox'");
    target.goodsThumbnail = Utils.findRequiredViewAsType(source, R.id.forum_goods_info_image, "field 'goodsThumbnail'", SimpleDraweeView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_info_title, "field 'goodsTitle'", TextView.class);
    target.goodsSubTitle = Utils.findRequiredViewAsType(source, R.id.goods_info_sub_title, "field 'goodsSubTitle'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_info_price, "field 'goodsPrice'", TextView.class);
    target.goodsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.goods_info_original_price, "field 'goodsOriginalPrice'", TextView.class);
    // intoBuyView is also a plain View, so it is assigned directly without castView before getting
    // its listener.
    view = Utils.findRequiredView(source, R.id.into_buy, "field 'intoBuyView' and method 'intoBuy'");
    target.intoBuyView = view;
    intoBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoBuy();
      }
    });
    target.goodsImgFlag = Utils.findRequiredViewAsType(source, R.id.goods_img_flag, "field 'goodsImgFlag'", ImageView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data_container, "field 'noData'", TextImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.forum_header, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the holder's fields
    // are.
    ForumDetailAdapter.HeaderViewHolder target = this.target;
    // A second unbind fails here, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be garbage collected even if the holder outlives them. Any
    // field added to the constructor must be nulled here too.
    target.forumLogo = null;
    target.forumInfo = null;
    target.ivRecommend = null;
    target.userIcon = null;
    target.userName = null;
    target.userLevel = null;
    target.ivHost = null;
    target.tvDate = null;
    target.tvRecommend = null;
    target.tvViewCount = null;
    target.imgContainer = null;
    target.otherContainer = null;
    target.forumTitle = null;
    target.forumContent = null;
    target.mFrameLayout = null;
    target.videoContainer = null;
    target.videoBg = null;
    target.playBtn = null;
    target.limitVis = null;
    target.assessCount = null;
    target.tvSort = null;
    target.ll_forum_card_hide = null;
    target.tv_forum_card_hide_title = null;
    target.ll_forum_card_hide_content = null;
    target.tv_forum_card_hide_content = null;
    target.arrowRightView = null;
    target.myReward = null;
    target.goodsInfoBox = null;
    target.goodsThumbnail = null;
    target.goodsTitle = null;
    target.goodsSubTitle = null;
    target.goodsPrice = null;
    target.goodsOriginalPrice = null;
    target.intoBuyView = null;
    target.goodsImgFlag = null;
    target.noData = null;
    target.container = null;

    // The anonymous listeners capture the holder, so removing them stops the views from keeping it
    // reachable. These saved views are the only references left to do that.
    playBtnClickView.setOnClickListener(null);
    playBtnClickView = null;
    arrowRightClickView.setOnClickListener(null);
    arrowRightClickView = null;
    intoBuyClickView.setOnClickListener(null);
    intoBuyClickView = null;
  }
}
