/*
 * A filter dialog anchored to the bottom of the screen lets the user pick car series in two
 * groups, fuel and electric, each in its own list with a select-all toggle. Once the view exists,
 * it starts a rental-options fetch and observes rentalLive. Each emission refills both lists and
 * restores selections, either from a pending "|"-separated name list or from favoriteStationsLive
 * and favoriteLotsLive. The adapters' selectedIds are the shared selection state: toggles, row
 * clicks and reset change them, then call the refresh methods so the toggle and reset states
 * match. Search stores the selections, notifies clickListener and dismisses.
 */
package com.wellerix.goSmart.view.dialog.s2g

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import callback.SearchCarCallback

import com.airbnb.lottie.LottieAnimationView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.CarEnergyType
import com.wellerix.goSmart.api.gateway.response.CarsConfig
import com.wellerix.goSmart.api.gateway.response.SearchCarOptions
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.CarSearchManager
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.getTopInRoot
import com.selvotor.commonbase.util.extension.removeItemDecorations

import carlist.CarListAdapter

class S2gSearchCarBottomDialog : DialogFragment(), View.OnClickListener {
    /**
     * Public so other code can reach the scroll container; scrollToView also scrolls it.
     */
    var mainScroll: NestedScrollView? = null
    private var closeButton: ImageView? = null
    private var gasolineOption: TextView? = null
    private var electricOption: TextView? = null
    private var gasolineCarsLabel: TextView? = null
    private var electricCarsLabel: TextView? = null
    private var gasolineCarsContainer: View? = null
    private var gasolineCarsRecycler: RecyclerView? = null
    private var electricCarsContainer: View? = null
    private var electricCarsRecycler: RecyclerView? = null
    private var resetButton: Button? = null
    private var searchButton: Button? = null
    private var loadingView: LottieAnimationView? = null

    /**
     * Invoked with the search button as its argument, after both selections have been stored and
     * before the dialog dismisses.
     */
    var clickListener: View.OnClickListener? = null

    /**
     * Lazy, so each adapter is built on first use in bindViews, after gasolineCars and
     * electricCars below are initialized; the lists are later refilled in place and the adapters
     * notified.
     */
    private val gasolineAdapter by lazy { CarListAdapter(gasolineCars, CarEnergyType.Fuel) }
    private val electricAdapter by lazy { CarListAdapter(electricCars, CarEnergyType.Electric) }
    private val gasolineCars = arrayListOf<CarsConfig>()
    private val electricCars = arrayListOf<CarsConfig>()

