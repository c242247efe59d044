/*
 * Models one charging order as Gson reads it from the server, and turns its raw server strings
 * into typed values for the order list. The raw status, payment status, invoice type and carrier
 * type strings stay private. They are matched against enum server values on every read and fall
 * back to an Unknown member when nothing matches. The record feeds the order list through
 * BaseOrder's id, date label and item type. Each nested invoice model converts itself into the
 * shared Invoice and InvoiceRequest shape through toInvoice.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.wellerix.goSmart.api.gateway.request.InvoiceRequest
import com.wellerix.goSmart.api.gateway.response.BaseOrder
import com.wellerix.goSmart.api.gateway.response.Invoice
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderItemType
import com.wellerix.goSmart.util.enumeration.DonationUnit
import com.wellerix.goSmart.util.enumeration.InvoiceCategory
import com.wellerix.goSmart.util.enumeration.InvoiceType
import com.selvotor.commonbase.util.DateUtils
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Locale

data class LanroRexRecord(
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("orderId")
    val orderId: Int?,
    @SerializedName("companyId")
    val companyId: String?,
    @SerializedName("emsp")
    val emsp: String?,
    @SerializedName("emspCountryCode")
    val emspCountryCode: String?,
    @SerializedName("statusYes")
    private val _statusYes: String?,
    @SerializedName("paymentStatus")
    private val _paymentStatus: String?,
    @SerializedName("locationName")
    val locationName: String?,
    @SerializedName("locationId")
    val locationId: String?,
    @SerializedName("chargerId")
    val chargerId: String?,
    @SerializedName("connectorId")
    val connectorId: String?,
    @SerializedName("connectorDisplayName")
    val connectorDisplayName: String?,
    @SerializedName("chargeStart")
    val chargeStart: Long?,
    @SerializedName("chargeEnd")
    val chargeEnd: Long?,
    @SerializedName("bill")
    val bill: LanroRexBillModel?,
    @SerializedName("invoices")
    val invoices: ArrayList<OrderInvoiceModel>?,
    @SerializedName("plateNo")
    val plateNo: String?,
    @SerializedName("parkingTime")
    val parkingTime: OrderParkingTimeModel?,
    @SerializedName("paymentUrl")
    val paymentUrl: String?
) : BaseOrder, Serializable {
    /**
     * Resolved again on every access by scanning the enum values with a case-insensitive match. A
     * null or unrecognised _statusYes finds no match, so the result is Unknown.
     */
    val status: YesOrderStatus
        get() = (YesOrderStatus.values().firstOrNull { it.serverValue.equals(_statusYes, ignoreCase = true) })
            ?: YesOrderStatus.Unknown

    /**
     * Same lookup as status, applied to the raw payment status. A null or unmatched value gives
     * ChargingPaymentStatus.Unknown.
     */
    val paymentStatus: ChargingPaymentStatus
        get() = (ChargingPaymentStatus.values()
            .firstOrNull { it.serverValue.equals(_paymentStatus, ignoreCase = true) }) ?: ChargingPaymentStatus.Unknown

    /**
     * The order list identifies this order by the string orderNo, not by the numeric orderId.
     */
    override fun getRealOrderId(): String = orderNo

    val startTimeDisplayString: String
        get() = if (chargeStart != null) {
            // A missing chargeStart and a null result from formatDate both show as an empty
            // string.
            DateUtils.formatDate(chargeStart) ?: ""
        } else {
            ""
        }

    override fun getDateLableString(): String = startTimeDisplayString

    /**
     * Subtracts start from end in whatever unit the server sends, so a start of 1000 and an end of
     * 4000 gives 3000. The result is null unless both timestamps are present.
     */
    fun elapsedTime(): Long? {
        val start = chargeStart
        val end = chargeEnd
        return if (start != null && end != null) {
            end - start
        } else {
            null
        }
    }

    override val itemType: Int
        get() = MyOrderItemType.Charging.type

    /**
     * Only a companyId with at least one character marks a business order; null and "" both count
     * as non-business.
     */
    fun isBizOrder(): Boolean = !companyId.isNullOrEmpty()

    /**
     * The detail screen is allowed only for PendingBilling, PendingPay and Complete. Unknown and
     * every other status are excluded.
     */
    fun canViewOrderDetail(): Boolean = status in listOf(YesOrderStatus.PendingBilling, YesOrderStatus.PendingPay, YesOrderStatus.Complete)

    data class OrderInvoiceModel(
        @SerializedName("createDate")
        val createDate: Long?,
        @SerializedName("updateDate")
        val updateDate: Long?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("invoiceNo")
        val invoiceNo: String?,
        @SerializedName("invoiceDate")
        val invoiceDate: Long?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("orderId")
        val orderId: Int?,
        @SerializedName("invoiceTitle")
        val invoiceTitle: String?,
        @SerializedName("invoiceType")
        private val _invoiceType: String?,
        @SerializedName("carrierType")
        private val _carrierType: String?,
        @SerializedName("carrierId")
        val carrierId: String?,
        @SerializedName("npoTaxNo")
        val npoTaxNo: String?,
        @SerializedName("companyName")
        val companyName: String?,
        @SerializedName("companyTaxNo")
        val companyTaxNo: String?,
        @SerializedName("taxableAmount")
        val taxableAmount: Int?
    ) : Serializable {
        // Both sides are lowercased with Locale.ROOT, so the match does not depend on the device
        // language. A null _invoiceType never equals a non-null server value, so it falls through
        // to UNKNOWN.
        val invoiceCategory: ChargingInvoiceCategory
            get() = (ChargingInvoiceCategory.values().firstOrNull {
                it.serverValue.lowercase(Locale.ROOT) == _invoiceType?.lowercase(Locale.ROOT)
            }) ?: ChargingInvoiceCategory.UNKNOWN

        // Built from the raw carrierType field, while invoiceCategory above comes from the raw
        // invoiceType field.
        val invoiceType: ChargingInvoiceType
            get() = (ChargingInvoiceType.values().firstOrNull {
                it.serverValue.lowercase(Locale.ROOT) == _carrierType?.lowercase(Locale.ROOT)
            }) ?: ChargingInvoiceType.UNKNOWN

        val invoiceTypeDisplayString: String
            get() {
                // A phone code shows its label alone. Member and natural-person carriers show
                // their label, a space, then carrierId. UNKNOWN shows nothing.
                return when (invoiceType) {
                    ChargingInvoiceType.PhoneCode -> {
                        ChargingInvoiceType.PhoneCode.displayString
                    }

                    ChargingInvoiceType.MemberCarrier -> {
                        "${ChargingInvoiceType.MemberCarrier.displayString} $carrierId"
                    }

                    ChargingInvoiceType.NatureCode -> {
                        "${ChargingInvoiceType.NatureCode.displayString} $carrierId"
                    }

                    ChargingInvoiceType.UNKNOWN -> {
                        ""
                    }
                }
            }

        fun toInvoice(): Invoice {
            // Only the Company category becomes an Office invoice; every other category, UNKNOWN
            // included, becomes Personal.
            val carrierType = if (invoiceCategory == ChargingInvoiceCategory.Company) {
                InvoiceType.Office
            } else {
                InvoiceType.Personal
            }

            // A donation takes priority over the carrier. Otherwise the carrier decides the
            // category, and an UNKNOWN carrier maps to MemberCarrier.
            val category = if (invoiceCategory == ChargingInvoiceCategory.Donate) {
                InvoiceCategory.Donate
            } else when (invoiceType) {
                ChargingInvoiceType.PhoneCode -> {
                    InvoiceCategory.MobileCarrier
                }

                ChargingInvoiceType.MemberCarrier -> {
                    InvoiceCategory.MemberCarrier
                }

                ChargingInvoiceType.NatureCode -> {
                    InvoiceCategory.NaturalPerson
                }

                ChargingInvoiceType.UNKNOWN -> {
                    InvoiceCategory.MemberCarrier
                }
            }

            // Company invoices carry the company tax number and donations carry the NPO tax
            // number. All other categories send no tax id.
            val taxId = when {
                invoiceCategory == ChargingInvoiceCategory.Company -> companyTaxNo
                invoiceCategory == ChargingInvoiceCategory.Donate -> npoTaxNo
                else -> null
            }
            val title = when {
                invoiceCategory == ChargingInvoiceCategory.Company -> companyName
                // The donation title is looked up from the NPO tax number, with null passed as an
                // empty string. If no DonationUnit matches, the title is null.
                invoiceCategory == ChargingInvoiceCategory.Donate -> DonationUnit.findByNpoTaxNo(
                    npoTaxNo.orEmpty()
                )?.title

                else -> null
            }
            // A missing status defaults to "CREATE". invNo gets an empty string when invoiceNo is
            // null, while the request keeps the nullable invoiceNo as it is.
            return Invoice(
                status = status ?: "CREATE",
                invoice = InvoiceRequest(
                    carrierType.serverValue,
                    category.serverValue,
                    carrierId,
                    taxId,
                    title,
                    invoiceNo = invoiceNo
                ),
                payFor = "Charging",
                stationCode = null,
                amount = taxableAmount,
                invNo = invoiceNo.orEmpty(),
                reason = null,
                createdAt = createDate,
                deletedAt = null,
                action = null
            )
        }
    }
}
