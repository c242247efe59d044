/*
 * Supplies a rounded-rectangle outline for clipping. Its height is extended by the radius so that
 * only the top corners appear rounded.
 */
package com.wellerix.goSmart.rental.branch.search

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundedCornerOutlineProvider(val radius: Int) : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        // A null view yields width 0 and height equal to the radius.
        outline?.setRoundRect(0, 0, view?.width ?: 0, (view?.height ?: 0) + radius, radius.toFloat())
    }
}
