/*
 * Lists the user's red envelopes, either those still usable or those expired, and keeps the one
 * the user tapped. mExpired drives both the request and how rows are drawn; mSelected is shared
 * with RedEnvelopeActivity through getSelected. Toggling the list clears the choice and reloads
 * through the base class.
 */
package com.evmetro.znj.mine.redenvelope;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewFragment;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import io.reactivex.Observable;

/** The red envelopes usable (one can be chosen), or those expired. */
public class RedEnvelopeFragment extends BaseRecyclerViewFragment<RedEnvelope> {
    Button mBtnQueryExpired;

    private boolean mExpired;
    private RedEnvelope mSelected;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_envelope;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_red_envelope;
    }

    @Override
    protected void convert(View itemView, RedEnvelope item, int position) {
        ((TextView) itemView.findViewById(R.id.item_red_envelope_name)).setText(item.name);
        ((TextView) itemView.findViewById(R.id.item_red_envelope_amount)).setText(getString(R.string.mine_yuan, item.amount));
        ((TextView) itemView.findViewById(R.id.item_red_envelope_end_time)).setText(getString(R.string.mine_end_time, item.endTime));
        // Selection compares object identity, so only the item instance that was tapped is drawn
        // as selected.
        itemView.setSelected(item == mSelected);
        // Rows of the expired list are disabled.
        itemView.setEnabled(!mExpired);
        itemView.setOnClickListener(v -> {
            mSelected = item;
            // The whole list is redrawn so the previously selected row loses its selected state.
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected Observable<List<RedEnvelope>> loadData() {
        // Sends 1 to ask for expired envelopes and 0 for usable ones.
        return RetrofitManager.getInstance().getUserService().getRedEnvelopes(mExpired ? 1 : 0)
                .map(RxUtil.<List<RedEnvelope>>transformerJson());
    }

    void onClickQueryExpiredRedEnvelope() {
        mExpired = !mExpired;
        // The choice is cleared so that an envelope from the other list is never returned.
        mSelected = null;
        // The button names the list the next tap will switch to.
        mBtnQueryExpired.setText(mExpired ? R.string.mine_red_envelope_usable : R.string.mine_red_envelope_expired);
        refresh();
    }

    public RedEnvelope getSelected() {
        return mSelected;
    }
}
