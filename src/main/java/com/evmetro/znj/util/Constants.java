/*
 * Gathers the app's shared constants in nested holder classes: build switches, network limits,
 * activity request codes, intent-extra and settings key strings, server addresses, and the number
 * or string codes for orders, coupons, messages and similar states. A few values are built from
 * others. CITY feeds APP_SCHEME and every agreement address, and Host supplies the base of every
 * Url entry. Fields set from a literal, or from a sum of constant strings, are copied into calling
 * classes at compile time. The tab indices, APP_SCHEME, LEVEL, the agreement strings,
 * Action.LOGIN_ACTION and the Url entries built on non-final hosts are computed once, when their
 * enclosing class is first initialized. Nested classes initialize independently of Constants and
 * of each other.
 */
package com.evmetro.znj.util;

import com.evmetro.lib.http.logging.HttpLoggingInterceptor;
import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;

/**
 * Holds only static members, so there is no instance state to create or keep in step.
 */
public class Constants {

    /**
     * CITY is appended to APP_SCHEME and to each Agreement address, so changing it changes all of
     * them at once; for example, the user agreement address ends in user_zaizhongshan.html.
     */
    public static final String CITY = "zaizhongshan";
    /**
     * Evaluated at class initialization rather than inlined, because concat is a method call:
     * "appscheme=gdmm" joined with "-zaizhongshan" gives appscheme=gdmm-zaizhongshan, which
     * Url.SHARE_FM_VIDEO_LIVE_DETAIL_URL puts into its query string.
     */
    public static final String APP_SCHEME = "appscheme=gdmm".concat("-" + CITY);
    /**
     * DEVICE_TYPE and APP_TYPE hold the same number, one as text and one as an int. Neither is
     * derived from the other, so editing one leaves the other at 680.
     */
    public static final String DEVICE_TYPE = "680";
    public static final int APP_TYPE = 680;
    public static final int VERSION_CODE = 4;

    /**
     * DEBUG and LOGGER_ENABLE are literal constants, so the compiler copies false into every class
     * that reads them and may drop code guarded by them. Flipping either takes effect only in
     * classes compiled afterwards.
     */
    public static final boolean DEBUG = false;
    public static final boolean LOGGER_ENABLE = false;
    /**
     * Unlike the flags above, an enum field is read at run time. Reading LEVEL therefore
     * initializes Constants and runs all of its computed initializers, including the five
     * tab-index lookups.
     */
    public static final HttpLoggingInterceptor.Level LEVEL = HttpLoggingInterceptor.Level.BODY;
    public static final int IS_TRUE = 1;
    /**
     * Both limits are the plain number 30. The unit comes from the API each value is handed to,
     * not from this field.
     */
    public static final int HTTP_CONNECT_TIMEOUT = 30;
    public static final int HTTP_READ_TIMEOUT = 30;
    public static final int MINUTE = 60;
    /**
     * 人为大额支付限制金额
     */
    public static final double LIMIT_MONEY = 5000.00;
    /**
     * MAX_COUNT shares the value 6 with REQUEST_TAKE_PHOTO and REQUEST_CODE_6. They are separate
     * fields, so changing one does not move the others.
     */
    public static final int MAX_COUNT = 6;
    /**
     * The media request codes 6 to 8 have the same values as REQUEST_CODE_6 to REQUEST_CODE_8. A
     * screen that gets results for both sets sees the same int, for example 7 for both
     * REQUEST_OPEN_GALLERY and REQUEST_CODE_7.
     */
    public static final int REQUEST_TAKE_PHOTO = 6;
    public static final int REQUEST_OPEN_GALLERY = 7;
    public static final int REQUEST_OPEN_VIDEO = 8;
    public static final int REQUEST_OPEN_RECORD_SOUND = 9;
    /**
     * Android's fragment-based result routing accepts only request codes in the lower 16 bits, at
     * most 65535. 10000 and 11200 stay inside that range, as do all the smaller codes here.
     */
    public static final int REQUEST_CODE_SEARCH = 10000;
    public static final int REQUEST_CODE_11200 = 11200;
    /**
     * Each REQUEST_CODE_n holds n. There is no REQUEST_CODE_9, so 10 and 11 follow 8 directly.
     */
    public static final int REQUEST_CODE_1 = 1;
    public static final int REQUEST_CODE_2 = 2;
    public static final int REQUEST_CODE_3 = 3;
    public static final int REQUEST_CODE_4 = 4;
    public static final int REQUEST_CODE_5 = 5;
    public static final int REQUEST_CODE_6 = 6;
    public static final int REQUEST_CODE_7 = 7;
    public static final int REQUEST_CODE_8 = 8;
    public static final int REQUEST_CODE_10 = 10;
    public static final int REQUEST_CODE_11 = 11;

    /**
     * These are read through Util.getInt from integer resources when Constants is initialized, so
     * that lookup must work at that moment; the results then stay fixed for the process. Reading a
     * literal-valued field such as DEBUG does not initialize Constants, but reading any of these
     * five, APP_SCHEME or LEVEL does.
     */
    public static final int TAB_INDEX_FM = Util.getInt(R.integer.tab_fm);
    public static final int TAB_INDEX_COMMUNITY = Util.getInt(R.integer.tab_local_community);
    public static final int TAB_INDEX_NEWS = Util.getInt(R.integer.tab_news);
    public static final int TAB_INDEX_LOCALLIFE = Util.getInt(R.integer.tab_local_life);
    public static final int TAB_INDEX_MINE = Util.getInt(R.integer.tab_mine);

    /**
     * Tag strings are compared as exact, case-sensitive text. The two values use different letter
     * case and must be used exactly as written.
     */
    public static final String PHOTO_FRAMENT_TAG = "PHOTO_FRAMENT_TAG";
    public static final String RETURNGOODS_FRAMENT_TAG = "returngoods_frament_tag";

    //------------- Action --------------
    public static class Action {
        /**
         * Computed once, the first time Action is initialized, from the running application's
         * package name: package p yields p + ".login_action". ZNJApplication.getInstance() must
         * already return the application by then, since the value is never recomputed.
         */
        public static final String LOGIN_ACTION = ZNJApplication.getInstance().getPackageName() + ".login_action";
    }

    //------------- FilePath --------------
    public static class FilePath {
        /**
         * ROOT_PATH and RECORD_DIR both end in a slash, so joining them gives znj/record/ and a
         * file name can be appended straight to RECORD_PATH. The path is relative, so the caller
         * supplies the base directory.
         */
        public static final String ROOT_PATH = "znj/";
        public static final String RECORD_DIR = "record/";
        public static final String RECORD_PATH = ROOT_PATH + RECORD_DIR;
    }

