package com.wellerix.goSmart.api.gateway.response

import androidx.annotation.DrawableRes
import com.wellerix.goSmart.R

/**
 * Member tiers, lowest first; serverValue is the tier's tierValue, benefitIcon its benefit badge.
 */
enum class MemberLevelType(val serverValue: Int, @DrawableRes val benefitIcon: Int) {
    Copper(1, R.drawable.ic_member_level1),
    Silver(2, R.drawable.ic_member_level2),
    Gold(3, R.drawable.ic_member_level3)
}
