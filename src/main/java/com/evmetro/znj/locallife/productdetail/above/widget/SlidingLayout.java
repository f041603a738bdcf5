/*
 * Shows a goods item's images in a pager with a "position/total" indicator, plus a play button
 * when the item has a video. Each setGoods call installs a new adapter and a fresh page listener
 * over that item's image list.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.productdetail.PlayerActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/** The goods item's images, slid through one by one, and its video's play button. */
public class SlidingLayout extends FrameLayout {
    private final ViewPager mPager;
    private final TextView mIndicator;
    private final TextView mPlay;

    public SlidingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_sliding, this, true);
        mPager = findViewById(R.id.sliding_pager);
        mIndicator = findViewById(R.id.sliding_indicator);
        mPlay = findViewById(R.id.sliding_play);
    }

    public void setGoods(GoodsItem goods) {
        List<String> images = goods.images;
        // The adapter captures this item's image list. Each page is a new image view, added in
        // instantiateItem and removed in destroyItem. The view itself is the page key, so
        // isViewFromObject compares identity.
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SimpleDraweeView image = new SimpleDraweeView(getContext(), null);
                // The placeholder colour shows behind the image until it loads.
                image.setBackgroundResource(R.color.placeholder_image);
                image.setImageURI(images.get(position));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Removes listeners from earlier setGoods calls, whose captured lists would otherwise keep
        // writing a stale total.
        mPager.clearOnPageChangeListeners();
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position starts at 0, so the third of five pages reads "3/5".
                mIndicator.setText((position + 1) + "/" + images.size());
            }
        });
        // Sets the text now so the indicator is right before any page change. An empty list gives
        // blank text rather than "1/0".
        mIndicator.setText(images.isEmpty() ? "" : "1/" + images.size());
        // The button is hidden when videoUrl is null or empty. A tap passes the goods id as a
        // string, not the video URL.
        mPlay.setVisibility(TextUtils.isEmpty(goods.videoUrl) ? GONE : VISIBLE);
        mPlay.setOnClickListener(v -> PlayerActivity.start(getContext(), String.valueOf(goods.id)));
    }
}
