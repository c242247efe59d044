/*
 * Base class for the step panels of the pickup flow: each subclass supplies a view binding and a
 * step value, and gets shown and hidden callbacks plus click tracking on its root view. Visibility
 * changes go through setVisibility, which fires onHidden or onShown only when the view actually
 * crosses between visible and not visible. Click tracking is installed either at once or, if the
 * view is not yet in a window, by a one-shot attach listener.
 */
package com.wellerix.goSmart.s2g.pickup.step

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.wellerix.goSmart.s2g.pickup.PickupCarNewActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

abstract class PickupStepBasicView<Binding : ViewBinding> : FrameLayout {
    constructor(context: Context):super(context)
    {
        // While a constructor is running, the view has not yet been added to a parent, so in
        // practice the attach-listener branch is the one taken here.
        if(isAttachedToWindow)
        {
            binding.root.setOnClickListener(TrackClickListener)
        }else
        {
            // The root click listener is deferred until the first attach; the listener then
            // removes itself, so it runs only once.
            addOnAttachStateChangeListener(AttachOnceClickListener(this, this))
        };
    }
    constructor(context: Context,attrs: AttributeSet?):super(context, attrs){
        if(isAttachedToWindow)
        {
            binding.root.setOnClickListener(TrackClickListener)
        }else
        {
            addOnAttachStateChangeListener(AttachOnceClickListenerAlt(this, this))
        };
    }
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr: Int):super(context, attrs, defStyleAttr) {
        if(isAttachedToWindow)
        {
            binding.root.setOnClickListener(TrackClickListener)
        }else
        {
            addOnAttachStateChangeListener(AttachOnceClickListenerRetry(this, this))
        };
    }

    /**
     * Identifies which pickup step this panel represents; each subclass must provide it.
     */
    internal abstract var viewStep: PickupCarNewActivity.PickupViewStep
    /**
     * Accessed inside the constructors or on first attach, so subclasses must have it available by
     * then.
     */
    abstract var binding: Binding
    open fun onShown() {}
    open fun onHidden() {}

    /**
     * Hooks run before super.setVisibility, so while they run, visibility still reports the old
     * value. For example, VISIBLE to GONE calls onHidden, GONE to INVISIBLE calls neither hook,
     * and INVISIBLE to VISIBLE calls onShown.
     */
    override fun setVisibility(v: Int) {
        if(visibility == View.VISIBLE && v != View.VISIBLE)
        {
            onHidden()
        }else  if(visibility != View.VISIBLE && v == View.VISIBLE)
        {
            onShown()
        }
        super.setVisibility(v)
    }

    /**
     * Stateless and shared by every instance; it only reports the clicked view to the analytics
     * tracker.
     */
    private object TrackClickListener:View.OnClickListener{
        override fun onClick(v: View?) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
    private class AttachOnceClickListener(private val anchor: View, private val owner: PickupStepBasicView<*>) :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Unregisters before setting the listener, so a later detach and reattach does not
            // repeat the work.
            anchor.removeOnAttachStateChangeListener(this)
            owner.binding.root.setOnClickListener(TrackClickListener)
        }
        override fun onViewDetachedFromWindow(v: View) {
        }
    }

    private class AttachOnceClickListenerAlt(
        private val anchor: View,
        private val owner: PickupStepBasicView<*>
    ) :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            anchor.removeOnAttachStateChangeListener(this)
            owner.binding.root.setOnClickListener(TrackClickListener)

        }
        override fun onViewDetachedFromWindow(v: View) {
        }
    }


    private class AttachOnceClickListenerRetry(private val anchor: View, private val owner: PickupStepBasicView<*>) :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            anchor.removeOnAttachStateChangeListener(this)
            owner.binding.root.setOnClickListener(TrackClickListener)
        }
        override fun onViewDetachedFromWindow(v: View) {
        }
    }
}
