/*
 * Fills a station detail card from one GalsaLix. bindBranch stores the branch, then runs
 * bindBranchDetails, bindPhotos, bindStationInfo and bindNearStops in that order; each sets texts,
 * adapter lists and panel visibility. The map is created once in init. Both its ready callback and
 * bindStationInfo call showBranchMarker, so the marker appears once the map is ready and a branch
 * is stored, whichever comes last. The phone number arrives through an asynchronous callback
 * guarded by the phoneRequest token. Photo URLs become one large row followed by rows of two, and
 * tapping a photo opens the viewer at that photo's position in the flat URL list.
 */
package com.wellerix.goSmart.rental.map.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.login2.ResultCallback
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.Landmark
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.WidgetShortRentalStationDetailBinding
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.manager.StationManager
import com.wellerix.goSmart.station.BottomSheetS2gHowToGetStation
import com.wellerix.goSmart.station.view.S2gStationDetailPhotoView
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.copyToClipboard
import com.selvotor.commonbase.util.extension.createUnderlineSpannable
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setBoldText
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.selvotor.commonbase.view.photo.PhotoItem
import com.selvotor.commonbase.view.photo.PhotoViewerActivity
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jalvinor.map.IMap
import com.jalvinor.map.ShowInfoWindowData

/**
 * Station detail card that binds one GalsaLix into its panels and embedded map. The host
 * forwards map lifecycle through pauseMap, resumeMap and destroyMap.
 */
class ShortRentalStationDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * Inflating with this view as the root attaches the layout's children directly to this
     * LinearLayoutCompat, and bind finds them there.
     */
    private val binding: WidgetShortRentalStationDetailBinding =
        WidgetShortRentalStationDetailBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_short_rental_station_detail, this)
        )

    private val stationDiscountAdapter by lazy { StationDiscountAdapter() }
    /**
     * The adapter reports a photo's realIndex, which is its position among all photos that have a
     * URL. showPhotoViewer uses it as the viewer's start index.
     */
    private val stationPhotoAdapter by lazy {
        StationPhotoAdapter().also { adapter ->
            adapter.listener = { realIndex -> showPhotoViewer(realIndex) }
        }
    }
    private val nearStopAdapter by lazy { NearStopAdapter() }

    private var map: IMap? = null
    private var mapView: View? = null
    /**
     * Set only by the map-ready callback in initMap; showBranchMarker returns early until it is
     * true.
     */
    private var mapReady = false
    /**
     * Last GalsaLix passed to bindBranch, kept so showBranchMarker can still place the marker when
     * the map becomes ready after binding.
     */
    private var branch: GalsaLix? = null
    /**
     * Identity token for the latest phone lookup. Each bindBranchDetails call replaces it, and
     * callbacks holding an older token return without touching the views.
     */
    private var phoneRequest: Any? = null

    /** 「在此取車 / 在此還車」按鈕點擊時觸發。 */
    var onAction: (() -> Unit)? = null

    /** 提供開啟說明簡介 BottomSheet 所需的 FragmentManager。 */
    var getFragmentManager: (() -> FragmentManager?)? = null

    /**
     * Pixel distance from this view's top to the bottom of notifyPanel plus a 16dp margin. Because
     * bottom is 0 until layout has run, read it only after the view is laid out.
     */
    val cardHeight: Int
        get() = binding.notifyPanel.bottom + context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_16)

    /**
     * Backed directly by the action button's visibility, so there is no separate flag to keep in
     * step.
     */
    var showAction: Boolean
        get() = binding.action.isVisible
        set(value) {
            binding.action.isVisible = value
        }

    init {
        orientation = VERTICAL
        setPadding(
            0, resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_12),
            0, resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_38)
        )

        binding.run {
            // Adapters are attached once here; later binds only submit new lists to them.
            stationDiscountRecycler.adapter = stationDiscountAdapter
            stationPhotoRecycler.adapter = stationPhotoAdapter
            nearStopRecycler.adapter = nearStopAdapter

            emailPanel.setThrottledClickListener {
                // The shown email text is split on commas and semicolons, and each piece is
                // trimmed with blanks dropped. Two entries joined by a semicolon with a trailing
                // comma give two recipients, while a text of only separators sends nothing.
                val raw = binding.email.text?.toString()?.trim().orEmpty()
                if (raw.isEmpty()) return@setThrottledClickListener
                val addresses = raw.split("[;,]".toRegex())
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .toTypedArray()
                if (addresses.isNotEmpty()) {
                    SystemIntentUtils.sendEmail(context, addresses)
                }
            }

            // Forwards the tap to phonePanel, which has a click listener only after a lookup
            // returns a non-empty number. Before that, or after a failure, there is no listener to
            // run.
            dialPhone.setThrottledClickListener {
                binding.phonePanel.performClick()
            }

            action.setThrottledClickListener {
                onAction?.invoke()
            }
        }

        // initMap runs after binding exists because it adds the map view into
        // locationMapContainer.
        initMap()
    }


    /**
     * The three lifecycle forwards do nothing when createMapSdk returned null.
     */
    fun destroyMap() {
        map?.onDestroy()
    }

    fun pauseMap() {
        map?.onPause()
    }

    fun resumeMap() {
        map?.onResume()
    }

    /**
     * Turns a flat URL list into rows. The first URL becomes a Large entry and the rest are paired
     * top and bottom, with each entry keeping its URL's index in photoUrls. For example, five URLs
     * give Large(0), SmallPair(1,2) and SmallPair(3,4). Four URLs give Large(0), SmallPair(1,2)
     * and SmallPair(3, null) with realIndexBottom 4; that index is never reported because the
     * adapter hides the bottom view.
     */
    fun buildPhotoRows(photoUrls: List<String>): List<StationPhotoAdapter.PhotoEntry> {
        if (photoUrls.isEmpty()) return emptyList()
        val entries = mutableListOf<StationPhotoAdapter.PhotoEntry>()
        // 第一張為大圖，其後每兩張一組
        entries.add(StationPhotoAdapter.PhotoEntry.Large(photoUrls[0], 0))
        var i = 1
        while (i < photoUrls.size) {
            val top = photoUrls[i]
            // getOrNull returns null when i is the last index, leaving an odd final URL alone in
            // its pair.
            val bottom = photoUrls.getOrNull(i + 1)
            entries.add(
                StationPhotoAdapter.PhotoEntry.SmallPair(
                    topUrl = top,
                    bottomUrl = bottom,
                    realIndexTop = i,
                    realIndexBottom = i + 1
                )
            )
            i += 2
        }
        return entries
    }

    fun bindBranch(branch: GalsaLix, isPickupMode: Boolean) {
        // Stored before the sub-binds so that showBranchMarker, called inside bindStationInfo,
        // reads the new branch.
        this.branch = branch

        bindBranchDetails(branch, isPickupMode)

        bindPhotos(branch)

        bindStationInfo(branch)

        bindNearStops(branch)
    }

    fun bindNearStops(branch: GalsaLix) {
        // Sorts by ascending distance, then drops landmarks whose distance is 0 or below; the
        // filter keeps the sorted order. A null landmarks list binds an empty list.
        nearStopAdapter.submitList(branch.landmarks?.sortedWith(DistanceComparator())?.filter { it.distance > 0.0F }
            ?: emptyList())
        // Reads the adapter's items after submitList, so the panel hides when no landmark passed
        // the filter.
        binding.nearStopPanel.isVisible = nearStopAdapter.items.isNotEmpty()
        // Resets scroll so a rebound card starts at the first entry instead of the previous
        // station's position.
        binding.nearStopRecycler.scrollToPosition(0)
    }

    fun bindStationInfo(branch: GalsaLix) {
        binding.run {
            stationDescription.text = branch.description
            stationDescriptionPanel.isVisible =
                stationDescription.text?.length ?: 0 > 0
            // The listener captures this call's branch, so More shows the most recently bound
            // description. Nothing opens if no FragmentManager provider is set or if it returns
            // null.
            stationDescriptionMore.setThrottledClickListener {
                getFragmentManager?.invoke()?.let { fm ->
                    BottomSheetS2gHowToGetStation().showWithContent(
                        fm, "說明簡介", branch.description.orEmpty()
                    )
                }
            }

            // Posted so the check runs after the TextView has laid out the new text. An ellipsized
            // last line means the description is cut, so More is shown; otherwise it is hidden.
            // With no layout or no lines, the previous visibility stays.
            stationDescription.post {
                val layout = stationDescription.layout
                if (layout != null) {
                    val lines = layout.lineCount
                    if (lines > 0) {
                        if (layout.getEllipsisCount(lines - 1) > 0) {
                            stationDescriptionMore.isVisible = true
                        } else {
                            stationDescriptionMore.isVisible = false
                        }
                    }
                }
            }

            locationMapAddress.text = branch.getAddress()

            locationMapAddressPanel.setThrottledClickListener {
                // Copies the same getAddress() text shown in locationMapAddress, then confirms
                // with a toast.
                branch.getAddress().copyToClipboard(context)
                ToastUtils.showIconToastOnMain(
                    context, R.drawable.ic_login_check, "已複製"
                )
            }


            // Tapping the map mask does the same as the route button.
            locationMapMask.setThrottledClickListener {
                binding.locationMapRoute.performClick()
            }

            locationMapRoute.setThrottledClickListener {
                branch.goToGoogleMap(context)
            }

            // Draws the marker now if the map is already ready; otherwise the ready callback in
            // initMap draws it.
            showBranchMarker()
        }
    }

    fun bindPhotos(branch: GalsaLix) {
        // Photos without a URL or with an empty one are skipped, so realIndex counts only photos
        // that have a URL.
        val photoUrls = branch.photos?.mapNotNull { it.url?.takeIf { url -> url.isNotEmpty() } } ?: emptyList()
        val rowEntries = buildPhotoRows(photoUrls)
        stationPhotoAdapter.submitList(rowEntries)
        // The photo panel is hidden when no photo has a non-empty URL.
        binding.stationPhotoPanel.isVisible = rowEntries.isNotEmpty()
        binding.stationPhotoRecycler.scrollToPosition(0)
    }

    fun bindBranchDetails(branch: GalsaLix, isPickupMode: Boolean) {
        binding.run {
            // isDealer picks the label and the dot icon together: dealer stations get the first
            // label with the station1 dot, and all others get the second label with the station2
            // dot.
            stationType.text = if (branch.isDealer()) {
                stationTypeDot.setImageResource(R.drawable.ic_location_station1_dot)
                "僅同站租還"
            } else {
                stationTypeDot.setImageResource(R.drawable.ic_location_station2_dot)
                "可甲租乙還"
            }

            open.text = branch.getBizPeriod()

            email.text = branch.email?.createUnderlineSpannable()
            emailPanel.isVisible = binding.email.text?.length ?: 0 > 0
            // A fresh object for each call. The callbacks compare it with phoneRequest by
            // identity, so only the latest lookup updates the phone views.
            val request = Any()
            phoneRequest = request
            // The panel is hidden and its listener removed before the lookup, so a previous
            // station's number cannot show or be dialled while the new lookup is pending.
            phonePanel.isVisible = false
            phonePanel.setOnClickListener(null)
            StationManager
                .getStationTel(branch.stationCode, object : ResultCallback<String?> {
                    override fun onSuccess(phoneNumber: String?) {
                        if (phoneRequest !== request) return
                        // A null or empty number hides the panel, the same as a failure.
                        if (!phoneNumber.isNullOrEmpty()) {
                            binding.phonePanel.isVisible = true
                            binding.phone.text = phoneNumber.createUnderlineSpannable()
                            // A tap opens a non-cancelable dialog with the hint and the number;
                            // only the positive button dials.
                            binding.phonePanel.setThrottledClickListener {
                                val hint = AWTApplication.getResourceString(R.string.branch_detail_dial_hint) + " $phoneNumber"
                                AlertDialogBuilder2(context)
                                    .createView()
                                    .setMessage(hint)
                                    .setCancelable(false)
                                    .setPositiveButton(
                                        AWTApplication.getResourceString(com.selvotor.commonbase.R.string.btn_confirm)
                                    ) { SystemIntentUtils.dialPhone(context, phoneNumber) }
                                    .setNegativeButton(
                                        AWTApplication.getResourceString(com.selvotor.commonbase.R.string.btn_cancel)
                                    ) { }
                                    .show()
                            }
                        } else {
                            binding.phonePanel.isVisible = false
                        }
                    }

                    override fun onFail(message: String?) {
                        if (phoneRequest !== request) return
                        binding.phonePanel.isVisible = false
                    }
                })

            // isDelivery chooses the category sentence, and setBoldText then bolds the matching
            // phrase inside it.
            if (branch.isDelivery()) {
                stationCategory.text = "📣 此站點為行動交車"
                stationCategory.setBoldText(
                    "行動交車"
                )
            } else {
                stationCategory.text = "📣 此站點為門市交車"
                stationCategory.setBoldText(
                    "門市交車"
                )
            }

            // isPickupMode chooses the action label; onAction receives the tap in both modes.
            action.text = if (isPickupMode) "在此取車" else "在此還車"

            val discountAmount = RentalOrderManager.getDiscountAmount(branch.stationCode)
            // The discount tag and its description appear only in pickup mode with a positive
            // amount. Otherwise the list is emptied and the panel hidden, so return mode never
            // shows a discount.
            when {
                isPickupMode && discountAmount > 0 -> {
                    stationDiscountAdapter.submitList(listOf("站點優惠"))
                    stationDiscountPanel.isVisible = true
                    binding.stationDiscountDesc.text = "【站點優惠】\uD83D\uDC46此站取車，訂單折抵${discountAmount
                        .formatIntCurrency(true)}。"
                }

                else -> {
                    stationDiscountAdapter.submitList(emptyList())
                    stationDiscountPanel.isVisible = false
                }
            }
            // Recycler visibility follows the submitted list, which holds one tag exactly when the
            // discount panel is shown.
            stationDiscountRecycler.isVisible = stationDiscountAdapter.items.isNotEmpty()
            stationDiscountRecycler.scrollToPosition(0)
        }
    }

    /**
     * Creates the map for this view, centred on DefaultLocation at zoom 17. The ready callback may
     * fire after bindBranch, which is why it sets mapReady and draws the marker itself.
     */
    private fun initMap() {
        map = LocationApplication.getInstance().createMapSdk(context)
        mapView = null
        mapView = map?.createMapView(context, {
            map?.setCustomMapStylePath(context, "")
            mapReady = true
            showBranchMarker()
        }, DefaultLocation.getDefaultLocation(), 17)
        mapView?.visibility = View.GONE

        // Clearing the container first leaves this map view as its only child.
        binding.locationMapContainer.removeAllViews()
        binding.locationMapContainer.addView(mapView)
        mapView?.isVisible = true
    }

    /**
     * Returns early until the map is ready, a branch is bound and that branch has a location. It
     * then clears existing info windows, shows the marker layout as an info window at that
     * position carrying the branch, and moves the camera there at zoom 17.
     */
    private fun showBranchMarker() {
        if (!mapReady) return
        val b = branch ?: return
        val position = b.getLocation() ?: return
        map?.hideAllInfoWidow()

        if (map != null) {
            val contentView = View.inflate(
                context ?: return, R.layout.include_s2g_parking_lots_marker_detail, null
            )

            map!!.showInfoWindow(
                ShowInfoWindowData(contentView, position, 0, 0.0f, branch, null)
            )
        }
        map?.setLocationDataAndMapStatus(position, 17)
    }

    /**
     * Rebuilds the flat photo list from the adapter rows in row order, top before bottom. This
     * matches the order in which buildPhotoRows assigned realIndex values, so startIndex points at
     * the tapped photo. bindPhotos already drops empty URLs, so these checks skip nothing for
     * lists it builds.
     */
    fun showPhotoViewer(startIndex: Int) {
        val originalUrls = mutableListOf<PhotoItem>()
        for (entry in stationPhotoAdapter.items) {
            when (entry) {
                is StationPhotoAdapter.PhotoEntry.Large -> {
                    if (entry.url.isNotEmpty()) {
                        originalUrls.add(PhotoItem(entry.url, "站點照片"))
                    }
                }

                is StationPhotoAdapter.PhotoEntry.SmallPair -> {
                    if (entry.topUrl.isNotEmpty()) {
                        originalUrls.add(PhotoItem(entry.topUrl, "站點照片"))
                    }
                    if (entry.bottomUrl != null && entry.bottomUrl.isNotEmpty()) {
                        originalUrls.add(PhotoItem(entry.bottomUrl, "站點照片"))
                    }
                }
            }
        }

        // No viewer opens when there are no photos, and none opens when createIntent returns null.
        if (originalUrls.isEmpty()) return

        val intent = PhotoViewerActivity.createIntent(
            context, "", originalUrls, startIndex, false
        )
        if (intent != null) {
            context.startActivity(intent)
        }
    }

    /**
     * Shows each string as a tag; bindBranchDetails submits either one entry or none.
     */
    class StationDiscountAdapter :
        BaseQuickAdapter<String, QuickViewHolder>() {

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.widget_vh_short_rental_station_detail_discount_tag, parent)
        }

        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: String?
        ) {
            item ?: return
            holder.setText(R.id.name, item)
        }

    }

    /**
     * Binds each landmark's name and readableDistance; the order and filtering come from
     * bindNearStops.
     */
    class NearStopAdapter :
        BaseQuickAdapter<Landmark, QuickViewHolder>() {

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(
                R.layout.widget_vh_s2g_station_detail_near_stop,
                parent
            )
        }

        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: Landmark?
        ) {
            item ?: return
            holder.setText(R.id.name, item.name)
            holder.setText(R.id.mileage, item.readableDistance)
        }

    }

    class StationPhotoAdapter :
        BaseQuickAdapter<StationPhotoAdapter.PhotoEntry, QuickViewHolder>() {

        /**
         * Receives the tapped photo's realIndex; it is set once when the lazy adapter is created.
         */
        var listener: ((Int) -> Unit)? = null

        sealed class PhotoEntry {
            data class Large(val url: String, val realIndex: Int) : PhotoEntry()
            data class SmallPair(
                val topUrl: String,
                val bottomUrl: String?,
                val realIndexTop: Int,
                val realIndexBottom: Int
            ) : PhotoEntry()
        }

        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): QuickViewHolder {
            // Only 1 selects the large layout; getItemViewType returns 2 for SmallPair, which
            // falls to the small layout.
            return if (viewType == 1) {
                QuickViewHolder(R.layout.widget_vh_s2g_station_detail_photo_large, parent)
            } else {
                QuickViewHolder(R.layout.widget_vh_s2g_station_detail_photo_small, parent)
            }
        }

        override fun getItemViewType(position: Int, list: List<PhotoEntry>): Int {
            return when (list[position]) {
                is PhotoEntry.Large -> 1
                is PhotoEntry.SmallPair -> 2
            }
        }

        override fun onBindViewHolder(
            holder: QuickViewHolder, position: Int, item: PhotoEntry?
        ) {
            // Click listeners are set on every bind because holders are reused for different rows.
            item ?: return
            when (item) {
                is PhotoEntry.Large -> {
                    val photoView =
                        holder.getView(R.id.photoView) as S2gStationDetailPhotoView
                    photoView.loadImage(item.url)
                    photoView.setThrottledClickListener {
                        listener?.invoke(item.realIndex)
                    }
                }

                is PhotoEntry.SmallPair -> {
                    val topPhotoView =
                        holder.getView(R.id.photoViewTop) as S2gStationDetailPhotoView
                    val bottomPhotoView =
                        holder.getView(R.id.photoViewBottom) as S2gStationDetailPhotoView
                    topPhotoView.loadImage(item.topUrl)
                    // The bottom view is hidden for an odd last photo. Its listener is still set
                    // below, but a hidden view receives no taps.
                    if (item.bottomUrl != null) {
                        bottomPhotoView.isVisible = true
                        bottomPhotoView.loadImage(item.bottomUrl)
                    } else {
                        bottomPhotoView.isVisible = false
                    }
                    topPhotoView.setThrottledClickListener {
                        listener?.invoke(item.realIndexTop)
                    }
                    bottomPhotoView.setThrottledClickListener {
                        listener?.invoke(item.realIndexBottom)
                    }
                }
            }
        }
    }
}
