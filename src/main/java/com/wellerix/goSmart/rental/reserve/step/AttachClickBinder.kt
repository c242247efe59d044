/*
 * One-shot attach listener that sets the analytics click listener on the owner's binding root.
 */
package com.wellerix.goSmart.rental.reserve.step

import android.view.View

class AttachClickBinder(private val attachedView: View, private val owner: RentalReserveBasicView<*>) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Removed first so later re-attaches never set the listener again.
        attachedView.removeOnAttachStateChangeListener(this)
        owner.binding.root.setOnClickListener(ClickTrackListener)
    }

    override fun onViewDetachedFromWindow(v: View) {

    }
}
