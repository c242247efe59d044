package com.wellerix.goSmart.replenishment.list

import androidx.annotation.LayoutRes
import com.wellerix.goSmart.R

/** The row kinds of the unpaid-bills list: type is the adapter's item type, layout the row it inflates. */
enum class ReplenishmentListItemType(val type: Int, @LayoutRes val layout: Int) {
    Normal(0, R.layout.widget_vh_item_replenishment_normal),
}