    private fun showLoading() {
        loadingView?.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    /**
     * The fetch callbacks only manage the loading view and show the error toast; the options
     * themselves arrive through rentalLive. The observer is tied to viewLifecycleOwner, so this
     * must run after the view is created.
     */
    private fun observeOptions() {
        showLoading()
        CarSearchManager.fetchRental(object : SearchCarCallback<SearchCarOptions> {
            override fun onSuccess(data: SearchCarOptions) {
                hideLoading()
            }

            override fun onFail(error: String) {
                hideLoading()
                ToastUtils.showLongBackgroundToast(context, error)
            }
        })
        CarSearchManager.rentalLive.observe(viewLifecycleOwner) { options ->
            options?.run {
                gasolineCars.run {
                    clear()
                    // A null gasoline list is treated as empty, leaving the fuel list cleared.
                    addAll(gasoline ?: arrayListOf())
                }
                electricCars.run {
                    clear()
                    addAll(getElectric())
                }
                val cityName = CarSearchManager.cityName
                if (cityName.isNotEmpty()) {
                    gasolineAdapter.selectedIds.clear()
                    electricAdapter.selectedIds.clear()

                    // Preselect the cars named in the pending "|"-separated list, then consume it
                    val cityNames = cityName.split("|")
                    for (name in cityNames) {
                        // Each name is matched against fuel cars first and against electric cars
                        // only if no fuel car has it, so a name present in both selects just the
                        // fuel car, and names matching neither are ignored. For example, "A|B"
                        // with A a fuel car and B an electric one adds A's seriesId to the fuel
                        // selection and B's to the electric selection.
                        val gasolineCar = gasolineCars.firstOrNull { it.carName == name }
                        if (gasolineCar != null) {
                            gasolineAdapter.selectedIds.add(gasolineCar.seriesId)
                        } else {
                            val electricCar = electricCars.firstOrNull { it.carName == name }
                            if (electricCar != null) {
                                electricAdapter.selectedIds.add(electricCar.seriesId)
                            }
                        }
                    }
                    gasolineAdapter.notifyDataSetChanged()
                    electricAdapter.notifyDataSetChanged()

                    // Consuming the pending list means later emissions take the else branch and
                    // restore from the favorites LiveData instead.
                    CarSearchManager.cityName = ""
                }else{
                    // Selections are replaced only when the LiveData holds a value; otherwise the
                    // adapter keeps its current selection.
                    CarSearchManager.favoriteStationsLive.value?.let {s->
                        gasolineAdapter.selectedIds.clear()
                        gasolineAdapter.selectedIds.addAll(s)
                    }
                    gasolineAdapter.notifyDataSetChanged()
                    CarSearchManager.favoriteLotsLive.value?.let {s->
                        electricAdapter.selectedIds.clear()
                        electricAdapter.selectedIds.addAll(s)
                    }
                    electricAdapter.notifyDataSetChanged()
                }
                // The car lists and selections may both have changed, so the toggles and reset
                // button are recomputed together.
                refreshElectricOption()
                refreshGasolineOption()
                refreshResetButton()
            }
        }
    }

    /**
     * The electric toggle shows selected only when every electric car's seriesId is in
     * selectedIds; the local flag is true when some car is unselected. For example, with cars 1
     * and 2 and {1} selected, the flag becomes true and the toggle is deselected. An empty list
     * skips the loop, so the toggle shows selected.
     */
    fun refreshElectricOption() {
        electricOption?.run {
            var selected = false
            if (electricCars.isNotEmpty()) {
                for (car in electricCars) {
                    if (!electricAdapter.selectedIds.contains(car.seriesId)) {
                        selected = true
                        break
                    }
                }
            }

            isSelected = !selected
        }
    }

    /**
     * Same rule as refreshElectricOption, applied to the fuel cars and the fuel adapter.
     */
    fun refreshGasolineOption() {
        gasolineOption?.run {
            var selected = false
            if (gasolineCars.isNotEmpty()) {
                for (car in gasolineCars) {
                    if (!gasolineAdapter.selectedIds.contains(car.seriesId)) {
                        selected = true
                        break
                    }
                }
            }
            isSelected = !selected
        }
    }

    /**
     * Reset is enabled while at least one id is selected in either adapter.
     */
    fun refreshResetButton() {
        resetButton?.run {
            isEnabled = gasolineAdapter.selectedIds.isNotEmpty() || electricAdapter.selectedIds.isNotEmpty()
        }
    }

    /**
     * Looks up views, attaches this fragment as click listener and sets up both lists. The fuel
     * selection is seeded from favoriteStationsLive here; the rentalLive observer may overwrite it
     * later.
     */
    private fun bindViews(view: View) {
        mainScroll = view.findViewById(R.id.main_scroll)
        closeButton = view.findViewById<ImageView>(R.id.btn_close)?.also {
            it.setOnClickListener(this)
        }

        gasolineOption = view.findViewById<TextView>(R.id.tv_option_gasoline)?.also {
            it.setOnClickListener(this)
        }
        electricOption = view.findViewById<TextView>(R.id.tv_option_electric)?.also {
            it.setOnClickListener(this)
        }

        gasolineCarsLabel = view.findViewById(R.id.tv_gasoline_cars)
        electricCarsLabel = view.findViewById(R.id.tv_electric_cars)

        gasolineCarsContainer = view.findViewById(R.id.v_gasoline_cars_container)
        gasolineCarsRecycler = view.findViewById<RecyclerView>(R.id.rv_gasoline_cars)?.also {
            it.removeItemDecorations()
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = gasolineAdapter
        }

        gasolineAdapter.run {
            CarSearchManager.favoriteStationsLive.value?.let {s->
                selectedIds.clear()
                selectedIds.addAll(s)
            }
            // This listener does not change selectedIds itself; after a click on a CarsConfig row
            // it only recomputes the fuel toggle and reset state.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position)
                if (item != null && item is CarsConfig) {
                    refreshGasolineOption()
                    refreshResetButton()
                }
            }
        }

        electricCarsContainer = view.findViewById(R.id.v_electric_cars_container)
        electricCarsRecycler = view.findViewById<RecyclerView>(R.id.rv_electric_cars)?.also {
            it.removeItemDecorations()
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = electricAdapter
        }

        electricAdapter.run {
            // Same as the fuel listener: a click on a CarsConfig row only triggers a recompute of
            // the electric toggle and reset button.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position)
                if (item != null && item is CarsConfig) {
                    refreshElectricOption()
                    refreshResetButton()
                }
            }
        }

