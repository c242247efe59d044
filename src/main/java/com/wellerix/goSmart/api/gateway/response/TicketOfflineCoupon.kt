/*
 * Maps an offline coupon record read by Gson, including its nested product. The record carries
 * trade, order and pricing data along with epoch-millisecond timestamps. Three flags compare those
 * timestamps with the system clock on each read. None of them caches a result, so a coupon held in
 * memory can change state between calls. A missing timestamp makes its flag false.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so a response that leaves out a key still maps, with that property set
 * to null.
 */
data class TicketOfflineCoupon(
    @SerializedName("product")          val product: TicketProduct?,
    @SerializedName("id")               val id: Int?,
    @SerializedName("tradeNo")          val tradeNo: String?,
    @SerializedName("couponNo")         val couponNo: String?,
    @SerializedName("acctId")           val acctId: Int?,
    @SerializedName("couponStatus")     val couponStatus: Int?,
    @SerializedName("memo")             val memo: String?,
    @SerializedName("cancelMemo")       val cancelMemo: String?,
    @SerializedName("productId")        val productId: Int?,
    @SerializedName("pricing")          val pricing: Int?,
    @SerializedName("sellDate")         val sellDate: Long?,
    @SerializedName("availableDate")    val availableDate: Long?,
    @SerializedName("dropDate")         val dropDate: Long?,
    @SerializedName("activeDate")       val activeDate: Long?,
    @SerializedName("useBu")            val useBu: String?,
    @SerializedName("orderNo")          val orderNo: String?,
    @SerializedName("ticketSource")     val ticketSource: String?,
    @SerializedName("freebie")          val freebie: Boolean?,
    @SerializedName("createDate")       val createDate: Long?,
    @SerializedName("updateDate")       val updateDate: Long?
    ) : Serializable {

    // updated within the last day (86400000 ms)
    val isNew get() = if (updateDate != null) (System.currentTimeMillis() - updateDate) < 86400000L else false
    /**
     * Expiry needs the clock to be strictly past availableDate. Any coupon with this flag set also
     * has isAlmostExpire set. For example, an availableDate 10 days from now gives isExpired false
     * and isAlmostExpire true.
     */
    val isExpired get() = if (availableDate != null) (System.currentTimeMillis() > availableDate) else false
    // expires within the next 14 days (1209600000 ms)
    val isAlmostExpire get() = if (availableDate != null) (System.currentTimeMillis() + 1209600000 > availableDate) else false
}
