package host

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Assert.fail

/**
 * Taps [view] as a finger on it does: the tap goes to the view, or, where the view takes no taps itself (a text or an
 * icon in a row or a card), to the nearest container around it that does. A view that is hidden or has no size on the
 * screen can't be tapped; a disabled one takes the tap and does nothing.
 */
fun tap(view: View) {
    AppHost.idle(0)
    assertTrue("shown: $view", view.isShown)
    assertTrue("has a size on the screen: $view", view.width > 0 && view.height > 0)
    var target = view
    while (!target.isClickable) target = target.parent as? View ?: fail("nothing around $view takes a tap") as Nothing
    if (target.isEnabled) target.performClick()
    AppHost.idle(0)
}
