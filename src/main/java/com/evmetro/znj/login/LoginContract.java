/*
 * Links the login screens to one presenter. View is the activity, PhoneSmsView the SMS form and
 * IllegalPhoneView the phone confirmation form. The presenter sends the login and code requests
 * and reports back through these views.
 */
package com.evmetro.znj.login;

import com.evmetro.lib.base.BaseView;

public interface LoginContract {

    interface View extends BaseView<Presenter> {
        void showLoginSuccess();

        void onFailureForLoginMultipleAccounts();
    }

    interface PhoneSmsView extends BaseView<Presenter> {
        void showNewUser(boolean isNewUser);
    }

    interface IllegalPhoneView extends BaseView<Presenter> {
        void sendVerifyCodeSuccess();
    }

    interface Presenter {
        void getUserInfo();

        void obtainVerifyCode(String phone, String type);

        void obtainVerifyCodeBySmsLogin(String phone, String type);

        void submitLoginRequest(String loginName, String password);

        /**
         * The SMS login. invitationCode may be null, as the SMS form passes it.
         */
        void submitLoginRequest(String loginName, String vcode, String invitationCode);

        /**
         * The password login sent again with an SMS code, used after a multiple-accounts failure.
         */
        void submitPwdLoginWithVCode(String loginName, String password, String vcode);
    }
}
