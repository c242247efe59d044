/*
 * Base FrameLayout for one reservation step: subclasses supply the binding and viewStep, may block
 * advancing through canGoNext, and get onShown/onHidden hooks driven by visibility changes.
 */
package com.wellerix.goSmart.rental.reserve.step

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.wellerix.goSmart.rental.reserve.RentalReserveActivity

abstract class RentalReserveBasicView<Binding : ViewBinding> : FrameLayout {
    internal abstract var viewStep: RentalReserveActivity.ViewStep
    abstract var binding: Binding
    var getActivity: (() -> FragmentActivity?)? = null

    /**
     * Defaults to true; subclasses override it to block moving to the next step.
     */
    open val canGoNext: kotlin.Boolean
        get() = true

    constructor(context: Context) : super(context) {
        // Subclasses assign binding only after this constructor returns, so when the view is not
        // yet attached the root click listener is set on first attach instead.
        if (isAttachedToWindow) {
            binding.root.setOnClickListener(ClickTrackListener)
        } else {
            addOnAttachStateChangeListener(AttachClickBinder(this,this))
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (isAttachedToWindow) {
            binding.root.setOnClickListener(ClickTrackListener)
        } else {
            addOnAttachStateChangeListener(AttachClickBinderAlt(this,this))
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        if (isAttachedToWindow) {
            binding.root.setOnClickListener(ClickTrackListener)
        } else {
            addOnAttachStateChangeListener(AttachClickBinderRetry(this,this))
        }
    }

    open fun onShown() {

    }

    open fun onHidden() {

    }

    /**
     * Compares the old visibility before super applies the new one, so hooks run before the
     * change; VISIBLE to GONE calls onHidden, while GONE to INVISIBLE calls neither.
     */
    override fun setVisibility(visibility: kotlin.Int) {
        if (this.visibility == View.VISIBLE) {
            if (visibility != View.VISIBLE) { // hidden
                onHidden()
            }
        } else {
            if (visibility == View.VISIBLE) { // shown
                onShown()
            }
        }

        super.setVisibility(visibility)
    }
}
