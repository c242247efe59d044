/*
 * Draws one pagination dot per adapter item along the bottom of a RecyclerView, coloring the dot
 * of the first visible item as selected. Dot centers are cached in dotPositions and rebuilt only
 * when the item count differs from the cached count.
 */
package recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.R
import com.selvotor.commonbase.R as CommonR

/**
 *  描述：分页指示点
 */
class DotIndicatorDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private var dotPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.common_be)
    }
    private val selectedDotPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.blue_087c)
    }
    private val dotPositions = ArrayList<PointF>()
    private val dotRadius: Float = context.resources.getDimensionPixelOffset(CommonR.dimen.dp_3)
        .toFloat()
    private val dotSpacing: Float = context.resources.getDimensionPixelOffset(CommonR.dimen.dp_6)
        .toFloat()
    private val bottomMargin: Float = context.resources.getDimensionPixelOffset(CommonR.dimen.dp_6)
        .toFloat()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A changed item count rebuilds the cached centers before drawing; this includes the first
        // draw, when the cache is empty.
        if (parent.adapter?.itemCount ?: 0 != dotPositions.size) {
            computeDotPositions(parent)
        }
        // Zero or one item draws nothing, and so does a missing adapter.
        if (dotPositions.size <= 1 || parent.adapter == null) {
            return
        }

        // The cast requires a LinearLayoutManager. A NO_POSITION result of -1 matches no dot, so
        // then every dot uses the unselected paint.
        val layoutManager = parent.getLayoutManager() as LinearLayoutManager
        val selectedPosition = layoutManager.findFirstVisibleItemPosition()

        for ((index, dotPosition) in dotPositions.withIndex()) {
            drawDot(c, dotPosition, index == selectedPosition)
        }
    }

    private fun drawDot(c: Canvas, position: PointF, isSelected: Boolean) {
        c.drawCircle(position.x, position.y, dotRadius, if (isSelected) selectedDotPaint else dotPaint)
    }

    private fun computeDotPositions(parent: RecyclerView) {
        dotPositions.clear()
        val itemCount = parent.adapter?.itemCount ?: 0
        // Example with dotRadius 3 px and dotSpacing 6 px: three items give 3*2*3 + 6*2 = 30 px.
        // In a 330 px wide parent the first center is at (330-30)/2 + 3 = 153, and the next ones
        // are at 165 and 177.
        val dotsWidth = dotRadius * 2 * itemCount + (if (itemCount > 0) dotSpacing * (itemCount - 1) else 0f)
        val x = (parent.width - dotsWidth) / 2.0f + dotRadius
        val y = parent.height - bottomMargin - dotRadius
        val startPoint = PointF(x, y)

        for (i in 0 until itemCount) {
            dotPositions.add(PointF(startPoint.x + (dotRadius * 2 + dotSpacing) * i, startPoint.y))
        }
    }
}
