/*
 * Connects ZjCityRadioDetailActivity to its layout. It looks up required views by id, assigns them
 * to the activity's fields, and routes three clickable views through debounced listeners to the
 * activity's clickListener. unbind then clears those fields and listeners and drops the activity
 * reference, so a second unbind throws.
 */
package com.evmetro.znj.zjfm.city_broadcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class ZjCityRadioDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; its state is used to detect a repeated unbind.
     */
    private ZjCityRadioDetailActivity target;

    /**
     * Kept so unbind can detach the listeners it installed.
     */
    private View playIvView;
    private View toolbarTitleIconView;
    private View toolbarLeftView;

    public ZjCityRadioDetailActivity_ViewBinding(ZjCityRadioDetailActivity target) {
        // Searches the activity's window decor view, so the content must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public ZjCityRadioDetailActivity_ViewBinding(final ZjCityRadioDetailActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.tv_channel_desc, "field 'desc'", TextView.class);
        target.radioBg = Utils.findRequiredViewAsType(source, R.id.iv_radio_bg, "field 'radioBg'", SimpleDraweeView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", SimpleDraweeView.class);
        // The play view is both a field and a click target. It is cast to ImageView, and a missing
        // view or a wrong type fails during binding.
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'playIv' and method 'clickListener'");
        target.playIv = Utils.castView(view, R.id.iv_play, "field 'playIv'", ImageView.class);
        playIvView = view;
        // Debouncing ignores rapid repeated taps before they reach clickListener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickListener(clicked);
            }
        });
        // The title icon and left toolbar view are not stored on the activity; they only forward
        // clicks.
        view = Utils.findRequiredView(source, R.id.toolbar_title_icon, "method 'clickListener'");
        toolbarTitleIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickListener(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'clickListener'");
        toolbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickListener(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ZjCityRadioDetailActivity target = this.target;
        // Guards against unbinding twice. The target is cleared before the fields, so a repeated
        // call fails at this check.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.desc = null;
        target.radioBg = null;
        target.ivPic = null;
        target.playIv = null;

        // Removing listeners stops clicks from reaching the activity after unbind.
        playIvView.setOnClickListener(null);
        playIvView = null;
        toolbarTitleIconView.setOnClickListener(null);
        toolbarTitleIconView = null;
        toolbarLeftView.setOnClickListener(null);
        toolbarLeftView = null;
    }
}
