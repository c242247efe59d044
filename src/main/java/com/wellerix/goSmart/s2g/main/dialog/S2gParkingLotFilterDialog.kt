/*
 * Shows a modal filter sheet for cars at parking lots: it fetches the available options from the
 * gateway, builds a toggleable chip for each promotion, parking lot type, car size, car type and
 * seat count, a selectable card list for models, and a fuel range slider snapped to 25% steps.
 * Each chip keeps its option in its view tag, so the current selection is read back from the views
 * by buildSearchOptions rather than held separately. After the options load, restoreSelections
 * reselects chips from CarSearchManager names or from the last confirmed
 * ParkingLotManager.searchOptions. Each toggle refreshes the filter count on the clear button, and
 * confirm writes the built options to ParkingLotManager.searchOptions before calling onConfirm.
 */
package com.wellerix.goSmart.s2g.main.dialog

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.response.SearchCarOptionsV4
import com.wellerix.goSmart.api.gateway.response.SearchCarOptionsV4Item
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.DialogS2gParkingLotFilterBinding
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.manager.ParkingLotManager
import com.selvotor.commonbase.R
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.TipDialog
import com.selvotor.commonbase.util.binding.BaseBindingDialog
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.slider.RangeSlider
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.math.roundToInt

/**
 * onConfirm runs only from the confirm button, after the new options have been stored and before
 * the dialog dismisses itself.
 */
