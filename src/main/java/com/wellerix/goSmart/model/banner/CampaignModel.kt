/*
 * Holds one campaign entry read from JSON through Gson, with each property bound to the key named
 * in its SerializedName annotation. Every property is a nullable var, so a missing key leaves
 * null, and update overwrites an existing instance in place with another's values.
 */
package com.wellerix.goSmart.model.banner

import com.google.gson.annotations.SerializedName

/**
 * Time fields such as createDate, onShelfAt and offShelfAt are plain Long values whose unit this
 * class does not fix; flags like isPinned and notExpired are stored as received, not computed
 * here.
 */
data class CampaignModel(
    @SerializedName("applicablePeriod") var applicablePeriod: String?,
    @SerializedName("category") var category: String?,
    @SerializedName("categoryDesc") var categoryDesc: String?,
    @SerializedName("categorySequenceNo") var categorySequenceNo: Int?,
    @SerializedName("content") var content: String?,
    @SerializedName("createBy") var createBy: String?,
    @SerializedName("createDate") var createDate: Long?,
    @SerializedName("id") var id: Int?,
    @SerializedName("isDeleted") var isDeleted: Boolean?,
    @SerializedName("isEffective") var isEffective: Boolean?,
    @SerializedName("isPinned") var isPinned: Boolean?,
    @SerializedName("notExpired") var notExpired: Boolean?,
    @SerializedName("offShelfAt") var offShelfAt: Long?,
    @SerializedName("onShelfAt") var onShelfAt: Long?,
    @SerializedName("pinnedSequenceNo") var pinnedSequenceNo: Int?,
    @SerializedName("promotionUrl") var promotionUrl: String?,
    @SerializedName("sequenceNo") var sequenceNo: Int?,
    @SerializedName("subject") var subject: String?,
    @SerializedName("thumbnailUrl") var thumbnailUrl: String?,
    @SerializedName("updateBy") var updateBy: String?,
    @SerializedName("updateDate") var updateDate: Long?
){
    /**
     * Copies all twenty-one properties from campaignModel onto this object, id included, so
     * references held elsewhere see the new values. A null in the source overwrites the existing
     * value rather than being skipped. Because a data class builds equals and hashCode from these
     * same properties, both change after the call, which matters for an instance kept in a
     * hash-based set or map.
     */
    fun update(campaignModel: CampaignModel) {
        this.applicablePeriod = campaignModel.applicablePeriod
        this.category = campaignModel.category
        this.categoryDesc = campaignModel.categoryDesc
        this.categorySequenceNo = campaignModel.categorySequenceNo
        this.content = campaignModel.content
        this.createBy = campaignModel.createBy
        this.createDate = campaignModel.createDate
        this.id = campaignModel.id
        this.isDeleted = campaignModel.isDeleted
        this.isEffective = campaignModel.isEffective
        this.isPinned = campaignModel.isPinned
        this.notExpired = campaignModel.notExpired
        this.offShelfAt = campaignModel.offShelfAt
        this.onShelfAt = campaignModel.onShelfAt
        this.pinnedSequenceNo = campaignModel.pinnedSequenceNo
        this.promotionUrl = campaignModel.promotionUrl
        this.sequenceNo = campaignModel.sequenceNo
        this.subject = campaignModel.subject
        this.thumbnailUrl = campaignModel.thumbnailUrl
        this.updateBy = campaignModel.updateBy
        this.updateDate = campaignModel.updateDate
    }
}
