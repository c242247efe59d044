/*
 * Draws a password box with a fixed number of cells. The attributes are read once in init and set
 * the paints, the corner radius and the cell count. onMeasure asks for one square cell per digit.
 * onDraw strokes the rounded frame and draws the division lines between cells, spacing them by the
 * view's actual width.
 */
package com.wellerix.goSmart.view.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.wellerix.goSmart.R

/**
 * The payment password field of dialog_pay_pwd: a rounded frame split into passwordNumber cells by
 * division lines. Frame, lines and dots take their look from the PayPasswordView attributes.
 */
class PayPasswordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Corner radius of the frame, in pixels, 8 when the attribute is unset.
     */
    private val corner: Float
    /**
     * Count of cells, 6 unless set; the width is split evenly among them.
     */
    private val number: Int
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PayPasswordView)
        framePaint.color = a.getColor(R.styleable.PayPasswordView_bgColor, Color.GRAY)
        framePaint.strokeWidth = a.getDimension(R.styleable.PayPasswordView_bgSize, 2f)
        corner = a.getDimension(R.styleable.PayPasswordView_bgCorner, 8f)
        linePaint.color = a.getColor(R.styleable.PayPasswordView_divisionLineColor, Color.GRAY)
        linePaint.strokeWidth = a.getDimension(R.styleable.PayPasswordView_divisionLineSize, 2f)
        number = a.getInt(R.styleable.PayPasswordView_passwordNumber, 6)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // One square cell per digit, 48dp a side unless the parent gives less.
        val cell = (48 * resources.displayMetrics.density).toInt()
        // resolveSize keeps the wanted size unless the parent allows less, and takes the parent's
        // size when it is exact. With a density of 2 and 6 cells the wanted size is 576×96 px.
        setMeasuredDimension(
            resolveSize(cell * number, widthMeasureSpec),
            resolveSize(cell, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Insetting by half the stroke width keeps the whole stroke inside the view, since a
        // stroke is centred on the rectangle's edge.
        val inset = framePaint.strokeWidth / 2
        rect.set(inset, inset, width - inset, height - inset)
        canvas.drawRoundRect(rect, corner, corner, framePaint)
        val cellWidth = width.toFloat() / number
        // Lines go only between cells: 6 cells on a 576 px width give lines at 96, 192, 288, 384
        // and 480.
        for (i in 1 until number) {
            canvas.drawLine(cellWidth * i, 0f, cellWidth * i, height.toFloat(), linePaint)
        }
    }
}
