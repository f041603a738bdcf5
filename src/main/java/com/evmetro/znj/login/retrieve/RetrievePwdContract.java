/*
 * Pairs the password-retrieval screen with its presenter. The presenter takes the send and check
 * requests and answers through the three View callbacks.
 */
package com.evmetro.znj.login.retrieve;

import com.evmetro.lib.base.BaseView;

public interface RetrievePwdContract {

    interface View extends BaseView<Presenter> {
        void obtainVerifyCodeSuccessCallback();

        void obtainVerifyCodeErrorCallback();

        void checkVerifyCodeCallback();
    }

    interface Presenter {
        void obtainVerifyCode(String phone);

        void checkVerifyCode(String phone, String verifyCode);
    }
}
