/*
 * Models a Gson-deserialized notification and derives display values for its date, colour, read
 * state and broadcast status. Companion members build notifications in which id is 123 and every
 * other top-level field except click-action data is null. The click-action data holds a fixed or
 * caller-given string, a PageLinkType server value and, for the ticket factories, an inner tab
 * type. The secondary constructor copies a notification but rebuilds its click-action data with a
 * location ID. Read state comes only from hasRead.
 */
package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.util.DateUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Notification(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("creDate")
    val creDate: Long?,
    @SerializedName("sendType")
    val sendType: String?,
    @SerializedName("sendTypeColor")
    val sendTypeColor: String?,
    @SerializedName("isRead")
    var isRead: Boolean? = false,
    @SerializedName("hasRead")
    var hasRead: Int? = 0, // 1 = read
    @SerializedName("clickActionData")
    val clickActionData: NotificationClickActionData?
): Serializable {

    /**
     * Because creDate and hasRead are null in every factory result, their dateTimeDisplayString is
     * "" and isAlreadyRead is false.
     */
    companion object {

        /**
         * A custom getter builds a new instance on each access, so callers never share one object.
         */
        val myAccount: Notification
            get() {
                return Notification(
                    id = 123,
                    subject = null,
                    content = null,
                    creDate = null,
                    sendType = null,
                    sendTypeColor = null,
                    isRead = null,
                    hasRead = null,
                    clickActionData = NotificationClickActionData(
                        null,
                        null,
                        "4",
                        PageLinkType.Landing.serverValue,
                        null,
                        null,
                        null,
                        null,
                        null)
                )
            }

        /**
         * Same shape as myAccount, but it passes "2" with the UserAccount link type where
         * myAccount passes "4" with Landing.
         */
        val s2gEditProfile: Notification
            get() {
                return Notification(
                    id = 123,
                    subject = null,
                    content = null,
                    creDate = null,
                    sendType = null,
                    sendTypeColor = null,
                    isRead = null,
                    hasRead = null,
                    clickActionData = NotificationClickActionData(
                        null,
                        null,
                        "2",
                        PageLinkType.UserAccount.serverValue,
                        null,
                        null,
                        null,
                        null,
                        null)
                )
            }

        /**
         * The caller's key fills the third click-action argument, the slot where the fixed
         * factories put "2", "3" or "4".
         */
        fun sRentalRecall(key: String): Notification {
            return Notification(
                id = 123,
                subject = null,
                content = null,
                creDate = null,
                sendType = null,
                sendTypeColor = null,
                isRead = null,
                hasRead = null,
                clickActionData = NotificationClickActionData(
                    null,
                    null,
                    key,
                    PageLinkType.SRentalRecall.serverValue,
                    null,
                    null,
                    null,
                    null,
                    null)
            )
        }

        /**
         * Built the same way as ticketPromotion, and differs only in the default innerTabType,
         * which fills the last click-action argument.
         */
        fun ticketMemberBenefit(innerTabType: String = "tierBenefits"): Notification {
            return Notification(
                id = 123,
                subject = null,
                content = null,
                creDate = null,
                sendType = null,
                sendTypeColor = null,
                isRead = null,
                hasRead = null,
                clickActionData = NotificationClickActionData(
                    null,
                    null,
                    "3",
                    PageLinkType.Landing.serverValue,
                    null,
                    null,
                    null,
                    null,
                    innerTabType)
            )
        }

        /**
         * Passing "tierBenefits" here builds the same field values as ticketMemberBenefit() with
         * its default.
         */
        fun ticketPromotion(innerTabType: String = "promotion"): Notification {
            return Notification(
                id = 123,
                subject = null,
                content = null,
                creDate = null,
                sendType = null,
                sendTypeColor = null,
                isRead = null,
                hasRead = null,
                clickActionData = NotificationClickActionData(
                    null,
                    null,
                    "3",
                    PageLinkType.Landing.serverValue,
                    null,
                    null,
                    null,
                    null,
                    innerTabType)
            )
        }
    }

    /**
     * Copies every field of notification except clickActionData. That field is rebuilt from the
     * old click-action data, which may be null, together with locationID.
     */
    constructor (notification: Notification,
                 locationID: String?) : this(
        id = notification.id,
        subject = notification.subject,
        content = notification.content,
        creDate = notification.creDate,
        sendType = notification.sendType,
        sendTypeColor = notification.sendTypeColor,
        isRead = notification.isRead,
        hasRead = notification.hasRead,
        clickActionData = NotificationClickActionData(notification.clickActionData, locationID))

    /**
     * Gives "" when creDate is null. Otherwise DateUtils formats the Long.
     */
    val dateTimeDisplayString: String
        get() = this.creDate?.let { DateUtils.formatSlashDateTime(it) } ?: ""

    /**
     * Color string with a leading '#'.
     */
    val sendTypeColorString: String?
        get() {
            val sendTypeColor = this.sendTypeColor
            if (sendTypeColor != null) {
                // For example, "FF0000" becomes "#FF0000", "#FF0000" is returned unchanged, and an
                // empty string becomes "#".
                if (sendTypeColor.startsWith("#")) {
                    return sendTypeColor
                } else {
                    return "#$sendTypeColor"
                }
            } else {
                // A missing colour stays null rather than becoming "#".
                return null
            }
        }

    /**
     * Only a hasRead of exactly 1 counts as read. isRead is never consulted, and a null or 0
     * hasRead gives false.
     */
    val isAlreadyRead: Boolean
        get() = this.hasRead == 1

    /**
     * True when clickActionData is null, because the safe call yields null, or when its pushType
     * is null or empty.
     */
    val isBroadcastPushNotification: Boolean
        get() = this.clickActionData?.pushType.isNullOrEmpty()
}