        resetButton = view.findViewById<Button>(R.id.btn_reset)?.also {
            it.setOnClickListener(this)
        }

        searchButton = view.findViewById<Button>(R.id.btn_search)?.also {
            it.setOnClickListener(this)
        }

        loadingView = view.findViewById(R.id.loading)
    }

    /**
     * Dispatches on the clicked view's id; clicks on any other view are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_close -> {
                dismiss()
            }
            R.id.tv_option_gasoline -> {
                // The toggle's state before the flip decides the action: if it was off, every fuel
                // car's seriesId is selected; if it was on, the selection is left empty. For
                // example, with three fuel cars and the toggle off, three ids are added, the
                // toggle turns on and the list scrolls into view.
                gasolineAdapter.selectedIds.clear()
                if (!v.isSelected) {
                    for (car in gasolineCars) {
                        gasolineAdapter.selectedIds.add(car.seriesId)
                    }
                }
                gasolineAdapter.notifyDataSetChanged()

                v.isSelected = !v.isSelected

                refreshResetButton()
                // Scrolls only when the toggle has just turned on, not when clearing.
                if (v.isSelected) {
                    scrollToView(gasolineCarsLabel)
                }
            }
            R.id.tv_option_electric -> {
                // Mirrors the fuel toggle: select all electric cars when it was off, clear when it
                // was on, then flip.
                electricAdapter.selectedIds.clear()
                if (!v.isSelected) {
                    for (car in electricCars) {
                        electricAdapter.selectedIds.add(car.seriesId)
                    }
                }
                electricAdapter.notifyDataSetChanged()

                v.isSelected = !v.isSelected

                refreshResetButton()
                if (v.isSelected) {
                    scrollToView(electricCarsLabel)
                }
            }
            // Clears both selections. With non-empty car lists both toggles then show unselected
            // and reset becomes disabled.
            R.id.btn_reset -> {
                gasolineAdapter.selectedIds.clear()
                gasolineAdapter.notifyDataSetChanged()
                electricAdapter.selectedIds.clear()
                electricAdapter.notifyDataSetChanged()

                refreshGasolineOption()
                refreshElectricOption()

                refreshResetButton()
            }
            R.id.btn_search -> {
                // Both selections are stored before clickListener runs, so anything reading these
                // LiveData values from that listener sees the new choice; setValue requires the
                // main thread, which click handling provides.
                CarSearchManager.favoriteStationsLive.setValue(gasolineAdapter.selectedIds)
                CarSearchManager.favoriteLotsLive.setValue(electricAdapter.selectedIds)

                clickListener?.onClick(v)

                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned view itself.
        val view = inflater.inflate(R.layout.dialog_s2g_filter_car, container, false)
        bindViews(view)
        return view
    }

    /**
     * The dialog window exists by onStart, so its gravity, size and background are set here. The
     * width is the display width in pixels times 1.0, so a 1080 px wide display gives 1080. The
     * height wraps content, and the background is transparent so only the layout's own shape
     * shows.
     */
    override fun onStart() {
        super.onStart()

        dialog?.run {
            window?.run {
                setGravity(Gravity.BOTTOM)

                val params = attributes
                params.width =
                    (LocationApplication.getInstance().resources.displayMetrics.widthPixels * 1.0f).toInt()
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes = params

                setBackgroundDrawableResource(R.color.dialog_bg_transparent)
            }
        }
    }

    /**
     * observeOptions needs viewLifecycleOwner, which is only available once the view has been
     * created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeOptions()
    }

    /**
     * Scrolls so the target sits a dp_20 margin below the top of the scroll view. For example, if
     * getTopInRoot returns 600 and dp_20 resolves to 60 px, the scroll goes to y 540. A null
     * target returns without scrolling.
     */
    fun scrollToView(target: TextView?) {
        if(target == null){
            return
        }

        val dp20 = target.context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_20)
        val y = target.getTopInRoot() - dp20
        mainScroll?.smoothScrollTo(0, y)
    }

    companion object {}
}
