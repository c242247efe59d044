/*
 * Maps the home page feature icons to their server ids, icon and title resources, and the action
 * each one takes when tapped. A server id, given as an Int or a String, is looked up among the
 * constants and falls back to Unknown. getFeatureIcon and displayName turn a constant into display
 * data, and actionClick routes a tap. actionClick first checks the network, then per constant may
 * log an analytics event through logEvent before it opens an in-app screen, a web view, the login
 * screen when sign-in is required, or a dialog. Unknown reads the FeatureIcon passed in, so icons
 * with no matching constant can still open a link.
 */
package com.wellerix.goSmart.model.banner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.prefs.PrefKeys
import app.rental.ui.ApiEndpoints
import app.rental.ui.RentalEntryHelper
import analytics.bundle.AnalyticsBundles
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.LineTaxiUrl
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.designated.main.DesignatedDriverMainActivity
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.weltavan.main.WeltaVanMainActivity
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.NetworkUtil
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import display.DisplayUtils
import com.wellerix.goSmart.charging.ChargingMainActivity

/**
 * id is the server-side identifier used by the lookups below. homePageRes is 0 for constants with
 * no home page image. Unknown holds -1 in every resource slot, which displayName checks for.
 */
enum class FeatureIconModel(val id: Int, @DrawableRes val drawableRes: Int, @DrawableRes val homePageRes: Int, @StringRes val stringRes: Int) {
    Campaign(0, R.drawable.ic_main_short_rent, 0, R.string.home_feature_title_rental),
    Rental(1, R.drawable.ic_main_short_rent, 0, R.string.home_feature_title_rental),
    Leasing(2, R.drawable.ic_main_long_rent, 0, R.string.home_feature_title_biz),
    CarSharing(3, R.drawable.ic_main_car_sharing, 0, R.string.s2g_title),
    CarSubscription(4, R.drawable.ic_main_car_redeem, R.drawable.ic_mainpage_calendar, R.string.home_feature_title_car_subscription),
    UsedCar(5, R.drawable.ic_main_used_car, 0, R.string.home_feature_title_used_car),
    WeMo(6, R.drawable.ic_main_motor_sharing, 0, R.string.home_feature_title_wemo),
    DesignatedDriving(7, R.drawable.ic_main_designated_driving, 0, R.string.home_feature_title_designated_driver),
    SmartTaxi(8, R.drawable.ic_main_smart_taxi, 0, R.string.home_feature_title_smart_taxi),
    AirGo(9, R.drawable.ic_main_air_go, R.drawable.ic_mainpage_plane, R.string.home_feature_title_air_go),
    BusinessGo(10, R.drawable.ic_main_business_go, 0, R.string.home_feature_title_biz_go),
    TripGo(11, R.drawable.ic_main_trip_go, 0, R.string.home_feature_title_trip_go),
    LongTermCare(12, R.drawable.ic_main_long_term_care_go, 0, R.string.home_feature_title_long_term_care_go),
    ChargingMap(13, R.drawable.ic_main_long_term_care_go, R.drawable.ic_mainpage_evcharge, R.string.home_feature_title_charging_map),
    Unknown(-1, -1, -1, -1);

    companion object {
        /**
         * Linear search over values(). An id that no constant carries, such as 99, gives Unknown
         * rather than null.
         */
        fun getModelByServerId(serverId: Int): FeatureIconModel {
            return values().find { it.id == serverId } ?: Unknown
        }

        /**
         * Compares against id.toString(), so the text must match exactly: "7" gives
         * DesignatedDriving, but "07" or " 7" gives Unknown.
         */
        fun getModelByServerId(id: String): FeatureIconModel {
            return values().find { it.id.toString() == id } ?: Unknown
        }
    }

    /**
     * Resolved on each read, so it follows the current string resources. Unknown gives an empty
     * string instead of looking up resource -1.
     */
    val displayName: String
        get() = if (stringRes == -1) "" else AWTApplication.getResourceString(stringRes)

    /**
     * Only id and displayName are filled in; the other five FeatureIcon arguments are null.
     */
    fun getFeatureIcon() = let {
        FeatureIcon(id, null, displayName, null, null, null, null)
    }

    /**
     * Passing isTracking as false suppresses every analytics event made through logEvent.
     * featureIcon is read only by Campaign and Unknown, and landingTrackingBundle only by Rental.
     */
    fun actionClick(activity: Activity, isTracking: Boolean = true, featureIcon: FeatureIcon? = null, landingTrackingBundle: Bundle? = null) {
        // Without a network only car sharing can still be opened
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            // Offline, CarSharing still reaches RentalEntryHelper.checkAndOpen, as it does online,
            // but without its tracking event.
            if (this == CarSharing) {
                RentalEntryHelper.checkAndOpen(activity)
            } else {
                SystemIntentUtils.showNetworkUnavailableDialog(activity)
            }
            return
        }

