package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Constants;

/** The pay options: the balance, WeChat or Alipay (Constants.RechargeType); the balance first. */
public class PayCategoryLayout extends RadioGroup {
    public static final int BALANCE = 0;

    public PayCategoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_pay_category, this, true);
        check(R.id.pay_category_balance);
    }

    /** For a recharge: the balance can't pay for itself. */
    public void hideBalance() {
        findViewById(R.id.pay_category_balance).setVisibility(GONE);
        check(R.id.pay_category_weixin);
    }

    public int getPayType() {
        int id = getCheckedRadioButtonId();
        return id == R.id.pay_category_weixin ? Constants.RechargeType.WEIXIN
                : id == R.id.pay_category_alipay ? Constants.RechargeType.ALIPAY : BALANCE;
    }
}
