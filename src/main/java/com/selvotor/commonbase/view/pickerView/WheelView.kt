/*
 * Draws a column of adapter items and keeps the scroll offset, totalScrollY, in pixels from the
 * row initPosition. Drags change the offset directly in onTouchEvent. Flings and the snap after a
 * drag run as repeating tasks on a one-thread executor, and each start cancels the previous task,
 * so only one task is kept. The middle row is worked out from the offset as currentItem. Once a
 * snap has no distance left, onItemSelected posts a delayed report through wheelHandler.
 */
package com.selvotor.commonbase.view.pickerView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * A vertical wheel of items: drag or fling to scroll, and it snaps to the item in the middle,
 * which it reports to onItemSelectedListener as currentItem.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    enum class ACTION { CLICK, FLING, DAGGLE }

    private val wheelHandler = WheelHandler(this)
    private val gestureDetector = GestureDetector(context, WheelGestureListener(this))
    /**
     * A single background thread runs the fling and snap tasks; because the core thread may time
     * out, it ends after a second with no work.
     */
    private val executor = ScheduledThreadPoolExecutor(1).apply { setKeepAliveTime(1, TimeUnit.SECONDS); allowCoreThreadTimeOut(true) }
    private var scrollFuture: ScheduledFuture<*>? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var textColor = Color.GRAY
    private var selectedTextColor = Color.BLACK
    private var cyclic = false
    private var label: String? = null
    private var lastY = 0f
    private var selectedBold = false
    private var visibleItems = 5

    private var itemSelectedListener: OnItemSelectedListener? = null
    val onItemSelectedListener: OnItemSelectedListener? get() = itemSelectedListener
    var adapter: WheelAdapter? = null
        @JvmName("adapterValue") set(value) {
            field = value
            currentItem = 0
            requestLayout()
        }
    var totalScrollY = 0
    var initPosition = 0
    val itemsCount: Int get() = adapter?.getItemsCount() ?: 0
    /**
     * Each row is twice the text size tall: 40px text gives 80px rows, and 5 visible rows make a
     * 400px wheel.
     */
    val itemHeight: Float get() = paint.textSize * LINE_SPACING

    /** The item in the middle of the wheel; setting it moves the wheel there without reporting it. */
    var currentItem: Int
        get() {
            val count = itemsCount
            if (count == 0) return 0
            // The offset is rounded to whole rows: initPosition 3 and totalScrollY 100 with 80px
            // rows give 3 + 1 = 4. A cyclic wheel of 5 items wraps -1 to 4, while a plain wheel
            // clamps into 0 until count.
            val index = initPosition + (totalScrollY / itemHeight).roundToInt()
            return if (cyclic) Math.floorMod(index, count) else index.coerceIn(0, count - 1)
        }
        @JvmName("currentItemValue") set(value) {
            // Setting folds the position into initPosition and zeroes the offset, so the drawn
            // rows restart from the new item.
            initPosition = value
            totalScrollY = 0
            invalidate()
        }

    init {
        setTextSize(20f)
    }

    /**
     * Code that asks this view for its handler gets wheelHandler, the same handler onItemSelected
     * posts the report to.
     */
    override fun getHandler(): Handler = wheelHandler

    fun isCyclic(): Boolean = cyclic

    fun setCyclic(cyclic: Boolean) {
        this.cyclic = cyclic
    }

    fun setLabel(label: String?) {
        this.label = label
    }

    fun setTextSize(size: Float) {
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, resources.displayMetrics)
        requestLayout()
    }

    fun setSelectedTextColor(color: Int) {
        selectedTextColor = color
        invalidate()
    }

    val textColorCenter: Int get() = selectedTextColor
    val textColorOut: Int get() = textColor

    fun setUnselectedTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    /** How many rows the wheel shows at once (5 unless set). */
    fun setItemsVisible(count: Int) {
        visibleItems = count
        requestLayout()
    }

    /** Whether the middle item is drawn bold. */
    fun setSelectedTextBold(bold: Boolean) {
        selectedBold = bold
        invalidate()
    }

    fun setAdapter(adapter: WheelAdapter?) {
        this.adapter = adapter
    }

    fun setCurrentItem(index: Int) {
        currentItem = index
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        itemSelectedListener = listener
    }

    fun cancelScrollTask() {
        scrollFuture?.cancel(true)
        scrollFuture = null
    }

    /** Snaps the wheel to the nearest item. */
    fun smoothScroll(action: ACTION) {
        cancelScrollTask()
        val height = itemHeight
        // The offset within the current row lies in 0 until height even for negative scrolls, and
        // the snap goes to the nearer row: with 80px rows, totalScrollY -30 gives offset 50 and a
        // snap of +30, while 100 gives offset 20 and a snap of -20.
        val offset = ((totalScrollY % height) + height) % height
        val snap = if (offset > height / 2) (height - offset).toInt() else -offset.toInt()
        if (snap == 0) {
            // The wheel already sits on a row, so the choice is reported without scheduling a
            // task.
            onItemSelected()
            return
        }
        scrollFuture = executor.scheduleWithFixedDelay(SnapScrollTask(this, snap), 0, 10, TimeUnit.MILLISECONDS)
    }

    fun fling(velocityY: Float) {
        // Any running snap or fling is cancelled first, so two tasks never move the offset at
        // once.
        cancelScrollTask()
        scrollFuture = executor.scheduleWithFixedDelay(FlingTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS)
    }

    /** Reports currentItem to the listener once the wheel has come to rest. */
    fun onItemSelected() {
        // Nothing is posted without a listener; otherwise the report runs 200 ms later on
        // wheelHandler.
        if (onItemSelectedListener != null) wheelHandler.postDelayed(OnItemSelectedRunnable(this), 200L)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the row count times the row height; both sizes go through resolveSize, so an
        // exact or at-most size from the parent wins.
        val height = (itemHeight * visibleItems).toInt()
        // A wrap_content wheel is as wide as its widest item, with the label the middle one shows.
        val width = (0 until itemsCount).maxOfOrNull { paint.measureText(adapter?.getItem(it)?.toString().orEmpty() + label.orEmpty()) } ?: 0f
        setMeasuredDimension(resolveSize(ceil(width).toInt() + paddingLeft + paddingRight, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val count = itemsCount
        if (count == 0) return
        val height = itemHeight
        // floorDiv rounds down for negative offsets: -30 with 80px rows gives steps -1 and shift
        // 50, so row i=1 lands 30px below the centre and is drawn as the selected row.
        val steps = Math.floorDiv(totalScrollY, height.toInt().coerceAtLeast(1))
        val shift = totalScrollY - steps * height
        val centerY = this.height / 2f
        // One extra row is drawn beyond each half of the visible rows, so rows partly scrolled in
        // at the edges are not blank; 5 visible rows draw i from -3 to 3.
        for (i in -(visibleItems / 2 + 1)..(visibleItems / 2 + 1)) {
            var index = initPosition + steps + i
            if (cyclic) index = Math.floorMod(index, count) else if (index !in 0 until count) continue
            val y = centerY + i * height - shift
            val selected = abs(y - centerY) < height / 2
            paint.color = if (selected) selectedTextColor else textColor
            paint.isFakeBoldText = selected && selectedBold
            var text = adapter?.getItem(index)?.toString().orEmpty()
            if (selected && !label.isNullOrEmpty()) text += label
            // Subtracting half of ascent plus descent centres the glyphs on y instead of using y
            // as the baseline.
            canvas.drawText(text, width / 2f, y - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When the gesture detector consumes the event, the drag handling below is skipped for
        // that event.
        if (gestureDetector.onTouchEvent(event)) return true
        // Any action other than down and move, such as lifting the finger, snaps the wheel with
        // DAGGLE.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                cancelScrollTask()
                lastY = event.rawY
                // Keeps a parent scroll view from taking the vertical drag away from the wheel.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                totalScrollY += (lastY - event.rawY).toInt()
                lastY = event.rawY
                if (!cyclic) {
                    // A plain wheel scrolls only between row 0 and the last row: initPosition 2 of
                    // 5 with 80px rows allows -160 to 160. coerceAtLeast keeps the range valid
                    // when the adapter is empty.
                    val top = -initPosition * itemHeight
                    val bottom = (itemsCount - 1 - initPosition) * itemHeight
                    totalScrollY = totalScrollY.toFloat().coerceIn(top, bottom.coerceAtLeast(top)).toInt()
                }
                invalidate()
            }
            else -> smoothScroll(ACTION.DAGGLE)
        }
        return true
    }

    companion object {
        private const val LINE_SPACING = 2f
    }
}
