/*
 * Holds one user's identity-review record as Gson maps it from JSON, one constructor property per
 * key. Each of six document photos arrives as four flat, private fields. A getter turns those
 * fields into a ReviewItem on first read and caches it. Raw integer statuses become
 * ItemVerifyStatus for each photo and VerifyStatus for the whole record through each enum's
 * findByKey, so null or unknown codes become Unknown instead of failing.
 */
package com.wellerix.goSmart.api.gateway.response

import androidx.annotation.ColorRes
import androidx.annotation.Keep
import com.selvotor.commonbase.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 審核資料
 */
data class UserReview(
        @SerializedName("acctId")
        val acctId: Int = -1,

        @SerializedName("driverLicenceBackId")
        private val driverLicenceBackId: Int? = null,

        @SerializedName("driverLicenceBackReason")
        private val driverLicenceBackReason: String? = null,

        @SerializedName("driverLicenceBackStatus")
        private val driverLicenceBackStatus: Int? = null,

        @SerializedName("driverLicenceBackUrl")
        private val driverLicenceBackUrl: String? = null,

        @SerializedName("driverLicenceFrontId")
        private val driverLicenceFrontId: Int? = null,

        @SerializedName("driverLicenceFrontReason")
        private val driverLicenceFrontReason: String? = null,

        @SerializedName("driverLicenceFrontStatus")
        private val driverLicenceFrontStatus: Int? = null,

        @SerializedName("driverLicenceFrontUrl")
        private val driverLicenceFrontUrl: String? = null,

        @SerializedName("idCardBackId")
        private val idCardBackId: Int? = null,

        @SerializedName("idCardBackReason")
        private val idCardBackReason: String? = null,

        @SerializedName("idCardBackStatus")
        private val idCardBackStatus: Int? = null,

        @SerializedName("idCardBackUrl")
        private val idCardBackUrl: String? = null,

        @SerializedName("idCardFrontId")
        private val idCardFrontId: Int? = null,

        @SerializedName("idCardFrontReason")
        private val idCardFrontReason: String? = null,

        @SerializedName("idCardFrontStatus")
        private val idCardFrontStatus: Int? = null,

        @SerializedName("idCardFrontUrl")
        private val idCardFrontUrl: String? = null,

        @SerializedName("selfieId")
        private val selfieId: Int? = null,

        @SerializedName("selfieReason")
        private val selfieReason: String? = null,

        @SerializedName("selfieStatus")
        private val selfieStatus: Int? = null,

        @SerializedName("selfieUrl")
        private val selfieUrl: String? = null,

        @SerializedName("specialIdentityId")
        private val specialIdentityId: Int? = null,

        @SerializedName("specialIdentityReason")
        private val specialIdentityReason: String? = null,

        @SerializedName("specialIdentityStatus")
        private val specialIdentityStatus: Int? = null,

        @SerializedName("specialIdentityUrl")
        private val specialIdentityUrl: String? = null,

        @SerializedName("notification")
        val notification: String? = null,

        @SerializedName("notificationBy")
        val notificationBy: String? = null,

        @SerializedName("notificationDate")
        val notificationDate: String? = null,

        @SerializedName("submitDate")
        val submitDate: Long? = null,

        @SerializedName("uploadStatus")
        val uploadStatus: String? = null,

        @SerializedName("verifyBy")
        val verifyBy: String? = null,

        @SerializedName("verifyDate")
        val verifyDate: Long? = null,

        @SerializedName("verifyStatus")
        private val verifyStatus: Int? = null,

        @SerializedName("doOcr")
        val doOcr: Boolean? = null,

        @SerializedName("doDetect")
        val doDetect: Boolean? = null,

        @SerializedName("applicable")
        val applicable: Boolean? = null
) : Serializable {

    // Copies every constructor property, private raw fields included, in declaration order. The
    // caches are body properties, so the new instance starts with them empty and builds fresh
    // ReviewItems. An id changed on the source's cached item is therefore not carried over.
    constructor(userReview: UserReview) : this(
            userReview.acctId, userReview.driverLicenceBackId, userReview.driverLicenceBackReason,
            userReview.driverLicenceBackStatus, userReview.driverLicenceBackUrl, userReview.driverLicenceFrontId,
            userReview.driverLicenceFrontReason, userReview.driverLicenceFrontStatus, userReview.driverLicenceFrontUrl,
            userReview.idCardBackId, userReview.idCardBackReason, userReview.idCardBackStatus,
            userReview.idCardBackUrl, userReview.idCardFrontId, userReview.idCardFrontReason,
            userReview.idCardFrontStatus, userReview.idCardFrontUrl, userReview.selfieId,
            userReview.selfieReason, userReview.selfieStatus, userReview.selfieUrl,
            userReview.specialIdentityId, userReview.specialIdentityReason, userReview.specialIdentityStatus,
            userReview.specialIdentityUrl, userReview.notification, userReview.notificationBy,
            userReview.notificationDate, userReview.submitDate, userReview.uploadStatus,
            userReview.verifyBy, userReview.verifyDate, userReview.verifyStatus, userReview.doOcr,
            userReview.doDetect, userReview.applicable)

    // Review result of a single photo; @Keep stops code shrinking from removing or renaming the
    // enum.
    @Keep
    enum class ItemVerifyStatus(val key: Int) {
        Unverified(0),
        Passed(1),
        Blur(2),
        InfoError(3),
        NoData(4),
        Other(5),
        Unknown(-9);

        // Depends on Blur through Other keeping the consecutive keys 2 to 5. Unverified (0),
        // Passed (1) and Unknown (-9) all give false.
        fun isVerifyFail() = key in Blur.key..Other.key

        // Gives a message for exactly the four statuses that isVerifyFail accepts and null for the
        // other three, so the two agree.
        fun getErrorMsg() = when (this) {
            Blur -> "照片模糊"
            InfoError -> "資訊錯誤"
            NoData -> "沒有資料"
            Other -> "其他狀況"
            else -> null
        }

        companion object {
            /**
             * A null key equals no constant's key. Null and any unlisted code, such as 6,
             * therefore fall back to Unknown, and -9 matches Unknown directly.
             */
            fun findByKey(key: Int?): ItemVerifyStatus {
                return ItemVerifyStatus.values().firstOrNull { it.key == key }
                        ?: Unknown
            }
        }
    }

    // This cache lives in the class body, so the data class's equals, hashCode, toString and copy
    // ignore it. Java serialization still writes it, since it is not transient.
    private var _driverLicenceBack: ReviewItem? = null
    val driverLicenceBack: ReviewItem
        get() {
            // Built from the four raw licence-back fields on first read, then returned as the same
            // object on later reads. The raw fields are val, so the cache never goes stale. A
            // change to the item's mutable id is seen by every later read.
            return _driverLicenceBack ?: ReviewItem(
                    driverLicenceBackId,
                    driverLicenceBackReason,
                    ItemVerifyStatus.findByKey(driverLicenceBackStatus),
                    driverLicenceBackUrl).also { _driverLicenceBack = it }
        }

    private var _driverLicenceFront: ReviewItem? = null
    val driverLicenceFront: ReviewItem
        get() {
            return _driverLicenceFront ?: ReviewItem(
                    driverLicenceFrontId,
                    driverLicenceFrontReason,
                    ItemVerifyStatus.findByKey(driverLicenceFrontStatus),
                    driverLicenceFrontUrl).also { _driverLicenceFront = it }
        }

    private var _idCardBack: ReviewItem? = null
    val idCardBack: ReviewItem
        get() {
            return _idCardBack ?: ReviewItem(
                    idCardBackId,
                    idCardBackReason,
                    ItemVerifyStatus.findByKey(idCardBackStatus),
                    idCardBackUrl).also { _idCardBack = it }
        }

    private var _idCardFront: ReviewItem? = null
    val idCardFront: ReviewItem
        get() {
            return _idCardFront ?: ReviewItem(
                    idCardFrontId,
                    idCardFrontReason,
                    ItemVerifyStatus.findByKey(idCardFrontStatus),
                    idCardFrontUrl).also { _idCardFront = it }
        }

    private var _selfie: ReviewItem? = null
    val selfie: ReviewItem
        get() {
            // If the JSON has no selfieStatus, the raw value is null, so this item's status is
            // Unknown rather than Unverified.
            return _selfie ?: ReviewItem(
                    selfieId,
                    selfieReason,
                    ItemVerifyStatus.findByKey(selfieStatus),
                    selfieUrl).also { _selfie = it }
        }

    private var _specialIdentity: ReviewItem? = null
    val specialIdentity: ReviewItem
        get() {
            // The getter never returns null. With no specialIdentity fields in the response, it
            // still yields an item with null id, reason and url and status Unknown.
            return _specialIdentity ?: ReviewItem(
                    specialIdentityId,
                    specialIdentityReason,
                    ItemVerifyStatus.findByKey(specialIdentityStatus),
                    specialIdentityUrl).also { _specialIdentity = it }
        }

    private var _verifyStatusType: VerifyStatus? = null
    val verifyStatusType: VerifyStatus
        get() {
            // Maps the private verifyStatus code once and caches the enum. A missing code gives
            // Unknown, which still allows review.
            return _verifyStatusType ?: VerifyStatus.findByKey(verifyStatus).also { _verifyStatusType = it }
        }

    // id is the only var, so reassigning it on a cached instance changes what the owning getter
    // returns from then on.
    @Keep
    data class ReviewItem(
            var id: Int?,
            val reason: String?,
            val status: ItemVerifyStatus,
            val url: String?
    ) : Serializable

    // key is the server code, text the label and color a color resource id. Processing and Failed
    // take their color from the app package's R, the rest from the imported R.
    @Keep
    enum class VerifyStatus(
            val key: Int,
            val text: String,
            @ColorRes
            val color: Int
    ) {
        /**
         * 未完成
         */
        New(1, "未完成", R.color.common_81),

        /**
         * 審核中
         */
        Processing(2, "審核中", com.wellerix.goSmart.R.color.green_00),

        /**
         * 審核失敗
         */
        Failed(3, "審核失敗", com.wellerix.goSmart.R.color.peachy_pink),

        /**
         * 審核通過
         */
        Succeed(4, "審核通過", R.color.bluish),

        /**
         * 審核通過
         */
        SucceedByStationV1(41, "審核通過", R.color.bluish),

        /**
         * 審核通過
         */
        SucceedByStationV2(45, "審核通過", R.color.bluish),

        /**
         * 資料完成
         */
        HasPhoto(5, "未完成", R.color.common_81),

        /**
         * Code 7 has its own constant but shows the same label and color as New. Code 6 has no
         * constant and maps to Unknown.
         */
        BeanRecycle(7, "未完成", R.color.common_81),

        /**
         * 黑名單
         */
        BlackList(99, "審核通過", R.color.bluish),

        /**
         * 未知;未填寫
         */
        Unknown(-9, "未填寫", R.color.common_81);

        val canReview: Boolean
            get() {
                // False for Processing and the four statuses that isPassed accepts. New, Failed,
                // HasPhoto, BeanRecycle and Unknown can be reviewed.
                return !(this == Succeed || this == SucceedByStationV1 || this == SucceedByStationV2 || this == BlackList || this == Processing)
            }

        val hasBeenReview: Boolean
            get() {
                // New, HasPhoto, BeanRecycle and Unknown count as never reviewed. Failed is the
                // only status for which both this and canReview are true.
                return (this == Processing || this == Failed || this == Succeed
                        || this == SucceedByStationV1 || this == SucceedByStationV2
                        || this == BlackList)
            }

        fun isPassed(): Boolean {
            // BlackList counts as passed, matching its shared label and color with Succeed.
            // Processing does not, so a Processing record is neither passed nor reviewable.
            return (this == Succeed || this == SucceedByStationV1 || this == SucceedByStationV2 || this == BlackList)
        }

        companion object {
            /**
             * Uses the same lookup rule as ItemVerifyStatus.findByKey: null and unlisted codes
             * such as 6 or 40 give Unknown.
             */
            fun findByKey(key: Int?): VerifyStatus {
                return VerifyStatus.values().firstOrNull { it.key == key }
                        ?: Unknown
            }
        }
    }
}
