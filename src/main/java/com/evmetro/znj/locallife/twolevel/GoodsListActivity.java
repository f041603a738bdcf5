/*
 * Lists the goods of one category, reloaded by pull-down or by choosing an area. The category id
 * comes from the intent in parserIntent. onCreate wires the adapter, the refresh listener and the
 * area chooser, then loads once with no area. Each load asks for the goods of mCategoryId and
 * mAreaId, hands the result to the adapter, and ends the refresh animation whatever the outcome.
 * jumpArea shows or hides the area chooser, which also hides itself once an area is picked.
 */
package com.evmetro.znj.locallife.twolevel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.LocalLifeAdapter;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.twolevel.widget.GoodsListSelectLayout;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

/** The goods of a category, filtered by area, under the category's ad. */
public class GoodsListActivity extends BaseActivity {
    ImageView backIv;
    TextView searchEditText;
    GoodsListSelectLayout goodsListSelectLayout;
    CommonAdView adView;
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    FrameLayout jumpAreaFrame;
    /**
     * Read from the intent and never changed afterwards. It is null if the caller's bundle lacks
     * KEY_CATEGORY_ID.
     */
    private String mCategoryId;
    /**
     * Null until an area is chosen, so the first load asks with no area. The "all areas" row
     * passes an item whose id is never assigned in the code shown.
     */
    private String mAreaId;
    private final LocalLifeAdapter mAdapter = new LocalLifeAdapter();

    /** The bundle holds the category (Constants.IntentKey.KEY_CATEGORY_ID) and its name (KEY_TITLE). */
    public static void start(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, GoodsListActivity.class).putExtras(bundle));
    }

    @Override
    protected void parserIntent() {
        mCategoryId = getIntent().getStringExtra(Constants.IntentKey.KEY_CATEGORY_ID);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The search box shows the category's name from KEY_TITLE as its hint.
        searchEditText.setHint(getIntent().getStringExtra(Constants.IntentKey.KEY_TITLE));
        adView.loadAd("goodsList");
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        // A pull-down reloads with the current category and area.
        mPullToRefreshRecyclerView.setOnRefreshListener(v -> load());
        // Picking an area stores its id, shows its name in the area label and reloads. The chooser
        // has already hidden itself before this runs.
        goodsListSelectLayout.load(area -> {
            mAreaId = area.id;
            ((TextView) findViewById(R.id.goodslist_area_tv)).setText(area.name);
            load();
        });
        // First load, made before any area is chosen.
        load();
    }

    private void load() {
        // The three trailing nulls request no further filters. doFinally runs after success, error
        // or disposal, so the pull-to-refresh indicator stops even when the request fails.
        RetrofitManager.getInstance().getLocalLifeService().getGoodsList(mCategoryId, mAreaId, null, null, null)
                .compose(RxUtil.<List<GoodsItem>>data(this))
                .doFinally(mPullToRefreshRecyclerView::onRefreshComplete)
                .subscribe(new SimpleDisposableObserver<List<GoodsItem>>() {
                    @Override
                    public void onNext(List<GoodsItem> list) {
                        // Each result goes to the adapter whole. No page is requested, so one load
                        // is one full list.
                        mAdapter.setItems(list);
                    }
                });
    }

    void back() {
        finish();
    }

    void toSearch() {
        startActivity(new Intent(this, SearchHomeActivity.class));
    }

    void jumpArea() {
        // Toggles the chooser: VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE.
        goodsListSelectLayout.setVisibility(goodsListSelectLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
