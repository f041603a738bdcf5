/*
 * Rebuilds a vertical list of text rows from a goods item's comments: a title with the comment
 * count, then one row per comment.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.bean.NameItem;

/** The buyers' comments on the goods item. */
public class CommentLayout extends LinearLayout {

    public CommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setGoods(GoodsItem goods) {
        // Old rows are removed first so a repeated setGoods, such as after a refresh, does not
        // stack a second list.
        removeAllViews();
        TextView title = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_goods_comment, this, false);
        // The title reuses the comment row layout and takes the list size as its argument, so 3
        // comments format the title with 3. An empty list still shows the title.
        title.setText(getContext().getString(R.string.product_detail_comments, goods.comments.size()));
        addView(title);
        for (NameItem comment : goods.comments) {
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_goods_comment, this, false);
            // Nick name and content are joined by a full-width colon.
            row.setText(comment.nickName + "：" + comment.content);
            addView(row);
        }
    }
}
