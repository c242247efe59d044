/*
 * A RecyclerView that measures its height with the upper bound maxHeight, so it wraps its content
 * up to that limit. It is unbounded by default, until maxHeight is set.
 */
package com.wellerix.goSmart.view.recyclerView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    var maxHeight: Int = Int.MAX_VALUE

    /**
     * The parent's height spec is replaced, not combined, and changing maxHeight does not trigger
     * a new layout by itself.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                maxHeight, MeasureSpec.AT_MOST
            )
        )
    }
}
