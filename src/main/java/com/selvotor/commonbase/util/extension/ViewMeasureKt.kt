/*
 * Measures and lays out a view against its parent's current size outside a normal layout pass, so
 * measuredWidth and measuredHeight can be read right afterward.
 */
package com.selvotor.commonbase.util.extension

import android.view.View
import android.view.ViewGroup

fun View.measureAndLayout() {
    // A view without a ViewGroup parent is left untouched.
    val p = parent as? ViewGroup ?: return
    val childMeasureSpecWidth = View.MeasureSpec.makeMeasureSpec(p.width, View.MeasureSpec.EXACTLY)
    // The width is bounded exactly by the parent, while the height is unbounded. A wrap_content
    // view therefore reports its full natural height.
    val childMeasureSpecHeight = View.MeasureSpec.makeMeasureSpec(p.height, View.MeasureSpec.UNSPECIFIED)
    measure(
        ViewGroup.getChildMeasureSpec(
            childMeasureSpecWidth,
            p.paddingLeft + p.paddingRight, layoutParams.width
        ),
        ViewGroup.getChildMeasureSpec(
            childMeasureSpecHeight,
            p.paddingTop + p.paddingBottom,
            layoutParams.height
        )
    )
    // The view is placed at 0,0 with its measured size. No position inside the parent is computed.
    layout(0, 0, measuredWidth, measuredHeight)
}
