/*
 * Insurance opt-in row whose check view keeps its on or off state in the view's selected flag.
 */
package com.wellerix.goSmart.s2g.reserve.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.databinding.S2gInsuranceViewBinding

class S2gInsuranceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle) {

    private val binding = S2gInsuranceViewBinding.inflate(LayoutInflater.from(context), this, true)
    var onCheckChanged: ((Boolean) -> Unit)? = null

    init {
        // A tap flips the selected flag first and then reports the new value, so the callback
        // always gets the state now on screen.
        binding.insuranceCheck.setOnClickListener {
            binding.insuranceCheck.isSelected = !binding.insuranceCheck.isSelected
            onCheckChanged?.invoke(binding.insuranceCheck.isSelected)
        }
    }

    /**
     * Sets the state without calling onCheckChanged, so restoring a saved choice does not echo
     * back to the listener.
     */
    fun setCheck(check: Boolean) {
        binding.insuranceCheck.isSelected = check
    }
}
