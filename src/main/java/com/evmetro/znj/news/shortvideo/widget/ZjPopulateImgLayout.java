/*
 * Keeps a list of image URI strings and one ImageView per entry in the same order, so a child's
 * index is also its list index. Every add, removal or clear goes through changed(), which hides
 * the row when it is empty and notifies the listener.
 */
package com.evmetro.znj.news.shortvideo.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** The images picked for a comment, in a row; tapping one takes it out again. */
public class ZjPopulateImgLayout extends LinearLayout {
    private final List<String> images = new ArrayList<>();
    private Runnable onChange;

    public ZjPopulateImgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    public void addImage(String image) {
        images.add(image);
        ImageView view = new ImageView(getContext());
        view.setImageURI(Uri.parse(image));
        view.setOnClickListener(v -> {
            // The index is taken before removeView, while v is still a child; it matches the list
            // only because images and children are always added and removed together.
            images.remove(indexOfChild(v));
            removeView(v);
            changed();
        });
        // Width is a third of the screen density in dpi, e.g. 480 dpi gives 160 px per thumbnail,
        // with full parent height.
        addView(view, new LayoutParams(getResources().getDisplayMetrics().densityDpi / 3, LayoutParams.MATCH_PARENT));
        changed();
    }

    public List<String> getImages() {
        // A copy, so callers can't change the list behind the views.
        return new ArrayList<>(images);
    }

    public void clear() {
        images.clear();
        removeAllViews();
        changed();
    }

    private void changed() {
        setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        if (onChange != null) {
            onChange.run();
        }
    }
}
