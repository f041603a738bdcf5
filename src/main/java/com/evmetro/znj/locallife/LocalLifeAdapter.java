/*
 * Shows a mixed list of goods, auctions, shops and categories in one RecyclerView and sends each
 * tap to the matching screen. The layout resource id doubles as the view type, so getItemViewType
 * picks the layout and onCreateViewHolder inflates it directly. onBindViewHolder then branches on
 * the item's class to fill the view and set its click listener.
 */
package com.evmetro.znj.locallife;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.model.AuctionItem;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.bean.NameItem;
import com.evmetro.znj.locallife.bean.ShopInfo;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/** Local life's lists: goods (to their page), categories (to their goods list), shops (to their home) and auctions (to theirs). */
public class LocalLifeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as Object because rows of different classes share one list; setItems copies the given
     * items into it.
     */
    private final List<Object> mItems = new ArrayList<>();

    public void setItems(List<?> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only GoodsItem gets item_goods; every other class uses item_local_life_name. That
        // layout's root must be a TextView, because the auction, shop and category branches cast
        // itemView to one.
        return mItems.get(position) instanceof GoodsItem ? R.layout.item_goods : R.layout.item_local_life_name;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. Views are
        // looked up by id on each bind instead of being held in the holder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = mItems.get(position);
        View view = holder.itemView;
        if (item instanceof GoodsItem) {
            GoodsItem goods = (GoodsItem) item;
            ((SimpleDraweeView) view.findViewById(R.id.goods_image)).setImageURI(goods.img);
            ((TextView) view.findViewById(R.id.goods_name)).setText(goods.name);
            ((TextView) view.findViewById(R.id.goods_price)).setText(MoneyTextView.format(goods.price));
            ((TextView) view.findViewById(R.id.goods_sales)).setText(view.getContext().getString(R.string.goods_sales, goods.sales));
            // Listeners are set again on every bind because holders are recycled between rows;
            // each lambda captures its own item.
            view.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt(Constants.IntentKey.KEY_GOODS_ID, goods.id);
                NavigationUtil.toProductDetail(v.getContext(), bundle);
            });
        } else if (item instanceof AuctionItem) {
            AuctionItem auction = (AuctionItem) item;
            ((TextView) view).setText(auction.name + "\n" + view.getContext().getString(R.string.auction_price, auction.price));
            view.setOnClickListener(v -> NavigationUtil.toAuctionDetail(v.getContext(), auction.type, auction.id));
        } else if (item instanceof ShopInfo) {
            ShopInfo shop = (ShopInfo) item;
            ((TextView) view).setText(shop.name + "\n" + shop.address);
            view.setOnClickListener(v -> ShopHomeActivity.start(v.getContext(), shop.id));
        } else {
            // Anything not matched above is taken as a NameItem, so an item of any other class
            // throws ClassCastException here.
            NameItem category = (NameItem) item;
            ((TextView) view).setText(category.name);
            view.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString(Constants.IntentKey.KEY_CATEGORY_ID, category.id);
                bundle.putString(Constants.IntentKey.KEY_TITLE, category.name);
                GoodsListActivity.start(v.getContext(), bundle);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
