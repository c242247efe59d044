package viewutil

import android.view.View

/** Puts spacing (px) between this row and its neighbours: half above, half below, keeping the side paddings. */
fun View.setVerticalSpacing(spacing: Int) {
    setPadding(paddingLeft, spacing / 2, paddingRight, spacing - spacing / 2)
}
