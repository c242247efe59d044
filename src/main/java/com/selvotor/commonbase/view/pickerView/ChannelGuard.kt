package com.selvotor.commonbase.view.pickerView

import android.view.Gravity
import com.selvotor.commonbase.R

/** The slide animation a picker shows with: from the bottom edge in, back to it out. */
internal object ChannelGuard {
    fun animationResId(gravity: Int, isIn: Boolean): Int = when (gravity) {
        Gravity.BOTTOM -> if (isIn) R.anim.slide_in_bottom else R.anim.slide_out_bottom
        else -> -1
    }
}
