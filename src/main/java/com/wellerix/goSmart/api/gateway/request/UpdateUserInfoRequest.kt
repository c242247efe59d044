/*
 * Builds the JSON body for a user profile update, with every field nullable so callers fill only
 * the fields they change. Three secondary constructors cover common subsets: account name alone, a
 * profile with mailing address and emergency contact, and a profile with national code, main phone
 * and newsletter status. The two larger constructors take birth as a millisecond timestamp and
 * derive the birthday text from it, so callers of those two cannot pass the fields out of step.
 */
package com.wellerix.goSmart.api.gateway.request

import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The secondary constructors pass arguments to this constructor by position, so reordering these
 * parameters would silently shift values into the wrong fields.
 */
data class UpdateUserInfoRequest(
    @SerializedName("acctName") val acctName: String?,
    @SerializedName("nationalCode") val nationalCode: String?,
    @SerializedName("mainCell") val mainCell: String?,
    @SerializedName("loginId") val loginId: String?,
    @SerializedName("birth") val birth: Long?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("epaperSts") val epaperSts: String?,
    @SerializedName("hhrCityId") val hhrCityId: Int?,
    @SerializedName("hhrAreaId") val hhrAreaId: Int?,
    @SerializedName("hhrAddr") val hhrAddr: String?,
    @SerializedName("jurisdictionNum") val jurisdictionNum: String?,
    @SerializedName("cityId") val cityId: Int?,
    @SerializedName("areaId") val areaId: Int?,
    @SerializedName("addr") val addr: String?,
    @SerializedName("emergencyContactName") val emergencyContactName: String?,
    @SerializedName("ecCell") val ecCell: String?,
    @SerializedName("emergencyContactDesc") val emergencyContactDesc: String?,
    @SerializedName("motoJurisdictionNum") val motoJurisdictionNum: String?,
) {
    /**
     * Only acctName is set; the eighteen nulls fill the remaining parameters in declaration order.
     */
    constructor(acctName: String?) : this(acctName, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null)


    // birthday is derived from birth as "yyyy-MM-dd"
    constructor(
        acctName: String?,
        loginId: String?,
        email: String?,
        birth: Long?,
        hhrCityId: Int?,
        hhrAreaId: Int?,
        hhrAddr: String?,
        jurisdictionNum: String?,
        cityId: Int?,
        areaId: Int?,
        addr: String?,
        emergencyContactName: String?,
        ecCell: String?,
        emergencyContactDesc: String?,
        motoJurisdictionNum: String?,
    ) : this(
        acctName, null, null, loginId, birth, birth?.let {
            // Date(it).time returns the same milliseconds, so formatDateTaipei receives birth
            // unchanged; a null birth skips the call and leaves birthday null.
            Date(it).time.formatDateTaipei(
                "yyyy-MM-dd"
            )
        }, email, null,
        hhrCityId, hhrAreaId, hhrAddr, jurisdictionNum,
        cityId, areaId, addr, emergencyContactName, ecCell, emergencyContactDesc, motoJurisdictionNum
    )


    // birthday is derived from birth as "yyyy-MM-dd"
    constructor(
        acctName: String?,
        nationalCode: String?,
        mainCell: String?,
        loginId: String?,
        birth: Long?,
        email: String?,
        epaperSts: String?,
        hhrCityId: Int?,
        hhrAreaId: Int?,
        hhrAddr: String?,
        jurisdictionNum: String?,
    ) : this(
        acctName, nationalCode, mainCell, loginId, birth, birth?.let {
            // Same derivation as above; here the trailing seven nulls clear cityId through
            // motoJurisdictionNum.
            Date(it).time.formatDateTaipei(
                "yyyy-MM-dd"
            )
        }, email,
        epaperSts, hhrCityId, hhrAreaId, hhrAddr, jurisdictionNum,
        null, null, null, null,
        null, null, null)
}
