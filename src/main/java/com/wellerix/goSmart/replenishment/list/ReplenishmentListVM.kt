/*
 * Row model for the replenishment list. It keeps the raw date and amount private and exposes them
 * only as formatted strings. As a Serializable ListItem, every row reports the Normal item type.
 */
package com.wellerix.goSmart.replenishment.list

import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.extension.formatIntCurrency
import adapter.ListItem
import java.io.Serializable

data class ReplenishmentListVM(
    val no: String,
    private val date: Long,
    val plateNo: String,
    val relationOrderNo: String,
    private val amount: Int,
    val feature: String,
    val kind: String,
    val isPaid: Boolean
): ListItem, Serializable {

    override val itemType get() = ReplenishmentListItemType.Normal.type

    /**
     * Formatted from the raw date through DateUtils.getYMD2 each time it is read, not cached.
     */
    val dateString: String
        get() = DateUtils.getYMD2(date)

    /**
     * Formatted on every read through formatIntCurrency(true).
     */
    val amountString: String
        get() = amount.formatIntCurrency(true)

}
