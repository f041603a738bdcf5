package com.evmetro.znj.zjfm.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.znj.R;

/** A plain list of items, each shown as a title and a line under it. */
public class ZjTextAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public interface Text<T> {
        CharSequence of(T item);
    }

    private final Text<T> title;
    private final Text<T> desc;

    public ZjTextAdapter(Text<T> title, Text<T> desc) {
        super(R.layout.zjfm_item_text, null);
        this.title = title;
        this.desc = desc;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        helper.setText(R.id.tv_zj_item_title, title.of(item));
        helper.setText(R.id.tv_zj_item_desc, desc.of(item));
    }
}
