/*
 * Holds app-wide string keys, a few numeric and flag defaults, and payment and login callback URLs
 * that are built from string resources when the class is first initialized. The class is abstract
 * and has only static members, so it serves as a namespace rather than an object. Most fields are
 * public and non-final, so any code can reassign them, and readers see the current value, not the
 * declared one.
 */
package app.prefs;

import com.ixvito.library.AWTApplication;
import com.wellerix.goSmart.R;

/**
 * No field here is a compile-time constant. The plain string fields are non-final, and the final
 * ones call getResourceString. So the first read of any field, even SHARED_KEY_USER_TOKEN, runs
 * class initialization and every resource lookup below, and the application's resources must be
 * reachable by then.
 */
public abstract class PrefKeys {
    public static String SHARED_KEY_USER_TOKEN = "userToken";
    public static String SHARED_KEY_USER_PHONE = "phone";
    public static String SHARED_KEY_USER_NATIONAL_CODE = "shared.key.user.national.code";
    public static String SHARED_KEY_USER_ACCT_ID = "shared.key.user.acctId";
    public static String SHARED_KEY_USER_HASHED_ACCT_ID = "shared.key.user.hashedAcctId";
    public static String SHARED_KEY_CLICK_INSTALL_DEEPLINK_TIME = "shared.key.click.install.deeplink.time";
    public static String SHOW_GIFT_PACKAGE_DIALOG_KEY = "shared.key.show.gift.package.dialog";
    public static String GIFT_PACKAGE_MESSAGE_KEY = "shared.key.show.gift.package.message";
    public static String BANNER_TIMESTAMP_KEY = "shared.key.last.successfully.get.banner.timestamp";
    public static String SHARED_KEY_LAST_S2G_SHOW_CONTROL_POPUP_TIMESTAMP = "shared.key.last.s2g.show.control.popup.timestamp";
    public static String SHORT_RENTAL_STATION_PICK_IS_LIST_KEY = "shared.key.last.short.rental.station.pick.is.list";
    public static String NEWS_TIMESTAMP_KEY = "shared.key.last.successfully.get.news.timestamp";
    public static String GIFT_CREATE_TIMESTAMP_KEY = "shared.key.last.successfully.create.gift.timestamp";
    public static String COMMON_SETTING_TIMESTAMP_KEY = "shared.key.last.successfully.get.common.setting";
    public static String COMMON_SETTING_KEY = "shared.key.common.setting";
    public static String RENTAL_ON_BOARDING_SEEN_KEY = "shared.key.seen.rental.on.boarding";
    public static String SHARED_KEY_LONG_LEASING_VAT_NUMBER = "shared.key.long.leasing.vat.number";
    public static String SHARED_KEY_LONG_LEASING_EMAIL = "shared.key.long.leasing.email";
    public static String SHARED_KEY_LONG_LEASING_PHONE = "shared.key.long.leasing.phone";
    public static String SHARED_KEY_BIOMETRIC_COUNTRY_CODE = "shared.key.biometric.country.code";
    public static String SHARED_KEY_BIOMETRIC_PHONE = "shared.key.biometric.phone";
    public static String SHARED_KEY_SIGNATURE_PHONE = "shared.key.signature.phone";
    public static String SIGNATURE_HINT_KEY = "shared.key.signature.hint";
    public static String BIOMETRIC_LOGIN_ENABLED_KEY = "shared.key.enable.biometric.at.login.page";
    public static String LOCK_OPENING_TYPE_KEY = "shared.key.lock.opening.type";
    public static String LOCK_OPENING_ORDER_NO_KEY = "shared.key.lock.opening.order.no";
    public static String SHARED_KEY_CURRENT_STATUS = "shared.key.current.status";
    public static String SHARED_KEY_S2G_NO_DUTY_HINT_TIME = "shared.key.s2g.no.duty.hint.time";
    public static String SEARCH_CARS_CONFIG_TIMESTAMP_KEY = "shared.key.last.successfully.get.search.cars.config.timestamp";
    public static String S2G_CONFIGS_TIMESTAMP_KEY = "shared.key.last.successfully.get.s2g.configs.timestamp.v4";
    public static String S2G_CONFIGS_KEY = "shared.key.last.successfully.get.s2g.configs.v4";
    public static String LAST_USER_MEMBER_PAGE_KEY = "shared.key.last.user.member.page";
    public static String LAST_USER_MEMBER_PAGE_TIMESTAMP_KEY = "shared.key.last.user.member.page.timestamp";
    public static String S2G_MOBILE_CARRIER_KEY = "shared.key.last.s2g.mobile.carrier";
    public static String S2G_VAT_NUMBER_KEY = "shared.key.last.s2g.vat.number";
    public static String S2G_VAT_COMPANY_TITLE_KEY = "shared.key.last.s2g.vat.company.title";
    public static String APP_BACKGROUND_TIMESTAMP_KEY = "shared.key.app.move.to.background.timestamp";
    public static String NEED_RELOAD_CURRENT_STATUS_KEY = "shared.key.need.reload.current.status";
    public static String S2G_INVOICE_TYPE_KEY = "shared.key.last.s2g.invoice.type";
    public static String S2G_INVOICE_CATEGORY_KEY = "shared.key.last.s2g.invoice.category";
    public static String DASH = "-";
    public static String NINE_PAD = "09";
    /**
     * This is the seed value copied by the two result codes below, read once at class
     * initialization.
     */
    public static int DEFAULT_CODE = 1788;
    /** The result a payment web page gives for a failed payment (DeepLinkHandler sets DEFAULT_CODE). */
    public static int RESULT_CODE_FAILED = DEFAULT_CODE;
    public static int RESULT_CODE_3D_VERIFICATION_FAILED = DEFAULT_CODE;
    /**
     * Starts true and, being non-final, can be switched for the whole process by any assignment.
     */
    public static boolean ENABLED_FLAG = true;
    public static String SHORTCUT_ENABLED_KEY = "shared.key.biometric.shortcut.enabled";
    public static String AB_TEST_LOGIN_TYPE_TIME_KEY = "shared.key.ab.test.login.type.time";
    public static String AB_TEST_LOGIN_TYPE_KEY = "shared.key.ab.test.login.type";
    public static String AB_TEST_REVIEW_STYLE_IN_30_DAYS_TIME_KEY = "shared.key.ab.test.review.style.in.30.days.time";
    public static String AB_TEST_REVIEW_STYLE_OUT_30_DAYS_TIME_KEY = "shared.key.ab.test.review.style.out.30.days.time";
    public static String AB_TEST_REVIEW_STYLE_REVIEWED_TIME_KEY = "shared.key.ab.test.review.style.reviewed.time";
    public static String SHARED_KEY_TUTORIAL_SETTINGS_CLOSE_TIME = "shared.key.tutorial.setting.close.time";
    public static String DD_TASK_STATE_CHANGE_ACTION = "receiver.dd.task.state.change";
    public static String TT_TASK_STATE_CHANGE_ACTION = "receiver.tt.task.state.change";
    public static final String LINE_PAY_PAYMENT_RESULT_URL = AWTApplication.getResourceString(R.string.payment_result_scheme) + "://" + AWTApplication.getResourceString(R.string.line_pay_result_host);
    public static final String LINE_PAY_PICKUP_RESULT_URL = AWTApplication.getResourceString(R.string.payment_result_scheme_pickup) + "://" + AWTApplication.getResourceString(R.string.line_pay_result_host);
    public static final String LINE_PAY_RENTAL_RESULT_URL = AWTApplication.getResourceString(R.string.payment_result_scheme_rental) + "://" + AWTApplication.getResourceString(R.string.line_pay_result_host);
    public static final String LINE_PAY_RENTAL_REPLENISH_RESULT_URL = AWTApplication.getResourceString(R.string.payment_result_scheme_rental_replenishment) + "://" + AWTApplication.getResourceString(R.string.line_pay_result_host);
    public static final String TAPPAY_LINEPAY_RESULT_CALLBACK_REPLENISHMENT_URI = AWTApplication.getResourceString(R.string.payment_result_scheme_replenishment) + "://" + AWTApplication.getResourceString(R.string.line_pay_result_host);
    /**
     * This non-final alias starts as the same string as LINE_PAY_PAYMENT_RESULT_URL. It must stay
     * declared after that field, because static initializers run top to bottom and an earlier read
     * would give null.
     */
    public static String TAPPAY_LINEPAY_RESULT_CALLBACK_URI = LINE_PAY_PAYMENT_RESULT_URL;
    /**
     * Same scheme-plus-host pattern, with aftee_pay_result_host. The six URLs through
     * TAPPAY_AFTEE_RESULT_CALLBACK_SETTING_URI differ only in their scheme resource.
     */
    public static final String AFTEE_PAY_PAYMENT_RESULT_URL = AWTApplication.getResourceString(R.string.payment_result_scheme) + "://" + AWTApplication.getResourceString(R.string.aftee_pay_result_host);
    public static final String AFTEE_PAY_PICKUP_RESULT_URL = AWTApplication.getResourceString(R.string.payment_result_scheme_pickup) + "://" + AWTApplication.getResourceString(R.string.aftee_pay_result_host);
    public static final String AFTEE_PAY_RENTAL_RESULT_URL = AWTApplication.getResourceString(R.string.payment_result_scheme_rental) + "://" + AWTApplication.getResourceString(R.string.aftee_pay_result_host);
    public static final String AFTEE_PAY_RENTAL_REPLENISH_RESULT_URL = AWTApplication.getResourceString(R.string.payment_result_scheme_rental_replenishment) + "://" + AWTApplication.getResourceString(R.string.aftee_pay_result_host);
    public static final String TAPPAY_AFTEE_RESULT_CALLBACK_REPLENISHMENT_URI = AWTApplication.getResourceString(R.string.payment_result_scheme_replenishment) + "://" + AWTApplication.getResourceString(R.string.aftee_pay_result_host);
    public static final String TAPPAY_AFTEE_RESULT_CALLBACK_SETTING_URI = AWTApplication.getResourceString(R.string.payment_result_scheme_setting) + "://" + AWTApplication.getResourceString(R.string.aftee_pay_result_host);
    /**
     * Starts equal to AFTEE_PAY_PAYMENT_RESULT_URL. Like TAPPAY_LINEPAY_RESULT_CALLBACK_URI, it
     * depends on declaration order and can be reassigned.
     */
    public static String TAPPAY_AFTEE_RESULT_CALLBACK_URI = AFTEE_PAY_PAYMENT_RESULT_URL;
    public static final String THIRD_PARTY_LOGIN_URL = AWTApplication.getResourceString(R.string.thrid_party_login_scheme) + "://" + AWTApplication.getResourceString(R.string.thrid_party_login_host) + AWTApplication.getResourceString(R.string.thrid_party_login_path_prefix);
}
