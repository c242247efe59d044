/*
 * Holds a Gson-parsed cancel-order price breakdown and derives lists and totals from it on demand.
 * Stage details are read through the private calculateStage, falling back to null or an empty
 * string when it is absent. The full price-info list and its Merchandise-only subset are each
 * built on first access and cached in the underscored fields. Each total sums its list's amounts
 * once and is cached too. The caches are never reset, so later changes to orderPriceInfoList do
 * not reach the totals or the merchandise subset.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SubscribeCancelOrderPriceModel(
    @SerializedName("orderPriceInfoList")
    val orderPriceInfoList: ArrayList<SubscribeOrderPriceInfoModel>?,
    @SerializedName("calculateStage")
    private val calculateStage: SubscribeOrderPriceCalculateStageModel?,
    @SerializedName("discountInfoList")
    val discountInfoList: List<SubscribeOrderPriceDiscountModel>?,
    @SerializedName("totalAmt")
    var totalAmt: Int?
) {

    /**
     * Memoized sums where null means not yet computed, so a computed total of 0 is still cached.
     */
    private var _merchandiseTotalAmount: Int? = null
    private var _categoryTotalAmount: Int? = null

    /**
     * Memoized lists: the category cache holds the same list object as orderPriceInfoList, while
     * the merchandise cache holds a new filtered list.
     */
    private var _merchandiseList: List<SubscribeOrderPriceInfoModel>? = null
    private var _categoryList: List<SubscribeOrderPriceInfoModel>? = null

    /**
     * Returns null when the response had no calculateStage, unlike getStageCN, which substitutes
     * an empty string.
     */
    fun getStage(): Int? {
        val calculateStage: SubscribeOrderPriceCalculateStageModel = calculateStage ?: return null
        return calculateStage.stage
    }

    fun getStageCN(): String {
        val calculateStage: SubscribeOrderPriceCalculateStageModel = calculateStage ?: return ""
        return calculateStage.stageCN ?: ""
    }

    fun getPeriod(): String? {
        val calculateStage: SubscribeOrderPriceCalculateStageModel = calculateStage ?: return null
        return calculateStage.period
    }

    /**
     * Returns every entry without filtering by category, and a null orderPriceInfoList becomes an
     * empty list.
     */
    fun getCategoryList(): List<SubscribeOrderPriceInfoModel> {
        if (_categoryList != null) return _categoryList!!
        val orders: List<SubscribeOrderPriceInfoModel> = orderPriceInfoList ?: emptyList()
        _categoryList = orders
        return _categoryList!!
    }

    /**
     * A null amount counts as 0. For example, amounts 100, null and 250 give 350.
     */
    fun getCategoryTotalAmount(): Int {
        _categoryTotalAmount
            ?.let { return it }

        val lstCategory:List<SubscribeOrderPriceInfoModel> = getCategoryList();
        var totalAmount = 0
        for (o in lstCategory) {
            totalAmount += (o.amount ?: 0)
        }
        _categoryTotalAmount = totalAmount
        return _categoryTotalAmount!!
    }

    val merchandiseList: List<SubscribeOrderPriceInfoModel>
        get() {
            if (_merchandiseList != null) return _merchandiseList!!
            val orders: ArrayList<SubscribeOrderPriceInfoModel>? = orderPriceInfoList
            val result: MutableList<SubscribeOrderPriceInfoModel> = ArrayList()
            if (orders != null) {
                for (order in orders) {
                    // The comparison ignores case, so "merchandise" and "MERCHANDISE" also count.
                    if (order.category.equals("Merchandise", ignoreCase = true)) {
                        result.add(order)
                    }
                }
            }
            _merchandiseList = result
            return _merchandiseList!!
        }

    val merchandiseTotalAmount: Int
        get() {
            // Returns the cached sum when present; otherwise it sums the merchandiseList amounts,
            // with a null amount counting as 0.
            _merchandiseTotalAmount?.let { return it }

            val lstMerchandise: List<SubscribeOrderPriceInfoModel> = merchandiseList
            var totalAmount = 0
            for (merchandise in lstMerchandise) {
                totalAmount += merchandise.amount ?: 0
            }
            _merchandiseTotalAmount = totalAmount
            return _merchandiseTotalAmount!!
        }
}
