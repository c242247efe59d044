package ui

import android.view.View
import viewutil.setVerticalSpacing

/** Spacing between table rows, as viewutil.setVerticalSpacing puts it. */
object ViewSpacingHelper {
    fun applySpacing(view: View, spacing: Int) = view.setVerticalSpacing(spacing)
}
