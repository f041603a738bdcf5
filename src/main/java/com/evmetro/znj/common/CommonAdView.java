package com.evmetro.znj.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.bean.NameItem;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/** The ad of a place in the app, from the server: its image and title; a tap opens its page. */
public class CommonAdView extends FrameLayout {
    private final SimpleDraweeView mImage;
    private final TextView mTitle;

    public CommonAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_common_ad_view, this, true);
        mImage = findViewById(R.id.common_ad_image);
        mTitle = findViewById(R.id.common_ad_title);
        setVisibility(GONE);
    }

    /** Shows the first ad of the position, or nothing when it has none. */
    public void loadAd(String position) {
        RetrofitManager.getInstance().getLocalLifeService().getAdList(position)
                .compose(RxUtil.<List<NameItem>>data())
                .subscribe(list -> {
                    if (list.isEmpty()) {
                        return;
                    }
                    NameItem ad = list.get(0);
                    mImage.setImageURI(ad.img);
                    mTitle.setText(ad.title);
                    setOnClickListener(v -> NavigationUtil.toHtml5(getContext(), ad.link));
                    setVisibility(VISIBLE);
                }, e -> setVisibility(GONE));
    }
}
