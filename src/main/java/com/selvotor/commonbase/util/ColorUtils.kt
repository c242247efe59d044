package com.selvotor.commonbase.util

import com.selvotor.commonbase.util.extension.withAlpha

object ColorUtils {
    /** The colour with its alpha scaled by [alpha], 0 to 1. */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Float): Int = color.withAlpha(alpha)
}
