/*
 * Reads the styleable attributes once in init, picks a layout manager from them and, for a
 * single-column vertical list with a positive dividerSize, adds a decoration that reserves space
 * under each row and paints the divider in that space. Nothing is read again later, so a layout
 * manager set afterwards leaves the decoration in place.
 */
package com.zaltelio.uikit.powerfulrecyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zaltelio.uikit.R

/**
 * A RecyclerView that sets up its own layout manager and dividers from XML: numColumns (1 gives a
 * list, more a grid, or a staggered grid with useStaggerLayout), rvOrientation (RecyclerView.VERTICAL
 * by default) and a divider of dividerSize in dividerColor or dividerDrawable, inset by
 * dividerMarginLeft/Right, between rows of a vertical list. No dividerSize means no divider.
 */
class PowerfulRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PowerfulRecyclerView)
        // A 0 or negative value becomes 1, so a list is used.
        val columns = a.getInt(R.styleable.PowerfulRecyclerView_numColumns, 1).coerceAtLeast(1)
        val orientation = a.getInt(R.styleable.PowerfulRecyclerView_rvOrientation, VERTICAL)
        val stagger = a.getBoolean(R.styleable.PowerfulRecyclerView_useStaggerLayout, false)
        val dividerSize = a.getDimensionPixelSize(R.styleable.PowerfulRecyclerView_dividerSize, 0)
        // A drawable wins over the colour; with neither, the colour default 0 gives a fully
        // transparent divider.
        val divider = a.getDrawable(R.styleable.PowerfulRecyclerView_dividerDrawable)
            ?: ColorDrawable(a.getColor(R.styleable.PowerfulRecyclerView_dividerColor, 0))
        val marginLeft = a.getDimensionPixelSize(R.styleable.PowerfulRecyclerView_dividerMarginLeft, 0)
        val marginRight = a.getDimensionPixelSize(R.styleable.PowerfulRecyclerView_dividerMarginRight, 0)
        // Returns the typed array for reuse; the values read above are already copied.
        a.recycle()

        // useStaggerLayout takes priority, even with one column.
        layoutManager = when {
            stagger -> StaggeredGridLayoutManager(columns, orientation)
            columns > 1 -> GridLayoutManager(context, columns, orientation, false)
            else -> LinearLayoutManager(context, orientation, false)
        }
        // Grids, staggered layouts and horizontal lists get no divider.
        if (dividerSize > 0 && columns == 1 && orientation == VERTICAL) {
            addItemDecoration(DividerDecoration(divider, dividerSize, marginLeft, marginRight))
        }
    }

    private class DividerDecoration(
        private val drawable: Drawable,
        private val size: Int,
        private val marginLeft: Int,
        private val marginRight: Int,
    ) : ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
            // The last adapter item gets no bottom gap; every other row gets size pixels below it.
            val last = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
            outRect.set(0, 0, 0, if (last) 0 else size)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                // Skips the last item, matching its zero offset, so no divider hangs below the
                // list.
                if (parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) continue
                // Drawn in the gap below the child, inside the parent's horizontal padding and the
                // two margins.
                val top = child.bottom
                drawable.setBounds(parent.paddingLeft + marginLeft, top, parent.width - parent.paddingRight - marginRight, top + size)
                drawable.draw(c)
            }
        }
    }
}
