package com.selvotor.commonbase.util.extension

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView

// Formatters and view helpers of this package that the screens call and the package lacks.

/** An amount with thousands separators ("12,345"), or the bare digits. */
fun Int.toAmountString(isFormat: Boolean = true): String = if (isFormat) formatIntCurrency() else toString()

/** Keeps the content clear of the navigation bar by padding the bottom with its inset. */
fun NestedScrollView.applyBottomInset() {
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom + inset)
        insets
    }
}
