/*
 * Gson fills this task summary from JSON, and it serves as a BaseOrder. It reports the
 * DesignatedDriver item type, the taskId as its order id and an empty date label.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.landing.myorder.adapter.MyOrderItemType
import com.selvotor.commonbase.util.DateUtils
import com.google.gson.annotations.SerializedName

data class DdTaskSimple(
    @SerializedName("couponName")
    val couponName: String?,
    @SerializedName("createDatetime")
    val createDatetime: Long?,
    @SerializedName("discount")
    val discount: Int?,
    @SerializedName("payAmount")
    val payAmount: Int?,
    @SerializedName("taskId")
    val taskId: Int,
    @SerializedName("taskState")
    val taskState: Int,
    @SerializedName("taskMsg")
    val taskMsg: String?,
    @SerializedName("taskNo")
    val taskNo: String?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("destAddressKey")
    val destAddressKey: String?
):BaseOrder{
    /**
     * A null createDatetime yields "-"; otherwise the !! throws if DateUtils.formatDate returns
     * null.
     */
    val createDateDisplayString: String
        get() {
            return createDatetime?.let {
                DateUtils.formatDate(it)!!
            } ?: "-"
        }

    /**
     * A missing payAmount counts as 0 rather than null.
     */
    val price: Int
        get() {
            return payAmount?:0
        }
    override val itemType: Int
        get() = MyOrderItemType.DesignatedDriver.type

    /**
     * For example, taskId 42 becomes the string "42".
     */
    override fun getRealOrderId(): String = taskId.toString()

    override fun getDateLableString(): String =  ""
}