    //------------- Agreement --------------
    public static final class Agreement {
        /**
         * Each agreement address is a fixed prefix plus CITY plus .html, joined when Agreement is
         * initialized; for example, this one ends in user_zaizhongshan.html. The prefixes differ
         * only in the document name before the underscore.
         */
        public static final String USER_AGREEMENT = "http://www.portal.example/doc/agreement/user_"
                .concat(CITY).concat(".html");
        public static final String UNREGISTER_AGREEMENT = "http://www.portal.example/doc/agreement/logout_"
                .concat(CITY).concat(".html");
        public static final String FINGER_PRINT_AGREEMENT = "http://www.portal.example/doc/agreement/fingerprint_"
                .concat(CITY).concat(".html");
        public static final String REFUND_AGREEMENT = "http://www.portal.example/doc/agreement/refund_"
                .concat(CITY).concat(".html");
        public static final String SIGNIN_AGREEMENT = "http://www.portal.example/doc/agreement/signin_"
                .concat(CITY).concat(".html");
        public static final String PRIVACY_AGREEMENT = "http://www.portal.example/doc/agreement/privacy_"
                .concat(CITY).concat(".html");
        /**
         * The field name does not match its document name: this one resolves to csuser_ followed
         * by CITY and .html.
         */
        public static final String CIVILIAN_PEOPLE = "http://www.portal.example/doc/agreement/csuser_"
                .concat(CITY).concat(".html");
    }


    /**
     * Keys for Intent extras, matched by exact, case-sensitive string, so the sender and the
     * receiving screen must use the same constant. Every value in this class is distinct, so two
     * extras put into one Intent never overwrite each other. A new key must keep that, so check
     * the values rather than the field names.
     */
    public static class IntentKey {

        public static final String KEY_USERNAME = "key_username";
        public static final String KEY_VCODE = "key_vcode";
        public static final String KEY_CATEGORY_ID = "key_category_id";
        public static final String KEY_AUCTION_DETAIL = "key_auction_detail";
        public static final String KEY_AREA_ID = "intent_key_area_id";
        public static final String KEY_AUCTION_TYPE = "key_auction_type";
        /**
         * The value here, key_goodsTypeId, does not follow the field name. Only the value travels
         * in the Intent.
         */
        public static final String KEY_AUCTION_TYPE_ID = "key_goodsTypeId";
        public static final String KEY_ACTION = "intent_key_action";
        public static final String KEY_TYPE = "intent_key_type";
        public static final String KEY_MAX_CHOOSE_COUNT = "intent_key_max_choose_count";
        public static final String KEY_POST_FORUM_TYPE = "intent_key_post_forum_type";
        public static final String KEY_CHOOSE_IMAGE_LIST = "intent_key_choose_image_list";
        public static final String KEY_FORUM_ID = "intent_key_forum_id";
        public static final String KEY_VIDEO_PATH = "intent_key_key_video_path";
        public static final String KEY_LIST = "intent_key_list";
        public static final String KEY_CHECKED_STRING = "intent_key_checked_string";
        public static final String KEY_STRING = "intent_key_string";
        public static final String KEY_GOODS_ID = "intent_key_goods_id";
        public static final String KEY_COUNT = "intent_key_count";
        public static final String KEY_STATUS = "intent_key_status";
        public static final String KEY_AMOUNT = "intent_key_amount";
        public static final String KEY_BALANCE_AMOUNT = "intent_key_balance_amount";
        public static final String KEY_GOODS_INFO = "intent_key_goods_info";
        public static final String KEY_COUPONS_AMOUNT = "intent_key_coupons_amount";
        public static final String KEY_ADDRESS_ITEM = "intent_key_adddress_item";
        public static final String KEY_FORUM_PERMISSION = "intent_key_forum_permission";
        public static final String KEY_PHYSICAL = "intent_key_physical";
        public static final String KEY_GOODS_COUNT = "intent_key_goods_count";
        public static final String KEY_ORDERID = "intent_key_order_id";
        public static final String KEY_ORDER_DETAIL = "intent_key_order_detail";
        public static final String KEY_SOURCE = "intent_key_source";
        public static final String KEY_ORDER_ITEM = "intent_key_order_item";
        public static final String KEY_ORDER_ITEM_ID = "intent_key_order_item_id";
        public static final String KEY_ORDER_LIST = "intent_key_order_list";
        public static final String KEY_GOODS_IMG = "intent_key_goods_img";
        public static final String KEY_GOODS_NAME = "intent_key_goods_name";
        public static final String KEY_ADDITIONAL_EVALUATION = "intent_key_additional_evaluation";
        public static final String KEY_OBJECT = "intent_key_object";
        public static final String KEY_ORDER_TYPE = "intent_key_order_type";
        public static final String KEY_FROM_MAIN_PAGE = "key_from_main_page";
        public static final String KEY_MAIN_FRAGMENT_POS = "intent_key_fragment_pos";
        public static final String KEY_HELP_CENTER_MODULE = "key_help_center_module";
        public static final String KEY_KEYWORD = "key_keyword";
        public static final String KEY_BOOLEAN = "intent_key_boolean";
        public static final String KEY_INDEX = "intent_key_index";
        public static final String KEY_VIEW_BANK = "key_view_bank";
        public static final String KEY_FLAG_FROM_GOODS = "intent_key_flag_from_goods";
        public static final String KEY_ORDER_ZYB_TRAVELLER_JSON = "intent_key_zyb_traveller_json";
        public static final String KEY_STORE_ID = "intent_key_store_id";
        public static final String KEY_STORE_INFO = "intent_key_store_info";
        public static final String KEY_PARENT_ORDER_SN = "intent_key_parnet_order_sn";
        public static final String KEY_PRODUCTID = "intent_key_key_product_id";
        public static final String KEY_BUY_PASSWORD = "intent_key_buy_password";
        public static final String KEY_NORMAL_TEXT = "intent_key_normal_text";
        public static final String KEY_STORE_MAP = "intent_key_store_map";
        public static final String KEY_PHONE = "intent_key_phone";
        public static final String KEY_FROM = "intent_key_from";
        public static final String KEY_PROGRAM_ID = "intent_key_program_id";
        public static final String KEY_LIVE_TV_ID = "intent_live_tv_id";
        public static final String KEY_FLAG = "intent_key_flag";
        public static final String KEY_CHOOSED_MEDAL_TYPE = "key_choosed_medal_type";
        public static final String KEY_AUTHENTICATION_RESULT = "key_authentication_result";
        public static final String KEY_FIRST_AUTHENTICATION_SUCCESS = "key_first_authentication_success";
        public static final String KEY_REWARD_BEAN = "key_reward_bean";
        public static final String KEY_SCANPAY_BEAN = "key_scanpay_bean";
        public static final String KEY_TITLE = "key_title";
        public static final String KEY_URL = "key_url";
        public static final String KEY_VISIBLE_SET = "key_visible_set";
        public static final String KEY_NEWS_ID = "key_news_id";
        public static final String KEY_NEWS_TYPE = "key_news_type";
        public static final String KEY_SUBJECT_NEWS = "key_subject_news";
        public static final String KEY_FORUM_ALL_COMMENT = "key_forum_all_comment";
        public static final String KEY_BANK_ID = "key_bank_id";
        public static final String KEY_BANK_NAME = "key_bank_name";
        public static final String KEY_USER_ID = "key_user_id";
        public static final String KEY_USER_ALBUM_IDS = "key_user_album_ids";
        public static final String KEY_FRIEND_UID = "key_friend_uid";
        public static final String KEY_MEDAL_CODE = "key_medal_code";
        public static final String KEY_MEDAL_ID = "key_medal_id";
        public static final String KEY_OPENED_MEDAL = "key_opened_medal";
        public static final String KEY_RECHARGE_TYPE = "key_recharge_type";
        public static final String KEY_RECHARGE_ACCOUNT = "key_recharge_account";
        public static final String KEY_ACCOUNT_ID = "key_account_id";
        public static final String KEY_RECHARGE_GROUP_ID = "key_recharge_group_id";
        public static final String KEY_RECHARGE_GROUP_NAME = "key_recharge_group_name";
        public static final String KEY_RECHARGE_GROUP_DELETED = "key_recharge_group_deleted";
        public static final String KEY_EDIT_MODE = "key_edit_mode";
        public static final String KEY_CREATE_MODE = "key_create_mode";
        public static final String KEY_PAY_RESULT_TITLE = "key_pay_result_title";
        public static final String KEY_PAY_RESULT_DETAIL = "key_pay_result_detail";
        public static final String KEY_AVATAR_STRING = "key_avatar_string";
        public static final String KEY_EDIT_TYPE = "key_edit_type";
        public static final String KEY_TAG_ID = "key_tag_id";
        public static final String KEY_PAY_TYPE_NATIVE_INT = "key_pay_type_native_int";
        public static final String KEY_LAST_PASSWORD = "key_last_password";
        public static final String KEY_FORUM_NAME = "key_forum_name";
        public static final String KEY_FORUM_POST_DESC = "forum_post_desc";
        public static final String KEY_FORUM_POST_ID = "forum_post_id";
        public static final String KEY_TAG_LINK_URL = "key_tag_link_url";
        public static final String KEY_HAS_EDIT_USER_BACKGROUND = "key_has_edit_user_background";
        public static final String KEY_REGOODS_ITEM = "key_regoods_item";
        public static final String KEY_ORDER_PAY_INFO = "intent_key_order_pay_info";
        public static final String KEY_ORDER_INFO = "key_order_info";
        public static final String KEY_CONVERT_ID = "key_convert_id";
        public static final String KEY_BANK_TYPE = "key_bank_type";
        /**
         * KEY_AD_ITEM and the next few keys use upper-case values. Since keys are case-sensitive,
         * KEY_EDIT_USER_INFO and key_edit_user_info_back are unrelated keys despite their shared
         * stem.
         */
        public static final String KEY_AD_ITEM = "KEY_AD_ITEM";
        public static final String KEY_PWD_TYPE = "key_pwd_type";
        public static final String KEY_EXIT = "INTENT_KEY_EXIT";
        public static final String KEY_VISITOR_INFO = "INTENT_KEY_VISITOR_INFO";
        public static final String KEY_EDIT_USER_INFO = "KEY_EDIT_USER_INFO";
        public static final String KEY_AUCTION_ID = "key_auction_id";
        public static final String KEY_EDIT_USER_INFO_BACK = "key_edit_user_info_back";
        public static final String KEY_BUY_SIGN = "intent_key_buy_sign";
        public static final String KEY_FROM_REFUND = "key_from_refund";
        public static final String KEY_TO_LOCAL_LIFE = "key_to_local_life";
        public static final String KEY_AUTH_TYPE = "key_auth_type";
        public static final String KEY_FROM_MULTI_LOGISTICS = "key_from_multi_logistics";

    }

