/*
 * Shows a bottom-sheet filter for car models with selectable category chips and a two-thumb amount
 * slider that has matching low and high text fields, and hands the chosen filter back through a
 * callback. The slider holds the current range as percentages, and every amount read (summary
 * text, clear count, result) is converted back from it, so typing in a field only takes effect
 * after the slider is moved. initViews builds the chips, attaches a footer with clear-all and
 * apply buttons to the sheet's parent frame, seeds the slider and only then hooks up the text
 * fields. The footer and buttons live in fields, are detached on destroy and re-attached when
 * views are built again. FilterData carries the result and also tests car models against it.
 */
package com.wellerix.goSmart.rental.car.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.api.gateway.response.CarCategoryModel
import com.wellerix.goSmart.api.gateway.response.CarModel
import com.wellerix.goSmart.api.gateway.response.S2gCarModel
import com.wellerix.goSmart.databinding.BottomSheetCarModelPickerFilterBinding
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment
import com.selvotor.commonbase.util.extension.hideSoftKeyboard
import com.selvotor.commonbase.util.extension.removeFromParent
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.toAmountString
import com.google.android.material.slider.RangeSlider
import kotlin.math.roundToInt

/**
 * The callback gets the filter built from the chip and slider states when apply is pressed;
 * minAmount and maxAmount are the amounts at the slider's 0 and 100 ends.
 */
