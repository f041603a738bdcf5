/*
 * Binds one message per row: the user, the time, the content, the image count, a set of action
 * buttons, and up to maxShowReplyNum replies built as TextViews inside the row. Which buttons show
 * depends on the option flags, on whether the message is the user's own, on whether it is a
 * ZjAnchorMsg, and on its top flag. convert reads the flags on every bind, so a row bound earlier
 * changes only when it is bound again. Action taps go to ClickMore with the view id and position;
 * the counts and the "more" link go to the base adapter's child-click listener; reply taps go to
 * ICommntListener.
 */
package com.evmetro.znj.zjfm.radio.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.bean.ZjAnchorMsg;
import com.evmetro.znj.zjfm.bean.ZjMsgComment;
import com.evmetro.znj.zjfm.bean.ZjMsgData;
import com.evmetro.znj.zjfm.radio.ClickMore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The FM message lists: each message with its replies; actions go to ClickMore, the counts' taps to the child-click listener. */
public class ZjMsgCmtsAdapter<T extends ZjMsgData> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * When true, delete can show on any message, not only the user's own, and the owner and
     * approval buttons can show.
     */
    private boolean anchor;
    private boolean isShowDel = true;
    private boolean showRelyOpt = true;
    private boolean showBottomBtn;
    private boolean showPraise;
    private boolean showReward = true;
    private boolean supportSendMsg;
    private boolean onlyShowOneApproval;
    private boolean supportReplyDelSubCmt;
    private boolean showMoreNum;
    /**
     * Caps the replies drawn per row; by default every reply is drawn.
     */
    private int maxShowReplyNum = Integer.MAX_VALUE;
    private boolean supportHideContent;
    private boolean showTop;
    private ClickMore moreCallback;
    private ICommntListener commentListener;

    /**
     * Receives taps on single replies: a tap passes the reply and its message, and a long press
     * passes the reply and its message's reply list.
     */
    public interface ICommntListener {
        void clickDelSubCommnt(ZjMsgComment cmt, List<ZjMsgComment> parentCmts);

        void clickReplySubCommnt(ZjMsgComment cmt, ZjMsgData mainItem);
    }

    public ZjMsgCmtsAdapter() {
        super(R.layout.zjfm_item_msg_cmts, null);
    }

    /** A count as a whole number: "12.0" is "12", nothing is "0". */
    public static String getIntFromFloat(String value) {
        // parseFloat followed by an int cast drops the fraction, so "12.7" gives "12"; text that
        // is not a number throws NumberFormatException.
        return TextUtils.isEmpty(value) ? "0" : String.valueOf((int) Float.parseFloat(value));
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Header views shift layout positions, so the header count is subtracted to get the data
        // index: with one header, layout position 1 is data index 0.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // A message without a user id is never treated as the user's own.
        boolean mine = !TextUtils.isEmpty(item.getItemUserId()) && item.getItemUserId().equals(ZjBridge.instance().getUserId());
        ZjAnchorMsg anchorMsg = item instanceof ZjAnchorMsg ? (ZjAnchorMsg) item : null;
        helper.setText(R.id.tv_zj_msg_user, item.getItemUserName());
        // A time made only of digits is read as epoch milliseconds and shown as month-day
        // hour:minute in the China locale; any other text is shown as it is.
        helper.setText(R.id.tv_zj_msg_time, TextUtils.isDigitsOnly(item.getTime())
                ? new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(item.getTime()))) : item.getTime());
        TextView content = helper.getView(R.id.tv_zj_msg_content);
        content.setText(item.getContent());
        // With supportHideContent on, long content is cut to three lines.
        content.setMaxLines(supportHideContent ? 3 : Integer.MAX_VALUE);
        helper.setText(R.id.tv_zj_msg_imgs, item.getImgs() == null || item.getImgs().isEmpty() ? "" : "[图片" + item.getImgs().size() + "张]");

        // The position is captured when the row is bound, and the listeners keep that value until
        // the row is bound again.
        bindAction(helper, R.id.tv_reply, showRelyOpt, position);
        bindAction(helper, R.id.tv_del, isShowDel && (mine || anchor), position);
        // With showTop on, exactly one of top and cancel-top shows, chosen by whether isTop is
        // "Y".
        bindAction(helper, R.id.tv_top, showTop && !"Y".equals(item.getIsTop()), position);
        bindAction(helper, R.id.tv_cancel_top, showTop && "Y".equals(item.getIsTop()), position);
        // The owner button applies only to ZjAnchorMsg rows; its label follows the message's
        // isVisible below.
        bindAction(helper, R.id.tv_owner, anchor && anchorMsg != null, position);
        // With onlyShowOneApproval on, approval shows only on the first message, at position 0.
        bindAction(helper, R.id.tv_approval, anchor && (!onlyShowOneApproval || position == 0), position);
        bindAction(helper, R.id.tv_praise, showBottomBtn && showPraise, position);
        if (anchorMsg != null) {
            helper.setText(R.id.tv_owner, anchorMsg.isVisible() ? "设为私密" : "设为公开");
            helper.setText(R.id.tv_praise, "赞 " + anchorMsg.getCompNum());
            helper.getView(R.id.tv_praise).setSelected(anchorMsg.hasPraised());
        }

        // setGone shows the view when the flag is true, so these counts appear only with
        // showBottomBtn.
        helper.setGone(R.id.tv_comment_num, showBottomBtn);
        helper.setText(R.id.tv_comment_num, "评论 " + item.getItemReplyCnt());
        helper.setGone(R.id.tv_reward, showBottomBtn && showReward);
        helper.setText(R.id.tv_reward, "打赏 " + getIntFromFloat(item.getItemRewardCnt()));
        // The reward count always goes to the child-click listener; the comment count does so only
        // with supportSendMsg.
        helper.addOnClickListener(R.id.tv_reward);
        if (supportSendMsg) {
            helper.addOnClickListener(R.id.tv_comment_num);
        }

        List<? extends ZjMsgComment> cmts = item.getItemCmtList();
        LinearLayout subs = helper.getView(R.id.ll_zj_msg_cmts);
        // Row views are reused, so old reply views are removed before the new ones are added.
        subs.removeAllViews();
        // Draws min(size, cap): 5 replies with a cap of 2 draws 2; a null list draws none.
        int shown = cmts == null ? 0 : Math.min(cmts.size(), maxShowReplyNum);
        for (int i = 0; i < shown; i++) {
            ZjMsgComment cmt = cmts.get(i);
            TextView sub = new TextView(mContext);
            // Every reply view gets this same id.
            sub.setId(R.id.tv_zj_msg_cmt);
            sub.setText(cmt.getCmtUserName() + (TextUtils.isEmpty(cmt.getCmtToUserName()) ? "" : " 回复 " + cmt.getCmtToUserName())
                    + "：" + cmt.getCmtContent());
            // Reply views get listeners only when both the option is on and a listener is set.
            if (supportReplyDelSubCmt && commentListener != null) {
                sub.setOnClickListener(v -> commentListener.clickReplySubCommnt(cmt, item));
                sub.setOnLongClickListener(v -> {
                    commentListener.clickDelSubCommnt(cmt, castList(cmts));
                    return true;
                });
            }
            subs.addView(sub, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The "see all" link needs showMoreNum and a reply count above the number drawn: a count
        // of 5 with 2 drawn shows it, while a count of 2 with 2 drawn hides it.
        helper.setGone(R.id.tv_more_num, showMoreNum && item.getItemReplyCnt() > shown);
        helper.setText(R.id.tv_more_num, "查看全部" + item.getItemReplyCnt() + "条回复");
        helper.addOnClickListener(R.id.tv_more_num);
    }

    @SuppressWarnings("unchecked")
    private static List<ZjMsgComment> castList(List<? extends ZjMsgComment> list) {
        return (List<ZjMsgComment>) list;
    }

    /**
     * Sets the view's visibility and a listener that forwards the view id and position to
     * ClickMore; the call is skipped while no callback is set.
     */
    private void bindAction(BaseViewHolder helper, int viewId, boolean shown, int position) {
        helper.setGone(viewId, shown);
        helper.getView(viewId).setOnClickListener(v -> {
            if (moreCallback != null) {
                moreCallback.callback(viewId, position);
            }
        });
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public void setIsShowDel(boolean isShowDel) {
        this.isShowDel = isShowDel;
    }

    public void setShowRelyOpt(boolean showRelyOpt) {
        this.showRelyOpt = showRelyOpt;
    }

    public void setShowBottomBtn(boolean showBottomBtn) {
        this.showBottomBtn = showBottomBtn;
    }

    public void setShowPraise(boolean showPraise) {
        this.showPraise = showPraise;
    }

    public void setShowReward(boolean showReward) {
        this.showReward = showReward;
    }

    /** Tapping a message's comment count starts a reply (the interaction list's name for it). */
    public void setSupportSendMsg(boolean supportSendMsg) {
        this.supportSendMsg = supportSendMsg;
    }

    /** Tapping a message's comment count starts a reply (the anchor news' name for it). */
    public void setSupportCmtSendMsg(boolean supportCmtSendMsg) {
        this.supportSendMsg = supportCmtSendMsg;
    }

    public void setOnlyShowOneApproval(boolean onlyShowOneApproval) {
        this.onlyShowOneApproval = onlyShowOneApproval;
    }

    public void setSupportReplyDelSubCmt(boolean supportReplyDelSubCmt) {
        this.supportReplyDelSubCmt = supportReplyDelSubCmt;
    }

    public void setShowMoreNum(boolean showMoreNum) {
        this.showMoreNum = showMoreNum;
    }

    public void setMaxShowReplyNum(int maxShowReplyNum) {
        this.maxShowReplyNum = maxShowReplyNum;
    }

    public void setSupportHideContent(boolean supportHideContent) {
        this.supportHideContent = supportHideContent;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    public void setMoreCallback(ClickMore moreCallback) {
        this.moreCallback = moreCallback;
    }

    public void setCommentListener(ICommntListener commentListener) {
        this.commentListener = commentListener;
    }
}
