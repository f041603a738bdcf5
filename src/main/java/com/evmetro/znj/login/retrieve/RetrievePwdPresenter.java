/*
 * Drives the password-retrieval screen's network work. It requests a verification code for a phone
 * number, checks a code the user entered, and reports each outcome to the view through callbacks.
 * Every subscription goes through addSubscribe from VerifyCodePresenter, and the code check reuses
 * that base class's checkVCode. The API service is taken once from the RetrofitManager singleton
 * at construction.
 */
package com.evmetro.znj.login.retrieve;

import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

public class RetrievePwdPresenter extends VerifyCodePresenter implements RetrievePwdContract.Presenter {
    RetrievePwdContract.View mView;
    private final ApiService mApiService;

    public RetrievePwdPresenter(RetrievePwdContract.View view) {
        mView = view;
        mApiService = RetrofitManager.getInstance().getApiService();
    }

    @Override
    public void obtainVerifyCode(String phone) {
        // The response is unwrapped by RxUtil.transformerJson and retried per transformerRetryWhen
        // with the view before it is delivered; success and error each call the base observer's
        // handler before notifying the view.
        addSubscribe(mApiService.obtainVerifyCodeByRetrievePwd(Constants.Url.RETRIEVE_PWD, phone,
                Constants.APP_TYPE)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<RetrieveInfo>() {
                    @Override
                    public void onNext(RetrieveInfo retrieveInfo) {
                        super.onNext(retrieveInfo);
                        mView.obtainVerifyCodeSuccessCallback();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.obtainVerifyCodeErrorCallback();
                    }
                }));
    }

    @Override
    public void checkVerifyCode(String phone, final String verifyCode) {
        // The base checkVCode builds the request with the "findPwd" value and the view, and this
        // subscriber reacts only to onNext.
        addSubscribe(super.checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, verifyCode,
                "findPwd", mView)
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isValid) {
                        // This callback fires for any emitted value, whether isValid is true or
                        // false, and errors are left to SimpleDisposableObserver's onError.
                        mView.checkVerifyCodeCallback();
                    }
                }));
    }
}
