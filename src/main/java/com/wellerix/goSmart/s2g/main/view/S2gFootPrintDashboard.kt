/*
 * A custom View that draws a circular progress ring with rounded ends, with the value in bold at
 * its center, the title above it and "/max unit" below it. Each onDraw first calls updateParams,
 * which turns the current size, padding, value and max into a DrawParams snapshot. drawRings and
 * drawLabels then read that snapshot. Every property setter calls invalidate when its value
 * changes, so the geometry is rebuilt on the next draw. XML attributes are applied through those
 * same setters when the view is constructed.
 */
package com.wellerix.goSmart.s2g.main.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.extension.formatIntCurrency
import kotlin.math.cos
import kotlin.math.sin

class S2gFootPrintDashboard @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

  /**
   * One Paint is shared by both draw methods. Each stage resets it or overwrites the attributes it
   * needs, so settings from an earlier stage can carry over only where a stage skips reset().
   */
  private val paint: Paint by lazy { Paint() }

  /**
   * Stroke width of the progress arc. It is also the diameter of both half-disc caps and the inset
   * that keeps the arc inside ringRect.
   */
  private val ringWidth: Float by lazy { context.resources.getDimensionPixelOffset(R.dimen.dp_6).toFloat() }
  /**
   * A thinner stroke for the background circle, which is drawn on the same radius as the progress
   * arc.
   */
  private val ringBgWidth: Float by lazy { context.resources.getDimensionPixelOffset(R.dimen.dp_2).toFloat() }

  /**
   * Setters only request a redraw. The arc angle and the text layout are recomputed in
   * updateParams on the next onDraw.
   */
  var value = 1000
    set(value) {
      if (field != value) {
        field = value
        invalidate()
      }
    }

  var max = 3000
    set(value) {
      if (field != value) {
        field = value
        invalidate()
      }
    }

  var ringColor = ContextCompat.getColor(context, R.color.blue_1a)
    set(value) {
      if (field != value) {
        field = value
        invalidate()
      }
    }

  var ringBgColor = ContextCompat.getColor(context, com.wellerix.goSmart.R.color.gray_de)
    set(value) {
      if (field != value) {
        field = value
        invalidate()
      }
    }

  var valueColor = ContextCompat.getColor(context, R.color.gray_06)
    set(value) {
      if (field != value) {
        field = value
        invalidate()
      }
    }

  var titleColor = ContextCompat.getColor(context, R.color.gray_62)
    set(value) {
      if (field != value) {
        field = value
        invalidate()
      }
    }

  var title = "累積公里數"
    set(value) {
      if (field != value) {
        field = value
        invalidate()
      }
    }

  var unit = "公里"
    set(value) {
      if (field != value) {
        field = value
        invalidate()
      }
    }

  /**
   * Attributes go through the setters, so each attribute that changes a default also triggers
   * invalidate.
   */
  init {
    attributeSet?.let {
      applyAttributes(it)
    }
  }

  /**
   * Built by updateParams and read by both draw methods. It is replaced as a whole on every draw.
   */
  var params = DrawParams()

  data class DrawParams(
    val ringRect: RectF = RectF(),
    val ringRadius: Float = 0f,
    val startRect: RectF = RectF(),
    val endRect: RectF = RectF(),
    val degree: Float = 0f
  )

  fun drawRings(canvas: Canvas?) {
    val param = params
    val ringCx = param.ringRect.centerX()
    val ringCy = param.ringRect.centerY()
    val startCx = param.startRect.centerX()
    val startCy = param.startRect.centerY()
    val endCx = param.endRect.centerX()
    val endCy = param.endRect.centerY()

    paint.apply {
      reset()
      isAntiAlias = true
      color = ringBgColor
      strokeWidth = ringBgWidth
      style = Paint.Style.STROKE
    }

    canvas?.drawCircle(ringCx, ringCy, param.ringRadius, paint)
    // Rotating 270° clockwise about the center moves angle 0 from 3 o'clock to 12 o'clock, so the
    // progress starts at the top and grows clockwise.
    canvas?.rotate(270f, ringCx, ringCy)

    // Rounded cap at the start of the progress arc, drawn as a filled half circle
    canvas?.rotate(180f, startCx, startCy)
    paint.apply {
      reset()
      isAntiAlias = true
      color = ringColor
      strokeWidth = ringWidth
      style = Paint.Style.FILL
    }
    // The extra 180° turn about the cap center makes the half disc (sweep 0 to 180) sit behind the
    // arc's start rather than ahead of it. The turn is undone right after.
    canvas?.drawArc(param.startRect, 0f, 180f, false, paint)
    canvas?.rotate(180f, startCx, startCy)

    paint.apply {
      reset()
      isAntiAlias = true
      strokeWidth = ringWidth
      color = ringColor
      style = Paint.Style.STROKE
    }

    // Drawn on the same radius as the background circle with a sweep of degree, for example 120°
    // for 1000 of 3000.
    canvas?.drawArc(ringCx - param.ringRadius, ringCy - param.ringRadius,
        ringCx + param.ringRadius, ringCy + param.ringRadius, 0f, param.degree,
        false, paint)
    // Rotating by degree about the end point turns the half disc so it faces along the arc's
    // direction of travel, covering the square end of the stroke.
    canvas?.rotate(param.degree, endCx, endCy)

    // Rounded cap at the end of the progress arc
    paint.apply {
      reset()
      isAntiAlias = true
      color = ringColor
      strokeWidth = ringWidth
      style = Paint.Style.FILL
    }
    canvas?.drawArc(param.endRect, 0f, 180f, false, paint)
    // These two rotations complete full turns: 360 − degree about the end center and 90 about the
    // ring center. With no save/restore, the canvas returns to its original state only while each
    // rotation stays paired with its inverse.
    canvas?.rotate(360 - param.degree, endCx, endCy)
    canvas?.rotate(90f, ringCx, ringCy)
  }

  fun drawLabels(canvas: Canvas?) {
    val param = params
    val ringCx = param.ringRect.centerX()
    val ringCy = param.ringRect.centerY()

    paint.apply {
      reset()
      isAntiAlias = true
      color = valueColor
      typeface = Typeface.DEFAULT_BOLD
      textSize = context.resources.getDimensionPixelOffset(R.dimen.dp_19).toFloat()
    }

    val valueTxt = Rect().also {
      paint.getTextBounds(
        value.formatIntCurrency(),
        0,
        value.formatIntCurrency().length,
        it
      )
    }
    canvas?.drawText(
      "${value.formatIntCurrency()}",
      ringCx - valueTxt.measureWidth() / 2f,
      ringCy + valueTxt.measureHeight() / 2f,
      paint
    )

    val regular = Typeface.DEFAULT

    // There is no reset here, so anti-aliasing carries over from the value text. The typeface is
    // set explicitly to drop the bold.
    paint.apply {
      typeface = regular
      color = titleColor
      textSize = context.resources.getDimensionPixelOffset(R.dimen.dp_14).toFloat()
    }

    val titleTxt = Rect().also {
      paint.getTextBounds(
        title,
        0,
        title.length,
        it
      )
    }
    val titleTh = valueTxt.measureHeight() * 1.2f

    canvas?.drawText(
      "$title",
      ringCx - titleTxt.measureWidth() / 2f,
      ringCy - titleTh,
      paint
    )

    paint.apply {
      typeface = regular
      color = titleColor
      textSize = context.resources.getDimensionPixelOffset(R.dimen.dp_14).toFloat()
    }

    val maxTxt = Rect().also {
      paint.getTextBounds(
        "/${max.formatIntCurrency()}$unit",
        0,
        "/${max.formatIntCurrency()}$unit".length,
        it
      )
    }
    canvas?.drawText(
      "/${max.formatIntCurrency()}$unit",
      ringCx - maxTxt.measureWidth() / 2f,
      ringCy + titleTh + maxTxt.measureHeight(),
      paint
    )
  }

  /**
   * Because getTextBounds reports bounds relative to the baseline, height() − bottom equals −top,
   * the distance the glyphs rise above the baseline.
   */
  fun Rect.measureHeight(): Int {
    val h = height() - bottom
    return h
  }

  /**
   * width() − left equals right − 2 × left. It matches the full width only when left is 0.
   */
  fun Rect.measureWidth(): Int {
    val w = width() - left
    return w
  }

  /**
   * Missing attributes fall back to the current property values. max is read before value, and the
   * TypedArray is recycled only after every read.
   */
  fun applyAttributes(attrs: AttributeSet) {
    val styles = context.obtainStyledAttributes(
        attrs, com.wellerix.goSmart.R.styleable.S2gFootPrintDashboard
    )
    max = styles.getInt(com.wellerix.goSmart.R.styleable.S2gFootPrintDashboard_maxValue, max)
    value = styles.getInt(com.wellerix.goSmart.R.styleable.S2gFootPrintDashboard_value, value)
    // If an attribute set is given but has no title or unit, the default text is kept.
    title = styles.getString(com.wellerix.goSmart.R.styleable.S2gFootPrintDashboard_android_title) ?: title
    unit = styles.getString(com.wellerix.goSmart.R.styleable.S2gFootPrintDashboard_unit) ?: unit
    valueColor = styles.getColor(com.wellerix.goSmart.R.styleable.S2gFootPrintDashboard_valueTextColor, valueColor)
    titleColor = styles.getColor(
        com.wellerix.goSmart.R.styleable.S2gFootPrintDashboard_android_titleTextColor, titleColor
    )
    ringColor = styles.getColor(com.wellerix.goSmart.R.styleable.S2gFootPrintDashboard_ringColor, ringColor)
    ringBgColor = styles.getColor(com.wellerix.goSmart.R.styleable.S2gFootPrintDashboard_ringBackgroundColor, ringBgColor)
    styles.recycle()
  }

  fun updateParams() {
    val contentWidth = width - paddingLeft - paddingRight
    val contentHeight = height - paddingTop - paddingBottom

    // Center of the padded content area. For example, width 300 with paddingLeft 20 and
    // paddingRight 0 gives a content width of 280 and a center x of 160.
    val contentCx = (width + paddingLeft - paddingRight) / 2f
    val contentCy = (height + paddingTop - paddingBottom) / 2f

    // The ring is sized to the shorter side of the content area, so it stays circular.
    val baseEdge = if (contentWidth < contentHeight) contentWidth else contentHeight

    val ringWidthHalf = ringWidth / 2f
    // Inset by half the stroke width so the thick arc stays inside ringRect.
    val ringRadius = baseEdge / 2f - ringWidthHalf

    val ringRect = RectF(
        contentCx - baseEdge / 2f,
        contentCy - baseEdge / 2f,
        contentCx + baseEdge / 2f,
        contentCy + baseEdge / 2f
    )

    val pValue: Float
    val degree: Float
    // The value is clamped: below 0 no arc is drawn, and above max the ring is full. For example,
    // 1000 of 3000 gives 120°.
    if (value in 0..max) {
      pValue = value * 1f
      degree = pValue / max.toFloat() * 360f
    } else if (value < 0) {
      pValue = 0f
      degree = pValue
    } else {
      pValue = max * 1f
      degree = 360f
    }

    // The start cap sits at angle 0 of the ring, which is 3 o'clock before drawRings rotates the
    // canvas.
    val startCenter = PointF(
        contentCx + ringRadius,
        contentCy
    )

    val startRect = RectF(
        startCenter.x - ringWidthHalf,
        startCenter.y - ringWidthHalf,
        startCenter.x + ringWidthHalf,
        startCenter.y + ringWidthHalf
    )

    // cos(360 − d) equals cos d and −sin(360 − d) equals sin d, so the point lies at d degrees
    // clockwise in y-down coordinates, matching the arc's end. For example, d = 90 gives (cx, cy +
    // r).
    val endPoint = PointF(
        contentCx + cos(((360f - degree) * Math.PI / 180).toFloat()) * ringRadius,
        contentCy - sin(((360f - degree) * Math.PI / 180).toFloat()) * ringRadius
    )

    val endRect = RectF(
        endPoint.x - ringWidthHalf,
        endPoint.y - ringWidthHalf,
        endPoint.x + ringWidthHalf,
        endPoint.y + ringWidthHalf
    )

    params = DrawParams(
        ringRect = ringRect,
        ringRadius = ringRadius,
        startRect = startRect,
        endRect = endRect,
        degree = degree
    )
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Geometry must be rebuilt before the draw calls, because both of them read params.
    updateParams()
    drawRings(canvas)
    drawLabels(canvas)
  }
}
