/*
 * Draws a five-star rating. setStarMark clamps the value and asks for a redraw. onDraw lays out
 * one square cell per star and rebuilds a single shared star path for each cell. It draws that
 * path empty, then draws it again filled under a clip that covers only the rated part of the star.
 */
package com.wellerix.goSmart.view.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Five stars in a row showing a rating from 0 to 5: whole stars filled, a fraction of a star
 * filled from the left, the rest drawn empty.
 */
class StarBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var starMark = 0f
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xFF, 0xB4, 0x00) }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xDD, 0xDD, 0xDD) }
    private val star = Path()

    /** The rating, kept between 0 and 5. */
    fun setStarMark(mark: Float) {
        starMark = mark.coerceIn(0f, STARS.toFloat())
        invalidate()
    }

    fun getStarMark(): Float = starMark

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (16 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            resolveSize(size * STARS, widthMeasureSpec),
            resolveSize(size, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        // The cell is the smaller of a fifth of the width and the full height, so the stars stay
        // square and start at the left when the view is wider than five cells.
        val cell = min(width / STARS.toFloat(), height.toFloat())
        if (cell <= 0f) return
        for (i in 0 until STARS) {
            buildStar(i * cell + cell / 2, height / 2f, cell * 0.45f)
            canvas.drawPath(star, emptyPaint)
            // Each star takes its own share of the rating. With 3.4, stars 0 to 2 get 1, star 3
            // gets 0.4 (its left 40% is filled), and star 4 gets 0.
            val fill = (starMark - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                canvas.clipRect(i * cell, 0f, i * cell + cell * fill, height.toFloat())
                canvas.drawPath(star, filledPaint)
                canvas.restore()
            }
        }
    }

    private fun buildStar(cx: Float, cy: Float, radius: Float) {
        star.reset()
        for (p in 0 until 10) {
            // Ten points alternate between the outer radius and an inner one at 0.45 of it. They
            // sit 36° apart, starting straight up at −90°, which gives five tips.
            val r = if (p % 2 == 0) radius else radius * 0.45f
            val angle = Math.toRadians(-90.0 + p * 36.0)
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (p == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
    }

    private companion object {
        const val STARS = 5
    }
}
