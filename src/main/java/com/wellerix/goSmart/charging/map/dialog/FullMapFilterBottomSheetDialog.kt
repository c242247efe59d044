/*
 * A bottom sheet for editing the charging-station map filter. It loads the stored FilterModel
 * through LocationAdapter into the views, lets the user change distance, plug types, fee and brand
 * lists and a charging-power range, and saves a model rebuilt from the views when the user taps
 * save. The views are the only working state: buildFilterModel reads them back whenever the reset
 * button's enabled state has to be recomputed and again on save. Every selector keeps at least one
 * choice selected. The power range slider keeps its two thumbs within fixed bounds and a minimum
 * distance of each other.
 */
package com.wellerix.goSmart.charging.map.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.charging.FilterChargingPower
import com.wellerix.goSmart.api.gateway.response.charging.FilterDistance
import com.wellerix.goSmart.api.gateway.response.charging.FilterModel
import com.wellerix.goSmart.api.gateway.response.charging.FilterSelectItem
import com.wellerix.goSmart.databinding.WidgetMapFilterFullBinding
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.ImageButton
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import storage.LocationAdapter

class FullMapFilterBottomSheetDialog : BindingBottomSheetDialogFragment<WidgetMapFilterFullBinding>() {

    /**
     * Filled by setupPlugButtons; used to count selected plugs so the last selected one cannot be
     * turned off.
     */
    private val plugButtons = arrayListOf<ImageButton>()

    /**
     * Order must follow FilterChargingPower ordinals, because updatePowerButtons selects buttons
     * by index between the min and max ordinals.
     */
    private val powerButtons = arrayListOf<AppCompatTextView>()

    /**
     * Called from onSaveClicked after the model is stored, so the listener reads the new filter.
     */
    private var onApplyListener: (() -> Unit)? = null

    /**
     * The first lambda lets a selected fee be turned off only while more than one is selected. The
     * second refreshes the reset button after each toggle.
     */
    private val feeAdapter: FilterItemAdapter by lazy { FilterItemAdapter(ArrayList(), { hasMultipleFeesSelected() }, { onFeeSelectionChanged() }) }

    private val brandAdapter: FilterItemAdapter by lazy { FilterItemAdapter(ArrayList(), { hasMultipleBrandsSelected() }, { onBrandSelectionChanged() }) }

    /**
     * Snapshot of the lower thumb used as the fixed partner while the upper thumb is dragged;
     * starts at the slider's lower bound.
     */
    private var rangeMin = 2f

    /**
     * Snapshot of the upper thumb used as the fixed partner while the lower thumb is dragged;
     * starts at the upper bound.
     */
    private var rangeMax = 98f

    /**
     * Null between drags; set on the first user change of a drag to tell which thumb moves, and
     * cleared in onStopTrackingTouch.
     */
    private var movingLowerThumb: Boolean? = null

    fun setOnApplyListener(listener: () -> Unit) {
        onApplyListener = listener
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): WidgetMapFilterFullBinding {
        return WidgetMapFilterFullBinding.inflate(inflater, container, false)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // With isCancelable off and the sheet not hideable, back press and swipe-down cannot close
        // it; onSaveClicked is where this class dismisses it.
        isCancelable = false

        bottomSheetBehavior?.isHideable = false

        binding.filterSave.setThrottledClickListener { onSaveClicked() }
        binding.scroll.isVerticalScrollBarEnabled = false

        // The listeners and button lists must be set up before applyFilterModel, which sets values
        // that trigger them.
        setupPlugButtons()

        setupDistanceSlider()

        setupPowerRange()

        binding.chargingFeeRecycler.adapter = feeAdapter
        binding.chargingBrandRecycler.adapter = brandAdapter

        binding.chargingFeeSelectAll.setOnClickListener(::onFeeSelectAllClicked)
        binding.chargingBrandSelectAll.setOnClickListener(::onBrandSelectAllClicked)

        binding.filterNegative.setOnClickListener(::onNegativeClicked)

        // Loads the stored filter as the starting state.
        applyFilterModel(LocationAdapter.loadFilterModel(), true)
    }

    /**
     * Moves the thumbs to the progress positions of the two power types, which fires the change
     * listener and so refreshes the power buttons.
     */
    private fun updatePowerRange(minType: FilterChargingPower, maxType: FilterChargingPower) {
        binding.filterChargingPowerRange.values = listOf(minType.progress.toFloat(), maxType.progress.toFloat())
        binding.filterNegative.isEnabled = !buildFilterModel().isDefault()
    }