        when (this) {
            // A campaign has no fixed destination: its URL comes from the FeatureIcon's action,
            // and with no action the tap does nothing.
            Campaign -> {
                val action = featureIcon?.action
                if (action != null) {
                    CommonWebViewActivity.createIntent(activity, title = displayName, url = action)?.let({ activity.startActivity(it) })
                }
            }
            Rental -> {
                logEvent(isTracking, "Index_CarRental_Button")

                val intent = Intent(activity, LandingActivity::class.java)
                // CLEAR_TOP brings an existing LandingActivity forward and finishes the activities
                // above it, rather than stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The tracking bundle is copied in before the two extras below, so those two keys
                // win if the bundle carries the same ones.
                landingTrackingBundle?.let { bundle ->
                    intent.putExtras(bundle)
                }
                // Opens the landing screen on the Home tab with the short rental tab preselected.
                intent.putExtra("extra.landing.target.tab.fragment.position", LandingItem.Home.position)
                intent.putExtra("extra.key.default.short.rental.tab", true)

                activity.startActivity(intent)
            }
            Leasing -> {
                logEvent(isTracking, "Index_LongLeasing_Button")
                // createIntent can return null, and ?.let then skips the start silently. Every web
                // view branch below uses the same pattern.
                CommonWebViewActivity.createIntent(activity, title = displayName, url = "https://biz.company.example/?utm_source=GosmartApp&utm_medium=IconClick&utm_campaign=GosmartAppTracking")
                        ?.let({ activity.startActivity(it) })
            }
            CarSharing -> {
                logEvent(isTracking, "Index_CarSharing_Button")
                RentalEntryHelper.checkAndOpen(activity)
            }
            CarSubscription -> {
                logEvent(isTracking, "Index_CarSubscribe_Button")
                CommonWebViewActivity.createIntent(activity, title = displayName, url = "https://www.company.example/subscription/static/introduction")
                        ?.let({ activity.startActivity(it) })
            }
            UsedCar -> {
                logEvent(isTracking, "Index_UsedCar_Button")
                CommonWebViewActivity.createIntent(activity, title = displayName, url = "https://auto.company.example/?utm_source=GosmartApp&utm_medium=IconClick&utm_campaign=GosmartAppTracking")
                        ?.let({ activity.startActivity(it) })
            }
            WeMo -> {
                logEvent(isTracking, "Index_WeMo_Button")
                RentalEntryHelper.showOpnDialog(activity)
            }
            DesignatedDriving -> {
                logEvent(isTracking, "Index_Drive4U_Button")
                // Sign-in comes first. A signed-in user whose profile has isTwNationalCode true
                // reaches the screen, while a false value or a missing profile gets the
                // unavailable dialog.
                if (AccountManager.isLoggedIn()) {
                    val profile = AccountManager.getProfile()
                    if (profile?.isTwNationalCode == true) {
                        DesignatedDriverMainActivity.start(activity)
                    } else {
                        showUnavailableServiceDialog(activity)
                    }
                } else
                    LoginActivity.createIntent(activity)?.let({ activity.startActivity(it) })
            }
            SmartTaxi -> {
                logEvent(isTracking, "Index_Taxi_Button")
                // This flag selects the taxi flow. When it is set, a URL fetched from the gateway
                // is opened. Otherwise the in-app WeltaVanMainActivity is shown, behind the same
                // checks as designated driving.
                if (PrefKeys.ENABLED_FLAG) {
                    if (AccountManager.isLoggedIn()) {
                        // The URL is fetched asynchronously; the callbacks below run later and use
                        // the activity captured here.
                        GatewayService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
                                .getLineTaxiUrl()
                                .subscribe({ baseGatewayResponse: BaseGatewayResponse<LineTaxiUrl> ->
                                    if (baseGatewayResponse.isSuccess) {
                                        // A successful response with a null url opens nothing and
                                        // shows no dialog.
                                        baseGatewayResponse.data.url?.let { url ->
                                            SystemIntentUtils.openUrl(activity, url)
                                        }
                                    } else {
                                        showUnavailableServiceDialog(activity)
                                    }
                                }, object: ApiErrorHandler() {
                                    // Any error routed to otherDo ends in the same unavailable
                                    // dialog as an unsuccessful response.
                                    override fun otherDo(e: Throwable?) {
                                        showUnavailableServiceDialog(activity)
                                    }
                                })
                    } else {
                        LoginActivity.createIntent(activity)?.let({ activity.startActivity(it) })
                    }
                } else {
                    // Same gate as DesignatedDriving: the user must be signed in, and
                    // isTwNationalCode must be true.
                    if (AccountManager.isLoggedIn()) {
                        val profile = AccountManager.getProfile()
                        if (profile?.isTwNationalCode == true) {
                            WeltaVanMainActivity.launch(activity)
                        } else {
                            showUnavailableServiceDialog(activity)
                        }
                    } else {
                        LoginActivity.createIntent(activity)?.let({ activity.startActivity(it) })
                    }
                }
            }
            AirGo -> {
                logEvent(isTracking, "Index_Drive4UAir_Button")
                CommonWebViewActivity.createIntent(activity, title = displayName, url = "https://www.transfer.example/M_Airport/AirportA.aspx?utm_source=GosmartApp&utm_medium=IconClick&utm_campaign=GosmartAppTracking")
                        ?.let({ activity.startActivity(it) })
            }
            BusinessGo -> {
                logEvent(isTracking, "Index_Drive4UBusiness_Button")
                // appendAcctIdAndUtm adds account and tracking parameters to the base path before
                // it is loaded. BusinessGo, TripGo and LongTermCare differ only in the path and
                // the event name.
                val url = ApiEndpoints.appendAcctIdAndUtm("https://app.company.example/driverBusiness")
                CommonWebViewActivity.createIntent(activity, title = displayName, url = url)?.let({ activity.startActivity(it) })
            }
            TripGo -> {
                logEvent(isTracking, "Index_Drive4UTravel_Button")
                val url = ApiEndpoints.appendAcctIdAndUtm("https://app.company.example/driverTravel")
                CommonWebViewActivity.createIntent(activity, title = displayName, url = url)?.let({ activity.startActivity(it) })
            }
            LongTermCare -> {
                logEvent(isTracking, "Index_Drive4UHealthcare_Button")
                val url = ApiEndpoints.appendAcctIdAndUtm("https://app.company.example/driverCare")
                CommonWebViewActivity.createIntent(activity, title = displayName, url = url)?.let({ activity.startActivity(it) })
            }
            // Starts the charging screen directly, with no login gate.
            ChargingMap -> activity.startActivity(Intent(activity, ChargingMainActivity::class.java))
            Unknown -> {
                // Icons this version does not know: open their link, or tell the user about the new feature
                val link = featureIcon?.action ?: ""
                // isNotBlank rejects both a missing action, which the elvis above turns into "",
                // and a whitespace-only link.
                if(link.isNotBlank()) {
                    CommonWebViewActivity.createIntent(activity, title = null, url = link)?.let({ activity.startActivity(it) })
                } else {
                    // The message template is filled with the icon's shortName, or with an empty
                    // string when there is none. Cancelling is disabled, so the user must pick a
                    // button.
                    AlertDialogBuilder2(activity).createView()
                            .setMessage(String.format(AWTApplication.getResourceString(R.string.landing_feature_icon_new_tips), featureIcon?.shortName ?: ""))
                            .setCancelable(false)
                            .setPositiveButton(AWTApplication.getResourceString(R.string.confirm)) {
                                // Confirm calls DisplayUtils.openAppSettings for this activity;
                                // the negative button only dismisses the dialog.
                                DisplayUtils.openAppSettings(activity)
                            }
                            .setNegativeButton(AWTApplication.getResourceString(com.selvotor.commonbase.R.string.btn_cancel)) { }
                            .show()
                }
            }
        }
    }

    /**
     * Every event carries a bundle that AnalyticsBundles.buildTrackingBundle builds afresh on each
     * call.
     */
    private fun logEvent(isTracking: Boolean, eventName: String) {
        if (isTracking) {
            LocationApplication.getInstance().trackEventNameWithBundle(eventName, AnalyticsBundles.buildTrackingBundle())
        }
    }

    /**
     * Shared by DesignatedDriving and SmartTaxi. The dialog cannot be cancelled, and its one
     * button just dismisses it.
     */
    private fun showUnavailableServiceDialog(activity: Activity) {
        AlertDialogBuilder2(activity).createView()
                .setMessage(AWTApplication.getResourceString(R.string.feature_is_not_available_message))
                .setCancelable(false)
                .setPositiveButton(AWTApplication.getResourceString(com.selvotor.commonbase.R.string.common_i_know)) { }
                .show()
    }

}
