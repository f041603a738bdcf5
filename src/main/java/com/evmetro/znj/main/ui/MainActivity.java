/*
 * Main screen built on the tab base. On creation and on each new intent, dealBundle opens an ad
 * from a push payload or ad extra, then either shuts the app down when the exit flag is set or
 * opens the audio player. A ZjTabMsgNum helper is told the current tab on every switch and can
 * itself move the bar to another tab. Back must be pressed twice within two seconds to exit.
 */
package com.evmetro.znj.main.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.common.jpush.PushItem;
import com.evmetro.znj.upgrade.UpgradeManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.message.ZjTabMsgNum;
import com.google.gson.Gson;
import com.njgdmm.lib.jpush.entity.JPushMsgBean;

/**
 * 功能描述：主模块
 */
public class MainActivity extends BaseTabActivity{


    /**
     * elapsedRealtime of the last back press that only showed the exit toast; 0 until the first
     * press.
     */
    private long lastTime = 0;

    ZjTabMsgNum zjTabMsgNum;

    @BindView(R.id.tv_zjfm_msg_num)
    TextView tv_zjfm_msg_num;
    @BindView(R.id.view_tab_mask)
    View view_tab_mask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dealBundle(getIntent());
        UpgradeManager.checkNewVersion(this);
        zjTabMsgNum = new ZjTabMsgNum(tv_zjfm_msg_num,view_tab_mask);
        // Reads the bar's current tab once here; later changes arrive through switchFragment.
        zjTabMsgNum.setCurTabPosition(mBottomBar.getCurrentTabPosition());
        zjTabMsgNum.setCallBack(new ZjTabMsgNum.ICallBack() {
            @Override
            public void changeHomeTabIndex(int index) {
                getBottomBar().selectTabAtPosition(index);
            }
        });
    }

    @Override
    protected void switchFragment(int pos) {
        // The null check covers any switch made before onCreate has created zjTabMsgNum.
        if(null != zjTabMsgNum){
            zjTabMsgNum.setCurTabPosition(pos);
        }
        super.switchFragment(pos);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_main);
    }


    private void dealBundle(Intent intent) {

        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            // A push payload wins over an ad item; it is JSON twice over, since the outer
            // JPushMsgBean carries PushItem JSON in its extra message, which is then turned into
            // an ad bean.
            if (bundle.containsKey("njgdmm.jpush.extra")) {
                String extraMsg = bundle.getString("njgdmm.jpush.extra");
                JPushMsgBean jPushMsgBean = new Gson().fromJson(extraMsg, JPushMsgBean.class);
                PushItem pushItem = new Gson().fromJson(jPushMsgBean.getExtraMsg(), PushItem.class);
                NavigationUtil.toCommonAd(this, pushItem.toAdBean());
            }else if (bundle.containsKey(Constants.IntentKey.KEY_AD_ITEM)) {
                BaseAdBean baseAdBean = new Gson().fromJson(bundle.getString(Constants.IntentKey.KEY_AD_ITEM), BaseAdBean.class);
                NavigationUtil.toCommonAd(this, baseAdBean);
            }
        }

        // Runs after any ad navigation above, so one intent can do both.
        if(intent.getBooleanExtra(Constants.IntentKey.KEY_EXIT,false)){
            // Finishes as fully as the API level allows: it removes the task on 21+, finishes the
            // whole affinity on 16+, and otherwise finishes only this activity; the process is
            // then killed.
            if (Build.VERSION.SDK_INT >= 21) finishAndRemoveTask();
            else if (Build.VERSION.SDK_INT >= 16) finishAffinity();
            else finish();

            Util.updateTimeStamp(System.currentTimeMillis());
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        else if ("action.play.audio".equals(intent.getAction())){
            ZjBridge.jumpToAudioPlayPage(this,false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null){
            dealBundle(intent);
        }
    }

    @Override
    public void onBackPressed() {
        /**按钮触发时间间隔*/
        long TIME_INTERVAL = 2 * 1000;
        long now = SystemClock.elapsedRealtime();
        // Example: a press at 10,000 ms stores lastTime; a second press at 11,500 ms gives 1,500 ≤
        // 2,000 and exits, while one at 12,500 ms only shows the toast again and restarts the
        // window.
        if (now - lastTime <= TIME_INTERVAL){
            NavigationUtil.exit(this);
        }else {
            ToastUtil.showShortToast(R.string.toast_exit);
            lastTime = now;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The timestamp is recorded before super.onDestroy, as the exit path does before killing
        // the process.
        Util.updateTimeStamp(System.currentTimeMillis());
        super.onDestroy();
        if(null != zjTabMsgNum){
            zjTabMsgNum.destroy();
        }
    }


}
