/*
 * A swipe-to-confirm slider drawn entirely on the canvas: a rounded track with a border, a label,
 * a gradient fill up to the thumb whose opacity follows progress, and a thumb drawable on top.
 * onMeasure derives thumb size, corner radius and travel width from the height; the progress
 * setter turns progress into progressRect and notifies the SwipeListener, and onDraw paints from
 * that rect. Touches and the SwipeProgressTimer both end up setting progress. touchDownX equal to
 * Float.MIN_VALUE marks "no drag or animation active", and the timer reads and writes animOffset,
 * speedStep and touchDownX directly.
 */
package com.wellerix.goSmart.s2g.returncar.step.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.extension.withAlpha

import util.DistanceFormatter

import kotlin.math.max

class ReturnStepCheckBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * onDragStarted fires only for a down inside the thumb. onProgressChanged fires on every real
     * change, with isDragging true while a touch or the animation is active. onDragEnded fires
     * after up or cancel, following the final progress update.
     */
    interface SwipeListener {
        fun onDragStarted(bar: ReturnStepCheckBar)
        fun onProgressChanged(bar: ReturnStepCheckBar, progress: Int, isDragging: Boolean)

        fun onDragEnded(bar: ReturnStepCheckBar)
    }

    /**
     * Distance the thumb's left edge can move, which is width minus height; e.g. a 300x60 view
     * gives travelWidth 240, cornerRadius 30 and thumbSize 60.
     */
    private var travelWidth = 0F
    private var cornerRadius = 0F
    private var thumbSize = 0F
    private var progressRect: RectF = RectF()
    private val paint: Paint = Paint()
    var callback: SwipeListener? = null
    /**
     * Float.MIN_VALUE is the "not pressed" sentinel; startAnimation sets it to 0 so animated
     * changes also report isDragging true.
     */
    private var touchDownX: Float = Float.MIN_VALUE
    /**
     * Holds the thumb rect captured at touch down. It stays a stable snapshot because the progress
     * setter replaces progressRect rather than mutating it.
     */
    private var dragStartRect: RectF = RectF()
    private var maxProgress = 100
    private val trackColor = Color.parseColor("#D2DDEB")
    private val borderColor = Color.parseColor("#D2DDEB")
    private val textColor = Color.parseColor("#ffffff")
    private val textSize = resources.getDimensionPixelSize(R.dimen.dp_20).toFloat()
    private val letterSpacing = 10F / 23F
    private val label = "向右拖曳上鎖"
    /**
     * Shifts the label's centre right by 0.7 of half the thumb width, moving it off the thumb.
     */
    private val labelOffsetRatio = 0.7F
    private val gradientStartColor = Color.parseColor("#7EC7FF")
    private val gradientEndColor = Color.parseColor("#1A8FE8")
    private val thumbDrawable = ContextCompat.getDrawable(context, com.wellerix.goSmart.R.drawable.btn_lockcar_shadow)
    /**
     * startAnimation splits the duration into about speedBase * 2 ticks, one interval being
     * duration / 100.
     */
    private val speedBase = 50
    private var speedStep: Float = 1F
    private var animTimer: CountDownTimer? = null
    /**
     * Float accumulator, so fractional speedStep values add up across ticks before rounding to an
     * Int progress.
     */
    private var animOffset: Float = 1F

    /**
     * Does nothing for an unchanged value and does not clamp. For example, progress 50 with
     * travelWidth 240 and thumbSize 60 gives a thumb rect from 120 to 180.
     */
    var progress: Int = 0
        set(value) {
            if (value != field) {
                field = value
                val dragRatio = progress.toFloat() / maxProgress
                val left = travelWidth * dragRatio
                val right = left + thumbSize
                progressRect = RectF(left, 0F, right, thumbSize)
                invalidate()

                val pressed = touchDownX != Float.MIN_VALUE
                callback?.onProgressChanged(this, field, pressed)
            }
        }

    /**
     * x is a thumb centre, which can range from cornerRadius to cornerRadius + travelWidth; e.g. x
     * 150 with radius 30 and travel 240 gives (120 / 240) * 100 = 50.
     */
    fun seekToX(x: Float) {
        progress = when {
            x <= cornerRadius -> 0
            x >= cornerRadius + travelWidth -> maxProgress
            else -> {
                val progressFloat = ((x - cornerRadius) / travelWidth) * maxProgress
                DistanceFormatter.roundToInt(progressFloat)
            }
        }
    }

    /**
     * Example: a duration of 2000 gives a 20 ms interval, 100 frames and a speedStep of 2, so
     * progress reaches 100 after 50 ticks and then returns. The 0.1 floor keeps the step from
     * becoming zero.
     */
    fun startAnimation(duration: Long) {
        // 總時長切成約 100 格：前半 progress 往前，後半往回
        val animInterval: Long = DistanceFormatter.roundToLong(duration * 1F / speedBase / 2)
        val totalFrames = DistanceFormatter.roundToInt(duration.toFloat() / animInterval)
        speedStep = max(maxProgress * 2F / totalFrames, 0.1f) // 每格增量，使前半程剛好走到最大 progress
        progress = 0
        animOffset = 0F
        touchDownX = 0F
        animTimer = SwipeProgressTimer(
            duration,
            animInterval,
            totalFrames,
            this
        ).also { it.start() }
    }

    /**
     * Also clears the drag sentinel, so it is called on touch down before touchDownX is set again.
     */
    fun cancelAnimation() {
        animTimer?.cancel()
        animTimer = null
        animOffset = 0F
        touchDownX = Float.MIN_VALUE
    }

    /**
     * Stops the timer so it no longer updates a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Before the first progress change nothing has built progressRect, so the thumb falls back
        // to a height-sized square at the left edge.
        if (progressRect.width() == 0F || progressRect.height() == 0F) {
            progressRect = RectF(Rect(0, 0, height, height))
        }

        //track
        paint.reset()
        paint.color = trackColor
        paint.isAntiAlias = true
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), cornerRadius, cornerRadius, paint)

        //border
        paint.reset()
        paint.color = borderColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = resources.getDimensionPixelOffset(R.dimen.dp_1).toFloat()
        paint.isAntiAlias = true
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), cornerRadius, cornerRadius, paint)

        //文字
        paint.reset()
        paint.color = textColor
        paint.isAntiAlias = true
        paint.textSize = textSize
        paint.letterSpacing = letterSpacing

        val labelBounds = Rect()
        paint.getTextBounds(label, 0, label.length, labelBounds)

        // x centres the label in the width plus the thumb offset, e.g. (300 + 42 - 120) / 2 = 111
        // for a 120-wide label, corrected by the bounds' left bearing. y centres the text bounds
        // vertically.
        canvas.drawText(
            label,
            (width + progressRect.width() * labelOffsetRatio - labelBounds.width()) / 2F - labelBounds.left,
            (height.toFloat() + labelBounds.height()) / 2F - labelBounds.bottom,
            paint
        )

        // Used as the gradient alpha, so the fill is invisible at progress 0 and fully opaque at
        // maxProgress.
        val dragRatio: Float = progress.toFloat() / maxProgress

        //gradient (透明度用progress來控制)
        paint.reset()
        paint.isAntiAlias = true
        // The gradient and fill end at the thumb's right edge, so the thumb drawable covers the
        // end of the fill.
        val gradient = LinearGradient(
            0f,
            0f,
            progressRect.right,
            0f,
            gradientStartColor.withAlpha(dragRatio),
            gradientEndColor.withAlpha(dragRatio),
            Shader.TileMode.CLAMP
        )
        paint.shader = gradient
        canvas.drawRoundRect(0f, 0f, progressRect.right, height.toFloat(), cornerRadius, cornerRadius, paint)

        //Thumb
        paint.reset()
        paint.isAntiAlias = true
        // roundOut grows the float rect to whole pixels so the drawable covers it fully.
        thumbDrawable?.bounds = Rect().also { progressRect.roundOut(it) }
        thumbDrawable?.draw(canvas)

    }

    /**
     * Sizes come from the measure specs; the thumb is a square as tall as the view.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec)

        travelWidth = (measuredWidth - measuredHeight).toFloat()
        cornerRadius = measuredHeight / 2F
        thumbSize = measuredHeight.toFloat()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only a down inside the thumb starts a drag. Returning true claims the gesture so that
        // the moves arrive; other downs fall through to super.
        if (event != null && event.action == MotionEvent.ACTION_DOWN && progressRect.contains(event.x, event.y)) {
            cancelAnimation()
            callback?.onDragStarted(this)

            touchDownX = event.x
            dragStartRect = progressRect
            return true
        }
        else if (event != null && event.action == MotionEvent.ACTION_MOVE && touchDownX != Float.MIN_VALUE) {
            // New centre = start centre + finger delta; e.g. centre 30, down at 25 and move to 145
            // gives 150, which is progress 50.
            seekToX((dragStartRect.centerX() + event.x - touchDownX))
            return true
        }
        else if (event != null && (event.action == MotionEvent.ACTION_CANCEL ||
            event.action == MotionEvent.ACTION_UP) && touchDownX != Float.MIN_VALUE) {
            // The final position is applied before the sentinel is cleared, so its callback still
            // reports isDragging true.
            seekToX((dragStartRect.centerX() + event.x - touchDownX))

            touchDownX = Float.MIN_VALUE
            dragStartRect = RectF()
            callback?.onDragEnded(this)
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * Nested class, so it may write the bar's private animation fields and progress.
     */
    class SwipeProgressTimer(
        private val totalMillis: Long,
        private val interval: Long,
        private val steps: Int,
        private val bar: ReturnStepCheckBar
    ): CountDownTimer(totalMillis, interval) {
        override fun onTick(millisUntilFinished: Long) {
            val currentTime = totalMillis - millisUntilFinished
            // stepDone counts the intervals elapsed. Once twice that reaches steps, the run
            // reverses; e.g. at 1000 of 2000 ms with a 20 ms interval, 50 * 2 >= 100.
            val stepDone = DistanceFormatter.roundToInt(currentTime * 1.0F / interval)
            // 要來回數兩趟，所以乘以2
            if (stepDone * 2 >= steps) {
                bar.animOffset -= bar.speedStep
                bar.progress = if (bar.animOffset <= 0F) {
                    0
                }
                else {
                    DistanceFormatter.roundToInt(bar.animOffset)
                }
            }
            else {
                bar.animOffset += bar.speedStep
                // Clamped at maxProgress, because speedStep times the ticks can overshoot.
                bar.progress = if (bar.animOffset >= bar.maxProgress) {
                    bar.maxProgress
                }
                else {
                    DistanceFormatter.roundToInt(bar.animOffset)
                }
            }
        }

        /**
         * Returns the bar to rest, because ticks may leave progress above 0 at the end.
         */
        override fun onFinish() {
            bar.animOffset = 0F
            bar.progress = 0
            bar.touchDownX = Float.MIN_VALUE
        }

    }

}