class CarModelPickerFilterBottomSheetDialog(
    private val categories: List<CarCategoryModel> = emptyList(),
    private val minAmount: Int = 0,
    private val maxAmount: Int = 0,
    private val initialFilter: FilterData? = null,
    private val onClickedConfirm: (FilterData) -> Unit = {}
) : BindingBottomSheetDialogFragment<BottomSheetCarModelPickerFilterBinding>() {

    // One chip container per category, in the order of categories; buildFilterData and the clear
    // button walk this list.
    private val selectionViews = ArrayList<LinearLayoutCompat>()
    // Held across view rebuilds so the same footer and buttons can be re-attached instead of
    // created again.
    private var footerContainer: LinearLayoutCompat? = null
    private var clearAllButton: AppCompatTextView? = null
    private var applyButton: AppCompatTextView? = null

    public override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetCarModelPickerFilterBinding {
        return BottomSheetCarModelPickerFilterBinding.inflate(inflater, container, false)
    }

    public override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Recreated by the system, the sheet has lost the caller's categories, range and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        // With a one-pixel peek and collapsing skipped, a downward drag from the expanded sheet
        // hides it rather than stopping in a collapsed state.
        bottomSheetBehavior?.setPeekHeight(1)
        bottomSheetBehavior?.setSkipCollapsed(true)
        val footerHeight = view.context.resources.getDimensionPixelOffset(R.dimen.dp_85)
        val dividerHeight = view.context.resources.getDimensionPixelOffset(R.dimen.dp_4)
        // Both buttons must exist before ensureFooter, which adds them into its row.
        ensureClearButton(view.context)
        ensureApplyButton(view.context)
        ensureFooter(view.context, footerHeight, dividerHeight)
        // The footer is added to the sheet's frame, not the inflated layout, so BOTTOM gravity
        // pins it to the sheet's lower edge over the content.
        val rootView = view.parent as FrameLayout
        rootView.addView(
            footerContainer,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                footerHeight + dividerHeight
            ).apply { gravity = Gravity.BOTTOM }
        )
        // Bottom padding of the footer's height keeps the last content above the footer.
        binding.container.setPadding(
            0,
            0,
            0,
            footerHeight
        )
        // Clearing first keeps a repeated initViews from doubling the chips and the list.
        binding.flowPanel.removeAllViews()
        selectionViews.clear()
        categories.forEach {
            // Each chip toggle refreshes the count shown on the clear button.
            val item = createSelectionView(view.context, it) {
                updateClearButton()
            }
            binding.flowPanel.addView(item)
            selectionViews.add(item)
        }
        // Lifting a thumb rewrites the summary and both text fields from the slider.
        binding.slider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) = Unit
            override fun onStopTrackingTouch(slider: RangeSlider) = updateAmountViews(true)
        })
        // Only user drags rewrite the fields; programmatic changes from syncSliderFromInputs leave
        // the text being typed alone.
        binding.slider.addOnChangeListener { _, _, fromUser ->
            if (fromUser) {
                updateAmountViews(true)
            }
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        // Starts from the caller's earlier range if given, otherwise from the full
        // minAmount..maxAmount range.
        setSliderValues(
            initialFilter?.amountRangeLow ?: minAmount,
            initialFilter?.amountRangeHigh ?: maxAmount
        )
        // The fields are filled before bindEditText attaches the text watchers, so this first
        // setText does not run the watchers' correction and slider sync.
        updateAmountViews(true)
        bindEditText(binding.editLow)
        bindEditText(binding.editHigh)
    }

    private fun ensureFooter(context: Context, footerHeight: Int, dividerHeight: Int) {
        // A reused footer is detached from its old parent, since a view can have just one
        // parent, and gets its two buttons back. It is re-added to the new root below.
        return if (footerContainer != null) {
            val footer = footerContainer ?: return
            footer.removeFromParent()
            // Child 0 is the divider and child 1 the button row, whose spacer stays in place while
            // the buttons are detached.
            val row = footer.getChildAt(1) as LinearLayoutCompat
            // Index 0 puts the clear button back before the spacer; the apply button goes after
            // it, at the end.
            row.addView(clearAllButton, 0)
            row.addView(applyButton)
        }
        else {
            footerContainer = LinearLayoutCompat(context).apply {
                var paddingHorizontal = context.resources.getDimensionPixelOffset(R.dimen.dp_20)
                orientation = LinearLayoutCompat.VERTICAL
                addView(
                    View(context).apply {
                        setBackgroundResource(R.drawable.divider_footer)
                    },
                    LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dividerHeight
                    )
                )
                addView(
                    LinearLayoutCompat(context).apply {
                        orientation = LinearLayoutCompat.HORIZONTAL
                        gravity = Gravity.CENTER_VERTICAL
                        setBackgroundColor(ContextCompat.getColor(context, com.wellerix.goSmart.R.color.white))
                        setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                        addView(
                            clearAllButton
                        )
                        // A 1x1 view with weight 1 takes the free width, pushing clear to the left
                        // edge and apply to the right.
                        addView(
                            View(context),
                            LinearLayoutCompat.LayoutParams(
                                1,
                                1,
                                1F
                            )
                        )
                        addView(
                            applyButton
                        )
                    },
                    LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        footerHeight
                    )
                )
            }
        }
    }

    private fun ensureClearButton(context: Context) {
        // An existing button is only detached from its old row so ensureFooter can add it again.
        return if (clearAllButton != null) (clearAllButton ?: return).removeFromParent()
        else {
            clearAllButton = AppCompatTextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.dp_14).toFloat())
                setTextColor(ContextCompat.getColorStateList(this@apply.context, com.wellerix.goSmart.R.color.selector_s2g_search_option_clear_text))
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    resources.getDimensionPixelOffset(R.dimen.dp_40)
                )
                // Clearing deselects every chip and resets the slider to the full range, then
                // rewrites the fields and the count.
                setOnClickListener {
                    selectionViews.forEach {
                        it.isSelected = false
                    }
                    setSliderValues(minAmount, maxAmount)
                    updateAmountViews(true)
                    updateClearButton()
                }
            }
            updateClearButton()
        }
    }

    private fun ensureApplyButton(context: Context) {
        return if (applyButton != null) (applyButton ?: return).removeFromParent()
        else {
            applyButton = AppCompatTextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.dp_16).toFloat())
                setTextColor(ContextCompat.getColor(this@apply.context, com.wellerix.goSmart.R.color.white))
                setBackgroundResource(com.wellerix.goSmart.R.drawable.shape_light_blue_round)
                gravity = Gravity.CENTER
                text = "套用"
                layoutParams = LinearLayoutCompat.LayoutParams(
                    resources.getDimensionPixelOffset(R.dimen.dp_96),
                    resources.getDimensionPixelOffset(R.dimen.dp_40)
                )
                // The result is read at click time from chip states and slider, then the sheet
                // closes.
                setThrottledClickListener {
                    onClickedConfirm(buildFilterData())
                    dismiss()
                }
            }
        }
    }

    private fun bindEditText(editText: AppCompatEditText) {
        // Gaining focus drops the thousands separators so the raw number can be edited; the "$ "
        // prefix is kept.
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            if (b) {
                editText.setText(
                    editText.text?.toString()?.replace(",", "")
                )
            } else {
                // An empty or unparsable field falls back to its own bound: minAmount for the low
                // field, maxAmount for the high one.
                val raw = editText.text?.toString()
                    ?.replace(",", "")
                    ?.replace("$", "")?.trim()
                    ?.toIntOrNull() ?: (if (editText == binding.editLow) {
                    minAmount
                } else {
                    maxAmount
                })
                // Clamp the typed amount into the allowed range
                val amount = if (raw > maxAmount) {
                    maxAmount
                } else if (raw < minAmount) {
                    minAmount
                } else raw
                // This setText also runs the text watcher below before the slider is synced here.
                editText.setText("$ ${amount.toAmountString()}")
                syncSliderFromInputs()
            }
        }
        // Done only closes the keyboard; the value is committed when focus leaves the field.
        editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                editText.hideSoftKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keep the "$ " prefix in front of the typed amount
                if (s?.contains("$ ") != true) {
                    // For example, deleting the prefix from "$ 500" leaves "500", which is
                    // rewritten to "$ 500" with the cursor at the end; the nested watcher call
                    // then sees the prefix and continues normally.
                    val text = "$ ${s?.toString()?.replace(",", "")
                        ?.replace("$", "")?.trim()}"
                    editText.setText(text)
                    editText.setSelection(text.length)
                }
                val amount = editText.text?.toString()?.replace(",", "")
                    ?.replace("$", "")?.trim()?.toIntOrNull()
                // The low amount may not exceed the high one, and vice versa
                amount?.takeIf {
                    editText == binding.editLow
                }?.let {
                    val highAmount = binding.editHigh.text?.toString()?.replace(",", "")
                        ?.replace("$", "")?.trim()?.toIntOrNull() ?: maxAmount
                    // This applies even while the low field is focused, so an over-large low value
                    // is replaced at once by the high field's number.
                    if (it > highAmount) {
                        val text = "$ $highAmount"
                        editText.setText(text)
                        editText.setSelection(text.length)
                    }
                }
                amount?.takeIf {
                    editText == binding.editHigh
                }?.let {
                    val lowAmount = binding.editLow.text?.toString()?.replace(",", "")
                        ?.replace("$", "")?.trim()?.toIntOrNull() ?: minAmount
                    // A high value below the current low value is replaced by the low value once
                    // the field is no longer being edited. An unparsable low field counts as minAmount.
                    if (it < lowAmount && !editText.hasFocus()) {
                        val text = "$ $lowAmount"
                        editText.setText(text)
                        editText.setSelection(text.length)
                    }
                }
                // Each keystroke moves the thumbs; updateAmountViews(false) then changes only the
                // summary so the field being typed in is not rewritten.
                syncSliderFromInputs()
            }
        })
    }

    private fun syncSliderFromInputs() {
        // Only a low below minAmount or a high above maxAmount is corrected here; a low above the
        // high field is passed on as is.
        setSliderValues(
            binding.editLow.text?.toString()
                ?.replace(",", "")
                ?.replace("$", "")?.trim()?.toIntOrNull() ?: minAmount,
            binding.editHigh.text?.toString()
                ?.replace(",", "")
                ?.replace("$", "")?.trim()?.toIntOrNull() ?: maxAmount
        )
        updateAmountViews(false)
        updateClearButton()
    }

    private fun createSelectionView(
        context: Context,
        category: CarCategoryModel,
        onSelectionChanged: (LinearLayoutCompat) -> Unit
    ): LinearLayoutCompat {
        val buttonHeight = context.resources.getDimensionPixelOffset(R.dimen.dp_40)
        val buttonPadding = context.resources.getDimensionPixelOffset(R.dimen.dp_24)
        val buttonPaddingVertical = context.resources.getDimensionPixelOffset(R.dimen.dp_10)
        val buttonPaddingExtra = context.resources.getDimensionPixelOffset(R.dimen.dp_4)
        val label = AppCompatTextView(context)
        // Overriding setSelected mirrors the container's state onto the label, so the label's
        // selector background and text colours follow every selection change, including the clear
        // button's.
        return object : LinearLayoutCompat(context) {
            override fun setSelected(selected: Boolean) {
                super.setSelected(selected)
                label.isSelected = selected
            }
        }.apply {
            setPadding(buttonPaddingExtra, buttonPaddingExtra, buttonPaddingExtra, buttonPaddingExtra)
            // The tag carries the category that buildFilterData reads back for selected chips.
            tag = category
            // A chip starts selected when the initial filter's category list contains an equal
            // category.
            isSelected = initialFilter?.categories?.contains(category) == true
            label.isSelected = isSelected
            label.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
            label.minHeight = buttonHeight
            label.includeFontPadding = false
            label.text = category.simpleName
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.dp_14).toFloat())
            label.setTextColor(ContextCompat.getColorStateList(this.context, com.wellerix.goSmart.R.color.selector_s2g_search_option_item_text))
            label.setPadding(
                buttonPadding,
                buttonPaddingVertical,
                buttonPadding,
                buttonPaddingVertical
            )
            label.setBackgroundResource(com.wellerix.goSmart.R.drawable.selector_s2g_search_option_item)
            label.setOnClickListener {
                // Toggling is based on the label's state, which the override keeps equal to the
                // container's.
                isSelected = !label.isSelected
                onSelectionChanged(this)
            }
            addView(
                label,
                LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    private fun updateAmountViews(withEditText: Boolean) {
        // Amounts come from the slider thumbs, not from the text fields.
        val amountRangeLow = getLowAmount()
        val amountRangeHigh = getHighAmount()
        binding.amount.text = "${amountRangeLow.toAmountString(isFormat = true)} - ${amountRangeHigh.toAmountString(isFormat = true)}"
        // When true, both fields are overwritten and a focused field keeps its cursor at the end
        // of the new text.
        if (withEditText) {
            binding.editLow.setText("$ ${amountRangeLow.toAmountString(isFormat = false)}")
            if (binding.editLow.hasFocus()) binding.editLow.text?.let { binding.editLow.setSelection(it.length) }
            binding.editHigh.setText("$ ${amountRangeHigh.toAmountString(isFormat = false)}")
            if (binding.editHigh.hasFocus()) binding.editHigh.text?.let { binding.editHigh.setSelection(it.length) }
        }
        updateClearButton()
    }

    private fun updateClearButton() {
        // For example, two selected chips plus a narrowed range give a count of 3 and an enabled
        // button; no chips and the full range give 0 and a disabled button.
        val selectedCount = buildFilterData().getSelectedCount()
        clearAllButton?.apply {
            text = "全部清除 ($selectedCount)"
            isEnabled = selectedCount > 0
        }
    }

    // Slider values are percentages (0..100) of the amount range, rounded to two decimals
    private fun setSliderValues(amountRangeLow: Int, amountRangeHigh: Int) {
        val actualLow = if (amountRangeLow < minAmount) minAmount else amountRangeLow
        val actualHigh = if (amountRangeHigh > maxAmount) maxAmount else amountRangeHigh
        // Example with minAmount 1000 and maxAmount 5000: a low of 2000 gives 1000 * 100 / 4000 =
        // 25, scaled to 2500, rounded and divided back to 25.0.
        val minValue = ((actualLow - minAmount) * 100f / (maxAmount - minAmount) * 100f).roundToInt().toFloat() / 100f
        val maxValue = ((actualHigh - minAmount) * 100f / (maxAmount - minAmount) * 100f).roundToInt().toFloat() / 100f
        binding.slider.values = listOf(minValue, maxValue)
    }

    // The slider has two values, so last is the high thumb and first the low one.
    private fun getHighAmount(): Int {
        return valueToAmount(binding.slider.values.last())
    }

    private fun getLowAmount(): Int {
        return valueToAmount(binding.slider.values.first())
    }

    private fun valueToAmount(sliderValue: Float): Int {
        // The inverse of setSliderValues: with the range 1000..5000, a value of 25.0 gives 1000 +
        // 4000 * 25 / 100 = 2000, rounded to a whole amount.
        return ((minAmount + (maxAmount - minAmount) * sliderValue / 100f).roundToInt())
    }

    private fun buildFilterData(): FilterData {
        val lowAmount = getLowAmount()
        val highAmount = getHighAmount()
        return FilterData(
            categories = selectionViews
                .filter { it.isSelected && (it.tag is CarCategoryModel) }
                .map { it.tag as CarCategoryModel },
            amountRangeLow = lowAmount,
            amountRangeHigh = highAmount,
            isDefaultAmount = lowAmount == minAmount && highAmount == maxAmount
        )
    }

    // The defaults, when no amounts are passed, are a 0..100000 range marked as default with no
    // categories.
    data class FilterData(
        val categories: List<CarCategoryModel> = emptyList(),
        val amountRangeLow: Int = 0,
        val amountRangeHigh: Int = 100000,
        val isDefaultAmount: Boolean = true
    ) {
        // A changed amount range counts as one more selected filter
        fun getSelectedCount(): Int = categories.size + (if (isDefaultAmount) 0 else 1)
        fun matchesCarModel(carModel: CarModel): Boolean {
            // The range check is inclusive at both ends and comes first, so an out-of-range price
            // fails even with no categories chosen.
            if (carModel.discountPrice !in (amountRangeLow..amountRangeHigh)) return false
            if (categories.isEmpty()) return true
            // A model matches when any of its category ids, converted to Int, equals the id of any
            // chosen category; a null id list fails once categories are chosen.
            if (carModel.carModelCategoryIds?.any { carModelCategoryId -> categories.any { it.id == carModelCategoryId.toInt() } } == true) return true
            return false
        }

        fun matchesS2gModel(carModel: S2gCarModel): Boolean {
            // A missing estimate counts as 0, and once any category is chosen no model of this
            // type matches.
            if ((carModel.estAmount ?: 0) !in (amountRangeLow..amountRangeHigh)) return false
            if (categories.isEmpty()) return true
            return false
        }
    }

    public override fun onPause() {
        super.onPause()
        // Hides the keyboard for either field when the sheet goes to the background.
        binding.editLow.hideSoftKeyboard()
        binding.editHigh.hideSoftKeyboard()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Detaching these views, which outlive the view hierarchy in fields, lets a later
        // initViews attach them to a new parent.
        footerContainer?.removeFromParent()
        clearAllButton?.removeFromParent()
        applyButton?.removeFromParent()
    }

}
