/*
 * Builds a grid of emoji icons, each loaded from a URL formatted with its name, and reports taps
 * to one listener. The icons are created in setOnEmojiClickListener, not the constructor, so the
 * grid stays empty until a listener is set directly or through attach.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.GridLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;

/** The emoji panel: the server's emoji icons (Constants.Url.EMOJI_URL); a tap hands on its code. */
public class EmojiLayout extends GridLayout {
    /**
     * Eight names, so the grid gets 8 / 2 = 4 columns and two rows.
     */
    public static final String[] NAMES = {"smile", "laugh", "cry", "angry", "love", "like", "shy", "surprise"};

    public interface OnEmojiClickListener {
        void onEmojiClick(String name, String code);
    }

    public EmojiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(NAMES.length / 2);
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        // Clears the old icons so a new listener replaces the grid instead of doubling it.
        removeAllViews();
        int size = Util.getDimensionPixelSize(R.dimen.dp_40);
        for (String name : NAMES) {
            SimpleDraweeView icon = new SimpleDraweeView(getContext(), null);
            icon.setBackgroundResource(R.drawable.forum_icon);
            icon.setContentDescription(name);
            icon.setImageURI(String.format(Constants.Url.EMOJI_URL, name));
            // The code handed on is the name in square brackets, for example [smile].
            icon.setOnClickListener(v -> listener.onEmojiClick(name, "[" + name + "]"));
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            // Each margin is a quarter of the icon size, leaving half an icon between neighbours.
            params.setMargins(size / 4, size / 4, size / 4, size / 4);
            addView(icon, params);
        }
    }

    /** Puts the emoji's code into the text at the cursor. */
    public void attach(EditText editText) {
        setOnEmojiClickListener((name, code) -> editText.getText().insert(Math.max(0, editText.getSelectionStart()), code));
    }
}
