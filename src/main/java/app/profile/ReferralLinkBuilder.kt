/*
 * Builds a referral deep link from fixed campaign parameters, a month-based term and the referral
 * code, which is appended exactly as given.
 */
package app.profile

import com.selvotor.commonbase.util.extension.formatDateTaipei

object ReferralLinkBuilder {
    fun buildReferralLink(code: String): String {
        val utmTerm = buildUtmTerm()

        return StringBuilder()
            .append("https://")
            .append("www.rental-app.example")
            .append("/deepLink")
            .append("?utm_source=GS_referral")
            .append("&utm_medium=App")
            .append("&utm_campaign=202505_gs_referral")
            .append("&utm_term=")
            .append(utmTerm)
            .append("&target_dest=member.vip")
            .append("&member_referral_id=")
            .append(code)
            .toString()
    }

    /**
     * Formats the current time with formatDateTaipei as yyyyMM and appends _gs_referral, so the
     * term changes each calendar month.
     */
    private fun buildUtmTerm(): String {
        val datePart = System.currentTimeMillis().formatDateTaipei("yyyyMM")
        return "${datePart}_gs_referral"
    }

}
