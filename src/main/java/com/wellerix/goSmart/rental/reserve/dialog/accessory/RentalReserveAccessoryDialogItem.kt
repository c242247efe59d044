/*
 * A single accessory row that wraps an AmountCounter and forwards its value changes through
 * onChangeCount. The title, amount and restrictLimit properties read from and write straight to
 * the bound views, with no fields of their own. It can also show a per-day fee and an optional
 * info control that opens a CommonInfoDialog with the description text.
 */
package com.wellerix.goSmart.rental.reserve.dialog.accessory

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetRentalReserveAccessoryDialogItemBinding
import com.wellerix.goSmart.view.dialog.CommonInfoDialog
import com.wellerix.goSmart.view.rental.AmountCounter
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class RentalReserveAccessoryDialogItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: WidgetRentalReserveAccessoryDialogItemBinding
    /**
     * This stays null until the owner sets it, and counter changes made before then are dropped.
     */
    var onChangeCount: ((Int) -> Unit)? = null

    init {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        binding = WidgetRentalReserveAccessoryDialogItemBinding.inflate(LayoutInflater.from(context), this, true)
        binding.count.setOnValueChangeListener(object : AmountCounter.OnValueChangeListener {
            override fun onValueChanged(view: View, value: Int) {
                onChangeCount?.invoke(value)
            }
        })
    }

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    @SuppressLint("SetTextI18n")
    fun setFeePerDay(value: Int) {
        // The number is written raw and the localized resource suffix is appended. For example,
        // 150 gives "150" followed by the fee-per-day string, with no formatting or separator.
        binding.amount.text = "${value}${AWTApplication.getResourceString(R.string.rental_accessory_fee_per_day)}"
    }

    /**
     * There is no field behind this property; reading it returns the counter's current value.
     */
    var amount: Int
        set(value) {
            binding.count.setAmount(value)
        }
        get() = binding.count.amount

    var restrictLimit: Int
        set(value) {
            binding.count.limit = value
        }
        get() = binding.count.limit

    fun setDescription(description: String?) {
        // The info icon and its panel are always shown or hidden together. Each non-empty call
        // sets a new click listener holding the latest description.
        if (!description.isNullOrEmpty()) {
            binding.info.visibility = VISIBLE
            binding.infoPanel.visibility = VISIBLE
            binding.infoPanel.setThrottledClickListener {
                showInfoDialog(description)
            }
        } else {
            binding.info.visibility = GONE
            binding.infoPanel.visibility = GONE
        }
    }

    private fun showInfoDialog(description: String?) {
        val context = context
        val dialog = CommonInfoDialog(context)
        // A null description shows empty text rather than failing.
        dialog.setText(description ?: "")
        dialog.show()
    }
}
