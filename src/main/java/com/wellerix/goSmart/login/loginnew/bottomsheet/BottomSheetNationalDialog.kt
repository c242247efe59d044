/*
 * Lets the user pick a national code from a non-cyclic wheel in a bottom sheet. Callers go through
 * show(), which stores the current code and the callback before the sheet appears, because
 * initViews reads both to preselect a row and to report the result. The adapter copies the loaded
 * codes, or the defaults if none are loaded, once on first access. Done passes the code under the
 * wheel to the callback and dismisses; Cancel only dismisses.
 */
package com.wellerix.goSmart.login.loginnew.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.api.gateway.response.NationalCode
import com.wellerix.goSmart.databinding.BottomSheetNationalDialogBinding
import com.wellerix.goSmart.manager.NationalCodeManager
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.pickerView.WheelAdapter

class BottomSheetNationalDialog : BindingBottomSheetDialogFragment<BottomSheetNationalDialogBinding>() {
    var selectedNationalCode:NationalCode?=null
    var onSelected: ((NationalCode?) -> Unit)?=null

    fun createAdapter(): NationalCodeAdapter {
        return NationalCodeAdapter()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetNationalDialogBinding {
        return BottomSheetNationalDialogBinding.inflate(inflater, container, false)
    }

    fun show(
        manager: FragmentManager,
        nationalCode: NationalCode,
        onSelected: (NationalCode?) -> Unit,
    ) {
        selectedNationalCode = nationalCode
        this.onSelected = onSelected
        super.showSafely(manager)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // With outside taps and back disabled, the two buttons are the only way to close the
        // sheet.
        setCancelable(false)

        binding.cancel.setThrottledClickListener {
            dismiss()
        }

        binding.done.setThrottledClickListener {
            // If currentItem is out of range, for example with an empty list, the callback
            // receives null.
            onSelected?.invoke(adapter.getCodeAt(binding.wheel.currentItem))
            dismiss()
        }

        binding.run {
            wheel.setCyclic(false)
            wheel.adapter = adapter
            // Preselect the wheel row of the currently chosen national code
            adapter.findMatching(selectedNationalCode)?.let {
                // A matching item is found by code and name, and its row by display text. If two
                // items share one wheelDisplay, the first of them is selected.
                val index = adapter.indexOfDisplay(it.wheelDisplay)
                if (index >= 0) wheel.currentItem = index
            }
        }
    }

    /**
     * Being lazy, the item list is fixed at first use in initViews and does not follow later
     * updates to NationalCodeManager.
     */
    val adapter by lazy {
        createAdapter()
    }

    class NationalCodeAdapter : WheelAdapter {
        // Loaded national codes, falling back to the built-in defaults
        val items: List<NationalCode> =
            NationalCodeManager.nationalCodeData.value?.toList()
                ?: NationalCodeManager.defaultNationalCodes().toList()

        override fun getItemsCount(): Int = items.size

        /**
         * An out-of-range index yields an empty label instead of throwing.
         */
        override fun getItem(index: Int): String = items.getOrNull(index)?.wheelDisplay.orEmpty()

        fun getCodeAt(index: Int): NationalCode? = items.getOrNull(index)

        /**
         * Both code and name must be equal, ignoring case, so an item with the same code but a
         * different name is not matched.
         */
        fun findMatching(code: NationalCode?): NationalCode? =
            items.firstOrNull { it.code.equals(code?.code, ignoreCase = true) && it.name.equals(code?.name, ignoreCase = true) }

        /**
         * Scans linearly and returns the first case-insensitive match, or -1 when there is none.
         */
        fun indexOfDisplay(o: String): Int {
            items.forEachIndexed { index, nationalCode ->
                if (o.equals(nationalCode.wheelDisplay, ignoreCase = true)) return index
            }
            return -1
        }

        override fun indexOf(o: Any?): Int {
            return indexOfDisplay(o as String)
        }
    }
}
