/*
 * Drives the login screens. Each action builds an Rx chain from LoginManager or
 * VerifyCodePresenter helpers and applies the retry transformer bound to a view. The subscription
 * is registered with addSubscribe, and results go to one of three views. mView is set in the
 * constructor, while the SMS and illegal-phone views are attached later through setters that also
 * hand them this presenter.
 */
package com.evmetro.znj.login;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class LoginPresenter extends VerifyCodePresenter implements LoginContract.Presenter {

    private LoginContract.View mView;
    /**
     * Null until setPhoneSmsView runs, and obtainVerifyCodeBySmsLogin uses it without a check, so
     * that setter must run first.
     */
    private LoginContract.PhoneSmsView mPhoneSmsView;
    /**
     * Null until setIllegalPhoneView runs; only obtainVerifyCode reads it, and it checks for null
     * first.
     */
    private LoginContract.IllegalPhoneView mIllegalPhoneView;

    public LoginPresenter(LoginContract.View view) {
        mView = view;
    }

    public void setPhoneSmsView(LoginContract.PhoneSmsView phoneSmsView) {
        mPhoneSmsView = phoneSmsView;
        mPhoneSmsView.setPresenter(this);
    }

    public void setIllegalPhoneView(LoginContract.IllegalPhoneView illegalPhoneView) {
        this.mIllegalPhoneView = illegalPhoneView;
        illegalPhoneView.setPresenter(this);
    }

    @Override
    public void getUserInfo() {
        // The cookie flag is set before the profile refresh so the request runs with the current
        // session.
        LoginManager.setNeedAttachCookie(true);

        addSubscribe(LoginManager.getUserInfoFromServer()
                .compose(RxUtil.<UserInfo>transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        mView.showLoginSuccess();
                    }
                }));
    }

    @Override
    public void obtainVerifyCode(String phone, final String type) {
        addSubscribe(super.obtainVCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, type, mView)
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Only a "login" code request notifies the illegal-phone view; any other
                        // type just completes.
                        if ("login".equals(type)) {
                            if (null != mIllegalPhoneView) {
                                mIllegalPhoneView.sendVerifyCodeSuccess();
                            }
                        }
                    }
                }));
    }

    @Override
    public void obtainVerifyCodeBySmsLogin(String phone, String type) {
        // Unlike obtainVerifyCode, this calls the API service directly and reports whether the
        // phone belongs to a new user, using mPhoneSmsView for retries.
        addSubscribe(RetrofitManager.getInstance().getApiService().obtainVerifyCodeBySmsLogin(Constants.Url.OBTAIN_VERIFY_CODE, phone, type, Constants.APP_TYPE)
                .map(RxUtil.<UserStateInfo>transformerJson())
                .compose(RxUtil.<UserStateInfo>transformerRetryWhen(mPhoneSmsView))
                .subscribeWith(new SimpleDisposableObserver<UserStateInfo>() {
                    @Override
                    public void onNext(UserStateInfo stateInfo) {
                        mPhoneSmsView.showNewUser(stateInfo.isNewUser());
                    }
                }));
    }

    @Override
    public void submitLoginRequest(String loginName, String password) {
        // Password login. Success shows the login-success state, and errors are handled by the
        // override below.
        addSubscribe(LoginManager.getUserInfo(loginName, password)
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userBean) {
                        mView.showLoginSuccess();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof ApiException) {
                            // 2017: the account is bound to multiple logins
                            if (((ApiException) throwable).getCode() == 2017) {
                                mView.onFailureForLoginMultipleAccounts();
                            } else {
                                super.onError(throwable);
                            }
                        }
                    }
                }));
    }

    @Override
    public void submitLoginRequest(String loginName, String vcode, String invitationCode) {
        // SMS login, passing invitationCode through, which LoginManager omits from the request
        // when it is empty.
        addSubscribe(LoginManager.getUserInfo(loginName, vcode, invitationCode)
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userBean) {
                        mView.showLoginSuccess();
                    }
                }));
    }

    @Override
    public void submitPwdLoginWithVCode(final String loginName, final String password, String vcode) {
        // The verification code is checked first, and only after that succeeds does the password
        // login run, so a wrong code never sends the password.
        addSubscribe(super.checkVCode(Constants.Url.CHECK_VERIFY_CODE, loginName, vcode, "login")
                .flatMap(new Function<Boolean, Observable<UserInfo>>() {
                    @Override
                    public Observable<UserInfo> apply(Boolean ignore) {
                        return LoginManager.getUserInfo(loginName, password);
                    }
                })
                .compose(RxUtil.<UserInfo>transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userBean) {
                        mView.showLoginSuccess();
                    }
                }));
    }
}
