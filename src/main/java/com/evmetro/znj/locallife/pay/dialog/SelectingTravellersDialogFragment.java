/*
 * A dialog that lists the user's visitors as check boxes and returns the checked ones. Checked
 * state is kept in mChecked as visitor ids, not positions; newInstance seeds it from the
 * travellers already chosen, and each box's listener updates it. onResume reloads the list from
 * the server each time the dialog resumes. confirm returns the loaded visitors whose ids are
 * checked, in list order, then dismisses.
 */
package com.evmetro.znj.locallife.pay.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.state.StatefulLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ListAdapter;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.settings.visitor.Visitor;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Chooses the travellers of a ticket among the user's visitors; a new one can be added. */
public class SelectingTravellersDialogFragment extends DialogFragment {
    public interface OnSelectedListener {
        void onSelected(List<Visitor> travellers);
    }

    StatefulLayout mStatefulLayout;
    PullToRefreshRecyclerView mPtr;
    TextView mTips;
    View content;
    View bg;

    private Unbinder mUnbinder;
    private OnSelectedListener mListener;
    /**
     * Ids rather than positions, so a choice stays with its visitor when rows are recycled or the
     * list reloads.
     */
    private final Set<Integer> mChecked = new HashSet<>();
    private final ListAdapter<Visitor> mAdapter = new ListAdapter<>(R.layout.item_selecting_traveller, (view, item, position) -> {
        CheckBox check = (CheckBox) view;
        check.setText(item.name + "  " + item.idCard);
        // A recycled box still carries the previous item's listener; clearing it before setChecked
        // keeps the restore from adding or removing the old item's id.
        check.setOnCheckedChangeListener(null);
        check.setChecked(mChecked.contains(item.id));
        check.setOnCheckedChangeListener((v, checked) -> {
            if (checked) {
                mChecked.add(item.id);
            } else {
                mChecked.remove(item.id);
            }
        });
    });

    /**
     * mChecked and mListener are set on the instance directly, not through fragment arguments, so
     * they are not carried over if the system recreates the fragment.
     */
    public static SelectingTravellersDialogFragment newInstance(List<Visitor> selected, OnSelectedListener listener) {
        SelectingTravellersDialogFragment fragment = new SelectingTravellersDialogFragment();
        for (Visitor visitor : selected) {
            fragment.mChecked.add(visitor.id);
        }
        fragment.mListener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_selecting_travellers, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mPtr.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext()));
        mPtr.getRefreshableView().setAdapter(mAdapter);
        bg.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        RetrofitManager.getInstance().getUserService().getVisitorList()
                .compose(RxUtil.<List<Visitor>>data())
                .subscribe(new SimpleDisposableObserver<List<Visitor>>() {
                    @Override
                    public void onNext(List<Visitor> list) {
                        // The empty tip shows only when the server returns no visitors; the
                        // adapter data is replaced either way.
                        mTips.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        mAdapter.setData(list);
                    }
                });
    }

    void cancel() {
        dismiss();
    }

    void confirm() {
        // Checked ids whose visitor is not in the loaded list are dropped. For example, checked
        // ids 3 and 7 with a list holding only visitor 7 return just that visitor. If the list has
        // not loaded, the result is an empty list.
        List<Visitor> travellers = new ArrayList<>();
        for (Visitor visitor : mAdapter.getData()) {
            if (mChecked.contains(visitor.id)) {
                travellers.add(visitor);
            }
        }
        mListener.onSelected(travellers);
        dismiss();
    }

    void addTraveller() {
        startActivity(new Intent(getContext(), VisitorAddOrEditActivity.class));
        // The dialog is dismissed as the add screen starts and is not reopened from here.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        mUnbinder.unbind();
    }
}
