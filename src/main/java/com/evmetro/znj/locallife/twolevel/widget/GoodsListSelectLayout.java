/*
 * Builds one clickable row per area from the server's list, under a leading "all areas" row made
 * here. load fetches the list and rebuilds the rows each time it is called. A click hides the
 * layout and hands the chosen NameItem to the listener.
 */
package com.evmetro.znj.locallife.twolevel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.bean.NameItem;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

/** The areas to filter a goods list by, "all areas" first; choosing one closes it. */
public class GoodsListSelectLayout extends LinearLayout {
    /**
     * Receives the chosen area. For the "all areas" row, it gets an item with only its name set
     * here.
     */
    public interface OnAreaSelectListener {
        void onSelect(NameItem area);
    }

    public GoodsListSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rows stack from top to bottom.
        setOrientation(VERTICAL);
    }

    public void load(OnAreaSelectListener listener) {
        RetrofitManager.getInstance().getLocalLifeService().getAreaList()
                .compose(RxUtil.<List<NameItem>>data())
                .subscribe(new SimpleDisposableObserver<List<NameItem>>() {
                    @Override
                    public void onNext(List<NameItem> areas) {
                        NameItem all = new NameItem();
                        all.name = getContext().getString(R.string.goods_list_all_area);
                        // Inserting at index 0 puts "all areas" first. This requires that the list
                        // from the response can be modified.
                        areas.add(0, all);
                        // Clearing first keeps a second call to load from doubling the rows.
                        removeAllViews();
                        for (NameItem area : areas) {
                            // Inflated with attachToRoot false, so the row gets layout params from
                            // this parent, and is then added by addView.
                            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_local_life_name, GoodsListSelectLayout.this, false);
                            row.setText(area.name);
                            row.setOnClickListener(v -> {
                                // Hides before calling back, so the listener runs with the chooser
                                // already closed.
                                setVisibility(GONE);
                                listener.onSelect(area);
                            });
                            addView(row);
                        }
                    }
                });
    }
}
