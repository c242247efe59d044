/*
 * Gson-mapped V4 search options, where getFilterCount totals the filter choices in a response. It
 * uses getDistinctPromotionName for promotions, adds each list's size, and adds one more for a
 * narrowed fuel range.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class SearchCarOptionsV4(
    @SerializedName("carSizes") val carSizes: List<SearchCarOptionsV4Item>?,
    @SerializedName("seats") val seats: List<Int>?,
    @SerializedName("fuel") val fuel: SearchCarOptionsV4Item?,
    @SerializedName("carTypes") val carTypes: List<SearchCarOptionsV4Item>?,
    @SerializedName("models") val models: List<SearchCarOptionsV4Item>?,
    @SerializedName("promotions") val promotions: List<SearchCarOptionsV4Item>?,
    @SerializedName("parkingLotTypes") val parkingLotTypes: List<SearchCarOptionsV4Item>?
) {
    fun getDistinctPromotionName(): List<String> {
        // Duplicates are dropped before nulls, so one null-named item can survive distinctBy and
        // is then removed; names [A, A, null] give [A].
        return promotions?.distinctBy {
            it.promotionName
        }?.mapNotNull {
            it.promotionName
        }.orEmpty()
    }

    fun getFilterCount(): Int {
        var filterCount = 0
        // Null lists add zero; for example, 2 distinct promotions, 3 sizes and seats [4, 7] give 7
        // before the fuel check.
        filterCount += getDistinctPromotionName().size

        carSizes?.run {
            filterCount += this.size
        }
        carTypes?.run {
            filterCount += this.size
        }
        seats?.run {
            filterCount += this.size
        }
        models?.run {
            filterCount += this.size
        }

        parkingLotTypes?.run {
            filterCount += this.size
        }

        // A fuel range other than the full 0..100 counts as one filter
        if ((fuel?.fuelLow ?: 0f) != 0f || (fuel?.fuelHigh ?: 100f) != 100f) {
            filterCount++
        }
        return filterCount
    }
}
