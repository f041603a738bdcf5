/*
 * Shows the daily sign-in home and sends its buttons elsewhere. Each time the screen resumes, it
 * loads the ad and asks the sign service for the home data. show then copies that data into the
 * header views, the reward figures, the button text and the weekly chart. The history action
 * fetches the user's sign-in records and lists them in a dialog. The other actions open the
 * sign-in ad, the balance page or the reward rules page. The view fields must refer to the
 * layout's views before onResume runs, since the ad load and show write to them.
 */
package com.evmetro.znj.locallife.sign;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.viewgroup.StickScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.sign.model.SignHomeInfo;
import com.evmetro.znj.locallife.sign.model.SignRecord;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.help.HelpInfo;
import com.evmetro.znj.util.HelpParam;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/** The daily sign-in home: weather, the user, the balance and rewards, the reward chart; sign in through an ad. */
public class SignHomeActivity extends BaseActivity {
    /** The place of the home's ad (Constants.AdParams has none for it). */
    static final String AD_POSITION = "sign";

    ChartView signChart;
    StickScrollView signhomeScrollview;
    SignTitleLayout signTitleLayout;
    TextView weatherDes;
    SimpleDraweeView userImg;
    TextView userName;
    SimpleDraweeView weatherIcon;
    TextView weatherTemp;
    Button signButton;
    TextView userBalance;
    TextView yesterdayRewardRate;
    TextView yesterdayRewardBalance;
    TextView totalReward;
    CommonAdView adView;

    /**
     * Needs no extras, because everything shown is fetched in onResume.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SignHomeActivity.class));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_sign_home);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once in onCreate means that returning from SignAdActivity or
        // the balance page shows fresh figures and button text.
        adView.loadAd(AD_POSITION);
        // By the types, compose turns the Observable of JsonCallback wrappers into one of
        // SignHomeInfo. Only onNext is handled here, so the views change only when data arrives.
        RetrofitManager.getInstance().getSignService().getSignHome()
                .compose(RxUtil.<SignHomeInfo>data())
                .subscribe(new SimpleDisposableObserver<SignHomeInfo>() {
                    @Override
                    public void onNext(SignHomeInfo info) {
                        show(info);
                    }
                });
    }

    /**
     * Fills the widgets from one SignHomeInfo. info.week must not be null, since the loop walks it
     * directly.
     */
    private void show(SignHomeInfo info) {
        weatherDes.setText(info.weatherDes);
        weatherTemp.setText(info.weatherTemp);
        weatherIcon.setImageURI(info.weatherIcon);
        userImg.setImageURI(info.headImg);
        userName.setText(info.nickName);
        userBalance.setText(info.balance);
        // Only the rate goes through a format string. The balance and reward amounts are shown as
        // the server's strings.
        yesterdayRewardRate.setText(getString(R.string.sign_rate, info.yesterdayRate));
        yesterdayRewardBalance.setText(info.yesterdayReward);
        totalReward.setText(info.totalReward);
        // signedToday picks the label: true gives sign_signed_today, false gives sign_to_sign.
        signButton.setText(info.signedToday ? R.string.sign_signed_today : R.string.sign_to_sign);
        // labels and rates are built in step, so index i of each belongs to the same day. For
        // example, seven records give seven labels and seven values for the chart.
        List<String> labels = new ArrayList<>();
        List<Float> rates = new ArrayList<>();
        for (SignRecord day : info.week) {
            labels.add(day.date);
            rates.add(day.rate);
        }
        signChart.setData(labels, rates);
    }

    void toSignAdActivity() {
        startActivity(new Intent(this, SignAdActivity.class));
    }

    /**
     * Each record becomes one dialog line from sign_history_item, filled with its date and reward.
     * The rows have a null listener and the confirm button has none either, so the dialog only
     * shows and closes. An empty list gives a dialog with only the title and the button.
     */
    void signHistoryClick() {
        RetrofitManager.getInstance().getSignService().getSignHistory()
                .compose(RxUtil.<List<SignRecord>>data(this))
                .subscribe(new SimpleDisposableObserver<List<SignRecord>>() {
                    @Override
                    public void onNext(List<SignRecord> records) {
                        String[] items = new String[records.size()];
                        for (int i = 0; i < items.length; i++) {
                            items[i] = getString(R.string.sign_history_item, records.get(i).date, records.get(i).reward);
                        }
                        new AlertDialog.Builder(mContext).setTitle(R.string.sign_history).setItems(items, null)
                                .setPositiveButton(R.string.bianmin_wenxin_tips_confirm, null).show();
                    }
                });
    }

    void toBalance() {
        startActivity(new Intent(this, UserBalanceActivity.class));
    }

    /** The sign-in reward's rules: the help page the server names. */
    void toSignReward() {
        // The help entry is looked up by the SIGN_IN module and code. Its value is handed to
        // NavigationUtil.toHtml5 as the page to open.
        RetrofitManager.getInstance().getUserService()
                .getHelpInfo("gdmmParams", HelpParam.SIGN_IN.getModule(), HelpParam.SIGN_IN.getCode())
                .compose(RxUtil.<HelpInfo>data(this))
                .subscribe(new SimpleDisposableObserver<HelpInfo>() {
                    @Override
                    public void onNext(HelpInfo info) {
                        NavigationUtil.toHtml5(mContext, info.getValue());
                    }
                });
    }
}
