/*
 * Sends and checks phone verification codes for a view. Each public method builds a request with
 * the inherited obtainVCode or checkVCode and hands it to sent or checked. These subscribe,
 * register the subscription with addSubscribe, and call the view back on each emitted value.
 */
package com.evmetro.znj.mine.settings.vcode;

import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.Constants;

import io.reactivex.Observable;

/** The security check's presenter: sends the code and checks it, telling the view of each success. */
public class VerifyCodePresenter extends com.evmetro.znj.common.presenter.VerifyCodePresenter
        implements VerifyCodeContract.Presenter {
    private final VerifyCodeContract.View mView;

    public VerifyCodePresenter(VerifyCodeContract.View view) {
        mView = view;
    }

    /**
     * Names the OBTAIN_VERIFY_CODE url itself; the two-argument overload leaves the url to the
     * inherited method.
     */
    public void obtainVerifyCode(String phone, String type, int appType) {
        sent(obtainVCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, type, mView));
    }

    public void obtainVerifyCode(String phone, String type) {
        sent(obtainVCode(phone, type, mView));
    }

    public void checkVerifyCode(String phone, String vCode, String type) {
        checked(checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, vCode, type, mView));
    }

    /**
     * Makes the same request as checkVerifyCode with the same arguments.
     */
    public void checkVerifyCode2UnRegister(String phone, String vCode, String type) {
        checkVerifyCode(phone, vCode, type);
    }

    public void checkVerifyCode(String phone, String vCode) {
        checked(checkVCode(phone, vCode, mView));
    }

    private void sent(Observable<Boolean> request) {
        addSubscribe(request.subscribeWith(new SimpleDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean ok) {
                // Called for each emitted value, so the view hears of the send once per emission.
                mView.onSendVerifyCodeCallback();
            }
        }));
    }

    private void checked(Observable<Boolean> request) {
        addSubscribe(request.subscribeWith(new SimpleDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean ok) {
                // Called for each emitted value of the check request.
                mView.onCheckVerfiyCodeSuccess();
            }
        }));
    }
}
