/*
 * Image view that fits its bitmap inside its bounds and lets the user pinch-zoom and drag it,
 * never zooming out below the fitted size. The committed transform is kept as transformMatrix
 * together with currentScale and imageOffset. An ongoing gesture only fills pendingScaleFactor and
 * pendingTranslation. The scale and move detectors feed those pending values, applyGestureMatrix
 * previews them on each update, and clampScaleAndTranslate folds them into the committed state
 * when a gesture ends, keeping the edges inside the view. fitImageToView must run first, on first
 * layout or for each new bitmap, because it creates transformMatrix and only then installs the
 * touch listener.
 */
package com.wellerix.goSmart.tool.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import gesture.MoveGestureDetector
import kotlin.math.max
import kotlin.math.min

class GestureImageView : AppCompatImageView {
    private lateinit var transformMatrix: Matrix
    /**
     * Set once a multi-finger gesture is locked, so leftover pointers cannot pan; it is cleared
     * only on ACTION_UP or ACTION_CANCEL.
     */
    private var ignoreMoves = false
    private var pendingTranslation = PointF(0f, 0f)
    private var imageOffset = PointF(0f, 0f)
    private var basePosition = PointF(0f, 0f)
    private var pendingScaleFactor = 1.0f
    /**
     * Committed scale; minScale holds the fitted scale and is the floor a pinch may reach.
     */
    private var currentScale = 1.0f
    private var minScale = 1.0f
    /**
     * Sizes stay -1 until fitImageToView reads a drawable and the view's measured size.
     */
    private var imageIntrinsicWidth = -1
    private var imageIntrinsicHeight = -1
    private var viewWidth = -1.0f
    private var viewHeight = -1.0f

    constructor(mContext: Context): super(mContext) {
        initialize()
    }

    constructor(context: Context, attributes: AttributeSet?): super(context, attributes) {
        initialize()
        initAttributes(attributes)
    }

    constructor(context: Context, attributes: AttributeSet?, defStyleAttr: Int): super(context, attributes, defStyleAttr) {
        initialize()
        initAttributes(attributes, defStyleAttr)
    }

    /**
     * Both detectors are created only when the first touch event reaches them.
     */
    private val scaleGestureDetectorLazy = lazy { createScaleGestureDetector() }
    private val scaleGestureDetector get() = scaleGestureDetectorLazy.value

    private val moveGestureDetectorLazy = lazy { createMoveGestureDetector() }
    private val moveGestureDetector get() = moveGestureDetectorLazy.value

    private fun onGestureEnd() {
        clampScaleAndTranslate()
    }

    private fun onGestureUpdate() {
        applyGestureMatrix()
    }

