package com.evmetro.znj.locallife.bianmin.recharge.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.evmetro.znj.R;

/** The recharge screens' 温馨提示 (kind reminder): the notes of the service and a button that closes them. */
public class WenxinTipsDialog extends Dialog {
    public WenxinTipsDialog(Context context, int messageRes) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_wenxin_tips);
        ((TextView) findViewById(R.id.wenxin_tips_message)).setText(messageRes);
        findViewById(R.id.wenxin_tips_confirm).setOnClickListener(v -> dismiss());
    }
}
