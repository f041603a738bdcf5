/*
 * Renders playable audio entries in the playlist dialog and marks the row whose play id matches
 * selectPlayId as selected. Callers change the selection through setSelectPlayId, which redraws
 * every row so the old row loses its highlight. Episode items have their total time converted from
 * seconds before formatting, and other item types show it as given. A listened-flag icon is chosen
 * from each item's hear flag.
 */
package com.evmetro.znj.zjfm.radio.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;

public class ZjRadioDlgPlayItemAdapter<T extends ZjAbsAudioPlayItem> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Play id of the highlighted row. It stays null until the first non-empty id is set, so at
     * first no row is selected.
     */
    private String selectPlayId;

    public ZjRadioDlgPlayItemAdapter() {
        super(R.layout.zjfm_item_radio_dlg_play_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // getAudioPlayId must not return null, or this call throws. A null selectPlayId just
        // leaves the row unselected.
        if (item.getAudioPlayId().equals(selectPlayId)) {
            helper.itemView.setSelected(true);
        } else {
            helper.itemView.setSelected(false);
        }
        //总时长毫秒
        if (item instanceof ZjEpisodeItem) {
            int totalTime = 0;
            if (!TextUtils.isEmpty(item.getAudioPlayTotalTime())) {
                // Appending three zeros turns seconds into milliseconds as text before parsing, so
                // "125" becomes 125000. A non-numeric value, or one above 2147483 seconds, makes
                // parseInt throw.
                totalTime = Integer.parseInt(item.getAudioPlayTotalTime() + "000");
            }
            helper.setText(R.id.tv_total_time, TimeUtils.formatSecondTime(totalTime));
        } else {
            helper.setText(R.id.tv_total_time, item.getAudioPlayTotalTime());
        }

        helper.setText(R.id.tv_play_name, item.getAudioPlayName());
        helper.setText(R.id.tv_start_time, item.getAudioPlayBgEdTime());

        ImageView ivHearFlag = helper.getView(R.id.iv_hear_flag);
        //听过标识
        if (!TextUtils.isEmpty(item.getAudioHearFlag())) {
            // Flag "0" shows the not-heard icon and "1" the heard icon. An empty, null or other
            // value hides the icon, which also resets a recycled row.
            if ("0".equals(item.getAudioHearFlag())) {
                ivHearFlag.setVisibility(View.VISIBLE);
                ivHearFlag.setImageResource(R.drawable.zjfm_radio_hear_no);
            } else if ("1".equals(item.getAudioHearFlag())) {
                ivHearFlag.setVisibility(View.VISIBLE);
                ivHearFlag.setImageResource(R.drawable.zjfm_radio_hear_yes);
            } else {
                ivHearFlag.setVisibility(View.GONE);
            }
        } else {
            ivHearFlag.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when a non-empty id differs from the current one, and in that case the
     * whole list is redrawn. Empty, null or repeated ids are ignored, so this method can't clear
     * the selection.
     */
    public boolean setSelectPlayId(String selectPlayId) {
        if (!TextUtils.isEmpty(selectPlayId) && !selectPlayId.equals(this.selectPlayId)) {
            this.selectPlayId = selectPlayId;
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    public String getSelectPlayId() {
        return selectPlayId;
    }


}
