package host

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager.LayoutParams
import android.view.WindowManagerGlobal
import android.widget.EditText
import com.selvotor.commonbase.view.pickerView.WheelView
import org.junit.Assert.assertTrue
import org.robolectric.util.ReflectionHelpers

/**
 * Taps [view] as a finger on it does: scrolled into sight where a scrolling parent holds it, a down and an up at the
 * view's centre go to the window that shows it (activity, dialog or sheet), as the screen hands them on. The touch must
 * reach the view, something inside it, or the nearest container around it that takes taps (a text or an icon in a row
 * or a card); a view covered by another that takes the touch, one whose container takes the touch from it (a list still
 * scrolling), one off the screen, or one whose window lies under another shown window of the app that takes the touch
 * (a dialog, a sheet, a loading spinner or a screen opened over it, as the finger touches that one; typing and swiping
 * touch the same way), fails the test. A disabled view
 * takes the touch and does nothing.
 */
fun tap(view: View) {
    val (x, y) = inSight(view)
    val root = view.rootView
    val down = SystemClock.uptimeMillis()
    val event = { action: Int, at: Long -> MotionEvent.obtain(down, at, action, x, y, 0) }
    root.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, down))
    val taker = touchTarget(root)
    root.dispatchTouchEvent(event(MotionEvent.ACTION_UP, down + 50))
    assertTrue("the touch at ($x, $y) reaches $view, not ${taker ?: "nothing that takes taps"}",
        taker != null && (isUnder(taker, view) || isUnder(view, taker) && nearestTaker(view) === taker))
    AppHost.idle(0)
}

/**
 * Swipes [view] from right to left across its middle, as a finger turns a pager to its next page: a down, moves and an
 * up sent to its window, then the pager's settling runs.
 */
fun swipeLeft(view: View) {
    val (_, y) = inSight(view)
    val left = IntArray(2).also { view.getLocationInWindow(it) }[0]
    val from = left + view.width * 0.8f
    val to = left + view.width * 0.2f
    val down = SystemClock.uptimeMillis()
    val send = { action: Int, step: Int -> view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10L, action, from + (to - from) * step / 10, y, 0)) }
    send(MotionEvent.ACTION_DOWN, 0)
    for (step in 1..10) send(MotionEvent.ACTION_MOVE, step)
    send(MotionEvent.ACTION_UP, 10)
    AppHost.idle(1)
}

/**
 * Turns [wheel] [rows] rows on (back when negative), as a finger drags a picker's wheel and holds it there before
 * lifting (no fling): a down, moves and an up at its middle sent to its window, then the wheel settles.
 */
fun turnWheel(wheel: WheelView, rows: Int) {
    val at = IntArray(2).also { wheel.getLocationInWindow(it) }
    val (x, y) = at[0] + wheel.width / 2f to at[1] + wheel.height / 2f
    val down = SystemClock.uptimeMillis()
    val send = { action: Int, after: Long, dy: Float -> wheel.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + after, action, x, y - dy, 0)) }
    send(MotionEvent.ACTION_DOWN, 0, 0f); send(MotionEvent.ACTION_MOVE, 100, rows * wheel.itemHeight)
    send(MotionEvent.ACTION_MOVE, 600, rows * wheel.itemHeight); send(MotionEvent.ACTION_UP, 650, rows * wheel.itemHeight)
    AppHost.idle(1); Thread.sleep(120)
}

/** Whether a touch at [view]'s centre reaches its own window: no other shown window of the app (a spinner) lies over it. */
fun uncovered(view: View): Boolean {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return windowOnTop(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f) === view.rootView
}

/**
 * A finger's touch (a down and an up) at ([x], [y]) of [window], the root of a window, on whatever lies there: where a
 * view lies covered, what covers it takes the touch (unlike [tap], which fails on a covered view).
 */
