/*
 * User tab. On each resume it loads the ad, then splits on login state. A logged-in user's center
 * info is fetched and fills the profile, badges and counts. A logged-out user sees the
 * not-logged-in view with every count zeroed or blanked. Most entry methods check login first and
 * open the login screen instead when no one is logged in. Invite and about-us build their text
 * from string resources, the saved phone and the package version.
 */
package com.evmetro.znj.main.ui.fragment;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.ImageTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.userinfo.UserCenterInfo;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.collect.CollectActivity;
import com.evmetro.znj.mine.coupons.ui.CouponsListActivity;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.mine.mainpage.widget.GetScrollerVelocityNestedScrollView;
import com.evmetro.znj.mine.medal.ui.OpenMedalActivity;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity;
import com.evmetro.znj.mine.reward.RewardInfo;
import com.evmetro.znj.mine.settings.SettingsActivity;
import com.evmetro.znj.mine.tag.ui.TagApplicationActivity;
import com.evmetro.znj.mine.vouchers.SelectVouchersActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ShareUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** The user tab: the user's profile, counts and entries to their own pages. */
public class UserInfoFragment extends BaseFragment {
    GetScrollerVelocityNestedScrollView mNestedScrollView;
    View mTop;
    View mHeader;
    View mUserCenter;
    ImageView mTopSettings;
    ImageView mShoppingCart;
    ImageView mMsg;
    View mTopDivider;
    TextView mHasNotLoginTV;
    View mHasLoginBox;
    SimpleDraweeView mAvatar;
    TextView mNickName;
    AwesomeTextView mAuth;
    AwesomeTextView mLevel;
    BadgeView mCartNum;
    BadgeView mMessageNumTips;
    BadgeView mMessageNum;
    ImageTextView mCard;
    TextView mCardNum;
    TextView mCouponTips;
    AwesomeTextView mRedEnvelopeTips;
    BadgeView mTopicTips;
    BadgeView mMedalTips;
    TextView foodStamp;
    CommonAdView adView;
    ImageTextView mPay;
    ImageTextView mReceiveGoods;
    ImageTextView mEvaluation;
    ImageTextView mRefund;
    ImageTextView mQueryAllOrders;

    public static UserInfoFragment newInstance() {
        return new UserInfoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad loads in both login states, before the split.
        adView.loadAd("userInfo");
        boolean login = LoginManager.checkLoginState();
        mHasNotLoginTV.setVisibility(login ? View.GONE : View.VISIBLE);
        mHasLoginBox.setVisibility(login ? View.VISIBLE : View.GONE);
        // Counts are cleared here, not just hidden, so after a logout no earlier user's numbers
        // remain in the views.
        if (!login) {
            for (BadgeView badge : new BadgeView[]{mCartNum, mMessageNumTips, mMessageNum, mTopicTips, mMedalTips}) {
                badge.setBadgeCount(0);
            }
            for (TextView count : new TextView[]{mCardNum, mCouponTips, mRedEnvelopeTips, foodStamp}) {
                count.setText("");
            }
            return;
        }
        // Errors show the exception's message as a toast. Nothing is kept to dispose this request.
        RetrofitManager.getInstance().getUserService().getUserCenterInfo()
                .compose(RxUtil.<UserCenterInfo>data())
                .subscribe(this::showUserCenterInfo, e -> ToastUtil.showShortToast(e.getMessage()));
    }

    private void showUserCenterInfo(UserCenterInfo info) {
        // Serves as a check that the views exist; when mNickName is null, no view below is
        // touched.
        if (mNickName == null) {
            return;
        }
        mAvatar.setImageURI(info.headImg);
        mNickName.setText(info.nickName);
        // Only auth == 1 gives the yes text and an enabled view. Any other value gives the no text
        // and a disabled view.
        mAuth.setText(info.auth == 1 ? R.string.mine_auth_yes : R.string.mine_auth_no);
        mAuth.setEnabled(info.auth == 1);
        mLevel.setText(getString(R.string.mine_level, info.level));
        mCartNum.setBadgeCount(info.cartNum);
        // The tip badge is always zero after a load; only mMessageNum carries the message count.
        mMessageNumTips.setBadgeCount(0);
        mMessageNum.setBadgeCount(info.messageNum);
        mTopicTips.setBadgeCount(info.topicNum);
        mMedalTips.setBadgeCount(info.medalNum);
        // The card amount is formatted with mine_yuan, while coupons, red envelopes and food
        // stamps use mine_count.
        mCardNum.setText(getString(R.string.mine_yuan, info.cardNum));
        mCouponTips.setText(getString(R.string.mine_count, info.couponNum));
        mRedEnvelopeTips.setText(getString(R.string.mine_count, info.redEnvelopeNum));
        foodStamp.setText(getString(R.string.mine_count, info.foodStamp));
    }

