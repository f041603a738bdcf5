/*
 * An overlay asking for the purchase password of one goods item. show records the goods id and the
 * action to run, clears the input and appears. Confirm sends the trimmed password to the server,
 * and when the call emits, the overlay hides and runs the action.
 */
package com.evmetro.znj.locallife.productdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import butterknife.ButterKnife;

/** Asks for the purchase password of goods that need one; the server checks it. */
public class BuyPasswordLayout extends LinearLayout {
    EditText mInputPwdEditText;
    Button mConfirmButton;
    private int mGoodsId;
    private Runnable mOnPassed;

    public BuyPasswordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_buy_password, this, true);
        ButterKnife.bind(this);
    }

    public void show(int goodsId, Runnable onPassed) {
        mGoodsId = goodsId;
        mOnPassed = onPassed;
        mInputPwdEditText.setText("");
        setVisibility(VISIBLE);
    }

    void onConfirmClick() {
        String password = mInputPwdEditText.getText().toString().trim();
        // Whitespace-only input counts as empty and is never sent.
        if (password.isEmpty()) {
            ToastUtil.showShortToast(R.string.buy_password_empty);
            return;
        }
        // The overlay stays open and the stored action does not run unless this call emits a
        // value; an error leaves the user on the password prompt.
        RetrofitManager.getInstance().getLocalLifeService().checkBuyPassword(mGoodsId, password)
                .compose(RxUtil.<Boolean>data())
                .subscribe(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean ok) {
                        setVisibility(GONE);
                        mOnPassed.run();
                    }
                });
    }
}
