/*
 * Shows the stored keywords of the current type, reading them from the Realm store on every
 * refresh; setType, adding a keyword and the clear button each trigger one. The whole layout is
 * hidden while that type has no history.
 */
package com.evmetro.znj.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.db.RealmHelper;

import java.util.List;

/** The search history of one search type as tags, with a button that clears it. */
public class SearchHistoryLayout extends LinearLayout {
    private final TagGroup tagGroup;
    /**
     * Zero until setType runs, so setType must come first for keywords to be stored and read under
     * the intended type.
     */
    private int type;

    public SearchHistoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_search_history, this, true);
        tagGroup = findViewById(R.id.tag_group);
        findViewById(R.id.search_history_clear_iv).setOnClickListener(v -> {
            // Deletes only the current type's history, then shows the now-empty result.
            RealmHelper.deleteSearchHistory(type);
            refresh();
        });
    }

    public void setType(int type) {
        this.type = type;
        refresh();
    }

    public void setOnTagClickListener(TagGroup.OnTagClickListener listener) {
        tagGroup.setOnTagClickListener(listener);
    }

    /** Keeps a searched keyword and shows it first. */
    public void addKeyWord(String keyword) {
        RealmHelper.insertSearchHistory(type, keyword);
        refresh();
    }

    private void refresh() {
        List<String> history = RealmHelper.getSearchHistory(type);
        tagGroup.setTags(history);
        setVisibility(history.isEmpty() ? GONE : VISIBLE);
    }
}
