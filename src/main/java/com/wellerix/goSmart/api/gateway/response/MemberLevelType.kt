/*
 * Ties each member tier to its tier number, its pre-authorization flag and the resources that draw
 * it. Only Copper sets needS2gPreAuth. In every entry shown, the used-benefit main colour and the
 * benefit main colour both reuse the tier's card main colour.
 */
package com.wellerix.goSmart.api.gateway.response

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.wellerix.goSmart.R

/**
 * Member tiers, lowest first; serverValue is the tier's tierValue, benefitIcon its benefit badge.
 * The lowest tier alone still needs an S2G pre-authorization; the rest style the tier's card,
 * reserve button and used-benefit bar.
 */
enum class MemberLevelType(
    val serverValue: Int,
    @DrawableRes val benefitIcon: Int,
    val needS2gPreAuth: Boolean,
    @DrawableRes val cardIcon: Int,
    @DrawableRes val bgImage: Int,
    @ColorRes val cardMainColor: Int,
    @DrawableRes val reserveBg: Int,
    @ColorRes val reserveTextColor: Int,
    @DrawableRes val usedBenefitBg: Int,
    @ColorRes val usedBenefitEditColor: Int,
    @ColorRes val usedBenefitMainColor: Int,
    @ColorRes val benefitMainColor: Int
) {
    /**
     * The arguments come in this order: tier number, benefit icon, pre-authorization flag, large
     * card icon, card background, card main colour, reserve button background, reserve text
     * colour, used-benefit background, used-benefit edit colour, used-benefit main colour and
     * benefit main colour.
     */
    Copper(1, R.drawable.ic_member_level1, true, R.drawable.ic_member_bronze_large, R.drawable.bg_member_bronze,
        R.color.member_copper_main, R.drawable.bg_member_level_reserve_btn_copper, R.color.member_copper_text,
        R.drawable.bg_used_benefit_bg_copper, R.color.member_copper_edit, R.color.member_copper_main, R.color.member_copper_main),
    Silver(2, R.drawable.ic_member_level2, false, R.drawable.ic_member_silver_large, R.drawable.bg_member_silver,
        R.color.member_silver_main, R.drawable.bg_member_level_reserve_btn_silver, R.color.member_silver_text,
        R.drawable.bg_used_benefit_bg_silver, R.color.member_silver_edit, R.color.member_silver_main, R.color.member_silver_main),
    Gold(3, R.drawable.ic_member_level3, false, R.drawable.ic_member_gold_large, R.drawable.bg_member_gold,
        R.color.member_gold_main, R.drawable.bg_member_level_reserve_btn_gold, R.color.member_gold_text,
        R.drawable.bg_used_benefit_bg_gold, R.color.member_gold_edit, R.color.member_gold_main, R.color.member_gold_main)
}
