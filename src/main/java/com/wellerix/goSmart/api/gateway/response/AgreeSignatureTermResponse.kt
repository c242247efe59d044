/*
 * Holds a member's electronic signature agreement and its audit details as Gson maps them from
 * JSON; every field except acctId is nullable, so a missing key stays null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * Gson sets the private audit fields by reflection, but code outside this class cannot read them,
 * while the data class still counts them in equals, hashCode and toString.
 */
data class AgreeSignatureTermResponse(
    /**
     * 会员编号
     */
    @SerializedName("acctId") val acctId: Int,

    /**
     * 是否同意电子签名
     */
    @SerializedName("electronicSignatureAgree") val electronicSignatureAgree: Boolean?,

    /**
     * 电子签名图片
     */
    @SerializedName("electronicSignatureImg") val electronicSignatureImg: String?,

    /**
     * 云服务提供商
     */
    @SerializedName("cloudProvider") val cloudProvider: String?,

    /**
     * 创建时间
     */
    @SerializedName("createDate") val createDate: Long?,

    /**
     * 更新时间
     */
    @SerializedName("updateDate") val updateDate: Long?,

    /**
     * 同意时间
     */
    @SerializedName("agreeDate") val agreeDate: Long?,

    /**
     * 认证状态
     */
    @SerializedName("auditStatus") private val _auditStatus: String?,

    /**
     * 上次认证日期
     */
    @SerializedName("lastAuditDate") private val lastAuditDate: Long?,

    /**
     * 认证人
     */
    @SerializedName("auditor") private val auditor: String?,

    /**
     * 拒绝原因
     */
    @SerializedName("rejectionReason") val rejectionReason: String?
)