fun touchAt(window: View, x: Float, y: Float) {
    val down = SystemClock.uptimeMillis()
    window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
    window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/** Types [text] into [field] as a user does: the field shown with a size on the screen, touched, then typed into. */
fun type(field: EditText, text: String) {
    inSight(field)
    field.requestFocus()
    field.setText(text)
    AppHost.idle(0)
}

/** Scrolls [view] into sight and returns its centre in its window; fails when it isn't shown on the screen. */
private fun inSight(view: View): Pair<Float, Float> {
    AppHost.idle(0)
    assertTrue("shown: $view", view.isShown)
    assertTrue("has a size on the screen: $view", view.width > 0 && view.height > 0)
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    AppHost.idle(0)
    // A frame on the screen: the containers' scroll animations that the clock has run through come to their end
    // (scrollers learn it while drawing, and Robolectric draws no frames).
    generateSequence(view) { it.parent as? View }.forEach { it.computeScroll() }
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val window = view.rootView
    assertTrue("on the screen ($x, $y in ${window.width}x${window.height}): $view", x >= 0 && y >= 0 && x < window.width && y < window.height)
    val top = windowOnTop(window, x, y)
    assertTrue("the touch at ($x, $y) falls on the window $top (showing ${top?.let(::shownTexts)}) that lies over the window of $view", top === window)
    return x to y
}

/**
 * The app's window that a finger touches at ([x], [y]) of [window]: of the shown windows that take touches (a finished
 * screen's are gone), from the top down, the first that holds the point or, being touch-modal (a dialog), takes every
 * touch. The windows lie as on a phone: a screen's own window under every dialog and sheet that the screen shows,
 * whenever they were added, a sub-window (a popup) just over the window it hangs on, a newer screen over an older one
 * and its dialogs, and the system's windows over the app's.
 */
private fun windowOnTop(window: View, x: Float, y: Float): View? {
    val global = WindowManagerGlobal.getInstance()
    val roots = ReflectionHelpers.getField<List<View>>(global, "mViews")
    val params = ReflectionHelpers.getField<List<LayoutParams>>(global, "mParams")
    val at = IntArray(2).also { window.getLocationOnScreen(it) }
    fun rank(i: Int): List<Int> = when (params[i].type) {
        in LayoutParams.FIRST_SUB_WINDOW..LayoutParams.LAST_SUB_WINDOW ->
            roots.indexOfFirst { it.windowToken === params[i].token }.let { if (it < 0) listOf(Int.MAX_VALUE, i) else rank(it) + i }
        in LayoutParams.FIRST_APPLICATION_WINDOW..LayoutParams.LAST_APPLICATION_WINDOW -> {
            // The windows of one screen share its token; the screen's own (base) window lies under the rest.
            val screen = roots.indices.filter { params[it].type <= LayoutParams.LAST_APPLICATION_WINDOW && (params[it].token ?: roots[it]) === (params[i].token ?: roots[i]) }
            val base = screen.firstOrNull { params[it].type == LayoutParams.TYPE_BASE_APPLICATION } ?: screen.first()
            listOf(base, if (i == base) -1 else i)
        }
        else -> listOf(Int.MAX_VALUE, i)
    }
    val order = Comparator<List<Int>> { a, b -> a.zip(b).firstOrNull { (p, q) -> p != q }?.let { (p, q) -> p.compareTo(q) } ?: a.size.compareTo(b.size) }
    return roots.indices.sortedWith(compareBy(order, ::rank)).reversed().map { roots[it] to params[it].flags }.firstOrNull { (root, flags) ->
        val on = IntArray(2).also { root.getLocationOnScreen(it) }
        root === window || root.isShown && flags and LayoutParams.FLAG_NOT_TOUCHABLE == 0 && activityOf(root)?.isFinishing != true &&
            (flags and (LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_NOT_FOCUSABLE) == 0 ||
                Rect(on[0], on[1], on[0] + root.width, on[1] + root.height).contains((at[0] + x).toInt(), (at[1] + y).toInt()))
    }?.first
}

/** The screen that [root]'s window belongs to: its window's (an activity's or a dialog's) context, else its own. */
private fun activityOf(root: View): Activity? {
    val context = if (root.javaClass.simpleName == "DecorView") ReflectionHelpers.getField<Window>(root, "mWindow").context else root.context
    return generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? Activity }
}

/** The view that took the touch going on: each container hands it to the child that took it, down to the taker. */
private fun touchTarget(root: View): View? {
    var at = root
    while (true) {
        val next = (at as? ViewGroup)?.let { ReflectionHelpers.getField<Any?>(it, "mFirstTouchTarget") } ?: return at.takeIf { it !== root }
        at = ReflectionHelpers.getField(next, "child")
    }
}

/** The view itself where it takes taps, else the nearest container around it that does. */
private fun nearestTaker(view: View): View? {
    var at: View? = view
    while (at != null && !at.isClickable && !at.isLongClickable) at = at.parent as? View
    return at
}

private fun isUnder(view: View, container: View): Boolean {
    var at: View? = view
    while (at != null) { if (at === container) return true; at = at.parent as? View }
    return false
}
