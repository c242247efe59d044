/*
 * Lists car categories as selectable titles, with a synthetic "all" entry first. The view inflates
 * its binding and hands the adapter to the root list in setup, which every constructor calls. User
 * taps are forwarded through onChangeSelected. showCategories replaces the data and resets the
 * selection to the "all" entry without firing the listener. getSelectedItem reads the adapter's
 * current choice.
 */
package com.wellerix.goSmart.rental.car.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.CarCategoryModel
import com.wellerix.goSmart.databinding.WidgetCarModelPickerViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import adapter.BaseListAdapter

class CarModelPickerView : FrameLayout {

    /**
     * Property initializers run before the constructor bodies, so the binding already exists when
     * setup runs.
     */
    private val binding = WidgetCarModelPickerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lazy, so the adapter is built on first access inside setup.
     */
    private val adapter by lazy {
        createAdapter()
    }

    /**
     * The adapter starts empty, and its tap callback is routed through onItemSelected.
     */
    private fun createAdapter() = CarModelAdapter(arrayListOf(), ::onItemSelected)
    /**
     * Called only for user taps, never by showCategories.
     */
    var onChangeSelected: ((CarCategoryModel) -> Unit)? = null

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup()
    }


    private fun setup() {
        // The layout's root is the list. Inside run, a bare adapter means the list's property, so
        // the view's own adapter has to be qualified.
        binding.root.run {
            adapter = this@CarModelPickerView.adapter
        }
        // Sample data for the layout editor preview
        if (isInEditMode) {
            // isInEditMode is true only in the layout editor's preview.
            showCategories(
                arrayListOf(
                    CarCategoryModel(1, "三寶小型車", "小型車", 1, arrayListOf("APP"), 10),
                    CarCategoryModel(2, "三寶中型車", "中型車", 2, arrayListOf("APP"), 10),
                    CarCategoryModel(3, "三寶大型車", "大型車", 3, arrayListOf("APP"), 10),
                    CarCategoryModel(4, "三寶小小型車", "小小型車", 4, arrayListOf("APP"), 10),
                    CarCategoryModel(4, "三寶中中型車", "中中型車", 5, arrayListOf("APP"), 10),
                    CarCategoryModel(4, "三寶大大型車", "大大型車", 6, arrayListOf("APP"), 10),
                )
            )
        }
    }

    private fun onItemSelected(item: CarCategoryModel) {
        onChangeSelected?.invoke(item)
    }

    fun getSelectedItem() = adapter.getSelectedItem()

    fun showCategories(list: ArrayList<CarCategoryModel>?) {
        adapter.data.run {
            clear()
            // The "all" entry uses id -1. Its count sums carModelCount with null as 0; for counts
            // 10, 10 and 10 it shows 30. A null list gives a null count.
            add(CarCategoryModel(-1, "全部", "全部", -1, arrayListOf("APP"), list?.sumOf { it.carModelCount ?: 0 }))
            // A null list leaves only the "all" entry.
            addAll(list ?: arrayListOf())
        }
        // The list is never empty here, so first() is always the "all" entry.
        adapter.setSelectedItem(adapter.data.first())
        adapter.notifyDataSetChanged()
    }

    /**
     * Keeps one selected item and redraws every row when it changes.
     */
    class CarModelAdapter(itemList: ArrayList<CarCategoryModel>, val onChangeSelected: (CarCategoryModel) -> Unit) :
        BaseListAdapter<CarCategoryModel>(R.layout.widget_vh_car_model_picker, itemList) {
        private var selectedItem: CarCategoryModel? = null
        /**
         * The selection is stored before the listener runs, so the listener already sees the new
         * choice through getSelectedItem.
         */
        private fun onItemClick(item: CarCategoryModel, view: View) {
            selectedItem = item
            onChangeSelected.invoke(item)
            this.notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        override fun bindItem(helper: BaseViewHolder, item: CarCategoryModel) {
            with(helper.getView<AppCompatTextView>(R.id.title)) {
                text = item.simpleName
                // Rows are matched by id, so entries that share an id highlight together, and bold
                // text mirrors the highlight.
                isSelected =  selectedItem?.id == item.id
                typeface = if (selectedItem?.id == item.id) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                setOnClickListener { view -> onItemClick(item, view) }
            }
        }

        fun getSelectedItem() = selectedItem
        /**
         * Does not refresh the rows, so the caller must notify the adapter, as showCategories
         * does.
         */
        fun setSelectedItem(item: CarCategoryModel?) {
            selectedItem = item
        }
    }
}