    /** Starts the screen when logged in; otherwise the login screen. */
    private void toLoggedIn(Class<?> screen) {
        if (!LoginManager.checkLoginState()) {
            login();
            return;
        }
        startActivity(new Intent(getContext(), screen));
    }

    void toUserMainPage() {
        toLoggedIn(MyPageActivity.class);
    }

    void toSettings() {
        toLoggedIn(SettingsActivity.class);
    }

    void login() {
        NavigationUtil.toLogin(getContext());
    }

    void queryWaitPay() {
        toOrderList(1);
    }

    void queryWaitReceiveGoods() {
        toOrderList(2);
    }

    void toCommentCenter() {
        toOrderList(3);
    }

    void onClickAfterSales() {
        toOrderList(4);
    }

    void queryAllOrder() {
        toOrderList(0);
    }

    /** The order list at its tab (0 all, 1 to pay, 2 to receive, 3 to comment, 4 after sales). */
    private void toOrderList(int index) {
        if (!LoginManager.checkLoginState()) {
            login();
            return;
        }
        NavigationUtil.toOrderList(getContext(), index);
    }

    void toMyCollection() {
        toLoggedIn(CollectActivity.class);
    }

    void toMyTopic() {
        // Opens MyPageActivity, the same screen as toUserMainPage.
        toLoggedIn(MyPageActivity.class);
    }

    void toMyMedal() {
        toLoggedIn(OpenMedalActivity.class);
    }

    void toMyAuction() {
        if (!LoginManager.checkLoginState()) {
            login();
            return;
        }
        NavigationUtil.toMyAuction(getContext());
    }

    void toMyBill() {
        toLoggedIn(UserBalanceActivity.class);
    }

    void toMyTags() {
        toLoggedIn(TagApplicationActivity.class);
    }

    void toInvite() {
        if (!LoginManager.checkLoginState()) {
            login();
            return;
        }
        // The text carries the app name and the phone saved in SharedPreferenceManager. It goes
        // through share, so the link is the root URL.
        share(getString(R.string.mine_invite_text, getString(R.string.app_name), SharedPreferenceManager.instance().getPhone()));
    }

    void toAboutUs() {
        String version;
        try {
            // If the package info cannot be read, the version is left empty and the dialog still
            // opens.
            version = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "";
        }
        new AlertDialog.Builder(getContext()).setTitle(R.string.mine_about_us)
                .setMessage(getString(R.string.mine_about_text, getString(R.string.app_name), version))
                .setPositiveButton(R.string.mine_ok, null).show();
    }

    void toShoppingCart() {
        // The cart opens without a login check, as does the message list in toMessageMain.
        NavigationUtil.toShoppingCart(getContext());
    }

    void toVouchersList() {
        toLoggedIn(SelectVouchersActivity.class);
    }

    void toCouponsList() {
        toLoggedIn(CouponsListActivity.class);
    }

    void toCatFoods() {
        if (!LoginManager.checkLoginState()) {
            login();
            return;
        }
        // The reward count is fetched on every tap and shown only in the dialog. Errors toast the
        // exception's message.
        RetrofitManager.getInstance().getUserService().getRewardInfo()
                .compose(RxUtil.<RewardInfo>data())
                .subscribe(info -> new AlertDialog.Builder(getContext()).setTitle(R.string.mine_cat_food)
                        .setMessage(getString(R.string.mine_cat_food_text, info.count))
                        .setPositiveButton(R.string.mine_ok, null).show(), e -> ToastUtil.showShortToast(e.getMessage()));
    }

    void toMessageMain() {
        NavigationUtil.toIMessageList(getContext());
    }

    void toRedEnvelope() {
        toLoggedIn(RedEnvelopeActivity.class);
    }

    void shareNaiNanjing() {
        // Sharing the app needs no login, unlike toInvite, which adds the user's phone.
        share(getString(R.string.mine_share_text, getString(R.string.app_name)));
    }

    /** Shares the app's site to WeChat, with the text. */
    private void share(String text) {
        // Every share links to Constants.Host.ROOT_URL with the app name as title, and passes null
        // as the last argument.
        ShareUtil.getInstance().showShareDialog(getActivity(), getString(R.string.app_name), text, Constants.Host.ROOT_URL, null);
    }
}
