/*
 * Wires the keyword box: a delete button shown only while the box holds text, and the keyboard's
 * search action passed, trimmed, to one listener. The search screens push the keyword and the type
 * label into it through setKeyWord and setType.
 */
package com.evmetro.znj.search.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

import butterknife.ButterKnife;

/** The search screens' title bar: search type, keyword box with its delete button, cancel. */
public class ResultHomeTitleLayout extends LinearLayout {
    public interface OnSearchListener {
        void onSearch(String keyword);
    }

    EditText searchEditText;
    TextView typeTv;
    ImageView deleteIv;
    ImageView searchIcon;
    View mDivider;

    private OnSearchListener onSearchListener;

    public ResultHomeTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_result_home_title, this, true);
        ButterKnife.bind(this);
        // Hidden from the start, as the box is empty; the watcher below keeps it in step after
        // that.
        deleteIv.setVisibility(GONE);
        // Clearing fires the watcher, which hides the button again.
        deleteIv.setOnClickListener(v -> searchEditText.setText(""));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                deleteIv.setVisibility(s.length() > 0 ? VISIBLE : GONE);
            }
        });
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Without a listener the action is not consumed and the keyboard's default handling
            // applies.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && onSearchListener != null) {
                onSearchListener.onSearch(getKeyWord());
                return true;
            }
            return false;
        });
    }

    public void setOnSearchListener(OnSearchListener listener) {
        onSearchListener = listener;
    }

    public String getKeyWord() {
        return searchEditText.getText().toString().trim();
    }

    public void setKeyWord(String keyword) {
        // Setting text also runs the watcher, so the delete button appears for any non-empty
        // keyword.
        searchEditText.setText(keyword);
        // Puts the cursor at the end, e.g. after "tea" it sits at index 3.
        searchEditText.setSelection(keyword.length());
    }

    /** Shows the search type (goods, shop...) before the keyword box; none hides it. */
    public void setType(String type) {
        typeTv.setText(type);
        typeTv.setVisibility(TextUtils.isEmpty(type) ? GONE : VISIBLE);
    }

    public void cancelClick() {
        // Finishes only when inflated with an Activity context; otherwise nothing happens.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }
}