    //------------- SPreferences --------------
    public static class SPreferences {
        /**
         * Keys into saved key-value settings. A value saved under one string cannot be read under
         * another, so changing a string here leaves earlier saved data behind under the old key.
         * Fields are ordered by name, and the values mix the key_, pref_key_ and pref_ prefixes.
         */
        public static final String KEY_ALLOW_MOBILE_NETWORK = "key_allow_mobile_network";
        public static final String KEY_AUCTION_MAIN_CLING = "pref_auction_main_cling";
        public static final String KEY_AUDIO_3G_CAN_PLAY = "key_audio_3g_can_play";
        public static final String KEY_AUTHORITY_STATE = "key_authority_state";
        public static final String KEY_AUTH_IDENTITY_ID = "key_auth_identity_id";
        public static final String KEY_AUTH_NAME = "key_auth_name";
        public static final String KEY_AUTH_TIME = "key_auth_time";
        public static final String KEY_FIRST_INSTALL = "pref_key_first_install";
        public static final String KEY_FIRST_IN_ELECTRIC_RECHARGE = "pref_key_first_in_electric_recharge";
        public static final String KEY_FIRST_IN_GAS_RECHARGE = "pref_key_first_in_gas_recharge";
        public static final String KEY_FIRST_IN_MOBILE_CHARGE = "pref_key_first_in_mobile_charge";
        public static final String KEY_FIRST_IN_WATER_RECHARGE = "pref_key_first_in_water_recharge";
        public static final String KEY_GOODS_DETAIL_CLING = "pref_goods_detail_cling";
        public static final String KEY_HAS_SET_FINGERPRINT_PWD = "pref_key_has_set_fingerprint_pwd";
        public static final String KEY_HAS_SET_PAYPASSWORD = "pref_key_has_set_paypwd";
        public static final String KEY_HEAD_IMG_URL = "key_head_img_url";
        public static final String KEY_HIDE_BALANCE = "key_hide_balance";
        public static final String KEY_HOT_SEARCH_LAST_MODIFYTIME = "pref_hot_search_last_modifytime";
        public static final String KEY_LAST_AD_HASH_CODE = "key_last_ad_hash_code";
        public static final String KEY_LAST_SHOW_UPGRADE_DIALOG_TIME = "key_last_show_upgrade_dialog_time";
        public static final String KEY_LIVE_3G_CAN_PLAY = "key_live_3g_play";
        public static final String KEY_LOCAL_LIFE_FIRST_ENTER = "key_local_life_first_enter";
        public static final String KEY_MY_PAGE_FIRST_ENTER = "key_my_page_first_enter";
        public static final String KEY_NEED_VALIFY_LOCK_PATTERN = "pref_key_need_valify_lock_pattern";
        public static final String KEY_NEWS_TIPS = "key_news_tips";
        public static final String KEY_NICKNAME = "pref_key_nickname";
        public static final String KEY_NOTIFY_OPEN_LAST_TIME = "key_last_open_notify_time";
        public static final String KEY_PATTERN_SHA1 = "pref_key_pattern_sha1";
        public static final String KEY_PHONE = "pref_key_phone";
        public static final String KEY_PRIVACY_STATEMENT = "key_privacy_statement";
        public static final String KEY_QRCODE_MOVED = "pref_qrcode_moved ";
        public static final String KEY_RADIO_3G_CAN_PLAY = "key_radio_3g_can_play";
        public static final String KEY_REGION_LAST_MODIFYTIME = "pref_key_region_last_modifytime";
        public static final String KEY_REMAIN_FINGERPRINT_UNLOCK_COUNT = "pref_key_remain_fingerprint_unlock_count";
        public static final String KEY_REMAIN_UNLOCK_COUNT = "pref_key_remain_unlock_count";
        public static final String KEY_SELECTED_ADDRESS = "key_selected_address";
        public static final String KEY_SENSITIVE_WORD_MAXID = "key_sensitiveword_maxid";
        public static final String KEY_SETTINGS_MOVED = "pref_settings_moved";
        public static final String KEY_SET_APP_FORGROUND = "key_set_app_forground";
        public static final String KEY_SHORT_VIDEO_DETAIL_3G_CAN_PLAY = "key_shortvideo_detail_3g_can_play";
        public static final String KEY_SHORT_VIDEO_LIST_3G_CAN_PLAY = "key_shortvideo_list_3g_can_play";
        public static final String KEY_TIMESTAMP = "pref_key_timestamp";
        public static final String KEY_UID = "key_uid";
        public static final String KEY_USER_INFO_FIRST_ENTER_BOTTOM = "key_user_info_first_enter_bottom";
        public static final String KEY_USER_INFO_FIRST_ENTER_TOP = "key_user_info_first_enter_top";
        public static final String KEY_USER_ORDER_LIST_CLING = "pref_user_order_list_cling";
        public static final String KEY_WHITE_LIST = "key_white_list ";
    }

