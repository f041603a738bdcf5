package com.evmetro.znj.zjfm.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.List;

/** The ads of a screen in a banner, from the ad endpoint; hidden while there are none. */
public class ZjAdBanner extends FrameLayout {
    /** How often, in seconds, the ads are asked for again. */
    private static final long REFRESH_SECONDS = 60;
    private final Banner banner;

    public ZjAdBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        banner = new Banner(context);
        addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setVisibility(GONE);
    }

    public void setImageLoader(ImageLoaderInterface loader) {
        banner.setImageLoader(loader);
    }

    public Banner getBanner() {
        return banner;
    }

    public void setBannerMaxHeight(int px) {
        banner.getLayoutParams().height = px;
        banner.requestLayout();
    }

    public long getSecond() {
        return REFRESH_SECONDS;
    }

    /** Asks for the ads of a place (and channel) and shows them. */
    public void sendRequest(String place, String channelId) {
        ZJApi.data(ZJApi.service().getAdList(ZJApi.session(), ZJApi.params("place", place, "channelId", channelId)))
                .subscribe(new SimpleDisposableObserver<List<ZjAdItem>>() {
                    @Override
                    public void onNext(List<ZjAdItem> ads) {
                        setVisibility(ads.isEmpty() ? View.GONE : View.VISIBLE);
                        if (!ads.isEmpty()) {
                            banner.setImages(ads).start();
                        }
                    }
                });
    }
}