class S2gParkingLotFilterDialog(
    activity: Activity,
    private val onConfirm: () -> Unit,
) : BaseBindingDialog<DialogS2gParkingLotFilterBinding>(activity) {

    /**
     * Created on first use by loadFilterOptions, which shows it for the request and dismisses it
     * on both the success and the error path.
     */
    private val loadingHelper by lazy { TipDialog(this.activity) }

    /**
     * Binds one model card; child views are looked up on every bind and update, and a missing view
     * is skipped through the safe calls.
     */
    private class CarViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(com.wellerix.goSmart.R.layout.widget_vh_s2g_parking_lot_filter_car_card, parent, false),
        ) {
        fun bind(
            item: AdapterItem,
            onSelectedChanged: (AdapterItem) -> Unit,
        ) {
            // The image is cleared before the new URL is set, so a reused holder drops the
            // previous model's picture first.
            itemView.findViewById<SimpleDraweeView>(com.wellerix.goSmart.R.id.image)?.apply {
                setImageURI("")
                setImageURI(item.model.picUrl)
            }
            itemView.findViewById<AppCompatTextView>(com.wellerix.goSmart.R.id.name)?.text = item.model.carName
            itemView.findViewById<AppCompatTextView>(com.wellerix.goSmart.R.id.power_type)?.text = item.model.carTypeDesc
            itemView.findViewById<AppCompatTextView>(com.wellerix.goSmart.R.id.car_size)?.text = item.model.carSizeDesc
            // The click flips the flag on the shared AdapterItem itself, so the adapter's list,
            // and with it buildSearchOptions, sees the change without a rebind; the callback then
            // refreshes the count.
            itemView.setOnClickListener {
                item.isSelected = !item.isSelected
                updateSelectionState(item)
                onSelectedChanged(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            updateSelectionState(item)
        }

        /**
         * Drives the check mark's visibility and the selected state of the power type label and
         * card panel from the one flag, so bind and click produce the same look.
         */
        private fun updateSelectionState(item: AdapterItem) {
            itemView.findViewById<View>(com.wellerix.goSmart.R.id.check)?.isVisible = item.isSelected
            itemView.findViewById<View>(com.wellerix.goSmart.R.id.power_type)?.isSelected = item.isSelected
            itemView.findViewById<View>(com.wellerix.goSmart.R.id.card_panel)?.isSelected = item.isSelected
        }
    }

    /**
     * Pairs one model with its mutable selection flag; equals and hashCode include isSelected, so
     * an item's hash changes when it is toggled, and two items with the same model compare unequal
     * when only one is selected.
     */
    private class AdapterItem(
        val model: SearchCarOptionsV4Item,
        var isSelected: Boolean = false,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdapterItem) return false
            if (model != other.model) return false
            if (isSelected != other.isSelected) return false
            return true
        }

        override fun hashCode(): Int {
            var result = model.hashCode()
            result = 31 * result + isSelected.hashCode()
            return result
        }

        override fun toString(): String {
            return "AdapterItem(model=$model, isSelected=$isSelected)"
        }
    }

    /**
     * dataList is changed in place by populateOptions, restoreSelections and the clear button,
     * each of which calls notifyDataSetChanged afterwards.
     */
    private class Adapter(
        val dataList: ArrayList<AdapterItem>,
        private val onSelectedChanged: (AdapterItem) -> Unit,
    ) : RecyclerView.Adapter<CarViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): CarViewHolder {
            return CarViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(
            holder: CarViewHolder,
            position: Int,
        ) {
            holder.bind(dataList[position], onSelectedChanged)
        }
    }

    /**
     * Chip containers per option group, rebuilt by populateOptions; their selected state and tags
     * are the only record of the chosen filters. Promotion chips hold a list of items in the tag,
     * seat chips an Int, the rest one SearchCarOptionsV4Item.
     */
    private val promotionViews = ArrayList<LinearLayoutCompat>()
    private val parkingLotTypeViews = ArrayList<LinearLayoutCompat>()
    private val carSizeViews = ArrayList<LinearLayoutCompat>()
    private val carTypeViews = ArrayList<LinearLayoutCompat>()
    private val seatViews = ArrayList<LinearLayoutCompat>()
    /**
     * Its callback refreshes the filter count after each model card toggle.
     */
    private val adapter by lazy {
        Adapter(ArrayList()) {
            updateFilterCount()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Only the close and confirm buttons and the error alerts' buttons dismiss this dialog.
        setCancelable(false)
        binding.recycler.adapter = adapter
        binding.close.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.clean.setOnClickListener {
            // Setting isSelected on a container also updates its inner text view through the
            // override in createSelectionView, so this clears both.
            for (view in (promotionViews + parkingLotTypeViews + carSizeViews + carTypeViews + seatViews)) {
                view.isSelected = false
            }
            // The full range is what setFuelRange shows as the unfiltered state.
            setFuelRange(0f, 100f)
            for (item in adapter.dataList) {
                item.isSelected = false
            }
            adapter.notifyDataSetChanged()
            updateFilterCount()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.confirm.setOnClickListener {
            // Options are stored before onConfirm runs, so the callback and the next opening of
            // this dialog, through restoreSelections, see the new selection.
            ParkingLotManager.searchOptions = buildSearchOptions()
            onConfirm()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.promotionArrowPanel.setOnClickListener {
            setPromotionExpanded(!binding.promotionArrowPanel.isSelected)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.advancedArrowPanel.setOnClickListener {
            setAdvancedExpanded(!binding.advancedArrowPanel.isSelected)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.fuelInfo.setOnClickListener {
            AlertDialogBuilder2(activity)
                .createView()
                .setCancelable(false)
                .setTitle("剩餘油量/電量")
                .setMessage("部分車款可能因環境與車輛因素，剩餘油量可能有些許誤差，實際油量以車輛儀表板顯示為準。")
                .setPositiveButton("確認", null)
                .show()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Starts the thumbs at 0 and 100 with the unfiltered label, before the listeners below are
        // attached.
        setFuelRange(0f, 100f)
        binding.fuelRangeSlider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
            }

            // When a drag ends, setFuelRange with its defaults snaps the raw thumb values to 25%
            // steps, and the side flag is reset so the next drag decides its side again.
            override fun onStopTrackingTouch(slider: RangeSlider) {
                setFuelRange()
                lowSideDragged = null
                updateFilterCount()
            }
        })
        // Keeps the two thumbs at least 25% apart while the user drags one of them
        binding.fuelRangeSlider.addOnChangeListener { slider, value, fromUser ->
            if (!fromUser) return@addOnChangeListener

            // On the first change of a drag, the slider's current values are read, which already
            // include the moved thumb, and the drag counts as the low side when the new value
            // equals the first value. These readings stay fixed for the rest of the drag.
            if (lowSideDragged == null) {
                fuelMin = binding.fuelRangeSlider.values.first()
                fuelMax = binding.fuelRangeSlider.values.last()
                lowSideDragged = (value == fuelMin)
            }
            // Writing values from here fires this listener again with fromUser false, which
            // returns at once, so the clamping does not recurse.
            if (lowSideDragged == true) {
                if (value < 0f) {
                    binding.fuelRangeSlider.values = listOf(0f, fuelMax)
                    return@addOnChangeListener
                }
                // Example: high thumb at 75 and the low thumb dragged to 60 gives 75 - 60 = 15,
                // below 25, so the thumbs are set to 50 and 75.
                if (fuelMax - value < 25f) {
                    binding.fuelRangeSlider.values = listOf(fuelMax - 25f, fuelMax)
                    return@addOnChangeListener
                }
            } else if (lowSideDragged == false) {
                if (value >= 100f) {
                    binding.fuelRangeSlider.values = listOf(fuelMin, 100f)
                    return@addOnChangeListener
                }
                // Example: low thumb at 25 and the high thumb dragged to 40 gives 15, so the
                // thumbs are set to 25 and 50.
                if (value - fuelMin < 25f) {
                    binding.fuelRangeSlider.values = listOf(fuelMin, fuelMin + 25f)
                    return@addOnChangeListener
                }
            }
        }
        // The promotion section stays hidden until populateOptions finds at least one promotion.
        binding.promotionContainer.isGone = true
        setPromotionExpanded(true)
        // Advanced filters start folded; restoreSelections expands them when the restored options
        // use them.
        setAdvancedExpanded(false)
        // Selections are restored inside populateOptions, once the chips exist.
        loadFilterOptions()
    }

    override fun createBinding(inflater: LayoutInflater): DialogS2gParkingLotFilterBinding {
        return DialogS2gParkingLotFilterBinding.inflate(inflater)
    }

    /**
     * Thumb values read during a drag, and which side is dragged: null between drags, true for the
     * low thumb, false for the high one.
     */
    private var fuelMax: Float = 100f
    private var fuelMin: Float = 0f
    private var lowSideDragged: Boolean? = null

    /**
     * The arrow panel's selected flag doubles as the expanded state that its click listener
     * toggles.
     */
    private fun setAdvancedExpanded(expand: Boolean) {
        binding.advancedArrowPanel.isSelected = expand
        if (expand) {
            binding.advancedArrow.rotation = 180f
            binding.advancedFoldPanel.visibility = View.VISIBLE
        } else {
            binding.advancedArrow.rotation = 0f
            binding.advancedFoldPanel.visibility = View.GONE
        }
    }

    /**
     * Same pattern as setAdvancedExpanded: the arrow panel's selected flag is the expanded state.
     */
    private fun setPromotionExpanded(expand: Boolean) {
        binding.promotionArrowPanel.isSelected = expand
        if (expand) {
            binding.promotionArrow.rotation = 180f
            binding.promotionFlowPanel.visibility = View.VISIBLE
        } else {
            binding.promotionArrow.rotation = 0f
            binding.promotionFlowPanel.visibility = View.GONE
        }
    }

    /**
     * The defaults read the current thumbs, so a call with no arguments re-snaps them in place.
     * Both ends are snapped before being written back; 0 and 100 give the fixed unfiltered label,
     * anything else a range such as 25-75%.
     */
    private fun setFuelRange(
        min: Float = getFuelLowPercent().toFloat(),
        max: Float = getFuelHighPercent().toFloat(),
    ) {
        val minS = min.toFuelPercent()
        val maxS = max.toFuelPercent()
        binding.fuelRangeSlider.values = listOf(minS.toFloat(), maxS.toFloat())
        binding.fuelCurrent.text = if (minS == 0 && maxS == 100) "所有" else "$minS-$maxS%"
    }

    /**
     * The count comes from a full buildSearchOptions pass, so it covers every chip, model card and
     * the fuel range; clear is disabled at zero while confirm stays enabled even with no filters.
     */
    private fun updateFilterCount() {
        val filterCount = buildSearchOptions().getFilterCount()
        binding.clean.text = "全部清除 ($filterCount)"
        binding.clean.isEnabled = filterCount > 0
        binding.confirm.isEnabled = true
    }

    /**
     * Fetches the options on each opening; success fills the chips, while a failed response or an
     * error shows a non-cancelable alert whose button closes this dialog.
     */
    private fun loadFilterOptions() {
        loadingHelper.show()
        val gatewayS2GService = GatewayS2GService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
        gatewayS2GService.getCarLocations()
            .subscribe(
                { response ->
                    loadingHelper.dismiss()
                    if (response.isSuccess) {
                        populateOptions(response.data)
                    } else {
                        AlertDialogBuilder2(activity)
                            .createView()
                            .setCancelable(false)
                            .setTitle("提示")
                            .setMessage(response.message ?: "取得篩選條件發生錯誤！")
                            .setPositiveButton("確認") {
                                dismiss()
                            }
                            .show()
                    }
                },
                object : ApiErrorHandler() {
                    override fun otherDo(t: Throwable?) {
                        loadingHelper.dismiss()
                        AlertDialogBuilder2(activity)
                            .createView()
                            .setCancelable(false)
                            .setTitle("發生錯誤")
                            .setMessage(t?.message ?: "取得篩選條件發生錯誤！")
                            .setPositiveButton("確認") {
                                dismiss()
                                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            }
                            .show()
                    }
                },
            )
    }

    /**
     * Both getters return snapped percents, so buildSearchOptions and the setFuelRange defaults
     * see multiples of 25 only.
     */
    private fun getFuelLowPercent() = binding.fuelRangeSlider.values.first().toFuelPercent()

    private fun getFuelHighPercent() = binding.fuelRangeSlider.values.last().toFuelPercent()

    /**
     * A selected promotion chip stands for every item that shared its name, so all items in its
     * tag list are returned.
     */
    private fun getSelectedPromotionItems(): List<SearchCarOptionsV4Item> {
        val items = ArrayList<SearchCarOptionsV4Item>()
        for (view in promotionViews) {
            if (view.isSelected && view.tag is ArrayList<*>) {
                val itemList = view.tag as ArrayList<*>
                for (item in itemList) {
                    if (item is SearchCarOptionsV4Item) {
                        items.add(item)
                    }
                }
            }
        }
        return items
    }

    /**
     * Rebuilt from view state on every call: seats come from Int tags, the other chip groups from
     * item tags, and models from the selected adapter items.
     */
    private fun buildSearchOptions(): SearchCarOptionsV4 {
        return SearchCarOptionsV4(
            carSizes = carSizeViews.filter { it.isSelected && it.tag is SearchCarOptionsV4Item }.map { it.tag as SearchCarOptionsV4Item },
            seats = seatViews.filter { it.isSelected && it.tag is Int }.map { (it.tag as Int) },
            // Only the fuel range is carried by this item
            fuel = SearchCarOptionsV4Item(
                null,
                null,
                getFuelLowPercent().toFloat(),
                getFuelHighPercent().toFloat(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
            ),
            carTypes = carTypeViews.filter { it.isSelected && it.tag is SearchCarOptionsV4Item }.map { it.tag as SearchCarOptionsV4Item },
            models = adapter.dataList.filter { it.isSelected }.map { it.model },
            promotions = getSelectedPromotionItems(),
            parkingLotTypes = parkingLotTypeViews.filter { it.isSelected && it.tag is SearchCarOptionsV4Item }.map { it.tag as SearchCarOptionsV4Item },
        )
    }

    /**
     * Example: 37.4 rounds to 37 and then snaps to 25.
     */
    private fun Float.toFuelPercent(): Int {
        return this.roundToInt().snapFuelPercent()
    }

    // Rounds to the nearest multiple of 25
    private fun Int.snapFuelPercent(): Int {
        val step = 25f.roundToInt()
        // Integer quotient, plus one when the remainder is at least half a step. Example: 37 gives
        // 1 with remainder 12, below 12.5, so 25; 38 has remainder 13, so 2 and 50; 100 gives
        // exactly 4, so 100.
        val ratio = this / step + if (this % step < (step / 2f)) 0 else 1
        return (ratio * 25f).roundToInt()
    }

    /**
     * Exactly one source is used: CarSearchManager.cityName if not empty, else
     * CarSearchManager.areaName, else the stored ParkingLotManager.searchOptions.
     */
    private fun restoreSelections() {
        var hasSearchOptions = false
        if (CarSearchManager.cityName.isNotEmpty()) {
            // Each '|'-separated entry selects the first model card whose carName matches it
            // ignoring case; the source is then emptied so the next opening falls back to the
            // stored options.
            for (cityName in CarSearchManager.cityName.split("|")) {
                adapter.dataList.firstOrNull { cityName.equals(it.model.carName, ignoreCase = true) }?.run {
                    isSelected = true
                }
            }
            CarSearchManager.setCityName("")
        } else if (CarSearchManager.areaName.isNotEmpty()) {
            // Each entry selects the first promotion chip holding any item whose promotionCarsId,
            // as text, matches it ignoring case; the source is then emptied.
            for (areaName in CarSearchManager.areaName.split("|")) {
                promotionViews.firstOrNull { view ->
                    (view.tag as? ArrayList<*>)?.filterIsInstance<SearchCarOptionsV4Item>()?.any {
                        it.promotionCarsId?.toString().equals(areaName, ignoreCase = true)
                    } == true
                }?.run {
                    isSelected = true
                }
            }
            CarSearchManager.setAreaName("")
        } else {
            // Promotions match on the name of the first item in a chip's list, which is enough
            // because populateOptions groups each chip's items by name.
            ParkingLotManager.searchOptions?.promotions?.forEach { c ->
                promotionViews.firstOrNull {
                    (it.tag as? ArrayList<*>)?.filterIsInstance<SearchCarOptionsV4Item>()?.firstOrNull()?.promotionName?.equals(c.promotionName) == true
                }?.run {
                    isSelected = true
                }
            }
            // Only parking lot types, sizes, car types, seats and a narrowed fuel range set
            // hasSearchOptions; restored promotions and models leave the advanced section folded.
            ParkingLotManager.searchOptions?.parkingLotTypes?.forEach { c ->
                parkingLotTypeViews.firstOrNull { (it.tag as? SearchCarOptionsV4Item)?.parkingLotTypeDesc?.equals(c.parkingLotTypeDesc) == true }?.run {
                    isSelected = true
                    hasSearchOptions = true
                }
            }
            ParkingLotManager.searchOptions?.carSizes?.forEach { c ->
                carSizeViews.firstOrNull { (it.tag as? SearchCarOptionsV4Item)?.carSizeDesc?.equals(c.carSizeDesc) == true }?.run {
                    isSelected = true
                    hasSearchOptions = true
                }
            }
            ParkingLotManager.searchOptions?.carTypes?.forEach { c ->
                carTypeViews.firstOrNull { (it.tag as? SearchCarOptionsV4Item)?.carTypeDesc?.equals(c.carTypeDesc) == true }?.run {
                    isSelected = true
                    hasSearchOptions = true
                }
            }
            ParkingLotManager.searchOptions?.seats?.forEach { c ->
                seatViews.firstOrNull { (it.tag as? Int) == c }?.run {
                    isSelected = true
                    hasSearchOptions = true
                }
            }

            // A missing end falls back to the full range, e.g. a null low with a high of 75 gives
            // 0 to 75, which counts as a search option.
            val fuelLow = ParkingLotManager.searchOptions?.fuel?.fuelLow ?: 0f
            val fuelHigh = ParkingLotManager.searchOptions?.fuel?.fuelHigh ?: 100f
            setFuelRange(fuelLow, fuelHigh)
            if (fuelLow != 0f || fuelHigh != 100f) {
                hasSearchOptions = true
            }

            ParkingLotManager.searchOptions?.models?.forEach { c ->
                adapter.dataList.firstOrNull { c.carName?.equals(it.model.carName, ignoreCase = true) == true }?.run {
                    isSelected = true
                }
            }
        }

        // The city and area branches never set the flag, so they leave the advanced section
        // folded.
        setAdvancedExpanded(hasSearchOptions)

        // Selections were set directly on items and views, so the list is redrawn and the count
        // refreshed.
        adapter.notifyDataSetChanged()
        updateFilterCount()
    }

    /**
     * Each group is cleared before it is rebuilt, so repeated calls do not stack chips; null
     * options leave every group empty.
     */
    private fun populateOptions(options: SearchCarOptionsV4?) {
        val onSelectedChanged: (View) -> Unit = {
            updateFilterCount()
        }

        binding.promotionFlowPanel.removeAllViews()
        promotionViews.clear()
        val promotionTexts = HashMap<String, MutableList<SearchCarOptionsV4Item>>()
        // getOrPut makes one chip per distinct promotionName, null counting as empty, and returns
        // its tag list, to which the promotion is appended. Example: promotions named A, B, A give
        // two chips, with A's tag holding two items.
        options?.promotions?.forEach { promotion ->
            val name = promotion.promotionName.orEmpty()
            promotionTexts.getOrPut(name) {
                val promotionView = createSelectionView(name, onSelectedChanged).apply {
                    tag = mutableListOf<SearchCarOptionsV4Item>()
                }
                binding.promotionFlowPanel.addView(promotionView)
                promotionViews += promotionView
                promotionView.tag as MutableList<SearchCarOptionsV4Item>
            } += promotion
        }
        // Shown only when at least one promotion chip was added.
        binding.promotionContainer.isVisible = binding.promotionFlowPanel.childCount > 0

        binding.parkingLotTypeFlowPanel.removeAllViews()
        parkingLotTypeViews.clear()
        options?.parkingLotTypes?.forEach { parkingLotType ->
            val name = parkingLotType.parkingLotTypeDesc.orEmpty()
            binding.parkingLotTypeFlowPanel.addView(
                createSelectionView(name, onSelectedChanged).apply {
                    tag = parkingLotType
                    parkingLotTypeViews += this
                },
            )
        }

        binding.carSizeFlowPanel.removeAllViews()
        carSizeViews.clear()
        options?.carSizes?.forEach { carSize ->
            val label = carSize.carSizeDesc.orEmpty()
            binding.carSizeFlowPanel.addView(
                createSelectionView(label, onSelectedChanged).apply {
                    tag = carSize
                    carSizeViews += this
                },
            )
        }

        binding.powerTypeFlowPanel.removeAllViews()
        carTypeViews.clear()
        options?.carTypes?.forEach { carType ->
            val label = carType.carTypeDesc.orEmpty()
            binding.powerTypeFlowPanel.addView(
                createSelectionView(label, onSelectedChanged).apply {
                    tag = carType
                    carTypeViews += this
                },
            )
        }

        binding.seatCountFlowPanel.removeAllViews()
        seatViews.clear()
        options?.seats?.forEach { seat ->
            val label = seat.toString()
            binding.seatCountFlowPanel.addView(
                createSelectionView(label, onSelectedChanged).apply {
                    tag = seat
                    seatViews += this
                },
            )
        }

        adapter.dataList.clear()
        // Model cards all start unselected; restoreSelections selects them afterwards.
        options?.models?.let {
            adapter.dataList.addAll(it.map { carModel ->
                AdapterItem(carModel, false)
            })
        }

        adapter.notifyDataSetChanged()
        // Runs last because it looks up the chips and model items created above.
        restoreSelections()
    }

    /**
     * Returns a padded container around one chip text view; the container is what gets stored,
     * tagged and checked for selection.
     */
    private fun createSelectionView(
        text: String,
        onSelectedChanged: (View) -> Unit,
    ): LinearLayoutCompat {
        val outerHeight = activity.resources.getDimensionPixelOffset(R.dimen.dp_40)
        val textPaddingHorizontal = activity.resources.getDimensionPixelOffset(R.dimen.dp_16)
        val textPaddingVertical = activity.resources.getDimensionPixelOffset(R.dimen.dp_10)
        val textSize = activity.resources.getDimensionPixelOffset(R.dimen.dp_14)
        val margin = activity.resources.getDimensionPixelOffset(R.dimen.dp_4)

        // Created before the container because the container's setSelected override refers to it.
        val panel = AppCompatTextView(activity)

        // The container passes its selected state on to the inner text view
        val result = object : LinearLayoutCompat(activity) {
            override fun setSelected(selected: Boolean) {
                super.setSelected(selected)
                panel.setSelected(selected)
            }
        }
        result.setPadding(margin, margin, margin, margin)

        panel.apply {
            setSelected(false)
            gravity = Gravity.CENTER
            minHeight = outerHeight
            includeFontPadding = false
            this.text = text
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            setTextColor(ContextCompat.getColorStateList(context, com.wellerix.goSmart.R.color.selector_s2g_search_option_item_text))
            setPadding(textPaddingHorizontal, textPaddingVertical, textPaddingHorizontal, textPaddingVertical)
            setBackgroundResource(com.wellerix.goSmart.R.drawable.selector_s2g_search_option_item)
            // The click toggles the container, not the text view, so the override keeps both in
            // step before the count is refreshed.
            setOnClickListener { v ->
                result.setSelected(!isSelected)
                onSelectedChanged(result)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        // -2 is WRAP_CONTENT for both width and height.
        result.addView(panel, LinearLayoutCompat.LayoutParams(-2, -2))
        return result
    }

    companion object
}
