/*
 * Shows a list of image URLs as pages of a ViewPager, each page a SimpleDraweeView on a
 * placeholder background. setImages replaces the list, installs a fresh adapter over it and
 * restarts the turn runnable, which moves one page forward every TURN_MILLIS and wraps from the
 * last page back to the first. The banner hides itself when the list is empty. The runnable is
 * posted on the view itself, so it is cancelled on each new setImages and again when the view
 * leaves the window.
 */
package com.evmetro.znj.advert;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/** A banner of ad photos that turns to the next every few seconds; a tap reports its position. */
public class PhotoBanner extends ViewPager {
    private static final long TURN_MILLIS = 3000;

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    private final List<String> images = new ArrayList<>();
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps back to page 0 after the last page: with 3 images, page 2 goes to
            // (2 + 1) % 3 = 0. images.size() is above 1 here, because only that case posts the
            // runnable.
            setCurrentItem((getCurrentItem() + 1) % images.size());
            postDelayed(this, TURN_MILLIS);
        }
    };
    private OnBannerClickListener listener;

    public PhotoBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * listener may be null, in which case taps on a page do nothing.
     */
    public void setImages(List<String> urls, OnBannerClickListener listener) {
        this.listener = listener;
        images.clear();
        images.addAll(urls);
        setVisibility(images.isEmpty() ? GONE : VISIBLE);
        setAdapter(new PagerAdapter() {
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
                image.setBackgroundResource(R.drawable.photo_banner_placeholder);
                image.setImageURI(images.get(position));
                // position is the page index captured when the page is built, so it matches the
                // URL's index in images.
                image.setOnClickListener(v -> {
                    if (PhotoBanner.this.listener != null) {
                        PhotoBanner.this.listener.onBannerClick(position);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Removing first means repeated setImages calls leave at most one turn runnable posted;
        // two would turn the pages twice as often.
        removeCallbacks(turn);
        if (images.size() > 1) {
            postDelayed(turn, TURN_MILLIS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