    private fun updatePowerButtons() {
        val minValue = binding.filterChargingPowerRange.values.first()
        val maxValue = binding.filterChargingPowerRange.values.last()
        val min = FilterChargingPower.findType(minValue)
        val max = FilterChargingPower.findType(maxValue)
        // Example: min ordinal 1 and max ordinal 3 select the second to fourth buttons and clear
        // the others.
        powerButtons.forEachIndexed { index, textView -> textView.setTextViewSelected(index in min.ordinal..max.ordinal) }
    }

    private fun updateDistanceSlider(type: FilterDistance) {
        // KM_10 and KM_50 snap to the slider's clamp bounds 2 and 98 rather than their progress
        // values, so the thumb sits exactly at an end.
        binding.filterDistanceSlider.value = when (type) {
            FilterDistance.KM_10 -> 2f
            FilterDistance.KM_50 -> 98f
            else -> type.progress.toFloat()
        }

        binding.filterNegative.isEnabled = !buildFilterModel().isDefault()
    }

    /**
     * Selection is cumulative: the 30 km choice also selects the 10 km button, so the row reads as
     * a filled bar up to the chosen step.
     */
    private fun updateDistanceButtons(type: FilterDistance) {
        when (type) {
            FilterDistance.KM_10 -> {
                binding.filterDistance10.setTextViewSelected(true)
                binding.filterDistance30.setTextViewSelected(false)
                binding.filterDistance50.setTextViewSelected(false)
            }

            FilterDistance.KM_30 -> {
                binding.filterDistance10.setTextViewSelected(true)
                binding.filterDistance30.setTextViewSelected(true)
                binding.filterDistance50.setTextViewSelected(false)
            }

            FilterDistance.KM_50 -> {
                binding.filterDistance10.setTextViewSelected(true)
                binding.filterDistance30.setTextViewSelected(true)
                binding.filterDistance50.setTextViewSelected(true)
            }
        }
    }

