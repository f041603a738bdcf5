/*
 * Links the verification view, which is told when a code was sent or checked, with an empty
 * presenter type.
 */
package com.evmetro.znj.mine.settings.vcode;

import com.evmetro.lib.base.BaseView;

public interface VerifyCodeContract {

    interface View extends BaseView<Presenter> {
        void onCheckVerfiyCodeSuccess();

        void onSendVerifyCodeCallback();
    }

    interface Presenter {
    }
}
