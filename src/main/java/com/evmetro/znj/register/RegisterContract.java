/*
 * Pairs the register screen with its presenter: the view asks for a code, an inviter lookup or
 * registration, and the presenter answers through execCountDown, showInviter or registerSuccess.
 */
package com.evmetro.znj.register;

import com.evmetro.lib.base.BaseView;

public interface RegisterContract {

    interface View extends BaseView<Presenter> {
        void execCountDown();

        void showInviter(InviteInfo info);

        void registerSuccess();
    }

    interface Presenter {
        void obtainVerifyCode(String phone);

        void queryInviter(String phone);

        void register(String phone, String verifyCode, int inviterType, String inviterPhone, String password);
    }
}
