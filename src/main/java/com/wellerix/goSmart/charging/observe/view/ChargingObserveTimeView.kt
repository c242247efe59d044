/*
 * Draws a circular progress ring with the rounded percentage, a divider, a fixed label and the
 * `time` string stacked in its center. Every `draw` pass first rebuilds a `DrawParams` snapshot
 * from the current size, padding, `value` and `max`. `drawRing` and `drawCenterText` then read
 * only that snapshot and the public colors. Both share one `Paint`, which each step resets before
 * configuring it. Each public property calls `invalidate` only when its value actually changes, so
 * assigning the same value again triggers no redraw.
 */
package com.wellerix.goSmart.charging.observe.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.selvotor.commonbase.R as CommonR
import com.selvotor.commonbase.util.extension.transitionColor
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.roundToInt

class ChargingObserveTimeView : View {
    /**
     * This constructor skips `applyAttributes`, so every property keeps the defaults declared
     * below.
     */
    constructor(context: Context) : super(context)

    @SuppressLint("ResourceType")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    @SuppressLint("ResourceType")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        applyAttributes(attrs)
    }

    private val paint: Paint by lazy { Paint() }

    /**
     * Resolved on first use, which is the first `updateDrawParams` call. It sets the stroke of
     * both ring layers, the size of the two cap squares and the inset of the ring radius.
     */
    private val ringWidth: Float by lazy {
        context.resources.getDimensionPixelOffset(CommonR.dimen.dp_14).toFloat()
    }

    var gradientStartColor = ContextCompat.getColor(context, R.color.blue_10)
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    var gradientEndColor = ContextCompat.getColor(context, R.color.blue_46)
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    var ringBackgroundColor =
        ContextCompat.getColor(context, CommonR.color.blue_1a_19)
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * Only `updateDrawParams` reads this. A value of zero yields an empty ring while `value` is 0.
     */
    var max: Int = 100
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    var value: Int = 0
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    var valueTextColor: Int =
        ContextCompat.getColor(context, CommonR.color.blue_1a)
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    var timeTextColor: Int =
        ContextCompat.getColor(context, CommonR.color.blue_1a)
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * Drawn as given, centered below the fixed label. An empty string is still measured, and
     * nothing visible is drawn for it.
     */
    var time: String = ""
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * 繪製圖形所需物件和參數
     */
    private var drawParams = DrawParams()

    /**
     * Each rotation here is undone later: the 180° turns about `startRect` cancel each other,
     * `degree` plus `360 - degree` about `endRect` cancels, and 270° plus 90° about the center
     * cancels. The canvas therefore leaves in its original orientation, which `drawCenterText`
     * relies on.
     */
    private fun drawRing(canvas: Canvas?) {
        val centerX = drawParams.ringRect.centerX()
        val centerY = drawParams.ringRect.centerY()
        val startCenterX = drawParams.startRect.centerX()
        val startCenterY = drawParams.startRect.centerY()
        val endCenterX = drawParams.endRect.centerX()
        val endCenterY = drawParams.endRect.centerY()
        // Derived from both gradient colors and `percent`, and used only for the end cap.
        val endColor = transitionColor(gradientStartColor, gradientEndColor, drawParams.percent)
        paint.reset()
        paint.isAntiAlias = true
        paint.color = ringBackgroundColor
        paint.strokeWidth = ringWidth
        paint.style = Paint.Style.STROKE
        canvas?.drawCircle(centerX, centerY, drawParams.ringRadius, paint)

        // At zero only the background circle is drawn, with no caps and no arc.
        if (drawParams.percent > 0) {
            // Turning the canvas by 270° moves angle 0 (3 o'clock) to 12 o'clock. The arc
            // therefore starts at the top and sweeps clockwise, and the unrotated `startRect` and
            // `endRect` land in the matching rotated positions.
            canvas?.rotate(270f, centerX, centerY)
            //畫左半圓
            canvas?.rotate(180f, startCenterX, startCenterY)
            paint.reset()
            paint.isAntiAlias = true
            paint.color = gradientStartColor
            paint.strokeWidth = ringWidth
            paint.style = Paint.Style.FILL
            // With FILL and a square `ringWidth` wide, this half-disc is exactly as thick as the
            // stroke. The 180° turn puts it on the side facing away from the arc, which rounds off
            // the start.
            canvas?.drawArc(drawParams.startRect, 0f, 180f, false, paint)
            canvas?.rotate(180f, startCenterX, startCenterY)
            //繪製漸層環
            paint.reset()
            paint.isDither = true
            paint.isAntiAlias = true
            paint.strokeWidth = ringWidth
            // With null positions, the two colors spread over the full circle whatever the
            // percent. At 25%, for example, the visible arc only reaches about a quarter of the
            // way toward `gradientEndColor`.
            paint.shader = SweepGradient(
                centerX, centerY, intArrayOf(gradientStartColor, gradientEndColor), null
            )
            paint.style = Paint.Style.STROKE
            canvas?.drawArc(
                centerX - drawParams.ringRadius,
                centerY - drawParams.ringRadius,
                centerX + drawParams.ringRadius,
                centerY + drawParams.ringRadius,
                0f,
                drawParams.degree,
                false,
                paint
            )

            //畫右半圓
            canvas?.rotate(drawParams.degree, endCenterX, endCenterY)
            paint.reset()
            paint.isAntiAlias = true
            paint.color = endColor
            paint.strokeWidth = ringWidth
            paint.style = Paint.Style.FILL
            canvas?.drawArc(drawParams.endRect, 0f, 180f, false, paint)
            canvas?.rotate(360 - drawParams.degree, endCenterX, endCenterY)
            canvas?.rotate(90f, centerX, centerY)
        }
    }

    /**
     * Must run after `drawRing`, because it draws in unrotated coordinates.
     */
    private fun drawCenterText(canvas: Canvas?) {
        val centerY = drawParams.ringRect.centerY()
        // The divider spans the ring at its vertical center, inset by `dividerOffset` on each
        // side. With a diameter of 200, it runs from left+36 to right-36.
        val dividerStartX = drawParams.ringRect.left + drawParams.dividerOffset
        val dividerStartY = centerY
        val dividerEndX = drawParams.ringRect.right - drawParams.dividerOffset
        val dividerEndY = centerY

        // 畫分隔線
        paint.reset()
        paint.isAntiAlias = true
        paint.color = ContextCompat.getColor(context, CommonR.color.common_ea)
        paint.strokeWidth = context.resources.getDimensionPixelOffset(CommonR.dimen.dp_2).toFloat()
        paint.style = Paint.Style.STROKE
        canvas?.drawLine(dividerStartX, dividerStartY, dividerEndX, dividerEndY, paint)

        //計算字樣寬高
        paint.reset()
        paint.isAntiAlias = true
        paint.color = valueTextColor
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.textSize =
            context.resources.getDimensionPixelOffset(CommonR.dimen.dp_64).toFloat()
        val valueBounds = Rect()
        // Rounds the fraction to a whole percent, so 0.456 shows as "46".
        val valueText = (drawParams.percent * 100).roundToInt().toString()
        paint.getTextBounds(valueText, 0, valueText.length, valueBounds)
        paint.textSize =
            context.resources.getDimensionPixelOffset(CommonR.dimen.dp_24).toFloat()
        val valueUnitBounds = Rect()
        val valueUnit = "%"
        paint.getTextBounds(valueUnit, 0, valueUnit.length, valueUnitBounds)

        //計算字樣位置
        val dp4 = context.resources.getDimensionPixelOffset(CommonR.dimen.dp_4)
        val dp8 = context.resources.getDimensionPixelOffset(CommonR.dimen.dp_8)
        // The numeral and "%" are centered as one group with a `dp4` gap between them. Each bounds
        // rectangle is measured at its own text size.
        val valueWidth: Int = valueBounds.width() + valueUnitBounds.width() + dp4
        val valueX: Float = drawParams.ringRect.left + ((drawParams.ringRect.width() - valueWidth) / 2f)
        val valueUnitX: Float = valueX + valueBounds.right + dp4
        // `valueBounds.bottom` is the glyph extent below the baseline, so subtracting it places
        // the numeral's lowest pixel `dp8` above the divider.
        val valueY: Float = drawParams.ringRect.centerY() - dp8 - valueBounds.bottom

        // 畫數值字樣
        paint.textSize =
            context.resources.getDimensionPixelOffset(CommonR.dimen.dp_64).toFloat()
        canvas?.drawText(valueText, valueX, valueY, paint)
        paint.textSize =
            context.resources.getDimensionPixelOffset(CommonR.dimen.dp_24).toFloat()
        canvas?.drawText(valueUnit, valueUnitX, valueY, paint)

        // 畫時間標題字樣
        paint.typeface = Typeface.DEFAULT
        paint.textSize =
            context.resources.getDimensionPixelOffset(CommonR.dimen.dp_14).toFloat()
        paint.color = ContextCompat.getColor(context, R.color.gray_6d)
        val notifyBounds = Rect()
        val notifyText = "使用時間"
        paint.getTextBounds(notifyText, 0, notifyText.length, notifyBounds)
        val notifyX = drawParams.ringRect.left + ((drawParams.ringRect.width() - notifyBounds.width()) / 2f).toFloat()
        // `notifyBounds.top` is negative, so subtracting it puts the label's top edge `dp12` below
        // the divider.
        val notifyY = centerY + context.resources.getDimensionPixelOffset(CommonR.dimen.dp_12) - notifyBounds.top
        canvas?.drawText(notifyText, notifyX, notifyY, paint)

        //畫時間字樣
        paint.textSize =
            context.resources.getDimensionPixelOffset(CommonR.dimen.dp_26).toFloat()
        paint.color = timeTextColor
        val timeBounds = Rect()
        val timeText = time
        paint.getTextBounds(timeText, 0, timeText.length, timeBounds)
        val timeX = drawParams.ringRect.left + ((drawParams.ringRect.width() - timeBounds.width()) / 2f).toFloat()
        val dp8Y = context.resources.getDimensionPixelOffset(CommonR.dimen.dp_8)
        // Places the top of the time text `dp8` below the label's baseline.
        val timeY: Float = notifyY + dp8Y - timeBounds.top
        canvas?.drawText(timeText, timeX, timeY, paint)
    }

    /**
     * `super.draw` paints the background first, so the ring and text appear on top. Geometry is
     * recomputed on every pass, which picks up changes in size and padding without
     * `onSizeChanged`.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        updateDrawParams()
        drawRing(canvas)
        drawCenterText(canvas)
    }

    /**
     * Each attribute falls back to the property's current value, so missing attributes keep the
     * code defaults. Only `time` falls back to an empty string when absent. Every assignment goes
     * through a setter and may call `invalidate`.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        // Load attributes
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ChargingObserveTimeView
        )
        gradientStartColor = typedArray.getColor(
            R.styleable.ChargingObserveTimeView_gradientStartColor, gradientStartColor
        )
        gradientEndColor = typedArray.getColor(
            R.styleable.ChargingObserveTimeView_gradientEndColor, gradientEndColor
        )
        ringBackgroundColor = typedArray.getColor(
            R.styleable.ChargingObserveTimeView_ringBackgroundColor, ringBackgroundColor
        )
        max = typedArray.getInt(R.styleable.ChargingObserveTimeView_maxValue, max)
        value = typedArray.getInt(R.styleable.ChargingObserveTimeView_value, value)
        valueTextColor = typedArray.getColor(R.styleable.ChargingObserveTimeView_valueTextColor, valueTextColor)
        timeTextColor = typedArray.getColor(R.styleable.ChargingObserveTimeView_timeTextColor, timeTextColor)
        time = typedArray.getString(R.styleable.ChargingObserveTimeView_time) ?: ""
        typedArray.recycle()
    }

    private fun updateDrawParams() {
        // The center is the middle of the padded content area, not of the whole view.
        val contentWidth = (width - paddingLeft - paddingRight)
        val contentHeight = (height - paddingTop - paddingBottom)
        val centerX = (paddingLeft + width - paddingRight) / 2f
        val centerY = (paddingTop + height - paddingBottom) / 2f

        // 圓環半徑
        val diameter = if (contentWidth < contentHeight) contentWidth else contentHeight
        // The smaller content side sets the diameter, and half the stroke is subtracted so the
        // ring stays inside it. For example, with 300×240 content and a 14px `ringWidth`: diameter
        // 240, radius 120 − 7 = 113.
        val radius = diameter / 2f - ringWidth / 2
        val ringRect = RectF(
            centerX - diameter / 2f,
            centerY - diameter / 2f,
            centerX + diameter / 2f,
            centerY + diameter / 2f
        )

        // 環繞角度計算
        val percent: Float = when {
            // With `max` 80 and `value` 40 the result is 0.5. A `value` of 150 against 100 falls
            // to the else branch and gives 1 (a full ring), −3 gives 0, and `max` 0 with `value` 0
            // gives 0.
            value in 0..max -> {
                if (max > 0) value * 1.0f / max.toFloat() else 0f
            }
            value < 0 -> {
                0f
            }
            else -> {
                1f
            }
        }
        // For example, 0.25 gives 90°.
        val degree = 360f * percent

        // Sits at angle 0 on the unrotated circle, which `drawRing`'s 270° turn shows at 12
        // o'clock.
        val startPoint = PointF(
            centerX + radius,
            centerY
        )
        val startRect = RectF(
            startPoint.x - ringWidth / 2,
            startPoint.y - ringWidth / 2,
            startPoint.x + ringWidth / 2,
            startPoint.y + ringWidth / 2
        )

        // `centerY - sin(360 - degree)` equals `centerY + sin(degree)`, so the point lies `degree`
        // clockwise from 3 o'clock on screen. At 90°, it is `(centerX, centerY + radius)`, which
        // appears at 3 o'clock after the 270° turn.
        val endPoint = PointF(
            centerX + cos(((360 - degree) * Math.PI / 180).toFloat()) * radius,
            centerY - sin(((360 - degree) * Math.PI / 180).toFloat()) * radius
        )
        val endRect = RectF(
            endPoint.x - ringWidth / 2,
            endPoint.y - ringWidth / 2,
            endPoint.x + ringWidth / 2,
            endPoint.y + ringWidth / 2
        )

        drawParams = DrawParams(
            ringRect = ringRect,
            ringRadius = radius,
            startRect = startRect,
            endRect = endRect,
            percent = percent,
            degree = degree,
            dividerOffset = 0.18f * diameter
        )
    }

    /**
     * 繪製圖形所需物件和參數
     */
    private data class DrawParams(
        /**
         * 圓環矩形區域
         */
        val ringRect: RectF,
        /**
         * 圓環半徑
         */
        val ringRadius: Float,
        /**
         * 圓環起始點矩形區域
         */
        val startRect: RectF,
        /**
         * 圓環終點矩形區域
         */
        val endRect: RectF,
        /**
         * 百分比
         */
        val percent: Float,
        /**
         * 角度
         */
        val degree: Float,
        /**
         * 分段線之起始點
         */
        val dividerOffset: Float,
    ) {
        /**
         * Builds the zero-sized snapshot used before the first `updateDrawParams` call.
         */
        constructor() : this(
            ringRect = RectF(0f, 0f, 0f, 0f),
            ringRadius = 0f,
            startRect = RectF(0f, 0f, 0f, 0f),
            endRect = RectF(0f, 0f, 0f, 0f),
            percent = 0f,
            degree = 0f,
            dividerOffset = 0f
        )
    }
}