    /**
     * Every entry is prefixed with a Host base. Entries built on PROFILE_URL, a final literal, are
     * compile-time constants copied into callers. UPGRADE, SHARE_FM_VIDEO_LIVE_DETAIL_URL and
     * EMOJI_URL read the non-final UPGRADE_URL or ROOT_URL and are fixed when Url is first
     * initialized, so assigning a new host afterwards does not change them.
     */
    public static class Url {
        public static final String UPGRADE = Host.UPGRADE_URL + "version/update";
        /**
         * Each account path has no leading slash and PROFILE_URL ends with one, so the
         * concatenation gets exactly one separator.
         */
        public static final String LOGIN = Host.PROFILE_URL + "usercenter/user/login";
        public static final String REGISTER = Host.PROFILE_URL + "usercenter/user/register";
        public static final String OBTAIN_VERIFY_CODE = Host.PROFILE_URL + "usercenter/user/sendmobile";
        public static final String CHECK_VERIFY_CODE = Host.PROFILE_URL + "usercenter/user/checkVerify";
        public static final String LOGOUT = Host.PROFILE_URL + "usercenter/user/logout";
        public static final String RETRIEVE_PWD = Host.PROFILE_URL + "usercenter/user/searchbackpass";
        public static final String RESET_PWD = Host.PROFILE_URL + "usercenter/user/resetpass";
        public static final String CHECK_LOGIN_PWD_IS_EXIST = Host.PROFILE_URL + "usercenter/wap/checkpass";
        /**
         * Ends with id= so the caller appends the item id; id 42, for example, gives the query
         * appscheme=gdmm-zaizhongshan&id=42. Building this field reads APP_SCHEME, which
         * initializes Constants.
         */
        public static final String SHARE_FM_VIDEO_LIVE_DETAIL_URL = Host.ROOT_URL + "bcProgramLive/shareById?" + APP_SCHEME + "&id=";
        /**
         * Contains a %1$s slot for String.format: String.format(EMOJI_URL, "smile") gives ROOT_URL
         * followed by post/icon/smile.png. If the string is not formatted, the literal %1$s stays
         * in the address.
         */
        public static final String EMOJI_URL = Host.ROOT_URL + "post/icon/" + "%1$s" + ".png";
    }

    /**
     * ROOT_URL, WEBSOCKET_URL and UPGRADE_URL are mutable static fields, while the other three are
     * final. Reads of the mutable ones see the latest assignment, except in Url entries that
     * already copied them during initialization.
     */
    public static class Host {
        public static String ROOT_URL = "https://api.portal.example/siteapp/";

        /**
         * Both interface names are relative, with no leading slash, and ROOT_URL ends with one, so
         * ROOT_URL + INVOKE_INTERFACE_NAME joins with a single slash.
         */
        public static final String INVOKE_INTERFACE_NAME = "gdmm/invoke";
        public static final String LIST_INTERFACE_NAME = "gdmm/list";
        public static final String PROFILE_URL = "https://account.portal.example/";
        public static String WEBSOCKET_URL = "ws://api.portal.example/websocket/webSocketServer";
        public static String UPGRADE_URL = "https://version.portal.example/";
    }

    /**
     * Strings that name the purpose of a verification code. PAY and scanPay hold the same value,
     * sendpay, so a request sent with either one is identical.
     */
    public static class VCodeType {
        public static final String MODIFY_PWD = "modifyPwd";
        public static final String SET_PWD = "setPwd";
        public static final String PAY = "sendpay";
        public static final String REFUND = "moneyback";
        public static final String UNREGISTER = "usersCancel";
        public static final String SEND_PAY_PWDCODE = "sendpaypwdcode";
        public static final String SEND_FIND_PAY_PWD_CODE = "sendfindpaypwdcode";
        public static final String scanPay = "sendpay";
        public static final String gesturePwd = "gesturePwd";
        public static final String findGesturePwd = "findGesturePwd";
    }

