/*
 * Shows a map card for a parking lot, a dispatch lot or a single roadside car, with a horizontally
 * paged list of reservable car cards. Each public bind method first sets the header icons, then
 * calls updateNameMaxWidth, then hands the cars to bindCars. bindCars replaces the shared cars
 * list, picks the card to show and either scrolls to it or falls back to a no-car state. For an
 * empty limited-return lot with nearby search on, it asks StationManager for nearby stations,
 * filters them and checks them one at a time through the gateway until one qualifies, then shows a
 * redirect panel. bindGeneration is bumped on every bind so that async results from an older bind
 * are dropped.
 */
package com.wellerix.goSmart.s2g.main.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.request.RentalTimePeriodRequest
import com.wellerix.goSmart.api.gateway.response.AvailableCarDate
import com.wellerix.goSmart.api.gateway.response.AvailableShareCar
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.DispatchParkingLot
import com.wellerix.goSmart.api.gateway.response.ParkingLots
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.api.gateway.response.RoadsideCar
import com.wellerix.goSmart.api.gateway.response.S2gCarModel
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.S2gMainMapCarCardViewBinding
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.manager.ParkingLotManager
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.manager.StationManager
import com.wellerix.goSmart.rental.car.CarModelPickerActivity
import com.wellerix.goSmart.util.extension.roundToHalfHourMillis
import com.selvotor.commonbase.R
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.parseDateTaipei
import com.selvotor.commonbase.util.extension.setBoldText
import com.selvotor.commonbase.util.extension.setColorText
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.setUnderlineAll
import com.jalvinor.api.service.ApiServiceImpl

import display.DisplayUtils
import app.login2.ResultCallback
import app.rental.ui.DialogHelper
import app.rental.ui.LinkTextHelper
import app.s2g.mapitem.asDispatchLot
import app.s2g.mapitem.asGroupId
import app.s2g.mapitem.lotId
import app.s2g.mapitem.asParkingLots
import app.s2g.mapitem.asRoadsideCar
import app.s2g.mapitem.asShareCar
import app.s2g.mapitem.carKey
import app.s2g.mapitem.displayText
import app.s2g.parkinglot.FavoriteParkingLots
import recycler.DotIndicatorDecoration

/**
 * FrameLayout host whose whole UI comes from the inflated binding; all state below belongs to the
 * last bind call.
 */
