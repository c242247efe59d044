/*
 * Holds a member profile that Gson fills from a gateway response, and derives display and
 * eligibility values from the raw fields. Fields with underscore names stay private and are read
 * through getters that fall back on other fields: birth falls back on the birth timestamp,
 * isForeigner falls back on loginId checks, and isRocDriverLicense falls back on isForeigner. Y/N
 * status strings become booleans without regard to case. Every derived value is recomputed on each
 * read, so referral eligibility follows the current server time.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.manager.ServerTimeManager
import com.selvotor.commonbase.util.CommonUtils
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.maskCardNumber
import com.selvotor.commonbase.util.extension.parseDateTaipei
import com.google.gson.annotations.SerializedName

data class ProfileBean(

    @SerializedName("nationalCode")
    val nationalCode: String = "",
    @SerializedName("loginId")
    val loginId: String?,
    @SerializedName("emailConfirmed")
    val emailConfirmed: String = "N",
    @SerializedName("gender")
    val gender: String = "",
    @SerializedName("driverLicenseCheckTime")
    val driverLicenseCheckTime: String = "",
    @SerializedName("jobTitle")
    val jobTitle: String = "",
    @SerializedName("creUser")
    val creUser: String = "",
    @SerializedName("epaperSts")
    val epaperSts: String = "N",
    @SerializedName("jurisdictionNum")
    val jurisdictionNum: String?,
    @SerializedName("motoJurisdictionNum")
    val motoJurisdictionNum: String?,
    @SerializedName("ecCell")
    val ecCell: String = "",
    @SerializedName("mainCell")
    val mainCell: String = "",
    @SerializedName("phoneNumberConfirmed")
    val phoneNumberConfirmed: String = "N",
    @SerializedName("updDate")
    val updDate: Long?,
    @SerializedName("invTitle")
    val invTitle: String = "",
    @SerializedName("creIP")
    val creIP: String = "",
    @SerializedName("updUser")
    val updUser: String = "",
    @SerializedName("vipExpiredDate")
    val vipExpiredDate: Long?,
    @SerializedName("emergencyContactDesc")
    val emergencyContactDesc: String = "",
    @SerializedName("email")
    val email: String?,
    @SerializedName("allowPromote")
    val allowPromote: String = "",
    @SerializedName("ecTel")
    val ecTel: String = "",
    @SerializedName("creDate")
    val creDate: Long?,
    @SerializedName("emergencyContactName")
    val emergencyContactName: String = "",
    @SerializedName("nickName")
    val nickName: String = "",
    @SerializedName("cityId")
    val cityId: Int?,
    @SerializedName("areaId")
    val areaId: Int?,
    @SerializedName("addr")
    val addr: String?,
    @SerializedName("hhrCityId")
    val hhrCityId: Int?,
    @SerializedName("hhrAreaId")
    val hhrAreaId: Int?,
    @SerializedName("hhrAddr")
    val hhrAddr: String?,
    @SerializedName("acctId")
    val acctId: Int?,
    @SerializedName("acctIdHash")
    val acctIdHash: String?,
    @SerializedName("birth")  // 時間 timestamp
    private val _birth: Long?,
    @SerializedName("birthday")  // 時間字串
    val birthday: String?,
    @SerializedName("mainTel")
    val mainTel: String = "",
    @SerializedName("smsSts")
    val smsSts: String = "",
    @SerializedName("acctName")
    val acctName: String? = "",
    @SerializedName("driveLicensStatus")
    val driveLicensStatus: String = "",
    @SerializedName("descr")
    val descr: String = "",
    @SerializedName("mainTelAreaCode")
    val mainTelAreaCode: String = "",
    @SerializedName("jobTel")
    val jobTel: String = "",
    @SerializedName("updIP")
    val updIP: String = "",
    @SerializedName("dbSts")
    val dbSts: String = "",
    @SerializedName("srcSys")
    val srcSys: String = "",
    @SerializedName("vipCode")
    val vipCode: String?,
    @SerializedName("vatNumber")
    val vatNumber: String = "",
    @SerializedName("rentLevel")
    val rentLevel: String?,
    @SerializedName("referralCode")
    val referralCode: String? = null,
    @SerializedName("inviter")
    val inviter: Long? = null,
    // 是否為外國人，未提供時由 loginId 推算
    @SerializedName("isForeigner")
    private val _isForeigner: Int?,
    // 註冊時是否有持中華民國駕照
    @SerializedName("isRocDriverLicense")
    private val _isRocDriverLicense: Boolean?,
    // 國籍顯示文字
    @SerializedName("nationalName")
    val nationalName: String?,
    // 上次登入時間 for GoSmart
    @SerializedName("gosmartLoginDate")
    val gosmartLoginDate: Long?,
    // 上次登入時間 for 官網
    @SerializedName("officialLoginDate")
    val officialLoginDate: Long?,
    // 兌換邀請碼的截止日期
    @SerializedName("invitationDeadLine")
    val invitationDeadLine: Long?
) {
    // Prefers the birthday string, parsed with the yyyy-MM-dd pattern, and takes the epoch value
    // of the resulting date; when birthday is null or the parse yields null, the raw birth
    // timestamp is returned, which may itself be null.
    val birth: Long?
        get() = this.birthday?.parseDateTaipei("yyyy-MM-dd")?.time ?: _birth

    // Returns 0 or 1 when not sent explicitly; an explicit server value is passed through
    // unchanged, even if it is neither 0 nor 1.
    val isForeigner: Int
        get() {
            return if (_isForeigner != null) {
                _isForeigner
            } else {
                // A null loginId is checked as an empty string. For example, a loginId that passes
                // the Taiwan ID check or the resident certificate check gives 0, and one that
                // fails both gives 1.
                if (CommonUtils.isValidTaiwanId(loginId.orEmpty()) ||
                    CommonUtils.isValidResidentCertificate(loginId.orEmpty())) {
                    0
                } else {
                    1
                }
            }
        }

    val isRocDriverLicense: Boolean
        get() {
            // An explicit server flag wins. Otherwise the result is true unless isForeigner is
            // exactly 1, so a profile with no flags whose loginId fails both ID checks gives
            // false.
            return _isRocDriverLicense ?: (isForeigner != 1)
        }

    /**
     * 信箱是否已確認 */
    fun isEmailConfirmed(): Boolean {
        // Only "Y" in any case counts as confirmed; "N", the default, or any other text is false.
        return "Y".equals(emailConfirmed, ignoreCase = true)
    }

    /**
     * 電話是否已確認 */
    fun isPhoneConfirmed(): Boolean {
        return "Y".equals(phoneNumberConfirmed, ignoreCase = true)
    }

    val canExchangeReferralCode: Boolean
        get() {
            // With no deadline the code is always exchangeable. Otherwise the comparison is
            // strict: with a deadline of 1000 and a server time of 999 the result is true, while
            // at 1000 it is false. The deadline must use the same unit as getServerTime.
            return invitationDeadLine?.let {
                ServerTimeManager.instance.getServerTime() < it
            } ?: true
        }

    val exchangeReferralTimeString: String
        get() {
            // Formats the deadline with the yyyy/MM/dd pattern, and gives an empty string when
            // there is no deadline, so callers can show it without a null check.
            return invitationDeadLine?.formatDateTaipei("yyyy/MM/dd") ?: ""
        }

    /**
     * call to this field return true if nationalCode is 886
     */
    val isTwNationalCode: Boolean
        get() = nationalCode == "886"

    /**
     * 電話號碼
     * 886 只顯示遮罩後的號碼
     * 其餘在前面加上 +國碼
     */
    val phoneDisplay: String
        get() {
            // For nationalCode 886 the number is shown masked with no prefix. Any other code, for
            // example "81", gives "+81 " followed by the masked mainCell, and an empty
            // nationalCode gives just "+ " before the number.
            return if (isTwNationalCode) {
                mainCell.maskCardNumber()
            } else {
                "+$nationalCode ${mainCell.maskCardNumber()}"
            }
        }

    // Uses the same case-insensitive "Y" rule as the confirmation checks; the default "N" means
    // not subscribed.
    fun hasEpaperSubscription(): Boolean {
        return "Y".equals(epaperSts, ignoreCase = true)
    }

    companion object {
        const val AVAILABLE_EXCHANGE_REFERRAL_DAYS = 7
    }
}
