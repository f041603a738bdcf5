/* Stand-in for youth banner 1.4.x (com.youth.banner, not served by Maven Central): a strip of
 * images, one shown at a time; tapping moves to the next. */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.youth.banner.loader.ImageLoaderInterface;

import java.util.List;

public class Banner extends FrameLayout {
    private ImageLoaderInterface imageLoader;
    private List<?> images;
    private int current;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A tap here shows the next image and wraps to the first after the last; youth banner
        // instead pages by swiping and autoplay, and passes taps to its click listener.
        setOnClickListener(v -> show(current + 1));
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public List<?> getImages() {
        return images;
    }

    @SuppressWarnings("unchecked")
    public Banner start() {
        removeAllViews();
        for (Object image : images) {
            View view = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), image, view);
            addView(view);
        }
        show(0);
        return this;
    }

    private void show(int index) {
        if (getChildCount() == 0) {
            return;
        }
        current = index % getChildCount();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == current ? VISIBLE : GONE);
        }
    }
}
