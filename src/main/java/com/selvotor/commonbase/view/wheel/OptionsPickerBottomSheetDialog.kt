/*
 * Shows a single-column string picker as a bottom sheet. showDialog packs the title, list,
 * default, cyclic and cancelable values into the fragment arguments, and initViews reads them back
 * into the bound WheelOptions view. Done passes three column indexes from the wheel to
 * confirmCallback, and Cancel runs cancelCallback; both then dismiss. The text colors are read in
 * initViews, so they must be set before the views are built, while the callbacks are read at click
 * time.
 */
package com.selvotor.commonbase.view.wheel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.selvotor.commonbase.databinding.BottomsheetOptionsPickerBinding
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment
import com.selvotor.commonbase.util.extension.getSerializableCompat
import com.selvotor.commonbase.util.extension.onThrottledClicked
import com.selvotor.commonbase.view.pickerView.WheelOptions

class OptionsPickerBottomSheetDialog :
    BindingBottomSheetDialogFragment<BottomsheetOptionsPickerBinding>() {
    /**
     * Held only in memory, not in the arguments, so a recreated fragment has no callbacks until
     * they are set again.
     */
    var confirmCallback: ((Int, Int, Int) -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null
    /**
     * Also applied to the wheel's selected text.
     */
    var doneTextColor: Int? = null
    var cancelTextColor: Int? = null

    companion object {
        private const val EXTRA_KEY_TITLE = "extra.key.title"
        private const val EXTRA_KEY_DATA_LIST = "extra.key.data.list"
        private const val EXTRA_KEY_DEFAULT = "extra.key.default"
        private const val EXTRA_KEY_CYCLIC = "extra.key.cyclic"
        private const val EXTRA_KEY_CANCELABLE = "extra.key.cancelable"
    }

    /**
     * Replaces any earlier arguments. The title, list, default, cyclic and cancelable values are
     * read back in initViews.
     */
    fun showDialog(
        fragmentManager: FragmentManager,
        title: String,
        dataList: ArrayList<String>,
        default: String? = null,
        cyclic: Boolean = false,
        cancelable: Boolean = false
    ) {
        val args = Bundle().apply {
            putString(EXTRA_KEY_TITLE, title)
            putSerializable(EXTRA_KEY_DATA_LIST, dataList)
            putString(EXTRA_KEY_DEFAULT, default)
            putBoolean(EXTRA_KEY_CYCLIC, cyclic)
            putBoolean(EXTRA_KEY_CANCELABLE, cancelable)
        }
        arguments = args
        showSafely(fragmentManager)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomsheetOptionsPickerBinding = BottomsheetOptionsPickerBinding.inflate(inflater, container, false)

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding.done.onThrottledClicked { onDoneClicked() }
        binding.cancel.onThrottledClicked { onCancelClicked() }
        binding.title.text = arguments?.getString(EXTRA_KEY_TITLE)
        binding.options.apply {
            // Non-String entries are dropped, and a missing list gives an empty one. The list
            // order is kept as given.
            val sortedTexts = arguments?.getSerializableCompat(
                EXTRA_KEY_DATA_LIST,
                ArrayList::class.java
            )?.filterIsInstance<String>()?.let { ArrayList(it) } ?: arrayListOf()
            val defaultValues = arguments?.getString(EXTRA_KEY_DEFAULT)
            // Only the first column gets items; the other two lists are null.
            setPicker(sortedTexts, null, null)
            setCyclic(arguments?.getBoolean(EXTRA_KEY_CYCLIC) ?: false)
            setCancelable(arguments?.getBoolean(EXTRA_KEY_CANCELABLE) ?: false)
            doneTextColor?.let { setSelectedTextColor(it) }

            // The first entry equal to the default is preselected. A null default, or one not in
            // the list, leaves the initial selection.
            defaultValues?.let {
                val index = sortedTexts.indexOf(it)
                if (index >= 0)
                    setCurrentItems(index, 0, 0)
            }
        }
        // Null colors leave the layout's colors unchanged.
        setButtonTextColors(doneTextColor, cancelTextColor)
    }

    private fun onCancelClicked() {
        cancelCallback?.invoke()
        dismiss()
    }

    private fun onDoneClicked() {
        binding.options.getCurrentItems().let {
            // Reads the first three entries of getCurrentItems. A null callback skips the report,
            // but the sheet still dismisses.
            confirmCallback?.invoke(it[0], it[1], it[2])
        }
        dismiss()
    }


    fun setOnConfirmCallback(callback: ((Int, Int, Int) -> Unit)?) {
        confirmCallback = callback
    }

    fun setOnCancelCallback(callback: (() -> Unit)?) {
        cancelCallback = callback
    }

    fun setButtonTextColors(doneColor: Int?, cancelColor: Int?) {
        if (doneColor != null) {
            binding.done.setTextColor(doneColor)
        }
        if (cancelColor != null) {
            binding.cancel.setTextColor(cancelColor)
        }
    }
}
