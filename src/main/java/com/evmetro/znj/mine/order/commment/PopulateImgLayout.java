/*
 * Holds picked image URIs and shows one cell per image, followed by an add cell. images and the
 * child views stay in step: image i is child i and the add cell is always last, which addImage,
 * the tap-to-remove handler and clear all depend on. Each change goes through changed, which hides
 * the add cell at maxCount and reports the new count.
 */
package com.evmetro.znj.mine.order.commment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/** The picked images in a row with an add cell below the maximum; a tap takes an image out; the listener hears of changes. */
public class PopulateImgLayout extends LinearLayout {
    public interface Listener {
        void onAddClick();

        void onCountChanged(int count);
    }

    private final List<String> images = new ArrayList<>();
    private final TextView addView;
    /**
     * Defaults to 9. setMaxCount reaches the add cell only at the next add, removal or clear.
     */
    private int maxCount = 9;
    private Listener listener;

    public PopulateImgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addView = new TextView(context);
        addView.setText(R.string.populate_img_add);
        addView.setBackgroundResource(R.drawable.populate_img_cell);
        addView.setGravity(Gravity.CENTER);
        addView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddClick();
            }
        });
        addView(addView, cellParams());
    }

    private LayoutParams cellParams() {
        int size = Util.getDimensionPixelSize(R.dimen.populate_img_size);
        LayoutParams params = new LayoutParams(size, size);
        params.rightMargin = Util.getDimensionPixelSize(R.dimen.dp_8);
        return params;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void addImage(String uri) {
        // At the limit the URI is dropped silently, with no count callback.
        if (images.size() >= maxCount) {
            return;
        }
        images.add(uri);
        SimpleDraweeView image = new SimpleDraweeView(getContext(), null);
        image.setBackgroundResource(R.drawable.populate_img_cell);
        image.setImageURI(uri);
        image.setOnClickListener(v -> {
            // indexOfChild works as the list index because the image views are children 0 to n−1.
            images.remove(indexOfChild(v));
            removeView(v);
            changed();
        });
        // Inserts before the add cell: with two images, the third becomes child 2 and the add cell
        // moves to 3.
        addView(image, images.size() - 1, cellParams());
        changed();
    }

    public List<String> getImages() {
        return new ArrayList<>(images);
    }

    public void clear() {
        images.clear();
        // Removes every child but the last, which is the add cell.
        removeViews(0, getChildCount() - 1);
        changed();
    }

    private void changed() {
        addView.setVisibility(images.size() < maxCount ? View.VISIBLE : View.GONE);
        if (listener != null) {
            listener.onCountChanged(images.size());
        }
    }
}
