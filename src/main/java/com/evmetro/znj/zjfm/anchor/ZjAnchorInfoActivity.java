/*
 * Shows the anchor that start put in the intent as a Serializable extra under "anchor". The same
 * logo URL fills both the small image and the header background. The name and description fill the
 * two text views. onCreate reads the extra after super.onCreate, so the view fields must be
 * non-null by that point.
 */
package com.evmetro.znj.zjfm.anchor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Util;
import com.evmetro.znj.zjfm.BaseZJActivity;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.facebook.drawee.view.SimpleDraweeView;

/** An anchor's picture and full introduction. */
public class ZjAnchorInfoActivity extends BaseZJActivity {
    SimpleDraweeView mItemFmImage;
    SimpleDraweeView iv_head_bg;
    TextView mTvInfoTitle;
    TextView mTvInfoDes;
    ImageView mIvClose;

    public static void start(Context context, ZjZhuBoItem item) {
        context.startActivity(new Intent(context, ZjAnchorInfoActivity.class).putExtra("anchor", item));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.zjfm_activity_anchor_info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is present only when the activity was launched through start. The getters
        // below use the item with no null check.
        ZjZhuBoItem item = (ZjZhuBoItem) getIntent().getSerializableExtra("anchor");
        mItemFmImage.setImageURI(item.getAnchorLogoUrl());
        // The header background loads the same logo URL as the image above, but through
        // Util.loadImage with two extra numeric arguments.
        Util.loadImage(item.getAnchorLogoUrl(), iv_head_bg, 2, 10);
        mTvInfoTitle.setText(item.getAnchorName());
        mTvInfoDes.setText(item.getAnchorDesc());
    }

    void clickClose() {
        finish();
    }
}
