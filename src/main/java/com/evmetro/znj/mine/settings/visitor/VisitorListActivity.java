/*
 * Lists the user's visitors on the shared recycler base. It supplies loadData for the items, an
 * item layout, and convert for each row. Each row opens the edit screen with its visitor, and
 * addVisitor opens the same screen with no visitor, which means add.
 */
package com.evmetro.znj.mine.settings.visitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewActiivty;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import io.reactivex.Observable;

/** The visitors the user books for; a tap edits one, the button adds one. */
public class VisitorListActivity extends BaseRecyclerViewActiivty<Visitor> {
    ToolbarActionbar mToolbar;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_visitor_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.mine_visitor);
    }

    @Override
    protected int getItemLayoutId() {
        // Visitor rows use the address item layout, so convert fills that layout's ids.
        return R.layout.item_address;
    }

    /**
     * self equal to 1 picks the own-entry name format; both formats take the name and then the
     * phone.
     */
    @Override
    protected void convert(View itemView, Visitor item, int position) {
        ((TextView) itemView.findViewById(R.id.item_address_name)).setText(getString(
                item.self == 1 ? R.string.mine_visitor_self_name : R.string.mine_address_name, item.name, item.phone));
        ((TextView) itemView.findViewById(R.id.item_address_detail)).setText(item.idCard);
        // The visitor is passed as a Serializable extra, which the edit screen reads to prefill
        // its fields.
        itemView.setOnClickListener(v -> startActivity(new Intent(this, VisitorAddOrEditActivity.class)
                .putExtra(Constants.IntentKey.KEY_VISITOR_INFO, item)));
    }

    @Override
    protected Observable<List<Visitor>> loadData() {
        // The raw reply is mapped through RxUtil.transformerJson to the visitor list.
        return RetrofitManager.getInstance().getUserService().getVisitorList().map(RxUtil.<List<Visitor>>transformerJson());
    }

    void addVisitor() {
        startActivity(new Intent(this, VisitorAddOrEditActivity.class));
    }
}
