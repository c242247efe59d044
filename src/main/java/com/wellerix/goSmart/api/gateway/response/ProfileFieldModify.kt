/*
 * Holds one nullable Boolean per profile field. Gson reads each from the JSON key named in its
 * @SerializedName, and ProfileModify nests this class as checkUpdateFieldRes.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable Boolean, so a key that is missing from the JSON or sent as null
 * leaves that property null rather than false, and callers must handle null apart from true and
 * false.
 */
data class ProfileFieldModify(
        @SerializedName("loginId")
        val loginId: Boolean?,
        @SerializedName("acctName")
        val acctName: Boolean?,
        @SerializedName("birthday")
        val birthday: Boolean?,
        @SerializedName("mainCell")
        val mainCell: Boolean?,
        @SerializedName("email")
        val email: Boolean?,
        @SerializedName("jurisdictionNum")
        val jurisdictionNum: Boolean?,
        @SerializedName("motoJurisdictionNum")
        val motoJurisdictionNum: Boolean?,
        @SerializedName("hhrAddr")
        val hhrAddr: Boolean?,
        @SerializedName("hhrAreaId")
        val hhrAreaId: Boolean?,
        @SerializedName("hhrCityId")
        val hhrCityId: Boolean?,
        @SerializedName("addr")
        val addr: Boolean?,
        @SerializedName("areaId")
        val areaId: Boolean?,
        @SerializedName("cityId")
        val cityId: Boolean?,
        @SerializedName("emergencyContactDesc")
        val emergencyContactDesc: Boolean?,
        @SerializedName("emergencyContactName")
        val emergencyContactName: Boolean?,
        @SerializedName("ecCell")
        val ecCell: Boolean?
)
