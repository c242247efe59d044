/*
 * Shows a bottom sheet where the user picks car models and a charging power range, then passes the
 * chosen Filter to the callback on confirm. initViews fills the flow panel with one toggleable
 * chip per car series from CarFilterSource, each tagged with its model, wires the range slider and
 * restores the passed-in filter. Slider changes go through applySlider, which constrains the
 * thumbs, and updateSelection, which highlights the power labels and range text. When a drag is
 * released, applyPowers moves both thumbs to the progress of the levels findType returns.
 * selectedFilter reads chip selection and slider values back into a Filter, which the clear
 * button's count and confirm both use.
 */
package com.wellerix.goSmart.charging.ngs.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.wellerix.goSmart.api.gateway.response.charging.ChargingSupportCarModel
import com.wellerix.goSmart.api.gateway.response.charging.FilterChargingPower
import com.wellerix.goSmart.databinding.BottomSheetNgsChargingMapFilterBinding
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment
import com.google.android.material.slider.RangeSlider
import datasource.CarFilterSource
import util.DistanceFormatter

class NGSChargingMapFilterDialog(
    private val filter: Filter = Filter(),
    private val onConfirm: (Filter) -> Unit = {}
) : BindingBottomSheetDialogFragment<BottomSheetNgsChargingMapFilterBinding>() {

    // Which thumb the current drag moves: true for low, false for high, null between drags; set on
    // the first user change and cleared on touch release.
    private var draggingLow: Boolean? = null
    // Thumb positions captured at drag start; applySlider measures the gap against the thumb not
    // being dragged using these.
    private var lowValue = 2f
    private var highValue = 98f
    // Power labels in slider order; updateSelection compares each index with the low and high
    // ordinals, so this order must match the levels.
    private val powerViews = arrayListOf<AppCompatTextView>()


    // Equality covers the model list and both power bounds, so two filters with the same
    // selections compare equal.
    class Filter(
        val carModels: List<ChargingSupportCarModel>,
        val powerLow: FilterChargingPower,
        val powerHeight: FilterChargingPower
    ) {

        // Default filter: no models and the full power span, which count() treats as zero active
        // criteria.
        constructor(): this(emptyList(),FilterChargingPower.Power_7,FilterChargingPower.Power_800)

        // Preselects at most one model: the first car series whose id contains the given string; a
        // null id or no filter data gives an empty list.
        constructor (carSeriesId: String?) : this(
            carModels = ArrayList<ChargingSupportCarModel>().apply {
                if (carSeriesId != null) {
                    CarFilterSource.filterItems?.carSeries?.firstOrNull { carModel ->
                        carModel.carSeriesId?.contains(carSeriesId) == true
                    }?.let { add(it) }
                }
            },
            powerLow = FilterChargingPower.Power_7,
            powerHeight = FilterChargingPower.Power_800,
        )
        // Each model counts once, plus one if the power range is narrowed; e.g. two models with
        // 30..800 gives 3.
        fun count() = carModels.size + (if (powerLow == FilterChargingPower.Power_7 && powerHeight == FilterChargingPower.Power_800) 0 else 1)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Filter) return false

            if (carModels != other.carModels) return false
            if (powerLow != other.powerLow) return false
            return powerHeight == other.powerHeight
        }

        override fun hashCode(): Int {
            var result = carModels.hashCode()
            result = 31 * result + powerLow.hashCode()
            result = 31 * result + powerHeight.hashCode()
            return result
        }

        override fun toString(): String {
            return "Filter(carModels=$carModels, powerLow=$powerLow, powerHeight=$powerHeight)"
        }
    }

    // Builds a car-model chip: a SelectionLayout wrapping a text view, its dp_4 padding acting as
    // spacing between chips.
    fun createSelectionView(text:String): LinearLayoutCompat {
        val selectionHeight = resources.getDimensionPixelOffset(R.dimen.dp_40)
        val selectionPaddingHorizontal = resources.getDimensionPixelOffset(R.dimen.dp_24)
        val selectionPaddingVertical = resources.getDimensionPixelOffset(R.dimen.dp_10)
        val selectionMargin = resources.getDimensionPixelOffset(R.dimen.dp_4)
        val textView = AppCompatTextView(requireActivity())
        val selectionLayout = SelectionLayout(textView, requireActivity()).apply {
            setPadding(selectionMargin, selectionMargin, selectionMargin, selectionMargin)
        }
        with(textView) {
            isSelected = false
            gravity = Gravity.CENTER
            minHeight = selectionHeight
            includeFontPadding = false
            setText(text)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (context.resources.getDimensionPixelOffset(R.dimen.dp_14)).toFloat()
            )
            setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    com.wellerix.goSmart.R.color.selector_s2g_search_option_item_text
                )
            )
            setPadding(
                selectionPaddingHorizontal,
                selectionPaddingVertical,
                selectionPaddingHorizontal,
                selectionPaddingVertical
            )
            setBackgroundResource(com.wellerix.goSmart.R.drawable.selector_s2g_search_option_item)
            setOnClickListener {
                // Toggles the parent layout, whose selected state selectedFilter reads and which
                // the layout mirrors back onto the text.
                selectionLayout.isSelected = !isSelected
                updateClearButton()
            }
        }
        selectionLayout.addView(textView, LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
        return selectionLayout
    }

    fun lowPower(): FilterChargingPower {
        // The first slider value is the low thumb; findType maps it to a power level.
        return FilterChargingPower.findType(binding.slider.values.first())
    }

    fun highPower(): FilterChargingPower {
        return FilterChargingPower.findType(binding.slider.values.last())
    }

    fun selectedFilter(): Filter {
        // Only chips that are selected and tagged with a model count; other children are skipped.
        val selectedModels = binding.flowPanel.children
            .filter { it.isSelected }
            .mapNotNull { it.tag as? ChargingSupportCarModel }
            .toList()
        return Filter(
            carModels = selectedModels,
            powerLow = lowPower(),
            powerHeight = highPower()
        )
    }

    fun setupSlider() {
        powerViews.clear()
        powerViews.add(binding.power7)
        powerViews.add(binding.power30)
        powerViews.add(binding.power60)
        powerViews.add(binding.power90)
        powerViews.add(binding.power800)
        binding.slider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            // Snapshot taken so applySlider's constraints use the positions at touch start.
            override fun onStartTrackingTouch(slider: RangeSlider) {
                lowValue = binding.slider.values.first()
                highValue = binding.slider.values.last()
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                val low = FilterChargingPower.findType(binding.slider.values.first())
                val high = FilterChargingPower.findType(binding.slider.values.last())
                // The thumbs jump to their matched levels' progress, and clearing draggingLow
                // makes the next drag detect its thumb again.
                applyPowers(low, high)
                draggingLow = null
            }
        })
        binding.slider.addOnChangeListener { slider, value, fromUser ->
            applySlider(slider, value, fromUser)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetNgsChargingMapFilterBinding =
        BottomSheetNgsChargingMapFilterBinding.inflate(inflater, container, false)


    fun updateClearButton() {
        with(binding) {
            val current = selectedFilter()
            val count = current.count()
            // The label ends with the active criteria count; a count of zero disables the button.
            clean.text = "全部清除 ($count)"
            clean.isEnabled = count > 0
            confirm.isEnabled = true
        }
    }

    // Selects exactly the chips whose model the filter's list contains, then moves the slider to
    // the filter's bounds.
    fun restoreFilter(filter: Filter) {
        binding.flowPanel.children.forEach { view ->
            (view.tag as? ChargingSupportCarModel)?.let { model ->
                view.isSelected = filter.carModels.contains(model)
            }
        }
        applyPowers(filter.powerLow, filter.powerHeight)
    }


    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Recreated by the system, the sheet has lost the caller's filter and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Chips must exist before restoreFilter can mark them selected.
        populateCarModels()
        setupSlider()
        restoreFilter(filter)

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.clean.setOnClickListener {
            // Clearing restores the default filter: no chips selected and the full power range.
            restoreFilter(Filter())
        }
        binding.confirm.setOnClickListener {
            onConfirm(selectedFilter())
            dismiss()
        }
    }

    // Keeps the dragged thumb within 2..98 and at least 25 away from the other thumb.
    private fun applySlider(slider: RangeSlider, value: Float, fromUser: Boolean) {
        if (fromUser) {
            if (draggingLow == null) {
                lowValue = binding.slider.values.first()
                highValue = binding.slider.values.last()
                // At the first change the moved value equals the low thumb only if the low thumb
                // moved; otherwise the high thumb is taken as dragged.
                draggingLow = value == lowValue
            }
            if (draggingLow == true) {
                if (value < 2f) {
                    binding.slider.values = listOf(2f, highValue)
                } else  if (highValue - value < 25) {
                    // E.g. high at 70 and low dragged to 60 puts low at 45.
                    binding.slider.values = listOf(highValue - 25f, highValue)
                }
            } else if (draggingLow==false) {
                if (value >= 98f) {
                    binding.slider.values = listOf(lowValue, 98f)
                } else if (value - lowValue < 25) {
                    // E.g. low at 20 and high dragged to 30 puts high at 45.
                    binding.slider.values = listOf(lowValue, lowValue + 25f)
                }
            }

        }
        // Runs whether or not the user caused the change, so labels follow every value this
        // listener receives.
        updateSelection()
    }


    private fun applyPowers(
        low: FilterChargingPower,
        high: FilterChargingPower
    ) {
        binding.slider.values = listOf(low.progress.toFloat(), high.progress.toFloat())
        updateClearButton()
    }

    private fun updateSelection() {
        val low = FilterChargingPower.findType(binding.slider.values.first())
        val high = FilterChargingPower.findType(binding.slider.values.last())
        powerViews.forEachIndexed { index, view ->
            view.setPowerViewSelected(index in low.ordinal..high.ordinal)
        }
        // The full span shows a fixed label; otherwise both bounds are formatted from the levels'
        // server values in kW.
        binding.powerText.text = if (low == FilterChargingPower.Power_7 && high == FilterChargingPower.Power_800)
            "所有功率"
        else "${DistanceFormatter.format(low.serverValue)}kW - ${DistanceFormatter.format(high.serverValue)}kW"
    }

    private fun AppCompatTextView.setPowerViewSelected(selected: Boolean) {
        isSelected = selected
        typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    private fun populateCarModels() {
        with(binding) {
            flowPanel.removeAllViews()
            // No filter data leaves the panel empty; a null car name gives an empty chip label.
            CarFilterSource.filterItems?.carSeries?.forEach { carModel ->
                val textItem = createSelectionView (carModel.carName.orEmpty())
                // The tag is how selectedFilter and restoreFilter map chips back to models.
                textItem.tag = carModel
                flowPanel.addView(textItem)
            }
        }
    }

}
