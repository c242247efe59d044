/*
 * Base for the return-car step panels: a FrameLayout tied to a view binding supplied by the
 * subclass. It reports taps on the binding's root to the Sensors Data click tracker and turns
 * visibility changes into onShown/onHidden hooks. Each constructor wires the tracker either at
 * once or on the first attach to a window.
 */
package com.wellerix.goSmart.s2g.returncar.step.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.wellerix.goSmart.s2g.returncar.step.ReturnCarStepActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

abstract class ReturnStepBasicView<Binding : ViewBinding> : FrameLayout {
    internal abstract var viewStep: ReturnCarStepActivity.ReturnViewStep
    abstract var binding: Binding
    var getActivity : (() -> AppCompatActivity?)? = null

    companion object {
        /**
         * One listener shared by every instance. It only records the click for analytics; setting
         * it on binding.root makes the root clickable and replaces any click listener set there
         * earlier.
         */
        private val OnClickTracker = View.OnClickListener { v ->
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    constructor(context: Context) : super(context) {
        // When the view is not yet attached, the listener waits for the first attach and then
        // removes itself. That way binding.root is read once, after the subclass has finished
        // constructing; the other two constructors repeat this.
        if (isAttachedToWindow) {
            binding.root.setOnClickListener(OnClickTracker)
        } else addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                binding.root.setOnClickListener(OnClickTracker)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    /**
     * 子類可覆寫這個方法來做「顯示時」處理
     */
    open fun onShown() {}

    /**
     * 子類可覆寫這個方法來做「隱藏時」處理
     */
    open fun onHidden() {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (isAttachedToWindow) {
            binding.root.setOnClickListener(OnClickTracker)
        } else addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                binding.root.setOnClickListener(OnClickTracker)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        if (isAttachedToWindow) {
            binding.root.setOnClickListener(OnClickTracker)
        } else addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                binding.root.setOnClickListener(OnClickTracker)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    /**
     * Hook Android 原生 visibility 切換
     */
    override fun setVisibility(visibility: Int) {
        // Hooks fire only on a change across VISIBLE: INVISIBLE to GONE calls neither, while
        // VISIBLE to GONE calls onHidden. They run before super.setVisibility, so getVisibility
        // inside a hook still returns the old value.
        val currentVisibility = getVisibility()
        if (currentVisibility == View.VISIBLE) {
            // 本來是顯示，要改成非顯示
            if (visibility != View.VISIBLE) {
                onHidden()
            }
        } else {
            // 本來非顯示，現在要顯示
            if (visibility == View.VISIBLE) {
                onShown()
            }
        }
        super.setVisibility(visibility)
    }
}
