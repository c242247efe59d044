package com.wellerix.goSmart.landing.myorder.adapter

import android.graphics.Color
import androidx.annotation.DrawableRes
import com.wellerix.goSmart.R

/**
 * The status of a taxi order in my orders (TraState.twTaxiOrderStatus): its label text, text colour
 * (a colour value, as setTextColor takes) and label background, in the order-status label styles.
 */
enum class TwTaxiOrderStatus(val displayString: String, val textColor: Int, @DrawableRes val bgDrawableRes: Int) {
    Wait("等待中", Color.parseColor("#1357B0"), R.drawable.bg_white_border_blue_1a_round_4dp),
    Traveling("搭乘中", Color.WHITE, R.drawable.bg_blue_1a_border_blue_1a_round_4dp),
    Finish("已完成", Color.parseColor("#626262"), R.drawable.bg_gray_fa_border_gray_62_round_4dp),
    Cancel("已取消", Color.parseColor("#626262"), R.drawable.bg_gray_fa_border_gray_62_round_4dp)
}
