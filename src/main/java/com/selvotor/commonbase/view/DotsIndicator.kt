/*
 * Builds a horizontal row of plain Views as page dots, painting the selected one with one drawable
 * and the rest with another. The constructor reads the art, size, gap and starting count from the
 * DotsIndicator attributes, then calls setDotCount. setDotCount rebuilds the children and hands
 * the kept selection to setDotSelection. setDotSelection only swaps backgrounds, so it can run on
 * every page change without a new layout.
 */
package com.selvotor.commonbase.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.selvotor.commonbase.R

/**
 * A row of page dots: setDotCount builds the dots, setDotSelection marks one of them. The dot art,
 * size, gap and starting count come from the DotsIndicator attributes.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val selectedRes: Int
    private val unselectedRes: Int
    private val dotWidth: Int
    private val dotHeight: Int
    private val dotMargin: Int

    var selection: Int = 0
        private set

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.DotsIndicator)
        selectedRes = a.getResourceId(R.styleable.DotsIndicator_selected_dot_resource, R.drawable.bg_dot_indicator_select)
        unselectedRes = a.getResourceId(R.styleable.DotsIndicator_unselected_dot_resource, R.drawable.bg_dot_indicator_un_select)
        dotWidth = a.getDimensionPixelSize(R.styleable.DotsIndicator_dot_width, resources.getDimensionPixelSize(R.dimen.dp_6))
        // Height falls back to the width, so a single dot_width attribute is enough for dots that
        // are as tall as they are wide.
        dotHeight = a.getDimensionPixelSize(R.styleable.DotsIndicator_dot_height, dotWidth)
        dotMargin = a.getDimensionPixelSize(R.styleable.DotsIndicator_margins_between_dots, resources.getDimensionPixelSize(R.dimen.dp_4))
        val count = a.getInt(R.styleable.DotsIndicator_dots_count, 0)
        a.recycle()
        setDotCount(count)
    }

    fun setDotCount(count: Int) {
        removeAllViews()
        for (i in 0 until count) {
            addView(View(context), LayoutParams(dotWidth, dotHeight).apply {
                // Only the dots after the first get a start margin, so the gaps fall between dots
                // and the row has no leading gap.
                if (i > 0) marginStart = dotMargin
            })
        }
        // The kept selection is clamped into the new range: selection 4 with count 3 becomes 2,
        // and count 0 gives coerceIn(0, 0), which is 0.
        setDotSelection(selection.coerceIn(0, maxOf(count - 1, 0)))
    }

    /**
     * Stores the index and repaints every dot; an index with no matching dot is still stored but
     * leaves every dot unselected.
     */
    fun setDotSelection(index: Int) {
        selection = index
        for (i in 0 until childCount) {
            getChildAt(i).setBackgroundResource(if (i == index) selectedRes else unselectedRes)
        }
    }
}
