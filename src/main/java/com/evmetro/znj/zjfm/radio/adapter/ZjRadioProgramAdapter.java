/*
 * Binds program playback items to rows showing a status label, listen-back flag, cover image,
 * program name, date-and-time description and channel name. Status "0" counts as live and every
 * other value as replay. The flag icon appears only for replay items whose listen-back value is
 * "0". The two gradient backgrounds are built on the first bind and shared by all rows.
 */
package com.evmetro.znj.zjfm.radio.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.lib.utils.DrawableUtils;
import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;

public class ZjRadioProgramAdapter extends BaseQuickAdapter<ZjProgramPlayItem, BaseViewHolder> {

    /**
     * These are created together on the first convert call. A null gradientBlue is the only check
     * that they still need building.
     */
    GradientDrawable gradientRed;
    GradientDrawable gradientBlue;

    public ZjRadioProgramAdapter() {
        super(R.layout.zjfm_item_radio_program, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZjProgramPlayItem item) {
        // mContext turns the 8 dp corner radius into pixels, so these are made at bind time and
        // then reused for every row.
        if (gradientBlue == null) {
            gradientRed = (GradientDrawable) DrawableUtils.makeGradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{0xFFFFA68C, 0xFFFF6167});
            gradientRed.setCornerRadius(DensityUtils.dpToPixel(mContext, 8));
            gradientBlue = (GradientDrawable) DrawableUtils.makeGradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{0xFFE7A8FF, 0xFFA46DFF});
            gradientBlue.setCornerRadius(DensityUtils.dpToPixel(mContext, 8));
        }
        TextView tv_program_state = helper.getView(R.id.tv_program_state);
        ImageView iv_hear_flag = helper.getView(R.id.iv_hear_flag);
        if ("0".equals(item.getBcStatus())) {//0是直播
            ViewUtils.setBackgroundDrawable(tv_program_state, gradientRed);
            tv_program_state.setText("直播");
            // Live rows never show the listen-back flag. Hiding it explicitly also resets a
            // recycled row that showed it before.
            iv_hear_flag.setVisibility(View.GONE);
        } else {
            ViewUtils.setBackgroundDrawable(tv_program_state, gradientBlue);
            tv_program_state.setText("回听");

            // Only replay rows with listen-back value "0" get the not-heard icon, while "1", null
            // or anything else hide it. Every branch sets visibility because row views are
            // recycled.
            if ("0".equals(item.getIsListenBack())) {
                iv_hear_flag.setVisibility(View.VISIBLE);
                iv_hear_flag.setImageResource(R.drawable.zjfm_radio_hear_no);
            } else {
                iv_hear_flag.setVisibility(View.GONE);
            }
        }

        SimpleDraweeView iv = helper.getView(R.id.iv_pic);
        iv.setImageURI(item.getBcImgUrl());
        helper.setText(R.id.tv_title, item.getBcName());
        // Builds the text as date(start~end), so D with 08:00 and 09:00 gives D(08:00~09:00). Any
        // null part appears as "null".
        helper.setText(R.id.tv_desc, item.getBcPlayDate() + "(" + item.getBcStartTime() + "~" + item.getBcEndTime() + ")");
        helper.setText(R.id.tv_ch_anme, item.getChName());
    }
}
