/*
 * Turns a scanned string into the code for one of four exchange types. For the first three types,
 * a string that is not an http URL is returned as it is. A URL is parsed, and the code is read
 * from that type's query key; when the URL is not one of two direct prefixes, the key is looked up
 * inside a nested "link" or "adj_label" URL. Any utm parameters found there are passed to
 * UtmStore. The companion extension tries the given types in order.
 */
package com.wellerix.goSmart.api.gateway.request

import android.net.Uri
import com.wellerix.goSmart.manager.UtmStore
import com.selvotor.commonbase.util.extension.isHttpUrl

enum class CodeExchangeServiceType(
    val serverValue: String,
    val serviceName: String,
) {
    ReferralCode("REFERRAL_CODE", "好友邀請碼"),
    VipCode("VIP_CODE", "VIP Code"),
    Coupon("COUPON_CODE", "優惠券"),
    OfflineCoupon("VOUCHER_CODE", "租車券"),
    ;

    /**
     * OfflineCoupon returns the raw scan. The other types return null when the scan is null or
     * when the URL has no matching key.
     */
    fun handleScanResult(scanResult: String?): String? {
        return when (this) {
            ReferralCode -> scanResult?.handleScanResultByKey("member_referral_id")
            VipCode -> scanResult?.handleScanResultByKey("vipcode")
            Coupon -> scanResult?.handleScanResultByKey("static_coupon")
            OfflineCoupon -> scanResult
        }
    }

    private fun String.handleScanResultByKey(
        key: String,
    ): String? {
        if (!isHttpUrl()) {
            return this
        }

        var scanUri = Uri.parse(this)
        var scanResult: String? = null

        // Direct links carry the key at the top level. For example, ".../coupon?static_coupon=ABC"
        // gives "ABC" for Coupon.
        if (startsWith("https://www.rental.example/deeplink", ignoreCase = true) ||
            startsWith("https://www.rental.example/coupon", ignoreCase = true)
        ) {
            scanResult = scanUri.getQueryParameter(key)
            UtmStore.saveUtmParams(
                scanUri.getQueryParameter("utm_campaign"),
                scanUri.getQueryParameter("utm_source"),
                scanUri.getQueryParameter("utm_medium"),
                scanUri.getQueryParameter("utm_content"),
                scanUri.getQueryParameter("utm_term")
            )
        } else {
            // Otherwise the key is read from the URL in "link". If "link" is absent, the
            // "adj_label" value is parsed as a query string. With neither present, the result
            // stays null.
            scanUri.getQueryParameter("link")?.let { queryLink ->
                scanUri = Uri.parse(queryLink)
                scanResult = scanUri.getQueryParameter(key)
                UtmStore.saveUtmParams(
                    scanUri.getQueryParameter("utm_campaign"),
                    scanUri.getQueryParameter("utm_source"),
                    scanUri.getQueryParameter("utm_medium"),
                    scanUri.getQueryParameter("utm_content"),
                    scanUri.getQueryParameter("utm_term")
                )

            } ?: scanUri.getQueryParameter("adj_label")?.let { label ->
                scanUri = Uri.parse("https://?$label")
                scanResult = scanUri.getQueryParameter(key)
                UtmStore.saveUtmParams(
                    scanUri.getQueryParameter("utm_campaign"),
                    scanUri.getQueryParameter("utm_source"),
                    scanUri.getQueryParameter("utm_medium"),
                    scanUri.getQueryParameter("utm_content"),
                    scanUri.getQueryParameter("utm_term")
                )
            }
        }
        return scanResult
    }

    companion object {
        fun String?.handleScanResult(
            vararg services: CodeExchangeServiceType,
        ) : String? {
            // The first type that returns non-null wins. If OfflineCoupon is listed early, it
            // returns the raw string before later types are tried; if no type matches, the
            // original string comes back.
            services.forEach { type ->
                type.handleScanResult(this)?.let {
                    return it
                }
            }
            return this
        }
    }
}
