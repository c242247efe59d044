/*
 * Draws a rounded speech bubble with a downward arrow, holding a main line of text and an optional
 * smaller line. computeBounds sizes the bubble from the current text and fills the shared
 * mainBounds and subBounds, which onDraw then uses to place each line. onMeasure forces the height
 * to that size and leaves the width to the parent. onDraw slides the bubble to follow touchX,
 * keeping the bubble and its arrow inside the margins.
 */
package com.wellerix.goSmart.rental.calendar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.wellerix.goSmart.R

import kotlin.math.max

internal class CalendarPopup: View {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Either text changes the computed height, so both setters request a new layout as well as a
     * redraw.
     */
    var mainText: String = ""
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var subText: String? = null
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    private val mainPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        isAntiAlias = true
        textSize = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_20).toFloat()
    }

    private val subPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        isAntiAlias = true
        textSize = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_16).toFloat()
    }

    private val bgPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, com.selvotor.commonbase.R.color.blue_1a)
        isAntiAlias = true
    }

    private val padding: Int = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_16)
    private val gap: Int = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_6)
    private val cornerRadius: Float = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_8).toFloat()
    private val arrowHeight: Int = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_10)
    private val mainBounds = Rect()
    private var subBounds = Rect()
    private val margin = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_8).toFloat()

    /**
     * This is the arrow tip's x position in this view's pixels. Assigning it does not itself
     * schedule a redraw.
     */
    var touchX = 0f

    /**
     * The Rect starts at the origin, so its width and height equal right and bottom. With padding
     * 16, gap 6, arrow 10, main text 80x20 and sub text 120x16, the width is max(112, 152) = 152
     * and the height is 32 + 20 + 16 + 6 + 10 = 84. With no sub text the size is 112 by 62.
     */
    private fun computeBounds(): Rect {
        return Rect().apply {
            mainPaint.getTextBounds(mainText, 0, mainText.length, mainBounds)
            if (subText?.length ?: 0 > 0) {
                subPaint.getTextBounds(subText ?: "", 0, (subText ?: "").length, subBounds)
                right = max(padding * 2 + mainBounds.width(), padding * 2 + subBounds.width())
                bottom = padding * 2 + mainBounds.height() + subBounds.height() + gap + arrowHeight
            } else {
                subBounds = Rect()
                right = padding * 2 + mainBounds.width()
                bottom = padding * 2 + mainBounds.height() + arrowHeight
            }
        }
    }

    /**
     * Returns the same height that onMeasure will force, so callers can have it before layout.
     */
    fun getExactlyHeight(): Int {
        return computeBounds().height()
    }

    override fun onDraw(canvas: Canvas) {
        val height = height.toFloat()
        val width = width.toFloat()
        val bounds = computeBounds()
        val arrowCtrX = touchX
        val arrowStartX = arrowCtrX - arrowHeight / 2f
        val arrowEndX = arrowCtrX + arrowHeight / 2f

        // The bubble is centred on touchX and clamped to the margins. With width 400, margin 8 and
        // bubble width 100: touchX 30 gives a start of 8, touchX 380 gives 292, and touchX 200
        // gives 150.
        val bgStartX = if (arrowCtrX < margin + bounds.width() / 2) {
            margin
        } else if (arrowCtrX > width - margin - bounds.width() / 2) {
            width - margin - bounds.width()
        } else {
            arrowCtrX - bounds.width() / 2
        }
        val bgEndX = bgStartX + bounds.width()

        // keep the arrow clear of the view edges plus the rounded corners
        val arrowCtrXFinal = if (arrowStartX < margin + cornerRadius) {
            // With margin 8, corner radius 8 and arrow 10, a touchX of 10 puts the arrow start at
            // 5, which is below 16. The centre then moves to 21, so the arrow stays on the
            // straight edge.
            margin + cornerRadius + arrowHeight / 2
        } else if (arrowEndX > width - margin - cornerRadius) {
            width - margin - cornerRadius - arrowHeight / 2
        } else {
            arrowCtrX
        }
        val arrowStartXFinal = arrowCtrXFinal - arrowHeight / 2f
        val arrowEndXFinal = arrowCtrXFinal + arrowHeight / 2f

        // draw bg
        Path().apply {
            // The body stops arrowHeight above the bottom, which leaves that strip for the arrow.
            addRoundRect(
                bgStartX,
                0f,
                bgEndX,
                height - arrowHeight,
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
            )
            canvas.drawPath(this, bgPaint)
        }
        // draw text
        canvas.drawText(
            mainText,
            padding + bgStartX - mainBounds.left,
            height - padding - mainBounds.bottom - arrowHeight,
            mainPaint
        )
        // The main line's baseline sits against the bubble's inner bottom edge and the sub line
        // against its inner top edge, so the sub text appears above the main text. Subtracting the
        // bounds' left and top offsets lines up the glyphs themselves with the padding.
        if ((subText?.length ?: 0) > 0) {
            canvas.drawText(
                subText ?: "",
                bgStartX + padding - subBounds.left,
                padding - subBounds.top.toFloat(),
                subPaint
            )
        }
        // draw arrow
        Path().apply {
            // The triangle runs from the bubble's bottom edge down to the view's bottom at the
            // clamped centre.
            moveTo(arrowStartXFinal, height - arrowHeight)
            lineTo(arrowEndXFinal, height - arrowHeight)
            lineTo(arrowCtrXFinal, height)
            lineTo(arrowStartXFinal, height - arrowHeight)
            close()
            canvas.drawPath(this, bgPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(computeBounds().height(), MeasureSpec.EXACTLY)
        )
    }
}
