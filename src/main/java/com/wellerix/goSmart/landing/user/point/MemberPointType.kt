package com.wellerix.goSmart.landing.user.point

/** The tabs of the points list, in tab order; serverValue is the transaction type the gateway filters by. */
enum class MemberPointType(val title: String, val serverValue: String) {
    All("全部", "all"),
    Gained("獲得", "deposit"),
    Used("使用", "withdrawal"),
}