    private fun initialize() {
        scaleType = ImageView.ScaleType.MATRIX
        // Inside a constructor the view is not yet laid out, so the fit waits for the first
        // layout. The listener removes itself, so later size changes do not refit.
        if (isLaidOut && !isLayoutRequested) {
            fitOnLayout()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(view: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
                    view.removeOnLayoutChangeListener(this)
                    fitOnLayout()
                }

            })
        }
    }

    fun initAttributes(attributes: AttributeSet?, defStyleAttr: Int = 0) {

    }

    private fun createScaleGestureDetector(): ScaleGestureDetector {
        return ScaleGestureDetector(context, ScaleGestureListener(this))
    }

    class ScaleGestureListener(private val view: GestureImageView) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // SimpleOnScaleGestureListener.onScale returns false, so the detector keeps measuring
            // from the gesture's start and scaleFactor is the total factor so far, not a per-event
            // step.
            view.setPendingScaleFactor(detector.scaleFactor)
            view.onGestureUpdate()
            return super.onScale(detector)
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            view.setPendingScaleFactor(detector.scaleFactor)
            view.onGestureUpdate()
            // The final factor is previewed and then committed, so the finished pinch is clamped
            // and stored.
            view.onGestureEnd()
            super.onScaleEnd(detector)
        }
    }

    private fun setPendingScaleFactor(scaleFactor: Float) {
        pendingScaleFactor = scaleFactor
    }

    private fun createMoveGestureDetector(): MoveGestureDetector {
        return MoveGestureDetector(context, MoveGestureListener(this))
    }

    class MoveGestureListener(private val view: GestureImageView) : MoveGestureDetector.SimpleOnMoveGestureListener() {
        override fun onMove(detector: MoveGestureDetector): Boolean {
            view.setPendingTranslation(detector.focusDelta)
            view.onGestureUpdate()
            return super.onMove(detector)
        }

        override fun onMoveEnd(detector: MoveGestureDetector) {
            view.setPendingTranslation(detector.focusDelta)
            view.onGestureUpdate()
            view.onGestureEnd()
            super.onMoveEnd(detector)
        }
    }

    private fun setPendingTranslation(translation: PointF) {
        pendingTranslation = translation
    }

    /**
     * Every event is consumed; with no drawable nothing else happens.
     */
    private fun onTouch(view: View, event: MotionEvent): Boolean {
        drawable ?: return true
        val action = event.actionMasked
        val touchCount = event.pointerCount
        when (action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                ignoreMoves = false
                // Only the move detector sees the final release; the scale detector does not get
                // this event.
                moveGestureDetector.onTouchEvent(event)
                return true
            }
            else -> {
                // With more than two pointers the current gesture is committed and further
                // input is ignored until all pointers are released.
                if (touchCount > 2) {
                    applyGestureMatrix()
                    clampScaleAndTranslate()
                    ignoreMoves = true
                    return true
                } else if (ignoreMoves) {
                    return true
                }
                scaleGestureDetector.onTouchEvent(event)
                // Lifting one of two fingers ends the pinch in the scale detector above. The
                // remaining finger is then locked out so it cannot start a drag.
                if (touchCount == 2 && action == MotionEvent.ACTION_POINTER_UP) {
                    ignoreMoves = true
                    return true
                }
                moveGestureDetector.onTouchEvent(event)
                return true
            }
        }
    }

    private fun fitOnLayout() {
        fitImageToView()
    }

    fun fitImageToView() {
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
        val drawable = this.drawable ?: return
        imageIntrinsicWidth = drawable.intrinsicWidth
        imageIntrinsicHeight = drawable.intrinsicHeight
        // Every branch below takes the smaller ratio, so the whole image fits and is centered. For
        // example, a 2000x1000 image in a 1080x1920 view gives min(0.54, 1.92) = 0.54 and is drawn
        // 1080x540 at offset (0, 690).
        val widthScale = viewWidth / imageIntrinsicWidth
        val heightScale = viewHeight / imageIntrinsicHeight
        // An unmeasured view (size 0) or a drawable without an intrinsic size (-1) gives a
        // non-positive ratio and falls back to scale 1.
        currentScale = if (!(widthScale <= 0) && !(heightScale <= 0)) {
            if (widthScale > 1 && heightScale > 1) {
                min(widthScale, heightScale)
            } else if (widthScale > 1 && heightScale <= 1) {
                min(widthScale, heightScale)
            } else if (widthScale <= 1 && heightScale > 1) {
                min(widthScale, heightScale)
            } else {
                min(widthScale, heightScale)
            }
        } else 1.0f
        minScale = currentScale
        pendingScaleFactor = 1.0f
        imageOffset = PointF((viewWidth - imageIntrinsicWidth * currentScale) / 2.0f, (viewHeight - imageIntrinsicHeight * currentScale) / 2.0f)
        basePosition = PointF(imageOffset.x, imageOffset.y)
        pendingTranslation = PointF(0f, 0f)
        transformMatrix = Matrix().apply {
            val scale = minScale
            setScale(scale, scale)
            postTranslate(basePosition.x, basePosition.y)
        }
        imageMatrix = transformMatrix
        // Touch handling starts only here, after transformMatrix exists, because the gesture code
        // reads that lateinit matrix.
        setOnTouchListener(::onTouch)
    }

    /**
     * Returns to the fitted scale and centered position, dropping any pan and any pending gesture.
     */
    private fun resetMatrix() {
        transformMatrix = Matrix().apply {
            val scale = minScale
            setScale(scale, scale)
            postTranslate(basePosition.x, basePosition.y)
        }
        currentScale = minScale
        pendingScaleFactor = 1.0f
        imageOffset = PointF(basePosition.x, basePosition.y)
        pendingTranslation = PointF(0f, 0f)
        imageMatrix = transformMatrix
    }

    private fun clampScaleAndTranslate() {
        // A result below the fitted scale snaps back to the fitted state instead of being clamped.
        if (currentScale * pendingScaleFactor < minScale) {
            resetMatrix()
            return
        }
        currentScale *= pendingScaleFactor
        // pendingScaleFactor is 1 from here on, so the pending translation below is added
        // undivided.
        pendingScaleFactor = 1.0f
        val xTranslate = imageOffset.x + pendingTranslation.x / pendingScaleFactor
        val yTranslate = imageOffset.y + pendingTranslation.y / pendingScaleFactor
        // Most negative allowed offset per axis. With the image above scaled to 1.08 (2160x1080),
        // minX = -1080 keeps x in [-1080, 0], and minY = 840 centers y at 420.
        val minX = viewWidth - imageIntrinsicWidth * currentScale
        val minY = viewHeight - imageIntrinsicHeight * currentScale
        // Center along an axis where the image is smaller than the view, otherwise keep the edges inside it.
        val x = if (minX > 0) minX / 2.0f else min(max(minX, xTranslate), 0f)
        val y = if (minY > 0) minY / 2.0f else min(max(minY, yTranslate), 0f)
        transformMatrix = Matrix().apply {
            setScale(currentScale, currentScale)
            postTranslate(x, y)
        }
        imageOffset = PointF(x, y)
        pendingTranslation = PointF(0f, 0f)
        imageMatrix = transformMatrix
    }

    override fun setImageBitmap(resource: Bitmap?) {
        // Each new bitmap resets zoom and pan by refitting.
        super.setImageBitmap(resource)
        fitImageToView()
    }

    private fun applyGestureMatrix() {
        imageMatrix = transformMatrix.let { tm ->
            Matrix().also {
                it.set(tm)
                // Shifts the image corner to the origin, applies the pending factor there, then
                // moves it back plus the pending drag divided by that factor, so a pinch scales
                // around the image's top-left corner.
                it.postTranslate(-imageOffset.x, -imageOffset.y)
                it.postScale(pendingScaleFactor, pendingScaleFactor)
                it.postTranslate(imageOffset.x + pendingTranslation.x / pendingScaleFactor, imageOffset.y + pendingTranslation.y / pendingScaleFactor)
            }
        }
    }
}
