package com.selvotor.commonbase.util.binding

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding

/**
 * Base AlertDialog that inflates its content through a ViewBinding.
 */
abstract class BindingDialog<BindingType : ViewBinding>(private val activity: Activity) : AlertDialog(activity) {
    var _binding: BindingType? = null
    /**
     * Throws before onCreate has run.
     */
    val binding: BindingType get() = requireNotNull(_binding)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = setupViewBinding(layoutInflater)
        setContentView(binding.root)
        // Not cancelable, so back presses and outside taps never close it.
        setCancelable(false)
        initViews(binding.root, savedInstanceState)
    }

    /**
     * Skips showing when the host Activity is finishing or the dialog is already showing.
     */
    final override fun show() {
        // Skips show when the host Activity is finishing or this dialog is already visible.
        if (!activity.isFinishing && !isShowing) {
            super.show()
        }
    }

    abstract fun setupViewBinding(inflater: LayoutInflater): BindingType
    abstract fun initViews(view: View, savedInstanceState: Bundle?)
}
