/*
 * A tap goes through choose, which does nothing while the view is disabled, clears the error,
 * redraws and then calls the change listener. Setting nationality directly only redraws: it leaves
 * the error and the listener alone.
 */
package com.wellerix.goSmart.rental.demand.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.wellerix.goSmart.databinding.WidgetNationalitySelectorBinding

/** Two cards, local or non-local lessee; the choice starts unset, and setHasError marks it as missing. */
class NationalitySelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class NationalityType { Local, NonLocal }

    private val binding = WidgetNationalitySelectorBinding.inflate(LayoutInflater.from(context), this, true)
    private var onNationalityChanged: (() -> Unit)? = null
    private var hasError = false

    var nationality: NationalityType? = null
        set(value) {
            field = value
            render()
        }

    init {
        binding.local.setOnClickListener { choose(NationalityType.Local) }
        binding.nonLocal.setOnClickListener { choose(NationalityType.NonLocal) }
        render()
    }

    private fun choose(type: NationalityType) {
        if (!isEnabled) return
        nationality = type
        setHasError(false)
        // Runs after the error is cleared and the view redrawn, so the listener already sees the
        // new choice.
        onNationalityChanged?.invoke()
    }

    fun setOnNationalityChanged(block: () -> Unit) {
        onNationalityChanged = block
    }

    fun setHasError(error: Boolean) {
        hasError = error
        render()
    }

    /**
     * The cards are disabled too, which keeps them from taking clicks; choose also checks
     * isEnabled for the same case.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.local.isEnabled = enabled
        binding.nonLocal.isEnabled = enabled
    }

    private fun render() {
        binding.checkLocal.isVisible = nationality == NationalityType.Local
        binding.checkNonLocal.isVisible = nationality == NationalityType.NonLocal
        // An error selects both borders so both cards stand out; activated is set only by the
        // error, telling that look apart from a real choice.
        binding.borderLocal.isSelected = nationality == NationalityType.Local || hasError
        binding.borderNonLocal.isSelected = nationality == NationalityType.NonLocal || hasError
        binding.borderLocal.isActivated = hasError
        binding.borderNonLocal.isActivated = hasError
    }
}
