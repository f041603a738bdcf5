/*
 * Looks up the search screen's views inside the activity's window, writes them into the activity's
 * fields, and wires the clear-history icon to the activity's clearSearchHistory method. The
 * constructor does every lookup at once and fails if any required id is missing or has the wrong
 * type. unbind reverses the work by nulling those fields and detaching the listener, and it may
 * run only once.
 */
package com.evmetro.znj.news.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;

public class NewsSearchActivity_ViewBinding implements Unbinder {
    private NewsSearchActivity target;

    private View view2131821405;

    public NewsSearchActivity_ViewBinding(NewsSearchActivity target) {
        // The one-argument form searches the whole decor view, so the activity must already have
        // set its content before construction, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public NewsSearchActivity_ViewBinding(final NewsSearchActivity target, View source) {
        this.target = target;

        View view;
        target.searchContentLayout = Utils.findRequiredViewAsType(source, R.id.search_home_ll, "field 'searchContentLayout'", LinearLayout.class);
        target.mSearchHistoryHeader = Utils.findRequiredViewAsType(source, R.id.search_history_ll, "field 'mSearchHistoryHeader'", ViewGroup.class);
        target.mSearchHistoryTagGroup = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'mSearchHistoryTagGroup'", TagGroup.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.search_shop_title_layout, "field 'titleLayout'", ResultHomeTitleLayout.class);
        view = Utils.findRequiredView(source, R.id.search_history_clear_iv, "method 'clearSearchHistory'");
        // The clear-history view is kept only so unbind can remove its listener later; the
        // activity gets no field for it.
        view2131821405 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearSearchHistory();
            }
        });
    }

    @Override
    public void unbind() {
        NewsSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchContentLayout = null;
        target.mSearchHistoryHeader = null;
        target.mSearchHistoryTagGroup = null;
        target.titleLayout = null;

        view2131821405.setOnClickListener(null);
        view2131821405 = null;
    }
}