    //------------- WeiXin --------------

    public static class WeiXin {
        public static final String WX_APP_ID = "YOUR_WX_APP_ID";
        public static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    }

    //------------- rewardDescCode --------------
    public static class rewardDescCode {
        /**
         * The tens digit groups these codes, following the comments beside them: 11 to 14 are
         * stamp records and 21 to 23 are amount records.
         */
        public static final int CODE_BUY_STAMPS = 11; // 购买邮票
        public static final int CODE_GIVE_STAMPS = 12; // 送邮票
        public static final int CODE_REWARD_STAMPS = 13; // 打赏邮票
        public static final int CODE_TIMEOUT_STAMPS = 14; // 超时邮票
        public static final int CODE_CONVERT = 21; // 兑换金额
        public static final int CODE_REWARD = 22; // 打赏金额
        public static final int CODE_TIMEOUT = 23; // 超时金额
    }

    //------------- 历史拍卖 拍卖中 竞价 --------------
    public static class AuctionType {
        /**
         * Values are not ordered by meaning: the bidding states are 111 and 222, the plain states
         * 1 and 3, and the markup states 11 and 12. Compare them for equality rather than by
         * range.
         */
        public static final int HISTORY_AUCTION = 3;  //历史拍卖
        public static final int UNDER_AUCTION = 1;    //拍卖中
        public static final int KEY_AUCTION = 111;    //竞价
        public static final int UNDER_AUCTION_RISE = 11;//加价中
        public static final int KEY_AUCTION_RISE = 222;//加价
        public static final int HISTORY_AUCTION_RISE = 12;//历史加拍
    }

    //------------- AdParams --------------
    public static class AdParams {
        public static final float ASPECT_RATIO = 1.9736842F;
        /**
         * FM_RADIO_LIVE_AREA, FM_RADIO_TYPE and FM_RECOMMENDED all hold 1, so an int alone does
         * not say which of them it matches.
         */
        public static final int FM_BANNER_TYPE = 4;
        public static final int FM_PICKOUT_TYPE = 5;
        public static final int FM_RADIO_LIVE_AREA = 1;
        public static final int FM_RADIO_TYPE = 1;
        public static final int FM_RECOMMENDED = 1;
        public static final int FM_TV_LIVE_AREA = 3;
        public static final int FM_TV_TYPE = 6;
        public static final int FM_VIDEO_LIVE_AREA = 2;
        public static final int SPLASH_POSITION = 15;
    }

    //------------- ApiErrorCode --------------
    public static class ApiErrorCode {
        /**
         * SUCCESS is 200, while the other codes are service-specific. Two codes exist for
         * real-name authentication (30016 and 30026) and two for session timeout (9001 and 99001),
         * so a comparison against one code of a pair misses the other.
         */
        public static final int SUCCESS = 200;
        public static final int NEED_REAL_NAME_AUTH = 30016;
        public static final int NEED_REAL_NAME_AUTH_2 = 30026;
        public static final int NEED_SIGN_IN = 30017;
        public static final int NEED_UPGRADE_MEDAL_LEVEL = 30018;
        public static final int PAY_PASSWORD_ERROR = 7007;
        public static final int NEED_APPLY_LABEL = 30019;
        public static final int SESSION_TIMEOUT = 9001;
        public static final int PASSWORD_ERROR = 2014;
        public static final int USER_LACK_OF_MONEY = 31210;
        public static final int SESSION_TIMEOUT_2 = 99001;
        public static final int PAY_PASSWORD_IS_EMPTY = 31211;
    }

    //------------- CommentCenterType --------------
    public static class CommentCenterType {
        /**
         * Starts at 5 rather than 0 or 1, and the four values 5 to 8 are consecutive.
         */
        public static final int CANCELED = 5;
        public static final int CENTER_DPJ = 6;
        public static final int CENTER_COMMENTED = 7;
        public static final int CENTER_YZP = 8;
    }

    //------------- AuthType --------------
    public static class AuthType {
        /**
         * No field holds 5, so the numbers run 1 to 4, then 6 and 7. A switch on these values
         * reaches its default branch for 5.
         */
        public static final int AUTH_TYPE_COMMON = 1;
        public static final int AUTH_TYPE_ALIPAY_FACE = 2;
        public static final int AUTH_TYPE_TEL = 3;
        public static final int AUTH_TYPE_ALICLOUD_RP = 4;
        public static final int AUTH_TYPE_TENCENT = 6;
        public static final int AUTH_TYPE_KUANGSHI = 7;
    }

    //------------- EventCode --------------
    public static class EventCode {
        /**
         * 跳转到首頁
         */
        public static final int ACTIVITY_FINISH = 0;
        /**
         * 商品支付成功后通知订单刷新
         */
        public static final int ORDER_LIST_UPDATE = 1;
        /**
         * MainFragment刷新打赏通知栏
         */
        public static final int REFRESH_REWARD_NUM = 2;
        /**
         * 提交评论成功后通知订单刷新
         */
        public static final int COMMENT_LIST_UPDATE = 3;
        /**
         * 领取优惠券(参数，1：代金券，2：红包券)
         */
        public static final int RECEVIE_COUPON = 4;
        /**
         * 登录成功
         */
        public static final int LOGIN_SUCCESS = 5;
        /**
         * 退出登录
         */
        public static final int LOGIN_OUT_SUCCESS = 6;
        /**
         * Codes 1111 to 1118 sit far from the 0 to 6 range above, and every value in EventCode is
         * distinct, so each int names exactly one event.
         */
        public static final int SHIELD_NOTICE = 1111;
        public static final int UNSHIELD_NOTICE = 1112;
        public static final int KEY_FORUM_UPDATE = 1113;
        //FM频道已收藏的列表更新
        public static final int CODE_FM_UPDATE = 1114;
        public static final int AUCTION_LIST_UPDATE = 1115;
        public static final int AUCTION_WEB_SOCKET = 1116;
        public static final int SHORT_VIDEO_DEL_SUB_CMT = 1117;
        public static final int SHORT_VIDEO_LIST = 1118;
    }

    //------------- UmengEventId --------------
    public static class UmengEventId {
        /**
         * Identifiers are exact strings, and their letter case varies (anyJump starts lower-case
         * while the rest start upper-case), so they must be used exactly as written.
         */
        public static final String FM_SELECT = "BroadCastSelect";
        public static final String NEWS_SELECT = "NewsSelect";
        public static final String VIDEOLIVE_SELECT = "VideoLiveSelect";
        public static final String SHARE = "WannaToShare";
        public static final String ANY_JUMP = "anyJump";
        public static final String REWARD = "WannaToReward";
    }

