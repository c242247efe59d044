/*
 * A tappable selection row for a dialog. Every constructor inflates the layout and sends taps on
 * the whole row to onItemClick. The two constructors that receive attributes also read the title
 * and text from XML. The checked state lives only in the selected flag of the check view.
 * disableCheck swaps that view for a disabled indicator and clears the selection. A tap toggles
 * and notifies onChangeCheck only while the check view is visible, and the click is passed to the
 * analytics helper on every tap.
 */
package com.wellerix.goSmart.rental.reserve.dialog.noDuty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import callback.ActionCallback
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetRentalReserveNoDutyDialogItmeBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class RentalReserveNoDutyDialogItem : FrameLayout {
    val binding: WidgetRentalReserveNoDutyDialogItmeBinding
    constructor(context: Context) : super(context) {
        binding = WidgetRentalReserveNoDutyDialogItmeBinding.inflate(LayoutInflater.from(context), this, true)
        setOnClickListener { onItemClick(this, it) }
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetRentalReserveNoDutyDialogItmeBinding.inflate(LayoutInflater.from(context), this, true)
        setOnClickListener { onItemClick(this, it) }
        initFromAttributes(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = WidgetRentalReserveNoDutyDialogItmeBinding.inflate(LayoutInflater.from(context), this, true)
        setOnClickListener { onItemClick(this, it) }
        initFromAttributes(attrs)
    }

    /**
     * A missing attribute makes getString return null, which clears that text. Recycle must come
     * after both reads.
     */
    fun initFromAttributes(attr: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.RentalReserveNoDutyDialogItem, 0, 0)
        title = typedArray.getString(R.styleable.RentalReserveNoDutyDialogItem_title)
        name = typedArray.getString(R.styleable.RentalReserveNoDutyDialogItem_android_text)
        typedArray.recycle()
    }

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }
    var name: CharSequence?
        get() = binding.info.text
        set(value) {
            binding.info.text = value
        }

    /**
     * A drawable resource id: setting an id shows the icon with it, and setting null hides the
     * icon view.
     */
    var icon: Int? = null
        get
        set(value) {
            field = value
            if (value != null) {
                binding.icon.setImageResource(value)
                binding.icon.isVisible = true
            } else {
                binding.icon.isVisible = false
            }
        }

    /**
     * callback when user clicked item
     * */
    var onChangeCheck: ActionCallback? = null

    /**
     * Setting this directly does not call onChangeCheck; only a user tap does.
     */
    var isChecked: Boolean
        get() = binding.check.isSelected
        set(value) {
            binding.check.isSelected = value
        }

    /**
     * Reads back as the visibility of the disabled indicator. Disabling also unchecks the row
     * without calling onChangeCheck.
     */
    var disableCheck: Boolean
        get() = binding.disableCheck.isVisible
        set(disable) {
        binding.check.isVisible = !disable
        binding.disableCheck.isVisible = disable
        if (disable) {
            if (isChecked) {
                isChecked = false
            }
        }
    }


    companion object {
        @JvmStatic
        fun onItemClick(item: RentalReserveNoDutyDialogItem, view: View) {
            if (item.binding.check.isVisible) {
                item.binding.check.isSelected = !item.binding.check.isSelected
                item.onChangeCheck?.invoke()
            }
            // Runs on every tap, whether or not the selection changed.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
