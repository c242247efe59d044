/*
 * Bottom-sheet container that waits until it is attached to a window, then takes the
 * BottomSheetBehavior from the subclass's binding root and hands it to onBehaviorReady.
 */
package com.selvotor.commonbase.util.binding

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class BindingBottomSheet<BindingType : ViewBinding> : CoordinatorLayout, View.OnAttachStateChangeListener {

    /**
     * Each constructor registers the view as its own attach listener.
     */
    constructor(context: Context) : super(context) {
        addOnAttachStateChangeListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addOnAttachStateChangeListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addOnAttachStateChangeListener(this)
    }

    // 附加到視窗後才取得 binding root 的 BottomSheetBehavior，交由子類在 onBehaviorReady 中初始化
    private fun setupBehavior() {
        val binding = getBinding()
        val bootstrapRoot = binding.root
        // BottomSheetBehavior.from throws unless the root sits in a CoordinatorLayout with a
        // BottomSheetBehavior set.
        val behavior = BottomSheetBehavior.from(bootstrapRoot)
        onBehaviorReady(behavior)
    }

    final override fun onViewAttachedToWindow(v: View) {
        // Removed first, so setup runs on the first attach only, not again after later
        // reattachments.
        removeOnAttachStateChangeListener(this)
        setupBehavior()
    }

    final override fun onViewDetachedFromWindow(v: View) {

    }

    // 子類必須回傳有效的 binding
    abstract fun getBinding(): BindingType
    abstract fun onBehaviorReady(behavior: BottomSheetBehavior<*>)
}