    //------------- LinkMoudle --------------
    public static class LinkMoudle {

        /**
         * Every module number here is distinct: 0 to 36, then 38, 50, 51, 99 and 100 to 106. They
         * are declared out of numeric order, and 37, 39 to 49 and 52 to 98 are unused. A new
         * module needs a value not already taken, so check by value, since the declaration order
         * gives no hint.
         */
        public static final int MODULE_FM_POST_DETAIL = 1;
        public static final int MODULE_FM_PROGRAM_DETAIL = 2;
        public static final int MODULE_FM_PROGRAM_PLAYING = 3;
        public static final int MODULE_NEWS = 4;
        public static final int MODULE_CHINA_NEWS = 5;
        public static final int MODULE_BAINMIN = 6;
        public static final int MODULE_PHONE_CHANGE = 7;
        public static final int MODULE_WATER = 8;
        public static final int MODULE_POWER = 9;
        public static final int MODULE_GAS = 10;
        public static final int MODULE_SHOP = 11;
        public static final int MODULE_GOOODS = 12;
        public static final int MODULE_SIGN = 13;
        public static final int MODULE_AUCTION_RISE = 14;
        public static final int MODULE_AUCTION = 15;
        public static final int MODULE_SHAKE = 16;
        public static final int MODULE_FORUM = 17;
        public static final int MODULE_FORUM_CARD = 18;
        public static final int MODULE_USER_CENTER = 19;
        public static final int MODULE_BALANCE = 20;
        public static final int MODULE_RECHANGE = 21;
        public static final int MODULE_REFUND = 22;
        public static final int MODULE_COUPON = 23;
        /**
         * 106 continues the 100 to 105 run declared at the end of the class, although this field
         * sits among the low numbers.
         */
        public static final int MODULE_CITY_CHANNEL_MAIN = 106;
        public static final int MODULE_REDBAG = 24;
        public static final int MODULE_FM_LIVE_DETAIL = 100;
        public static final int MODULE_COUPON_IMMINENT_EXPIRY = 36;//优惠券即将过期
        public static final int MODULE_CATFOOD = 25;
        public static final int MODULE_INVITE = 26;
        public static final int MODULE_MESSAGE = 27;
        public static final int MODULE_HTML5 = 28;
        public static final int MODULE_MAIN = 0;
        public static final int MODULE_SHOPPING_CAR = 31;//购物车
        public static final int MODULE_GET_COUPON = 29; //优惠券
        public static final int MODULE_SCAN = 32;//扫一扫
        public static final int MODULE_FM_CHOICE_AUDIO_DETAIL = 33;//精选音频
        public static final int MODULE_SHIPPING_GOODS = 34;//待收货
        public static final int MODULE_FM_CHOICE_VIDEO_DETAIL = 35;//精选视频
        public static final int MODULE_NEWS_IMAGE_TEXT = 50;//图文新闻
        public static final int MODULE_REALNAME_AUTH = 51;//注册实名认证
        public static final int MODULE_SHORT_VIDEO = 38;//短视频
        public static final int MODULE_TO_PAY = 99;     //代付跳转常量
        public static final int MODULE_GET_REDBAG = 30;//领取红包
        //FM模块常量
        public static final int MODULE_FM_ANCHOR_DETAIL = 101;//精选主播
        public static final int MODULE_FM_AUDIO_ALBUM = 102;//精选广播
        public static final int MODULE_FM_VIDEO_ALBUM = 103;//精选电视
        public static final int MODULE_FM_RADIO_LIST = 104;//广播列表
        public static final int MODULE_FM_LIVE_LIST = 105;//直播列表

    }

    //------------- uploadImgType --------------
    public static class uploadImgType {
        /**
         * Upload categories are 1, 2, 5, 6, 7 and 9; 3, 4 and 8 are not assigned here.
         */
        public static final int GOODS_COMMENT = 1;
        public static final int FM_FORUM = 2;
        public static final int FM_REPLY = 5;
        public static final int USER_HEAD = 6;
        public static final int RETURN_GOODS = 7;
        public static final int SHORT_VIDEO_COMMENT = 9;//短视频评论图片上传
    }

    /**
     * 来源分类
     */
    public static class OrderSource {

        /**
         * Each source string equals its field name, so the field can be read back from the value
         * directly.
         */
        public static final String ABC = "ABC";

        public static final String BOC = "BOC";

        public static final String GOODS = "GOODS";

        public static final String SCAN = "SCAN";

        public static final String CCB = "CCB";

        /**
         * 直游宝来源类型
         */
        public static final String ZHIYOUBAO = "ZHIYOUBAO";
    }

    /**
     * 订单来源类型
     */
    public static class OrderFrom {
        /**
         * 普通方式
         */
        public static final int NORMAL = 1;
        /**
         * 购物车方式
         */
        public static final int SHOPPINGCART = 2;
        /**
         * 银行支付
         */
        public static final int NORMAL_BANK = 3;
        /**
         * 购物车银行支付
         */
        public static final int SHOPPINGCART_BANK = 4;
    }

    /**
     * Values run 0 to 3 in order, with image as the zero value. An int field that was never
     * assigned defaults to 0, which matches image.
     */
    public static class AdType {
        public static final int image = 0; // 图片广告
        public static final int flash = 1; // 视频广告
        public static final int code = 2; // 自定义code广告
        public static final int text = 3; // 文本广告
    }

    //--------------------- 商品分类标签------------------
    public static class GoodsCategory {
        /**
         * The two category numbers, 18 and 14, are not adjacent, so there is no range between them
         * to test against.
         */
        public static final int RUSH_PURCHASE = 18;//抢购
        public static final int NORMAL = 14;//普通
    }

    //------------- GoodsType --------------
    public static class GoodsType {
        /**
         * Consecutive from 1 to 15, one number per goods type; 0 is not a type.
         */
        public static final int PHYSICAL = 1;//实物
        public static final int VIRTUAL = 2;//虚拟
        public static final int AUCTION_HANDLING_CHARGE = 3;//拍卖手续费
        public static final int AUCTION_SUCCESS = 4;//拍卖成功
        public static final int BOC = 5;//中国银行
        public static final int ABC = 6;//农业银行
        public static final int CCB = 7;//建设银行
        public static final int CAT_TICKET = 8;//猫票
        public static final int HUAFEI = 9;//话费
        public static final int MEDAL = 10;//勋章
        public static final int SCAN = 11;//条码支付
        public static final int SDM = 12;//盛大名
        public static final int ZJP = 13;//砸金蛋
        public static final int ZJP_SUCCESS = 14;//砸金蛋成功
        public static final int H5GAME = 15;//H5游戏

    }