    private fun AppCompatTextView.setTextViewSelected(selected: Boolean) {
        isSelected = selected
        typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /**
     * Derived from the upper thumb on each read, so it always matches the current slider position.
     */
    private val maxChargingPower: FilterChargingPower
        get() {
            val maxValue = binding.filterChargingPowerRange.values.last()
            return FilterChargingPower.findType(maxValue)
        }

    private val minChargingPower: FilterChargingPower
        get() {
            val minValue = binding.filterChargingPowerRange.values.first()
            return FilterChargingPower.findType(minValue)
        }

    /**
     * Read from the button selection, not from the slider; the highest selected button wins.
     */
    private val selectedDistance: FilterDistance
        get() {
            return when {
                binding.filterDistance50.isSelected -> FilterDistance.KM_50
                binding.filterDistance30.isSelected -> FilterDistance.KM_30
                else -> FilterDistance.KM_10
            }
        }

    private fun setupPowerRange() {

        powerButtons.clear()
        powerButtons.add(binding.filterChargingPower7)
        powerButtons.add(binding.filterChargingPower30)
        powerButtons.add(binding.filterChargingPower60)
        powerButtons.add(binding.filterChargingPower90)
        powerButtons.add(binding.filterChargingPower800)

        // The start snapshot is overwritten on the first change event. The stop handler snaps both
        // thumbs to the positions of the power types they fall in and refreshes the reset button.
        binding.filterChargingPowerRange.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                rangeMin = binding.filterChargingPowerRange.values.first()
                rangeMax = binding.filterChargingPowerRange.values.last()
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                val min = binding.filterChargingPowerRange.values.first()
                val max = binding.filterChargingPowerRange.values.last()

                updatePowerRange(FilterChargingPower.findType(min), FilterChargingPower.findType(max))

                movingLowerThumb = null
            }
        })

        // Also fires for programmatic value changes; only user drags run the clamping, but the
        // buttons are refreshed in every case.
        binding.filterChargingPowerRange.addOnChangeListener { _, valueFrom, fromUser ->
            if (fromUser) {
                if (movingLowerThumb == null) {
                    rangeMin = binding.filterChargingPowerRange.values.first()
                    rangeMax = binding.filterChargingPowerRange.values.last()

                    // The slider's values already hold the moved thumb's new value, so the lower
                    // thumb is the moving one when its value equals the reported value.
                    movingLowerThumb = valueFrom == rangeMin
                }

                // Bounds and the minimum gap between thumbs, in slider units.
                val minValue = 2f
                val maxValue = 98f
                val diffValue = 25f

                // Keeps the dragged thumb inside the bounds and at least diffValue away from the other thumb
                if (movingLowerThumb == true) {
                    when {
                        valueFrom < minValue -> {
                            binding.filterChargingPowerRange.values = listOf(minValue, rangeMax)
                        }

                        (rangeMax - valueFrom) < diffValue -> {
                            // Example: upper thumb at 98, lower dragged to 80; 98 - 80 = 18 < 25,
                            // so the lower thumb is put back to 73.
                            binding.filterChargingPowerRange.values = listOf(rangeMax - diffValue, rangeMax)
                        }
                    }
                } else if (movingLowerThumb == false) {
                    when {
                        valueFrom >= maxValue -> {
                            binding.filterChargingPowerRange.values = listOf(rangeMin, maxValue)
                        }

                        (valueFrom - rangeMin) < diffValue -> {
                            // Example: lower thumb at 2, upper dragged to 20; 20 - 2 = 18 < 25, so
                            // the upper thumb is pushed to 27.
                            binding.filterChargingPowerRange.values = listOf(rangeMin, rangeMin + diffValue)
                        }
                    }
                }
            }

            updatePowerButtons()
        }
    }

    private fun setupDistanceSlider() {
        // Hides the value bubble; the distance is shown by the step buttons instead.
        binding.filterDistanceSlider.setLabelBehavior(LabelFormatter.LABEL_GONE)

        binding.filterDistanceSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
            }

            // On release, snaps the slider to the position of the step whose buttons are selected
            // and refreshes the reset button.
            override fun onStopTrackingTouch(slider: Slider) {
                updateDistanceSlider(selectedDistance)
            }
        })

        // Clamps to 2..98. Each change picks the step whose range holds the value, splitting at
        // the midpoints between neighbouring progress values.
        binding.filterDistanceSlider.addOnChangeListener { _, value, _ ->
            if (value <= 2f) {
                binding.filterDistanceSlider.value = 2f
            } else if (value >= 98f) {
                binding.filterDistanceSlider.value = 98f
            }

            if (value >= (FilterDistance.KM_50.progress + FilterDistance.KM_30.progress) / 2) {
                updateDistanceButtons(FilterDistance.KM_50)
            } else if (value >= (FilterDistance.KM_30.progress + FilterDistance.KM_10.progress) / 2) {
                updateDistanceButtons(FilterDistance.KM_30)
            } else {
                updateDistanceButtons(FilterDistance.KM_10)
            }
        }
    }

    private fun setupPlugButtons() {
        plugButtons.clear()
        plugButtons.add(binding.filterAcJ1772)
        plugButtons.add(binding.filterAcType2)
        plugButtons.add(binding.filterDcCcs2)
        plugButtons.add(binding.filterDcCcs1)
        plugButtons.add(binding.filterDcChademo)

        // A selected button can only be turned off while another plug is also selected, so at
        // least one plug stays on.
        plugButtons.forEach { button ->
            button.setOnClickListener {
                if (!button.isSelected || hasMultiplePlugsSelected()) {
                    button.setPlugButtonState(!button.isSelected)
                    binding.filterNegative.isEnabled = !buildFilterModel().isDefault()
                }
            }
        }
    }

    /**
     * Relies on ImageButton.setBoldText to show the state in the label.
     */
    private fun ImageButton.setPlugButtonState(selected: Boolean) {
        isSelected = selected
        this.setBoldText(isSelected)
    }

    /**
     * dataArray is shared with the dialog, which replaces its contents, marks every item for
     * select-all and copies it in buildFilterModel.
     */
    class FilterItemAdapter(val dataArray: ArrayList<FilterSelectItem>, private val canUnselected: () -> Boolean, private val didChange: () -> Unit) : RecyclerView.Adapter<FilterItemViewHolder>() {

        override fun getItemCount(): Int {
            return dataArray.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
            return FilterItemViewHolder(parent)
        }

        override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
            val item = dataArray[position]
            holder.bind(item, canUnselected, didChange)
        }
    }

    class FilterItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.widget_map_filter_full_item, parent, false)
    ) {

        private val button = itemView.findViewById<AppCompatButton>(R.id.button)

        /**
         * Each bind installs a new click listener, so a recycled holder acts only on the item it
         * was last bound to.
         */
        fun bind(item: FilterSelectItem, canUnselected: () -> Boolean, didChange: () -> Unit) {

            button?.text = item.text
            button?.isSelected = item.isSelected

            button?.setOnClickListener {
                // Flips both the view and the item; the item is the same object held in the
                // adapter's dataArray, so the change shows up in buildFilterModel.
                if (!item.isSelected || canUnselected.invoke()) {
                    button.isSelected = !item.isSelected
                    item.isSelected = !item.isSelected
                    didChange.invoke()
                }
            }
        }
    }

    /**
     * Resets every control to a default FilterModel, including the distance.
     */
    private fun onNegativeClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        applyFilterModel(FilterModel(), true)
    }

    /**
     * Persists the model rebuilt from the views, then notifies the listener and closes the sheet.
     */
    private fun onSaveClicked() {
        val model = buildFilterModel()
        LocationAdapter.saveFilterModel(model)
        onApplyListener?.invoke()
        dismiss()
    }

    /**
     * Marks every fee item selected and rebinds all rows.
     */
    private fun onFeeSelectAllClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        feeAdapter.dataArray.forEach { it.isSelected = true }
        feeAdapter.notifyDataSetChanged()
        onFeeSelectionChanged()
    }

    private fun onBrandSelectAllClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        brandAdapter.dataArray.forEach { it.isSelected = true }
        brandAdapter.notifyDataSetChanged()
        onBrandSelectionChanged()
    }

    /**
     * With applyDistance false the distance slider keeps its position. Both callers here pass
     * true.
     */
    private fun applyFilterModel(model: FilterModel, applyDistance: Boolean) {

        if (applyDistance) {
            updateDistanceSlider(model.distanceType)
        }

        binding.filterAcJ1772.setPlugButtonState(model.j1772)
        binding.filterAcType2.setPlugButtonState(model.type2)

        binding.filterDcCcs2.setPlugButtonState(model.ccs2)
        binding.filterDcCcs1.setPlugButtonState(model.ccs1)
        binding.filterDcChademo.setPlugButtonState(model.chademo)

        // A panel is shown only when there is a real choice. With zero or one option it is hidden
        // and the adapter keeps its earlier items, which buildFilterModel still returns.
        if (model.priceTypes.size > 1) {
            binding.pricePanel.isVisible = true

            // The adapter then holds the model's own item objects, so toggles change those objects
            // too.
            feeAdapter.dataArray.clear()
            feeAdapter.dataArray.addAll(model.priceTypes)
            feeAdapter.notifyDataSetChanged()
        } else {
            binding.pricePanel.isVisible = false
        }

        if (model.brandList.size > 1) {
            binding.brandPanel.isVisible = true

            brandAdapter.dataArray.clear()
            brandAdapter.dataArray.addAll(model.brandList)
            brandAdapter.notifyDataSetChanged()
        } else {
            binding.brandPanel.isVisible = false
        }

        // Runs last so that the reset-button check inside sees the plug, fee and brand state
        // already applied.
        updatePowerRange(model.chargingPowerMin, model.chargingPowerMax)
    }

    private fun onFeeSelectionChanged() {
        binding.filterNegative.isEnabled = !buildFilterModel().isDefault()
    }

    private fun onBrandSelectionChanged() {
        binding.filterNegative.isEnabled = !buildFilterModel().isDefault()
    }

    /**
     * Brands allow deselection only while more than one is selected, keeping at least one brand
     * selected.
     */
    private fun hasMultipleBrandsSelected(): Boolean {
        return brandAdapter.dataArray.count { it.isSelected } > 1
    }

    private fun hasMultipleFeesSelected(): Boolean {
        return feeAdapter.dataArray.count { it.isSelected } > 1
    }

    private fun hasMultiplePlugsSelected(): Boolean {
        return plugButtons.count { it.isSelected } > 1
    }

    /**
     * Each call rebuilds the model from the current view state.
     */
    private fun buildFilterModel(): FilterModel {
        val distance = selectedDistance.serverValue
        val j1772 = binding.filterAcJ1772.isSelected
        val type2 = binding.filterAcType2.isSelected
        val ccs2 = binding.filterDcCcs2.isSelected
        val ccs1 = binding.filterDcCcs1.isSelected
        val chademo = binding.filterDcChademo.isSelected

        // The list is new, but its items are the adapter's own objects.
        val priceType = arrayListOf<FilterSelectItem>().also {
            it.addAll(feeAdapter.dataArray)
        }

        val brandAdapter = arrayListOf<FilterSelectItem>().also {
            it.addAll(brandAdapter.dataArray)
        }

        // Converts the thumbs to power types and then to their server values.
        val minChargingPower = minChargingPower.serverValue
        val maxChargingPower = maxChargingPower.serverValue

        return FilterModel(distance, j1772, type2, ccs2, ccs1, chademo, priceType, brandAdapter, minChargingPower, maxChargingPower)
    }

}
