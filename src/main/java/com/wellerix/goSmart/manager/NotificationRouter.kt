/*
 * Turns a notification, whether a tapped push or an in-app item or banner, into a list of activity
 * intents and launches them together as one back stack. routeNotification builds that list: for a
 * push it starts with a LandingActivity root at index 0, then each PageLinkType appends pages,
 * puts extras on the landing intent that pick a tab or feature, or writes map state into shared
 * preferences and CarSearchManager. If the target needs login and the user is logged out, the
 * login screen is appended instead. For referral and review targets the list goes to
 * ReferralOpenCallback or ReviewProfileCallback, which append the last page after an
 * AuthFlowHelper fetch and launch it themselves. buildNotificationUri derives web addresses with
 * account query parameters, and showNotificationDialog shows in-app notifications in a
 * CommonDialog.
 */
package com.wellerix.goSmart.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import app.login2.AuthFlowHelper
import app.login2.ResultCallback

import com.wellerix.goSmart.api.gateway.response.CadCustomParamModel
import com.wellerix.goSmart.api.gateway.response.Notification
import com.wellerix.goSmart.api.gateway.response.PageLinkType
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.creditcard.CreditCardActivity
import com.wellerix.goSmart.designated.main.DesignatedDriverMainActivity
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.landing.myorder.OrderLandingFragment
import com.wellerix.goSmart.landing.user.referral.ReferralActivity
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.model.banner.FeatureIconModel
import com.wellerix.goSmart.notification.NotificationActivity
import com.wellerix.goSmart.payment.PaymentSettingActivity
import com.wellerix.goSmart.personal.activity.profile.s2g.S2gProfile2Activity
import com.wellerix.goSmart.replenishment.ReplenishmentActivity
import com.wellerix.goSmart.replenishment.detail.ReplenishmentDetailActivity
import com.wellerix.goSmart.s2g.main.S2gMainActivity
import com.wellerix.goSmart.weltavan.main.WeltaVanMainActivity
import com.wellerix.goSmart.util.extension.setUriQueryParam
import com.wellerix.goSmart.view.dialog.CommonDialog
import com.wellerix.goSmart.web.CommonWebViewActivity

import java.util.Locale

object NotificationRouter {
    /**
     * Simple class name of this object, exposed as a static field for Java callers.
     */
    @JvmField
    val TAG = NotificationRouter::class.java.simpleName