    //------------- OrderStatus --------------
    public static class OrderStatus {
        /**
         * 全部完成
         */
        public static final int ORDER_STATUS_ALL_COMPLETE = 0;

        /**
         * 未支付
         */
        public static final int ORDER_NOT_PAY = 1;

        /**
         * 银行支付已取消
         */
        public static final int ORDER_BANK_CANCEL = 20;
        /**
         * 实体已取消
         */
        public static final int ORDER_PHYSICAL_CANCEL = 21;
        /**
         * 实体待收货
         */
        public static final int ORDER_PHYSICAL_WAITTING_GOODS = 11;
        /**
         * 虚拟未使用
         */
        public static final int ORDER_VIRTUAL_NOT_CONSUME = 12;
        /**
         * 虚拟已过期  //状态改为已取消
         */
        public static final int ORDER_VIRTUAL_OUTDATE = 19;
        /**
         * 订单花费已退款
         */
        public static final int ORDER_VIRTUAL_HAVE_BACK = 22;
        /**
         * 虚拟发货中
         */
        public static final int ORDER_PAYED = 10;
        /**
         * 已完成
         */
        public static final int ORDER_HAVE_COMPLETE = 30;

        /**
         * 追加评价
         */
        public static final int ORDER_STATUS_SECOND_COMMENT = 32;

        /**
         * 待评价
         */
        public static final int ORDER_STATUS_FIRST_COMMENT = 31;
        /**
         * 话费支付-可售卖的预售商品拍卖完成(其他账号调用)，尚未返回扩展信息(商品充值账号等)
         */
        public static final int STATUS_HUAFEI_FAIL = 41;
        /**
         * 话费支付-可售卖的预售商品拍卖完成(其他账号调用)，尚未返回扩展信息(商品充值账号等)，且红包、鱼干金额已退回
         */
        public static final int STATUS_HUAFEI_FAIL_REFUNDED = 42;
    }

    //------------- RechargeType --------------
    public static class RechargeType {
        /**
         * Channel numbers are 3, 7, 8, 9, 11 and 13, with gaps between them, so test them by
         * equality.
         */
        public static final int UNION = 3;
        public static final int CCB = 7;
        public static final int ALIPAY = 8;
        public static final int PA = 9;
        public static final int WEIXIN = 11;
        public static final int CHENGE = 13;
    }

    //------------- RedEnvelopeType --------------
    public static class RedEnvelopeType {
        /**
         * Starts at 2. CAN_USE, USED and EXPIRED have the same numbers (2, 3, 4) as
         * CouponsStatus.CAN_USE, USED and DEPRECATED.
         */
        public static final int CAN_USE = 2;        //可使用
        public static final int USED = 3;           //已使用
        public static final int EXPIRED = 4;        //即将过期，暂无接口支持
        public static final int OTHER = 5;          //其他未知状态
    }

    //------------- RequestParams --------------
    public static class RequestParams {
        /**
         * Both parameters are sent as fixed lower-case text, sendcode and register.
         */
        public static final String VERIFY_USAGE_TYPE = "sendcode";
        public static final String VERIFY_CHECK_TYPE = "register";
    }

    //------------- CollectType --------------
    public static class CollectType {
        /**
         * Collect categories are 1, 5 and 6; no other numbers are defined here.
         */
        public static final int LOCAL = 1;
        public static final int ZJFM = 5;
        public static final int FORUM = 6;
    }

    //------------- AddressUsed --------------
    public static class AddressUsed {
        /**
         * 0 and 1 act as a flag, and USE has the same value as IS_TRUE.
         */
        public static final int UNUSE = 0;
        public static final int USE = 1;
    }

    //------------- VouchersStatus --------------
    public static class VouchersStatus {
        /**
         * THIRD_AFFORD is the only negative status, so a test such as status >= CAN_USE leaves it
         * out. RETURNED (3) is a value separate from DEPRECATED (2), even though DEPRECATED's
         * comment also mentions returned.
         */
        public static final int CAN_USE = 0;//可使用
        public static final int USED = 1;//已使用
        public static final int DEPRECATED = 2;//已过期/退回
        public static final int THIRD_AFFORD = -1;//第三方承担
        public static final int RETURNED = 3;//已退回
        public static final int ZYB_RETURNING = 4;//直游宝退款中(如果退款失败,状态不能变更)
    }

    //------------- CouponsStatus --------------
    public static class CouponsStatus {
        /**
         * No status holds 5. CAN_RECEIVE_DETAIL (7) differs from CAN_RECEIVE (1): by its comment
         * it returns both claimable and claimed coupons.
         */
        public static final int CAN_RECEIVE = 1;//可领取
        public static final int CAN_USE = 2;//可使用
        public static final int USED = 3;//已使用
        public static final int DEPRECATED = 4;//已过期
        public static final int DISABLED = 6;//废弃;
        public static final int CAN_RECEIVE_DETAIL = 7;//可领取(可领取,已领取都会返回)

    }

    //------------- CouponsCategory --------------
    public static class CouponsCategory {
        /**
         * No category holds 3, so 0 to 2 are followed directly by 4.
         */
        public static final int FULL_COUPONS = 0;//满减类优惠券
        public static final int PRODUCT_COUPONS = 1; //品类优惠券
        public static final int ZONE_COUPONS = 2; //专区优惠券
        public static final int SHOPPING_COUPONS = 4; //购物金
    }

    //------------- ReturnGoodsStatus --------------
    public static class ReturnGoodsStatus {
        /**
         * Consecutive from -1 to 5, one value per step. CANCELED is the only negative one, so
         * status >= INREVIEW excludes it.
         */
        public static final int CANCELED = -1;//退货终止
        public static final int INREVIEW = 0;//退货审核中
        public static final int AGREED = 1;//商家同意
        public static final int REFUSED = 2;//商家拒绝
        public static final int WULIU = 3;
        public static final int RECEVICE = 4;
        public static final int SUCCESS = 5;//退货完成
    }