class S2gMainMapCarCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become direct children of this
     * FrameLayout.
     */
    private val binding: S2gMainMapCarCardViewBinding =
        S2gMainMapCarCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fires when a share car card is selected or deselected; it only fires when the current lot
     * converts to ParkingLots (see the adapter callback).
     */
    var onClickReserveAvailableShareCar: ((ParkingLots, AvailableShareCar, Boolean) -> Unit)? =
        null
    /**
     * The lot argument is null when the card was bound through bindRoadsideCar, because that bind
     * stores no lot.
     */
    var onClickReserveRoadsideCar: ((DispatchParkingLot?, RoadsideCar, Boolean) -> Unit)? =
        null
    /**
     * Invoked from the reset-filter link that showNoCarWarning builds.
     */
    var onClickResetFilter: (() -> Unit)? = null
    /**
     * Holds whatever the last bind passed in: a ParkingLots, a DispatchParkingLot or null. The
     * asParkingLots/asDispatchLot helpers are used to read it as the needed type.
     */
    private var parkingLot: Any? = null
    /**
     * Incremented on every bindCars call; async callbacks capture it and do nothing if it has
     * changed since they were started.
     */
    private var bindGeneration = 0
    /**
     * The same list instance is handed to ReserveCarAdapter, so it must be changed in place and
     * followed by a notify call, never reassigned.
     */
    private val cars = arrayListOf<Any>()
    /**
     * The setter only acts when the car key changes to a non-null car. Two null keys also count as
     * the same car, so re-binding the same car does not track a swipe again.
     */
    private var shownCar: Any? = null
        set(value) {
            val sameCar = field?.carKey() == value?.carKey()
            field = value
            if (!sameCar && value != null) {
                val index = cars.indexOf(value)
                if (index >= 0 && index < cars.size) {
                    // Posting defers the lookup until after pending layout, so the holder for
                    // fresh adapter data can exist. If the holder is still not laid out,
                    // findViewHolderForAdapterPosition returns null and no tracking happens.
                    binding.recyclerView.post {
                        val holder = binding.recyclerView.findViewHolderForAdapterPosition(index)
                        if (holder?.itemView is S2gReserveCarCardView) {
                            val view = holder.itemView as S2gReserveCarCardView
                            view.postTrackSwipe(value, parkingLot?.asGroupId())
                        }
                    }
                }
            }
        }
    /**
     * Receives the lot id of the current lot; see the view-more click handler.
     */
    var onClickParkingLotDetail: ((Int) -> Unit)? = null
    /**
     * Receives the shown car's key and a parking lot group id; see the top panel click handler.
     */
    var onClickCheckReturnArea: ((String, Int) -> Unit)? = null

    /**
     * The layout editor has no real screen width, so a fixed dimension stands in there.
     * updateNameMaxWidth subtracts paddings and icons from this width.
     */
    private val maxNameWidth: Int = if (isInEditMode) {
        resources.getDimensionPixelOffset(R.dimen.dp_375)
    } else {
        DisplayUtils.getScreenWidth()
    }
    /**
     * Created lazily on first access, which is in init. Inside onShareCarSelected, `return` in the
     * elvis exits the override, so nothing is invoked when the lot is not a ParkingLots.
     */
    private val adapter by lazy {
        ReserveCarAdapter(cars, object : S2gReserveCarCardView.CarCardCallback {
            override fun onShareCarSelected(car: AvailableShareCar, selected: Boolean) {
                onClickReserveAvailableShareCar?.invoke(parkingLot?.asParkingLots() ?: return, car, selected)
            }

            override fun onRoadsideCarSelected(car: RoadsideCar, selected: Boolean) {
                onClickReserveRoadsideCar?.invoke(parkingLot?.asDispatchLot(), car, selected)
            }
        })
    }

    init {
        // An empty listener makes the root clickable, so taps on the card are consumed instead of
        // reaching views underneath.
        binding.root.setOnClickListener {}
        binding.cardIvFavorite.isSelected = false
        binding.cardIvFavorite.setOnClickListener {
            // The loading spinner stands for a favorite request in flight; further taps are
            // ignored until it finishes.
            if (binding.cardIvFavoriteLoading.isVisible) {
                return@setOnClickListener
            }
            parkingLot?.asParkingLots()?.let {
                binding.cardIvFavorite.isVisible = false
                binding.cardIvFavoriteLoading.isVisible = true
                // The result value is ignored. The selected state is re-derived from
                // FavoriteParkingLots.favorites, so the icon shows the stored state whether the
                // request succeeded or not.
                val onResult: (Int?) -> Unit = { _ ->
                    binding.cardIvFavorite.isVisible = true
                    binding.cardIvFavoriteLoading.isVisible = false
                    binding.cardIvFavorite.isSelected =
                        FavoriteParkingLots.favorites.find { fav -> fav.parkingLotId == it.parkingLotId } != null
                }
                // The icon's selected state decides the direction: a selected icon removes the
                // favorite, an unselected one adds it.
                if (binding.cardIvFavorite.isSelected) {
                    FavoriteParkingLots.removeFavorite(
                        it.parkingLotId,
                        onResult
                    )
                } else {
                    FavoriteParkingLots.addFavorite(it, onResult)
                }
            }
        }
        binding.cardTvCheckArea.setUnderlineAll()
        // Acts only while the check-area link is visible, which the bind methods tie to having a
        // shown car or a roadside car.
        binding.cardTopColorPanel.setOnClickListener {
            if (!binding.cardTvCheckArea.isVisible) return@setOnClickListener

            onClickCheckReturnArea?.let { onClick ->
                val carKey = (shownCar ?: return@let).carKey() ?: return@let
                val groupId = shownCar?.asRoadsideCar()?.parkingLotGroupId
                    ?: (parkingLot?.asParkingLots()?.groupId ?: return@let)
                onClick.invoke(carKey, groupId)
            }
        }
        // Does nothing when the current lot yields no lotId, e.g. after bindRoadsideCar, where the
        // lot is null.
        binding.cardIvViewMore.setThrottledClickListener {
            onClickParkingLotDetail?.let { onClick ->
                onClick.invoke(parkingLot?.lotId() ?: return@let)
            }
        }
        // Tapping the name behaves like tapping the view-more icon.
        binding.cardTvParkingLotsName.setThrottledClickListener {
            binding.cardIvViewMore.performClick()
        }
        binding.cardIvReserveInShortTimeOnly.setOnClickListener {
            // Only a ParkingLots lot has reservation info. The lot's own text is preferred over
            // the built-in default.
            parkingLot?.asParkingLots()?.let { lots ->
                DialogHelper.showDialog(
                    context,
                    "預約說明",
                    lots.parkingLotReservationInfo
                        ?: "此站點僅提供12小時內預約，若有其他需求，可參考【可甲租乙還】站點。"
                ,"我知道了")
            }
        }
        // RecyclerView setup
        binding.recyclerView.layoutManager =
            object :
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                // Children get full width by default, so each car card fills one page for the
                // PagerSnapHelper below.
                override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                    return RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
            }
        binding.recyclerView.adapter = adapter
        // Draws the page dots for the horizontal list.
        binding.recyclerView.addItemDecoration(
            DotIndicatorDecoration(context)
        )
        // Snap the cards into place after a swipe.
        androidx.recyclerview.widget.PagerSnapHelper()
            .attachToRecyclerView(binding.recyclerView)

        // When a swipe settles, the first visible position becomes shownCar, which goes through
        // the setter and its swipe tracking.
        binding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager != null) {
                            when (layoutManager) {
                                is LinearLayoutManager -> {
                                    val index = layoutManager.findFirstVisibleItemPosition()
                                    // This range check keeps shownCar from being set from an index
                                    // that falls outside cars.
                                    if (cars.size > index && index >= 0) {
                                        shownCar = cars[index]
                                    }
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * A dispatch lot shows only the view-more icon. It passes no times and searchNearby false, so
     * an empty lot goes straight to showNoCarWarning.
     */
    fun bindDispatchParkingLot(parkingLot: DispatchParkingLot) {
        binding.cardIvFavorite.isVisible = false
        binding.cardIvReserveInShortTimeOnly.isVisible = false
        binding.cardIvViewMore.isVisible = true
        binding.cardIvFavoriteLoading.isVisible = false
        // Must run after the icon visibilities above, because the width it computes depends on
        // them.
        updateNameMaxWidth()
        // A null cars list stays null here; bindCars then treats it as empty.
        val cars = parkingLot.cars?.toTypedArray()?.toCollection(ArrayList<Any>())
        bindCars(
            parkingLot,
            cars,
            null, null, false, null
        )
        binding.llParkingLotPanel.isVisible = true
        binding.cardTvParkingLotsName.text = parkingLot.parkingLotName
        binding.cardTopColorPanel.setBackgroundResource(com.wellerix.goSmart.R.drawable.bg_alert_corner_new_s2g_gradient)
        // bindCars has already set shownCar, so this text reflects whether the lot has any car.
        binding.cardTvParkingLotsType.text =
            if (shownCar != null) {
                // The group's own descriptions are preferred; the built-in texts are used only
                // when no group info is found for the lot's groupId.
                ParkingLotManager.findGroupInfo(parkingLot.groupId)?.haveCarDesc
                    ?: "可還新北路邊＆停車場"
            } else {
                ParkingLotManager.findGroupInfo(parkingLot.groupId)?.noCarDesc
                    ?: "聰明租還站點"
            }
        binding.cardTvParkingLotsType.setTextColor(
            ContextCompat.getColor(
                context,
                com.wellerix.goSmart.R.color.white
            )
        )
        // The check-area link only makes sense when there is a car to check.
        binding.cardTvCheckArea.isVisible = (shownCar != null)
    }

    /**
     * Shows exactly one card. The lot is null, so the lot panel is hidden and the header text
     * comes from the car's own group.
     */
    fun bindRoadsideCar(roadsideCar: RoadsideCar) {
        binding.cardIvFavorite.isVisible = false
        binding.cardIvReserveInShortTimeOnly.isVisible = false
        binding.cardIvViewMore.isVisible = false
        binding.cardIvFavoriteLoading.isVisible = false
        updateNameMaxWidth()
        bindCars(
            null,
            arrayListOf<Any>(roadsideCar),
            null, null, false, null
        )
        binding.llParkingLotPanel.isVisible = false
        binding.cardTopColorPanel.setBackgroundResource(com.wellerix.goSmart.R.drawable.bg_alert_corner_new_s2g_gradient)
        binding.cardTvParkingLotsType.text = ParkingLotManager
            .findGroupInfo(roadsideCar.parkingLotGroupId)
            ?.haveCarDesc ?: "可還新北路邊＆停車場"
        binding.cardTvParkingLotsType.setTextColor(
            ContextCompat.getColor(
                context,
                com.wellerix.goSmart.R.color.white
            )
        )
        // Always visible here, since the single roadside car is also shownCar and carries its own
        // group id.
        binding.cardTvCheckArea.isVisible = true
    }

    /**
     * Binds a regular lot for the given rental window. A null lot gives an empty card with the
     * view-more icon hidden.
     */
    fun bindParkingLot(
        parkingLot: ParkingLots?,
        startTime: Long?,
        endTime: Long?,
        searchNearby: Boolean,
        selectedCarModel: S2gCarModel?
    ) {
        binding.cardIvFavorite.isVisible = true
        // The short-time icon appears only when the lot has reservation info to show in its
        // dialog.
        binding.cardIvReserveInShortTimeOnly.isVisible =
            parkingLot?.parkingLotReservationInfo != null
        binding.cardIvViewMore.isVisible = parkingLot != null
        binding.cardIvFavoriteLoading.isVisible = false
        updateNameMaxWidth()
        val cars = parkingLot?.carGroup?.toTypedArray()?.toCollection(ArrayList<Any>())

        bindCars(
            parkingLot,
            cars,
            startTime, endTime, searchNearby,
            selectedCarModel
        )
        // notifyDataSetChanged in bindCars only schedules a rebind, so these times are still in
        // place when the cards bind on the next layout pass.
        adapter.startTime = startTime
        adapter.endTime = endTime

        binding.llParkingLotPanel.isVisible = true
        // Favorite state is read from the cached favorites list by lot id.
        binding.cardIvFavorite.isSelected =
            FavoriteParkingLots.favorites.find { it.parkingLotId == parkingLot?.parkingLotId } != null
        binding.cardTvParkingLotsName.text = parkingLot?.parkingLotsName
        // Limited-return lots get the blue header, and the check-area link stays hidden even when
        // cars exist.
        if (parkingLot?.limitedReturn == true) {
            binding.cardTopColorPanel.setBackgroundResource(com.wellerix.goSmart.R.drawable.bg_alert_corner_new_s2g_blue)
            binding.cardTvParkingLotsType.text = "同站租還"
            binding.cardTvCheckArea.isVisible = false
            return
        }
        // Orange header for other lots; the link follows whether bindCars found a car to show.
        binding.cardTopColorPanel.setBackgroundResource(com.wellerix.goSmart.R.drawable.bg_alert_corner_new_s2g_orange)
        binding.cardTvParkingLotsType.text = "可還橘色停車場"
        binding.cardTvCheckArea.isVisible = (shownCar != null)
    }

    /**
     * Shared by every bind method; it replaces the list, chooses the shown card and picks which
     * panel is visible.
     */
    fun bindCars(
        parkingLot: Any?,
        cars: ArrayList<Any>?,
        startTime: Long?, endTime: Long?,
        searchNearby: Boolean,
        selectedCarModel: S2gCarModel?,
    ) {
        this.parkingLot = parkingLot
        // Bumping the generation here makes any station or branch search started by an earlier
        // bind ignore its result.
        bindGeneration++
        this.cars.clear()
        this.cars.addAll(cars ?: arrayListOf())
        adapter.notifyDataSetChanged()
        // With a selected model, the share car whose plateNo matches that model's plateNo is
        // chosen, else the first car. An empty list gives null.
        val candidate: Any? = selectedCarModel?.let { model ->
            this.cars.find { car ->
                car.asShareCar()?.plateNo == model.plateNo
            } ?: this.cars.firstOrNull()
        } ?: this.cars.firstOrNull()
        // This goes through the shownCar setter, so it can trigger swipe tracking for the new card.
        shownCar = candidate
        // Cars exist: the list is shown, all other panels are hidden, and the list jumps to the
        // chosen card at offset 0.
        if (this.cars.size > 0) {
            binding.recyclerView.isVisible = true
            binding.noCarPanel.isVisible = false
            binding.redirectSRentalPanel.isVisible = false
            binding.redirectSRentalLoading.isVisible = false

            shownCar?.let {
                val position = this.cars.indexOf(it)
                if (position >= 0) {
                    val manager = binding.recyclerView.layoutManager
                    (manager as? LinearLayoutManager)?.let {
                        it.scrollToPositionWithOffset(position, 0)
                    }
                }
            }
        } else {
            // With no cars, a nearby store search runs only when searchNearby is set and
            // isLimitedReturnEligible passes; every other case shows the plain warning.
            if (searchNearby && isLimitedReturnEligible(
                    parkingLot?.asParkingLots(),
                    cars,
                    startTime,
                    endTime
                )
            ) {
                // The lot's coordinates centre the station search; a missing latitude or longitude
                // ends in the warning.
                val origLat = parkingLot?.asParkingLots()?.latitude ?: run {
                    showNoCarWarning(parkingLot)
                    return
                }
                val origLng = parkingLot.asParkingLots()?.longitude ?: run {
                    showNoCarWarning(parkingLot)
                    return
                }
                // Start and end are rounded to the half hour once, and both the business-time
                // filter and the later branch search use these rounded values.
                val roundedStartTime = startTime?.roundToHalfHourMillis(true)
                val roundedEndTime = endTime?.roundToHalfHourMillis(false)
                // Captured so that a callback arriving after another bind is ignored.
                val generation = bindGeneration
                StationManager.requestStations(
                    lat = origLat,
                    lng = origLng,
                    callback = object : ResultCallback<List<GalsaLix>?> {
                        override fun onFail(e: String?) {
                            if (generation != bindGeneration) return
                            showNoCarWarning(parkingLot)
                        }

                        override fun onSuccess(t: List<GalsaLix>?) {
                            if (generation != bindGeneration) return
                            val list = t
                            if (list != null) {
                                val filtered = ArrayList<GalsaLix>()
                                for (branch in list) {
                                    // A station is kept only if its distance is at most 2000.0 and
                                    // it is in business at both the rounded start and the rounded
                                    // end. The returned order is kept, so searchBranches tries
                                    // stations in that order.
                                    if (branch.distance <= 2000.0 &&
                                        branch.isInBusinessTime(roundedStartTime) &&
                                        branch.isInBusinessTime(roundedEndTime)
                                    ) {
                                        filtered.add(branch)
                                    }
                                }
                                searchBranches(
                                    parkingLot,
                                    filtered,
                                    roundedStartTime,
                                    roundedEndTime
                                )
                            } else {
                                showNoCarWarning(parkingLot)
                            }
                        }
                    }
                )
            } else {
                showNoCarWarning(parkingLot)
            }
        }
    }

    /**
     * Returns true only for a ParkingLots with limitedReturn, both times set, no cars, a start day
     * at least one day after today, and an end day later than the start day.
     */
    fun isLimitedReturnEligible(
        parkingLot: ParkingLots?,
        cars: ArrayList<Any>?,
        startTime: Long?,
        endTime: Long?
    ): Boolean {
        parkingLot ?: return false
        if (startTime == null || endTime == null) return false
        if (cars != null && cars.isNotEmpty()) return false
        if (!parkingLot.limitedReturn) return false
        // Formatting then parsing with yyyyMMdd in Taipei time cuts each timestamp to that day's
        // midnight, so the checks below compare whole days.
        val startDay = startTime.formatDateTaipei("yyyyMMdd").parseDateTaipei("yyyyMMdd")
            ?.time ?: return false
        val endDay = endTime.formatDateTaipei("yyyyMMdd").parseDateTaipei("yyyyMMdd")
            ?.time ?: return false
        val today = System.currentTimeMillis().formatDateTaipei("yyyyMMdd")
            .parseDateTaipei("yyyyMMdd")?.time ?: return false
        // Example: if today is the 10th, a start on the 11th gives exactly 86400000 and passes; a
        // start later today gives 0 and fails.
        if (startDay - today < 86400000L) return false
        // With a start on the 11th, an end on the 12th passes, but an end later on the 11th fails
        // because the days are equal.
        return startDay < endDay
    }

    /**
     * Limits the lot name width to the available width minus twice the padding and minus each
     * visible 28-dp icon. For example, with a 1080 px width, 60 px paddings and 84 px icons all
     * visible, the limit is 1080 - 120 - 252 = 708 px.
     */
    fun updateNameMaxWidth() {
        val paddings = context.resources.getDimensionPixelOffset(R.dimen.dp_20)
        val favoriteWidth =
            if (binding.cardIvFavorite.isVisible) context.resources.getDimensionPixelOffset(R.dimen.dp_28) else 0
        val timeWidth =
            if (binding.cardIvReserveInShortTimeOnly.isVisible) context.resources.getDimensionPixelOffset(
                R.dimen.dp_28
            ) else 0
        val moreWidth =
            if (binding.cardIvViewMore.isVisible) context.resources.getDimensionPixelOffset(R.dimen.dp_28) else 0
        binding.cardTvParkingLotsName.maxWidth =
            maxNameWidth - paddings * 2 - favoriteWidth - timeWidth - moreWidth
    }

    /**
     * Shows only the no-car panel and picks its message.
     */
    fun showNoCarWarning(parkingLot: Any?) {
        // Handle no car warning
        binding.recyclerView.isVisible = false
        binding.noCarPanel.isVisible = true
        binding.redirectSRentalPanel.isVisible = false
        binding.redirectSRentalLoading.isVisible = false

        // The reset-filter link is shown only for a ParkingLots when ParkingLotManager.getFavorites() is
        // non-null. Otherwise the lot's displayText is used, then a string resource, then the
        // fixed text.
        if (parkingLot?.asParkingLots() != null && ParkingLotManager.getFavorites() != null) {
            binding.noCarWarning.text = LinkTextHelper.linkText(
                "站點沒有符合條件的車輛\n重設篩選條件", "重設篩選條件",
                ContextCompat.getColor(context, R.color.bluish)
            ) {
                onClickResetFilter?.invoke()
            }
            // LinkMovementMethod is what makes the clickable span in the linked text respond to
            // taps.
            binding.noCarWarning.movementMethod = LinkMovementMethod()
        } else if (parkingLot?.displayText()?.isNotEmpty() == true) {
            binding.noCarWarning.text = parkingLot.displayText()
        } else if (parkingLot?.asParkingLots() != null) {
            binding.noCarWarning.text =
                context.getText(com.wellerix.goSmart.R.string.no_available_car_hint_same_parking_lots)
        } else {
            binding.noCarWarning.text = "此停車場可租還車，但現在無可用車輛。\n請選擇其他停車場或稍後再試。"
        }
    }

    /**
     * Shows the loading spinner while stations are checked one by one. Only the final result is
     * gated by the generation captured here.
     */
    fun searchBranches(
        parkingLot: Any?,
        branches: List<GalsaLix>,
        startTime: Long?, endTime: Long?
    ) {
        binding.recyclerView.isVisible = false
        binding.noCarPanel.isVisible = false
        binding.redirectSRentalPanel.isVisible = false
        binding.redirectSRentalLoading.isVisible = true

        // Both times are needed, for the date check and for the redirect period; without them the
        // warning is shown at once.
        if (startTime == null || endTime == null) {
            showNoCarWarning(parkingLot)
            return
        }
        // The gateway service is taken from the application instance for every search.
        val gateway: ApiServiceImpl = LocationApplication.getInstance3().getGatewayApiServiceManager().apiService
        val sRentalService = GatewaySRentalService(gateway)
        val generation = bindGeneration
        searchBranchAt(
            sRentalService,
            branches,
            0,
            startTime,
            { branch ->
                if (generation == bindGeneration) {
                    showRedirectBranch(parkingLot, startTime, endTime, branch)
                }
            }
        )
    }

    /**
     * Checks the stations one at a time, starting at index. The first station that passes calls
     * onResult with itself, and a failing one moves on to index + 1. Running past the end, or an
     * empty list, yields null, which showRedirectBranch turns into the warning.
     */
    fun searchBranchAt(
        sRentalService: GatewaySRentalService,
        branches: List<GalsaLix>,
        index: Int,
        startTime: Long,
        onResult: (GalsaLix?) -> Unit
    ) {
        if (index !in branches.indices) {
            onResult(null)
            return
        }
        val branch = branches[index]
        queryAvailableDates(
            sRentalService,
            branch,
            startTime,
            { onResult(it) },
            { searchBranchAt(sRentalService, branches, index + 1, startTime, onResult) }
        )
    }

    /**
     * Requests the station's car model data and reports either onRedirect or onNoCar. Any request
     * error counts as no car, so the search moves on to the next station.
     */
    fun queryAvailableDates(
        sRentalService: GatewaySRentalService,
        branch: GalsaLix,
        startTime: Long,
        onRedirect: (GalsaLix) -> Unit,
        onNoCar: () -> Unit
    ) {
        val request =
            sRentalService.getCarModel(
                branch.stationCode,
                branch.stationCode,
                ""
            )
        request.subscribe(
            { response ->
                handleAvailableDates(
                    startTime,
                    onRedirect,
                    branch,
                    onNoCar,
                    response
                )
            },
            object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable?) {
                    onNoCar()
                }
            }
        )
    }

    /**
     * The start date as a Taipei yyyyMMdd string must be in the returned list. After that, only an
     * earliestPickUpTime strictly before startTime redirects; an equal or later time, or none,
     * counts as no car.
     */
    private fun handleAvailableDates(
        startTime: Long,
        onRedirect: (GalsaLix) -> Unit,
        branch: GalsaLix,
        onNoCar: () -> Unit,
        response: BaseGatewayResponse<AvailableCarDate>
    ) {
        val startDate = startTime.formatDateTaipei("yyyyMMdd")
        val payload = response.data
        val dateList = payload?.list
        if (payload == null || dateList == null) {
            onNoCar()
            return
        }
        if (!dateList.contains(startDate)) {
            onNoCar()
            return
        }
        val earliest = response.data?.earliestPickUpTime
        // Example: with start 10:00 and earliest pickup 09:30 the station is chosen; with earliest
        // pickup 10:00 the search continues.
        if (earliest != null && earliest < startTime) {
            onRedirect(branch)
        } else {
            onNoCar()
        }
    }

    /**
     * A null branch means no station qualified. Otherwise the redirect panel replaces the loading
     * spinner.
     */
    private fun showRedirectBranch(
        parkingLot: Any?,
        startTime: Long,
        endTime: Long,
        branch: GalsaLix?
    ) {
        if (branch == null) {
            showNoCarWarning(parkingLot)
            return
        }
        binding.recyclerView.isVisible = false
        binding.noCarPanel.isVisible = false
        binding.redirectSRentalPanel.isVisible = true
        binding.redirectSRentalLoading.isVisible = false

        // The same string is inserted into the message and then styled below, so the styling calls
        // depend on it appearing in the text.
        val distance = branch.getDistanceDisplayString()
        // The lot's displayText leads when present; otherwise a default message is used, followed
        // by the station name and distance.
        binding.redirectSRentalText.text =
            "${parkingLot?.displayText() ?: "咦！此時段沒有車輛！\n請更換站點📍或是調整租車時間🕰️。"}" +
                    "\n\n但 ${branch.stationName} 就在附近，\n距離此站點約 $distance，\n是否改在門市租車？"
        // The station name and distance are first colored, then made bold.
        binding.redirectSRentalText.setColorText(
            branch.stationName,
            ContextCompat.getColor(context, R.color.gray_06)
        )
        binding.redirectSRentalText.setBoldText(branch.stationName)
        binding.redirectSRentalText.setColorText(
            distance,
            ContextCompat.getColor(context, R.color.gray_06)
        )
        binding.redirectSRentalText.setBoldText(distance)

        // Rounds the times the same way as bindCars, stores the station and period in
        // RentalOrderManager's live data, then opens the car model picker with the station passed
        // twice.
        binding.redirectSRental.setOnClickListener {
            val period = RentalTimePeriodRequest(
                startTime.roundToHalfHourMillis(true),
                endTime.roundToHalfHourMillis(false)
            )
            RentalOrderManager.pickupBranchLiveData.value = branch
            RentalOrderManager.rentalTimePeriodLiveData.value = period
            val intent = CarModelPickerActivity.createIntent(
                context,
                branch,
                branch,
                period,
                false
            )
            // createIntent may return null, in which case nothing is started.
            intent?.let { context.startActivity(it) }
        }
    }

    /**
     * Uses one view type for every item. Its items are the same list as the outer cars field.
     */
    class ReserveCarAdapter(
        private val items: ArrayList<Any>,
        private val callback: S2gReserveCarCardView.CarCardCallback
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Only share car cards receive these times; roadside cards are bound without them.
         */
        var startTime: Long? = null
        var endTime: Long? = null

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return S2gReserveCarCardView.CarCardViewHolder(parent.context)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindItem(holder as S2gReserveCarCardView.CarCardViewHolder, position)
        }

        /**
         * Items are tried as a share car first, then as a roadside car. An item that is neither
         * leaves the holder as it was.
         */
        private fun bindItem(holder: S2gReserveCarCardView.CarCardViewHolder, position: Int) {
            val item = items[position]
            item.asShareCar()?.let {
                holder.bindShareCar(it, startTime, endTime, callback)
                return
            }
            item.asRoadsideCar()?.let {
                holder.bindRoadsideCar(it, callback)
            }
        }
    }
}
