/*
 * Used by the three-argument RentalReserveBasicView constructor: on first attach it unregisters
 * itself and sets the analytics listener on the owner's binding root.
 */
package com.wellerix.goSmart.rental.reserve.step

import android.view.View

class AttachClickBinderRetry(private val attachedView: View, private val owner: RentalReserveBasicView<*>) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        owner.binding.root.setOnClickListener(ClickTrackListener)
    }

    override fun onViewDetachedFromWindow(v: View) {

    }
}