    /**
     * 全站日期格式
     */
    public static class DateFormat {
        /**
         * Patterns in java.text.SimpleDateFormat notation, where letter case matters: MM is the
         * month and mm the minute, HH the 0 to 23 hour, and yyyy the calendar year. For example,
         * YYYYMMDD_HHMMSS yields eight date digits, an underscore and six time digits, which sorts
         * in time order as plain text.
         */
        public static final String YYYYMMDD_HHMMSS = "yyyyMMdd_HHmmss";
        public static final String YYYY_DOT_MM_DOT_DD_HH_MM_SS = "yyyy.MM.dd HH:mm:ss";
        public static final String YYYY_DOT_MM_DOT_DD_HH_MM = "yyyy.MM.dd HH:mm";
        public static final String YYYY_MM_DD_HHMM = "yyyy-MM-dd HH:mm";
        public static final String YYYY_MM_DD_HHMM_SS = "yyyy-MM-dd HH:mm:ss";
        public static final String MM_DD_DOT = "MM.dd";
        public static final String MM_DD = "MM-dd";
        public static final String MMDD_HHmm = "MM-dd HH:mm";
        public static final String YYYY_MM_DD_1 = "yyyy-MM-dd";
        public static final String YYYY_DOT_MM_DOT_DD = "yyyy.MM.dd";
        public static final String YYYY_MM = "yyyy-MM";
    }

    /**
     * 兑换物品--商品排序分类
     */
    public static class SortType {
        /**
         * Sort options run 1 to 4 with no 0, so an unassigned int of 0 matches none of them.
         */
        public static final int SORT_DEFAULT = 1;//默认
        public static final int SORT_NEW_GOODS = 2;//最新商品
        public static final int SORT_PRICE_ZHENG = 3;//正价
        public static final int SORT_PRICE_DAO = 4;//倒价
    }

    /**
     * 搜索结果分类
     */
    public static class SearchType {
        /**
         * The tens digit groups the searches, following the comments beside them: 1x on the home
         * page, 2x inside a shop, and 3x in the price zones.
         */
        public static final int SHOP_GOODS = 21;//店铺内商品搜索
        public static final int SHOP_NEW_UP = 22;//店铺内新品搜索
        public static final int SHOP_HOT_COMMENT = 23;//店铺内热评搜索
        public static final int SHOP_ALL_GOODS = 24;//所有商品搜索
        public static final int HOME_HOT_COMMENT = 12;//主页热评搜索
        public static final int HOME_HORIZONTAL_COMMENT = 11;//主页横评搜索
        public static final int ONE_ZONES_GOODS = 31; //一元专区
        public static final int OTWO_ZONES_GOODS = 32; //二元专区


    }

    /**
     * 搜索类型关键字
     */
    public static class SearchKeyType {
        /**
         * Keyword types run 0 to 4 with no gaps.
         */
        public static final int TYPE_SHOP = 0;//店铺关键字
        public static final int TYPE_GOODS = 1;//商品关键字
        public static final int TYPE_FORUM = 2;//社区关键字
        public static final int TYPE_NEWS = 3;//新闻关键字
        public static final int TYPE_ZJFM = 4;                  //FM搜索标签
    }

    /**
     * 帮助中心的code
     */
    public static class HelpCenterCode {
        //帮助中心
        public static final String HELPCENTER = "HELPCENTER";
        //签到
        public static final String HELPCENTER_SIGNIN = "HELPCENTER_SIGNIN";
        //拍卖
        public static final String HELPCENTER_BIDDING = "HELPCENTER_BIDDING";
        //红包
        public static final String HELPCENTER_REDPACKET = "HELPCENTER_REDPACKET";
        //优惠券
        public static final String HELPCENTER_COUPON = "HELPCENTER_COUPON";
        //勋章
        public static final String HELPCENTER_MEDAL = "HELPCENTER_MEDAL";
        //邀请达人
        public static final String HELPCENTER_INVITEDTALENT = "HELPCENTER_INVITEDTALENT";
        //打赏
        public static final String HELPCENTER_REWARD = "HELPCENTER_REWARD";
        //谨慎评价
        public static final String APPRAISE_CENTER = "APPRAISE_CENTER";
        //玩转鱼干
        public static final String HELPCENTER_CATFOOD = "CATFOOD";
    }

    /**
     * 指纹识别支付状态
     */
    public static class FingerPrint {
        public static final int TIPS = 1; //指纹提示 开启指纹 支付方式需要图标 和描述改变
        public static final int RETRY = 2; //失败原因 图标变为小感叹号，描述变为错误信息
        public static final int TOGGLE = 3; //开关 图标变为指向手机右上角的弯曲箭头
    }

    //------------- messageType --------------
    public static class messageType {
        /**
         * Message categories are 6, 7 and 8, and each reappears as the leading digit of the
         * messageCode values.
         */
        public static final int message_trade = 6; //交易通知
        public static final int message_forum = 7;//社区通知
        public static final int message_fans = 8;//粉丝关注
    }
    //------------- messageForumType --------------
    public static class messageForumType {
        /**
         * Values are matched as exact strings. SQ_FM_COMMENT holds BCCOMMENT, which shares the BC
         * prefix of FM_POST rather than the SQ prefix in its own name.
         */
        public static final String FM_POST    ="BCPOST";
        public static final String SQ_POST    ="SQPOST";
        public static final String SQ_FM_COMMENT ="BCCOMMENT";
        public static final String SQ_COMMENT ="SQCOMMENT";
        public static final String GOODS_COMMENT ="GOODSCOMMENT";
        public static final String SHOP_COMMENT ="SHOPCOMMENT";
    }

    /**
     * Every code starts with 6, 7 or 8, a messageType value: 61 to 67 and 611 to 616 start with 6,
     * 71, 73 and 74 with 7, and 81 with 8. The three-digit codes 611 to 616 are separate values
     * from 61 to 67, so 61 and 611 are different codes.
     */
    public static class messageCode {
        public static final int ROBBUY = 61;
        public static final int AUCTION = 62;
        public static final int JINGJIA = 63;
        public static final int COUPON_RETURN_REMIND = 64;
        public static final int GET_INVITE_REWARD = 65;
        public static final int INVALID_INVITE_REWARD = 66;
        public static final int COUPON_IMMINENT_EXPIRY = 67;
        public static final int COMMENT = 71;
        public static final int REWARD = 73;
        public static final int SHOP_COMMENT = 74;
        public static final int FOLLOW = 81;
        public static final int SENDED = 611;
        public static final int RECEIVE = 612;
        public static final int REGOODS_APPLY_SUCCESS = 613;
        public static final int REGOODS_APPLY_FAIL = 614;
        public static final int REGOODS_APPLY_SUCCESS_SENDED = 615;
        public static final int REGOODS_APPLY_FAIL_SENDED = 616;
    }
}
