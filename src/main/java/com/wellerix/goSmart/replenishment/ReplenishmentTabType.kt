package com.wellerix.goSmart.replenishment

import com.wellerix.goSmart.replenishment.list.ReplenishmentListFragment

/** The unpaid-bills screen's tabs: the bills still to pay and those paid, each with its title and empty-list text. */
enum class ReplenishmentTabType(val title: String, val emptyTitle: String, val fragmentClass: Class<*> = ReplenishmentListFragment::class.java) {
    Unpaid("待繳費用", "目前沒有待繳費用"),
    Paid("已繳費用", "目前沒有已繳費用")
}