    /**
     * Builds and launches the intent stack for one notification. inApp is false for a tapped push,
     * which makes the landing screen the root. inApp is true when the call comes from inside the
     * app, which stacks pages on the current task. trackClick logs an analytics event first, and
     * isBanner only changes that event's click-point label. callback runs just before activities
     * start, and only if something is launched, including the launches done later by the async
     * callbacks. With a null notification, only the push landing intent can be launched.
     */
    fun routeNotification(
        context: Context,
        notification: Notification?,
        inApp: Boolean = false,
        trackClick: Boolean = false,
        isBanner: Boolean = false,
        callback: (() -> Unit)? = null
    ) {
        // Intents are started in list order by startActivities, so the last one ends up on top and
        // the earlier ones form its back stack.
        val startIntents = ArrayList<Intent>()
        var landingIntent: Intent? = null
        // Only a push gets a landing root. When inApp is true landingIntent stays null, so later
        // landingIntent?.putExtra calls do nothing in that mode.
        if (!inApp) {
            landingIntent = Intent(context, LandingActivity::class.java)
            landingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startIntents.add(0, landingIntent)
        }

        // A null key means the notification carries no page link. It selects the dialog-or-nothing
        // branch below and also suppresses click tracking.
        val pageLinkType = notification?.clickActionData?.notificationKey
        // The event is logged even if the route later ends up at the login screen or launches
        // nothing.
        if (trackClick && pageLinkType != null) {
            LocationApplication.instance.trackSensorsEventWithBundle(
                SensorsEvent.AppPush_Action,
                Bundle().apply {
                    putString("msg_title", notification?.subject)
                    putString("message_content", notification?.content)
                    putString("msg_type", notification?.sendType)
                    // For the two web link types the destination is the raw webUrl, without the
                    // custom params that buildNotificationUri adds. Every other type reports one
                    // fixed label.
                    val destination = when (pageLinkType) {
                        PageLinkType.WebInApp, PageLinkType.WebOutApp -> {
                            notification?.clickActionData?.webUrl
                        }
                        else -> {
                            "APP\u5167\u6307\u5b9a\u9801\u9762"
                        }
                    }
                    putString("btn_destination", destination)

                    // Records where the click came from, using one of two fixed labels chosen by
                    // isBanner.
                    putString(
                        "apppush_click_link_point",
                        if (isBanner) "\u63a8\u64ad\u6a6b\u5e45" else "\u901a\u77e5\u4e2d\u5fc3"
                    )
                }
            )
        }

        // Set when an async fetch takes over the launch, so the final startActivities at the end
        // must not run a second time.
        var startIntentCanceled = false
        // A logged-out user is sent to login on top of the landing root, if there is one, and none
        // of the per-type extras or pages below are applied.
        if (pageLinkType?.needLogin == true && !AccountManager.isLoggedIn()) {
            val loginIntent = Intent(context, LoginActivity::class.java)
            loginIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            startIntents.add(loginIntent)
        } else {
            // Cases that must show the landing screen even when inApp is true use landingIntent ?:
            // a new landing intent. The new intent is added to the list only when it is created,
            // so for a push the existing root at index 0 is extended instead of duplicated.
            when (pageLinkType) {
                // Without a link type, an in-app tap shows the notification as a dialog. A push
                // just opens the landing root.
                null -> {
                    notification?.let {
                        if (inApp) {
                            showNotificationDialog(context,
                                it.subject, it.content, it.clickActionData?.promoImg
                            )
                        } else if (it.isBroadcastPushNotification) {
                            // for broadcast push
                        }
                    }
                }
                // In-app taps run the feature's own click action at once. A push instead records
                // the feature as an extra on the landing root.
                PageLinkType.Home -> {
                    if (inApp) {
                        // Requires context to be an Activity, because of the cast below. WeMo,
                        // Unknown and unmatched ids are ignored, so nothing happens and the list
                        // stays empty.
                        val featureIconModel = notification?.clickActionData?.objectId?.run {
                            FeatureIconModel.getModelByServerId(this)
                        }
                        if (featureIconModel != null && featureIconModel != FeatureIconModel.WeMo && featureIconModel != FeatureIconModel.Unknown) {
                            featureIconModel.actionClick(
                                context as Activity,
                                false
                            )
                        }
                    } else {
                        // Maps the numeric objectId to a feature. Any id not listed maps to
                        // Unknown, which is still put as the extra.
                        val featureIconModel =
                            when (notification?.clickActionData?.objectId) {
                            "1" -> {
                                FeatureIconModel.Rental
                            }
                            "2" -> {
                                FeatureIconModel.Leasing
                            }
                            "3" -> {
                                FeatureIconModel.CarSharing
                            }
                            "4" -> {
                                FeatureIconModel.CarSubscription
                            }
                            "5" -> {
                                FeatureIconModel.UsedCar
                            }
                            "6" -> {
                                // Id "6" deliberately puts a null feature extra, so the landing
                                // screen opens without a feature.
                                null
                            }
                            "7" -> {
                                // Ids "7" and "8" need a logged-in user. Otherwise a login intent
                                // is stacked above the landing root and the feature extra is left
                                // null.
                                if (AccountManager.isLoggedIn()) {
                                    FeatureIconModel.DesignatedDriving
                                } else {
                                    val loginIntent = Intent(context, LoginActivity::class.java)
                                    loginIntent.addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    )
                                    startIntents.add(loginIntent)
                                    null
                                }
                            }
                            "8" -> {
                                if (AccountManager.isLoggedIn()) {
                                    FeatureIconModel.SmartTaxi
                                } else {
                                    val loginIntent = Intent(context, LoginActivity::class.java)
                                    loginIntent.addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    )
                                    startIntents.add(loginIntent)
                                    null
                                }
                            }
                            "9" -> {
                                FeatureIconModel.AirGo
                            }
                            "10" -> {
                                FeatureIconModel.BusinessGo
                            }
                            "11" -> {
                                FeatureIconModel.TripGo
                            }
                            "12" -> {
                                FeatureIconModel.LongTermCare
                            }
                            else -> FeatureIconModel.Unknown
                        }
                        // landingIntent is null only in the in-app case, which never reaches this
                        // else branch, so for a push the extra always lands on the root at index
                        // 0.
                        landingIntent?.putExtra(
                            "extra.key.click.feature.icon",
                            featureIconModel
                        )
                    }
                }
                // Opens a landing tab. objectId "1" to "4" select MyOrders, Home, Coupon or
                // MyAccount. Anything else, including null, falls back to Home.
                PageLinkType.Landing -> {
                    val landingItem = when (notification?.clickActionData?.objectId) {
                        "1" -> {
                            LandingItem.MyOrders
                        }
                        "2" -> {
                            LandingItem.Home
                        }
                        "3" -> {
                            LandingItem.Coupon
                        }
                        "4" -> {
                            LandingItem.MyAccount
                        }
                        else -> {
                            LandingItem.Home
                        }
                    }
                    (landingIntent ?: Intent(context, LandingActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.also {
                        // Only a freshly created in-app landing intent is added here. A push
                        // reuses the root that is already at index 0.
                        startIntents.add(it)
                    }).also {
                        it.putExtra(
                            "extra.landing.target.tab.fragment.position",
                            landingItem.position
                        )

                        // For the orders tab, innerTabType picks the order sub-tab by enum
                        // ordinal. Unknown or null values use 0.
                        if (landingItem.position == LandingItem.MyOrders.position) {
                            val defaultTab =
                                when (notification?.clickActionData?.innerTabType) {
                                    "rental" -> {
                                        OrderLandingFragment.OrderLandingTabType.ShortRental.ordinal
                                    }
                                    "subscribe" -> {
                                        OrderLandingFragment.OrderLandingTabType.Subscribe.ordinal
                                    }
                                    "sharing" -> {
                                        OrderLandingFragment.OrderLandingTabType.S2g.ordinal
                                    }
                                    else -> {
                                        0
                                    }
                                }
                            it.putExtra("extra.key.default.tab", defaultTab)
                        } else if (landingItem.position == LandingItem.Coupon.position) {
                            // For the coupon tab, innerTabType maps to a pair of tab indexes:
                            // first is the box tab, second the inner tab. For example
                            // "promotion_sharing" gives (3, 2). Unknown or null values give (0,
                            // 0).
                            val tabs = notification?.clickActionData?.innerTabType?.run {
                                when (this) {
                                    "coupon" -> Pair(0, 0)
                                    "tierBenefits" -> Pair(2, 0)
                                    "coupon_rental" -> Pair(0, 0)
                                    "promotion_rental" -> Pair(3, 1)
                                    "promotion_sharing" -> Pair(3, 2)
                                    "offlineCoupon_rental" -> Pair(1, 0)
                                    "offlineCoupon_sharing" -> Pair(1, 1)
                                    "coupon_sharing" -> Pair(0, 1)
                                    "offlineCoupon" -> Pair(1, 0)
                                    "promotion" -> Pair(3, 0)
                                    "coupon_subscribe" -> Pair(0, 2)
                                    "promotion_subscribe" -> Pair(3, 3)
                                    "offlineCoupon_subscribe" -> Pair(1, 2)
                                    else -> {
                                        Pair(0, 0) // coupon+rental
                                    }
                                }
                            } ?: Pair(0, 0)
                            // Both extras are always written for the coupon tab, even when they
                            // are the default (0, 0).
                            it.putExtra("extra.key.ticket.box.default.tab", tabs.first)
                            it.putExtra("extra.key.ticket.box.inner.tab", tabs.second)
                        }
                    }
                }
                // Shows the MyAccount tab. A logged-in user also gets the referral page stacked on
                // top once the audit data fetch returns.
                PageLinkType.ReferralCode -> {
                    (landingIntent ?: Intent(context, LandingActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.also {
                        startIntents.add(it)
                    }).also {
                        it.putExtra(
                            "extra.landing.target.tab.fragment.position",
                            LandingItem.MyAccount.position
                        )
                    }

                    if (AccountManager.isLoggedIn()) {
                        // The launch is now owned by ReferralOpenCallback, which receives this
                        // same list. A logged-out user just gets the MyAccount tab from the final
                        // launch.
                        startIntentCanceled = true
                        AuthFlowHelper.fetchAuditData(ReferralOpenCallback(context, startIntents, callback))
                    }
                }
                // Car-sharing map targets open the CarSharing feature. The map segment is passed
                // through the "shard.file.s2g" preferences as a ViewType ordinal rather than as an
                // intent extra.
                PageLinkType.Car2goMap -> {
                    (landingIntent ?: Intent(context, LandingActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.also {
                        startIntents.add(it)
                    }).also {
                        it.putExtra("extra.key.click.feature.icon", FeatureIconModel.CarSharing)
                    }

                    // "1" selects the Parking view and "2" the Road view. Any other id leaves the
                    // stored segment as it was.
                    when(notification?.clickActionData?.objectId) {
                        "1" -> {
                            LocationApplication.instance.getSharedPreferences("shard.file.s2g", Context.MODE_PRIVATE).edit()
                                .putInt("map_segment_index", S2gMainActivity.ViewType.Parking.ordinal).apply()
                        }
                        "2" -> {
                            LocationApplication.instance.getSharedPreferences("shard.file.s2g", Context.MODE_PRIVATE).edit()
                                .putInt("map_segment_index", S2gMainActivity.ViewType.Road.ordinal).apply()
                        }
                    }
                }
                // Forces the Parking segment and stores objectId as the city name. A missing id
                // stores an empty name. The refresh flag is set after the name.
                PageLinkType.Car2goFilter -> {
                    (landingIntent ?: Intent(context, LandingActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.also {
                        startIntents.add(it)
                    }).also {
                        it.putExtra("extra.key.click.feature.icon", FeatureIconModel.CarSharing)
                    }

                    LocationApplication.instance.getSharedPreferences("shard.file.s2g", Context.MODE_PRIVATE).edit()
                        .putInt("map_segment_index", S2gMainActivity.ViewType.Parking.ordinal).apply()

                    val carSearchManager = CarSearchManager
                    carSearchManager.setCityName(notification?.clickActionData?.objectId ?: "")
                    carSearchManager.setNeedRefresh(true)
                }

                // Same as the city filter, but objectId is stored as an area name instead.
                PageLinkType.Car2goPromotionsFilter -> {
                    (landingIntent ?: Intent(context, LandingActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.also {
                        startIntents.add(it)
                    }).also {
                        it.putExtra("extra.key.click.feature.icon", FeatureIconModel.CarSharing)
                    }

                    LocationApplication.instance.getSharedPreferences("shard.file.s2g", Context.MODE_PRIVATE).edit()
                        .putInt("map_segment_index", S2gMainActivity.ViewType.Parking.ordinal).apply()

                    val carSearchManager = CarSearchManager
                    carSearchManager.setAreaName(notification?.clickActionData?.objectId ?: "")
                    carSearchManager.setNeedRefresh(true)
                }
                // Forces the Parking segment and hands objectId to CarSearchManager as a token. No
                // refresh flag is set here.
                PageLinkType.Car2goStationParkingLot -> {
                    (landingIntent ?: Intent(context, LandingActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.also {
                        startIntents.add(it)
                    }).also {
                        it.putExtra("extra.key.click.feature.icon", FeatureIconModel.CarSharing)
                    }

                    LocationApplication.instance.getSharedPreferences("shard.file.s2g", Context.MODE_PRIVATE).edit()
                        .putInt("map_segment_index", S2gMainActivity.ViewType.Parking.ordinal).apply()

                    val carSearchManager = CarSearchManager
                    carSearchManager.setExtraToken(notification?.clickActionData?.objectId)
                }
                // Road-side variant: forces the Road segment and passes objectId through
                // setExtraCode.
                PageLinkType.Car2goRoadsideParkingLot -> {
                    (landingIntent ?: Intent(context, LandingActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.also {
                        startIntents.add(it)
                    }).also {
                        it.putExtra("extra.key.click.feature.icon", FeatureIconModel.CarSharing)
                    }

                    LocationApplication.instance.getSharedPreferences("shard.file.s2g", Context.MODE_PRIVATE).edit()
                        .putInt("map_segment_index", S2gMainActivity.ViewType.Road.ordinal).apply()

                    CarSearchManager.setExtraCode(notification?.clickActionData?.objectId)
                }
                // Always targets the MyAccount tab. Only objectId "1" or "2" with a logged-in user
                // adds the review profile page on top.
                PageLinkType.UserAccount -> {
                    (landingIntent ?: Intent(context, LandingActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.also {
                        startIntents.add(it)
                    }).also {
                        it.putExtra(
                            "extra.landing.target.tab.fragment.position",
                            LandingItem.MyAccount.position
                        )
                    }

                    // For any other objectId, or a logged-out user, the final launch opens just
                    // the MyAccount tab.
                    if (notification?.clickActionData?.objectId == "1" || notification?.clickActionData?.objectId == "2") {
                        if (AccountManager.isLoggedIn()) {
                            startIntentCanceled = true
                            // The same list is handed to the callback, which appends the profile
                            // page and launches everything once the review fetch completes.
                            AuthFlowHelper.fetchUserReview(ReviewProfileCallback(context, startIntents, callback))
                        }
                    }
                }
                // Stacked above the landing root for a push, or launched alone in-app. The same
                // applies to the TwTaxi case below.
                PageLinkType.DesignatedDriver -> {
                    startIntents.add(Intent(context, DesignatedDriverMainActivity::class.java))
                }
                PageLinkType.TwTaxi -> {
                    startIntents.add(Intent(context, WeltaVanMainActivity::class.java))
                }
                // Push only. In-app there is nothing to add and nothing is launched. If
                // createIntent returns null, a push opens just the landing root.
                PageLinkType.Notification -> {
                    if (!inApp) {
                        NotificationActivity.createIntent(context)?.let {
                            startIntents.add(it)
                        }
                    }
                }
                // For a push the notice dialog is requested through extras on the landing root.
                // In-app the dialog is shown here directly and no activity starts.
                PageLinkType.Dialog -> {
                    landingIntent?.putExtra("extra.key.show.notice.dialog", true)
                    landingIntent?.putExtra("extra.key.show.notice.data", notification)
                    if (inApp) {
                        notification?.let {
                            showNotificationDialog(context,
                                it.subject, it.content, it.clickActionData?.promoImg
                            )
                        }
                    }
                }
                // A push builds the stack landing (MyAccount) → PaymentSettingActivity →
                // CreditCardActivity, so Back returns through payment settings. In-app, only the
                // credit card page is started.
                PageLinkType.CreditCardList -> {
                    landingIntent?.putExtra(
                        "extra.landing.target.tab.fragment.position",
                        LandingItem.MyAccount.position
                    )

                    if (inApp) {
                        // in app, just launch credit card activity
                        CreditCardActivity.createIntent(context)?.let {
                            startIntents.add(it)
                        }
                    } else {
                        // for push notification, add my account page, payment setting page to back stack
                        startIntents[0].putExtra(
                            "extra.landing.target.tab.fragment.position",
                            LandingItem.MyAccount.position
                        )
                        // Inserted before the credit card intent so that payment settings sit
                        // directly under it on the back stack.
                        startIntents.add(Intent(context, PaymentSettingActivity::class.java))
                        CreditCardActivity.createIntent(context)?.let {
                            startIntents.add(it)
                        }
                    }
                }
                // Opens the Rental feature and nests objectId, under the auto recall key, in a
                // bundle extra for that feature.
                PageLinkType.SRentalRecall -> {
                    (landingIntent ?: Intent(context, LandingActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.also {
                        startIntents.add(it)
                    }).also {
                        it.putExtra("extra.key.click.feature.icon", FeatureIconModel.Rental)
                        it.putExtra("extra.key.click.feature.extra.bundle",
                            Bundle().apply {
                                this.putString(
                                    "extra.key.auto.recall",
                                    notification?.clickActionData?.objectId
                                )
                            }
                        )
                    }
                }
                // For a push, builds landing (MyAccount) → ReplenishmentActivity for the order
                // number in objectId. A missing id is passed as an empty string.
                PageLinkType.Replenishment -> {
                    landingIntent?.putExtra(
                        "extra.landing.target.tab.fragment.position",
                        LandingItem.MyAccount.position
                    )

                    // run executes only when landingIntent is non-null, that is for a push. So
                    // in-app intent is null and the detail page below is used instead.
                    val intent = landingIntent?.run {
                        ReplenishmentActivity.createIntentWithOrderNo(
                            context,
                            notification?.clickActionData?.objectId ?: ""
                        )
                    }

                    if (intent != null) {
                        startIntents.add(intent)
                    } else {
                        // bring user to replenishment detail page directly
                        ReplenishmentDetailActivity.createIntent(
                            context,
                            notification?.clickActionData?.objectId ?: ""
                        )?.let { startIntents.add(it) }
                    }
                }
                PageLinkType.WebInApp -> {
                    // Requires non-null notification and clickActionData, otherwise a
                    // NullPointerException is thrown. objectId is passed as the first argument,
                    // and the page address comes from buildNotificationUri, or an empty string
                    // when it returns null.
                    CommonWebViewActivity.createIntent(context,
                        notification!!.clickActionData!!.objectId,
                        buildNotificationUri(notification)?.toString() ?: ""
                    )?.let {
                        startIntents.add(it)
                    }
                }
                // Hands the address to any app that handles ACTION_VIEW. Without a webUrl nothing
                // is added, and a push then opens only the landing root.
                PageLinkType.WebOutApp -> {
                    buildNotificationUri(notification)?.let {
                        startIntents.add(Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = it
                        })
                    }
                }
            }
        }

        // An empty list, for example an in-app dialog, launches nothing and does not run the
        // callback. A cancelled launch is left to an async callback.
        if (startIntents.isNotEmpty() && !startIntentCanceled) {
            callback?.invoke()
            context.startActivities(startIntents.toTypedArray())
        }
    }

    /**
     * Returns null when webUrl is null or empty. Without custom params it returns the parsed
     * webUrl as is. Otherwise it folds each param over the parsed address and adds account values
     * as query parameters.
     */
    fun buildNotificationUri(notification: Notification?): Uri? {
        if (notification?.clickActionData?.webUrl?.isNotEmpty() == true) {
            if (notification.clickActionData?.customParam?.isNotEmpty() == true) {
                var uri = Uri.parse(notification.clickActionData?.webUrl)
                // Params are applied in list order, each getting the Uri produced by the previous
                // one. For example, a param with type "ACCTID" and customName "uid", for account
                // id 42, passes "uid" and "42" to setUriQueryParam.
                uri = notification.clickActionData?.customParam?.fold(uri) { result: Uri?, param: CadCustomParamModel ->
                    when {
                        // Params missing either the type or the query name are skipped and leave
                        // the Uri unchanged.
                        param.type == null || param.customName == null -> {
                            result
                        }
                        // Types are compared after lowercasing with Locale.ROOT, so any letter
                        // case matches. A missing account id is sent as an empty string.
                        param.type?.lowercase(Locale.ROOT) == "acctId".lowercase(Locale.ROOT) -> {
                            result!!.setUriQueryParam(
                                param.customName!!,
                                AccountManager.getAcctId()?.toString() ?: ""
                            )
                        }
                        param.type?.lowercase(Locale.ROOT) == "hashedAcctId".lowercase(Locale.ROOT) -> {
                            result!!.setUriQueryParam(
                                param.customName!!,
                                AccountManager.getHashedAcctId()?.toString() ?: ""
                            )
                        }
                        else -> {
                            result
                        }
                    }
                } ?: Uri.parse(notification.clickActionData?.webUrl)
                // If the fold produced null, the elvis above has already substituted the plain
                // parsed webUrl.
                return uri
            }

            return Uri.parse(notification.clickActionData?.webUrl)
        }

        return null
    }

    /**
     * Builds a CommonDialog with the promo image as its header and the subject and content as
     * text, then shows it right away. A null content is shown as an empty string.
     */
    fun showNotificationDialog(context: Context,
                               subject: String?,
                               content: String?,
                               promoImg: String?
    ) {
        CommonDialog(context).apply {
            setImageHeader(promoImg)
            setText(subject, content ?: "", false)
        }.show()
    }

    /**
     * Continues the UserAccount route after AuthFlowHelper.fetchUserReview. It receives the intent
     * list that routeNotification stopped launching, appends the review profile page and starts
     * the whole stack.
     */
    class ReviewProfileCallback(private val context: Context,
                                private val list: ArrayList<Intent>,
                                private val callback: (() -> Unit)?
    ) : ResultCallback<Any?> {
        /**
         * The result is cast to UserReview?, so a result of another type throws here.
         */
        override fun onSuccess(result: Any?) {
            openReviewProfile(result as UserReview?)
        }

        /**
         * A failed fetch still opens the profile page, just without review data.
         */
        override fun onFail(errStr: String?) {
            openReviewProfile(null)
        }

        /**
         * A null review is replaced by a default UserReview(). The list already holds the landing
         * intent, so it is normally non-empty and the stack launches even when createIntent
         * returns null.
         */
        fun openReviewProfile(review: UserReview?) {
            S2gProfile2Activity.createIntent(context, review ?: UserReview())?.let {
                list.add(it)
            }

            if (list.isNotEmpty()) {
                callback?.invoke()
                context.startActivities(list.toTypedArray())
            }
        }
    }

    /**
     * Continues the ReferralCode route after AuthFlowHelper.fetchAuditData, using the intent list
     * and callback handed over by routeNotification.
     */
    class ReferralOpenCallback(
        private val context: Context,
        private val list: ArrayList<Intent>,
        private val callback: (() -> Unit)?
    ) : ResultCallback<Any?> {
        override fun onSuccess(result: Any?) {
            openReferralPage(result as ProfileBean?)
        }

        /**
         * On failure the list is launched without the referral page, so the user lands on the
         * MyAccount tab only.
         */
        override fun onFail(errStr: String?) {
            if (list.isNotEmpty()) {
                callback?.invoke()
                context.startActivities(list.toTypedArray())
            }
        }

        /**
         * Appends the referral page above the landing intent and launches the stack. The fetched
         * bean is passed in but does not affect which intents are started.
         */
        fun openReferralPage(bean: ProfileBean?) {
            ReferralActivity.createIntent(context, false)?.let {
                list.add(it)
            }

            if (list.isNotEmpty()) {
                callback?.invoke()
                context.startActivities(list.toTypedArray())
            }
        }
    }
}
