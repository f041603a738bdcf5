/*
 * Binds each channel program entry to a list row with a status label, title, description, anchor
 * name, cover image, time range and listen-back flag. The adapter passes no initial data to the
 * base adapter. Three rounded backgrounds are built on the first bind and reused by every later
 * row.
 */
package com.evmetro.znj.zjfm.radio.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.lib.utils.DrawableUtils;
import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.bean.ZjProgrameInfo;

public class ZjChannelProgramAdapter extends BaseQuickAdapter<ZjProgrameInfo, BaseViewHolder> {
    /**
     * These shared row backgrounds are created together on the first convert call. A null
     * gradientBlue is the only test for whether they exist yet, so all three must be assigned in
     * the same block.
     */
    GradientDrawable gradientRed;
    GradientDrawable gradientBlue;
    Drawable gradientGray;

    public ZjChannelProgramAdapter() {
        super(R.layout.zjfm_item_fm_radio, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZjProgrameInfo item) {
        // Built lazily on the first bind, where mContext converts the 2 dp corner radius to
        // pixels. Later rows reuse the same instances.
        if (gradientBlue == null) {
            gradientRed = (GradientDrawable) DrawableUtils.makeGradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{0xFFFFA68C, 0xFFFF6167});
            gradientRed.setCornerRadius(DensityUtils.dpToPixel(mContext, 2));
            gradientBlue = (GradientDrawable) DrawableUtils.makeGradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{0xFFE7A8FF, 0xFFA46DFF});
            gradientBlue.setCornerRadius(DensityUtils.dpToPixel(mContext, 2));
            gradientGray = DrawableUtils.makeRoundDrawable(Color.parseColor("#F4F4F4"), DensityUtils.dpToPixel(mContext, 2));
        }
        TextView text = helper.getView(R.id.tv_little_title);
        // Status "0" selects the red gradient and the live label text. Any other value, including
        // null, selects blue and the replay text, but the label is then hidden unless the status
        // is "0".
        ViewUtils.setBackgroundDrawable(text, "0".equals(item.getBcStatus()) ? gradientRed : gradientBlue);
        text.setText("0".equals(item.getBcStatus()) ? "直播中" : "回听");
        text.setVisibility("0".equals(item.getBcStatus()) ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_title, item.getBcName());
        helper.setText(R.id.tv_desc, item.getBcDesc());
        // The anchor name gets a fixed prefix, and a null name is appended as the text "null".
        helper.setText(R.id.tv_price, "主播：" + item.getAnchorName());
        SimpleDraweeView iv = helper.getView(R.id.iv_pic);
        iv.setImageURI(item.getBcImgUrl());
        TextView tvTime = helper.getView(R.id.tv_time);
        tvTime.setBackground(gradientGray);
        // Shown as start~end, so 08:00 and 09:00 give 08:00~09:00. Null times appear as "null".
        tvTime.setText(item.getStartTime() + "~" + item.getEndTime());
        // Only the exact string "1" passes true to setGone. Null or any other value passes false.
        if ("1".equals(item.getIsListenBack())) {
            helper.setGone(R.id.iv_hear_flag, true);
        } else {
            helper.setGone(R.id.iv_hear_flag, false);
        }

    }
}
