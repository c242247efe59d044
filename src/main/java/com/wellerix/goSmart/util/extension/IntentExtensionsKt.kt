/*
 * Classifies an incoming Intent by its data URI (payment result callbacks, app links over http,
 * custom schemes, tracking deep links, third-party login) and can clone an Intent's payload. Every
 * predicate reads `data` or `dataString`, and most compare parts against string resources fetched
 * through `AWTApplication.getStr`. The two app-link checks combine `isHttpUrl`, a host comparison
 * and `hasAppsLinkPath`, which defers to `DeepLinkDispatcherActivity.AppsLinkPath.find`. A null
 * URI makes every predicate return false.
 */
package com.wellerix.goSmart.util.extension

import android.content.Intent
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.tool.activity.DeepLinkDispatcherActivity
import app.prefs.PrefKeys

/**
 * The copy carries only extras and data. Action, component, flags and categories are left unset on
 * the new Intent.
 */
fun Intent.copyIntent(): Intent {
    return Intent().also {
        extras?.let { extras -> it.putExtras(extras) }
        data?.let { data -> it.setData(data) }
    }
}

fun Intent.isTappayAfteeResultCallback(): Boolean {
    // Substring match anywhere in the full URI string, so the callback marker may sit in the path
    // or the query.
    return dataString?.contains(PrefKeys.TAPPAY_AFTEE_RESULT_CALLBACK_URI) ?: false
}

fun Intent.isAppsLinkUri(): Boolean {
    // The host must equal the resource value exactly, including case.
    return isHttpUrl() &&
            data?.host == AWTApplication.getStr(R.string.apps_link_host) &&
            hasAppsLinkPath()
}

fun Intent.hasAppsLinkPath(): Boolean {
    return DeepLinkDispatcherActivity.AppsLinkPath.find(this) != null
}

fun Intent.isTunnelAppsLinkUri(): Boolean {
    // Unlike `isAppsLinkUri`, this host check ignores case.
    return isHttpUrl() &&
            data?.host?.equals("dev-tunnel.example", true) == true &&
            hasAppsLinkPath()
}

fun Intent.isTappayLinePayResult(): Boolean {
    return dataString?.contains(PrefKeys.TAPPAY_LINEPAY_RESULT_CALLBACK_URI) ?: false
}

fun Intent.isOldOrNewGsScheme(): Boolean {
    // Case-insensitive prefix tests, so a scheme that only begins with either resource value also
    // matches.
    return data?.scheme?.startsWith(AWTApplication.getStr(R.string.old_gs_scheme), true) == true ||
            data?.scheme?.startsWith(AWTApplication.getStr(R.string.ngs_scheme), true) == true
}

fun Intent.isSensorsDeepLink(): Boolean {
    // The scheme is not checked. The host must match exactly, and the path prefix test is
    // case-sensitive.
    return data?.host == AWTApplication.getStr(R.string.sensors_deeplink_host) &&
            data?.path?.startsWith(AWTApplication.getStr(R.string.sensors_deeplink_path_prefix)) == true
}

fun Intent.isThirdPartyLoginLink(): Boolean {
    // All three parts must match, and the path only needs to start with the configured prefix.
    return data?.scheme == AWTApplication.getStr(R.string.thrid_party_login_scheme) &&
            data?.host == AWTApplication.getStr(R.string.thrid_party_login_host) &&
            data?.path?.startsWith(AWTApplication.getStr(R.string.thrid_party_login_path_prefix)) == true
}

fun Intent.isHttpUrl(): Boolean {
    // Case-insensitive prefix on the scheme, so "HTTPS" passes.
    return data?.scheme?.startsWith("http", true) == true ||
            data?.scheme?.startsWith("https", true) == true
}
