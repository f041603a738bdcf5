/*
 * Drives the registration screen by running network requests as RxJava chains and reporting
 * results to the view. Sending a code is followed by an inviter lookup, so the countdown starts
 * only when both succeed. Registering checks the code, creates the account, then fetches user info
 * with the same phone and password. Each chain is passed to addSubscribe from RxPresenter, and the
 * constructor registers this presenter with the view.
 */
package com.evmetro.znj.register;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends RxPresenter implements RegisterContract.Presenter {

    /**
     * The user service is fetched once in the constructor and reused for the inviter lookup and
     * account creation.
     */
    private final UserService mUserService;
    private RegisterContract.View mRegisterView;

    /**
     * Calling setPresenter here means the view gets its presenter during construction, so the view
     * must be ready to accept it before this runs.
     */
    public RegisterPresenter(RegisterContract.View registerView) {
        this.mRegisterView = registerView;
        mUserService = RetrofitManager.getInstance().getUserService();
        mRegisterView.setPresenter(this);
    }

    /**
     * Left empty; this screen loads nothing up front.
     */
    @Override
    public void getData() {

    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void obtainVerifyCode(final String phone) {
        // The inviter query in flatMap runs only after the code request emits, and the Boolean it
        // receives is ignored, so only an error stops the chain.
        addSubscribe(RetrofitManager.getInstance()
                .getApiService()
                .obtainVerifyCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, "sendcode", Constants.APP_TYPE)
                .map(RxUtil.transformerBaseJson())
                .flatMap(new Function<Boolean, ObservableSource<JsonCallback<InviteInfo>>>() {
                    @Override
                    public ObservableSource<JsonCallback<InviteInfo>> apply(Boolean aBoolean) throws Exception {
                        // subscribeOn(Schedulers.io()) runs the inner inviter request on the io
                        // scheduler, not on the thread that delivered the code response.
                        return mUserService.queryInviteer("gdmmInvitationPreRegister", "hasInvitationUid",
                                phone).subscribeOn(Schedulers.io());
                    }
                })
                .map(RxUtil.<InviteInfo>transformerJson())
                .onErrorResumeNext(RxUtil.transformError())
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(mRegisterView))
                .subscribeWith(new SimpleDisposableObserver<InviteInfo>() {
                    @Override
                    public void onNext(InviteInfo info) {
                        // The countdown starts before the inviter is shown, and both happen only
                        // after the inviter query has emitted.
                        mRegisterView.execCountDown();
                        mRegisterView.showInviter(info);
                    }
                }));
    }

    @Override
    public void queryInviter(String phone) {
        // Unlike obtainVerifyCode, this lookup shows no loading indicator and leaves the countdown
        // alone.
        addSubscribe(mUserService.queryInviteer("gdmmInvitationPreRegister", "hasInvitationUid",
                phone).map(RxUtil.<InviteInfo>transformerJson())
                .onErrorResumeNext(RxUtil.<InviteInfo>transformError())
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<InviteInfo>() {
                    @Override
                    public void onNext(final InviteInfo info) {
                        mRegisterView.showInviter(info);
                    }
                })
        );
    }

    @Override
    public void register(final String phone, final String verifyCode, final int inviterType,
                         final String inviterPhone, final String password) {
        // Three steps run in order: check the code, create the account, then fetch user info. Each
        // flatMap ignores the Boolean it receives, so a false result still moves on and only an
        // error skips the later steps.
        addSubscribe(RetrofitManager.getInstance()
                .getApiService()
                .checkVerifyCode(Constants.Url.CHECK_VERIFY_CODE, "register", phone, verifyCode)
                .map(RxUtil.transformerBaseJson())
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        // The numeric arguments 0 and 2 are passed through unchanged; the response
                        // goes through the same transformerBaseJson step as the code check.
                        return mUserService.register(Constants.Url.REGISTER, 0, phone, verifyCode, inviterType, inviterPhone,
                                password, 2, Constants.APP_TYPE).map(RxUtil.transformerBaseJson()).subscribeOn(Schedulers.io());
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(Boolean aBoolean) throws Exception {
                        // Reuses the phone and password just registered to load the user's info.
                        return LoginManager.getUserInfo(phone, password);
                    }
                })
                .onErrorResumeNext(RxUtil.<UserInfo>transformError())
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(mRegisterView))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(final UserInfo info) {
                        // The UserInfo emitted here is not passed on; the view is told only that
                        // registration succeeded.
                        mRegisterView.registerSuccess();
                    }
                }));
    }

}
