/*
 * Shows a bottom sheet with the details of one parking station. It fetches the station record by
 * id from the gateway service, binds it into the sheet's views, and lays out entrance photos
 * through two PhotoAdapter instances. It also lists nearby landmarks sorted by distance and
 * centres an embedded map on the station. show() stores the id and tracking source, then initView
 * starts the request and builds the map in parallel. The station marker needs both the loaded map
 * and the bound detail, so whichever of the two finishes last draws it. Tapping any photo opens
 * one viewer over both photo groups, with car-entrance photos placed after the pedestrian ones.
 */
package com.wellerix.goSmart.station

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.ImageGroupItem
import com.wellerix.goSmart.api.gateway.response.S2gLandmarkModel
import com.wellerix.goSmart.api.gateway.response.StationDetailModel
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.BottomSheetS2gStationDetailBinding
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.station.view.S2gStationDetailPhotoView
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.util.showIconMessage
import com.selvotor.commonbase.util.extension.copyToClipboard
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.selvotor.commonbase.view.photo.PhotoItem
import com.selvotor.commonbase.view.photo.PhotoViewerActivity
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalvinor.map.IMap
import com.jalvinor.map.IOnMapLoadedCallback
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData
import analytics.bundle.AnalyticsBundles
import navigation.RentalMapHelper
import app.ui.holder.SparseViewHolder

/**
 * 停車場詳細 Bottom Sheet
 */
class BottomSheetS2gStationDetail : CPBottomSheetDialog<BottomSheetS2gStationDetailBinding>() {

    /**
     * Set only by show(); when it is null, loading skips the request and goes straight to the
     * error dialog, which closes the sheet.
     */
    private var stationId: Int? = null
    /**
     * Only read when a route is opened, to decide whether an analytics event is reported.
     */
    private var trackSource: String? = null

    // 停車場詳細資料
    private var stationDetail: StationDetailModel? = null

    // 地圖
    private var map: IMap? = null
    /**
     * Kept so the view can be hidden, attached to the container and shown again in initMap.
     */
    private var mapView: View? = null
    /**
     * Becomes true in onMapLoaded; showStationMarker returns early until it is set, so a marker is
     * never drawn on a map that has not finished loading.
     */
    private var mapLoaded: Boolean = false

    // 取消停車場詳細資料請求
    private var cancelDetailRequest: (() -> Unit)? = null

    // 行人出入口 Adapter
    private val peopleEnterAdapter by lazy { createPeopleEnterAdapter() }

    // 車輛出入口 Adapter
    private val carEnterAdapter by lazy { createCarEnterAdapter() }

    // 附近巴士/捷運站 Adapter
    private val nearStopAdapter by lazy { createNearStopAdapter() }

    /**
     * Use this instead of the plain show(manager, tag), because the id and source must be stored
     * before initView reads them during view creation.
     */
    fun show(manager: FragmentManager, stationId: Int?, trackSource: String?) {
        this.stationId = stationId
        this.trackSource = trackSource
        this.show(manager, null)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BottomSheetS2gStationDetailBinding {
        return BottomSheetS2gStationDetailBinding.inflate(inflater, container, false)
    }

    /**
     * The request starts before the map is built, and either may finish first; showStationMarker
     * is called from both completion paths and waits for the other one.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        setViewType(CPBottomSheetDialog.ViewType.LeftTitle)
        loadStationDetail(view.context)
        initMap()
    }

    override fun onPause() {
        super.onPause()
        map?.onPause()
    }

    override fun onResume() {
        super.onResume()
        map?.onResume()
    }

    /**
     * The map is destroyed and the pending request disposed before super, so a late response
     * cannot bind into a destroyed view binding.
     */
    override fun onDestroyView() {
        map?.onDestroy()
        cancelDetailRequest?.invoke()
        cancelDetailRequest = null
        super.onDestroyView()
    }

    /**
     * The loading dialog is dismissed on both paths: in handleDetailResponse on success and in
     * otherDo on error. The disposable is wrapped in a lambda so onDestroyView can cancel the
     * call.
     */
    private fun loadStationDetail(context: Context) {
        val id = stationId ?: return showError(context)
        loadingDialog.show()

        val api = GatewayS2GService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
        val disposable = api.getRecordById(id)
            .subscribe({ response ->
                handleDetailResponse(context, response)
            }, object : ApiErrorHandler() {
                override fun otherDo(t: Throwable?) {
                    loadingDialog.dismiss()
                    showError(context, t?.message)
                }
            })
        cancelDetailRequest = { disposable.dispose() }
    }

    /**
     * Only a success flag together with non-null data counts as success; otherwise the response
     * message is shown, and a null message falls back to the default text in showError.
     */
    private fun handleDetailResponse(context: Context, response: BaseGatewayResponse<StationDetailModel>) {
        loadingDialog.dismiss()
        if (response.isSuccess && response.data != null) {
            bind(context, response.data!!)
            showStationMarker()
        } else {
            showError(context, response.message)
        }
    }

    /**
     * stationDetail is assigned first so that showStationMarker and the landmark route dialog,
     * which read it, see the model.
     */
    private fun bind(context: Context, model: StationDetailModel) {
        stationDetail = model

        // 車場名稱
        setTitle(model.name ?: "")

        // 停車場類型(類別)
        if (model.isRoadside) {
            // Picks the dot icon: roadside stations get station3, other stations get station2 when
            // limitedReturn is true and station1 otherwise, including when it is null.
            binding.stationType.text = CarSearchManager.roadsideTitle
            binding.stationTypeDot.setImageResource(R.drawable.ic_location_station3_dot)
        } else {
            binding.stationType.text = model.typeDesc

            if (model.limitedReturn == true) {
                binding.stationTypeDot.setImageResource(R.drawable.ic_location_station2_dot)
            } else {
                binding.stationTypeDot.setImageResource(R.drawable.ic_location_station1_dot)
            }
        }

        // 進出方式
        binding.enterType.text = "進出方式：" + model.accessTypeName

        // 車場類別+進出方式分割線
        binding.stationType.isVisible = binding.stationType.text?.isNotEmpty() == true
        // Visibility checks the raw accessTypeName rather than the label text, because the label
        // always carries the "進出方式：" prefix and is never empty.
        binding.enterType.isVisible = model.accessTypeName?.isNotEmpty() == true
        // The divider sits between the two labels, so it shows only when both are visible.
        binding.enterTypeDivider.isVisible = binding.stationType.isVisible && binding.enterType.isVisible

        // 車場類別
        binding.category.text = "${model.parkingLotType.displayString}停車場"

        // 營業時間：24小時開放，否則顯示timeDesc
        if (model.is24HourOpen) {
            // Three cases: open 24 hours shows green text, a non-empty timeDesc shows gray text
            // plus the hint, and anything else shows "--" in gray with no hint.
            binding.open.text = "24小時開放"
            binding.open.setTextColor(context.getColor(R.color.green_1c))
            binding.openHint.isVisible = false
        } else if (!model.timeDesc.isNullOrEmpty()) {
            binding.open.text = model.timeDesc
            binding.open.setTextColor(context.getColor(com.selvotor.commonbase.R.color.gray_06))
            binding.openHint.isVisible = true
        } else {
            binding.open.text = "--"
            binding.open.setTextColor(context.getColor(com.selvotor.commonbase.R.color.gray_06))
            binding.openHint.isVisible = false
        }

        // 公告(無則不顯示)
        binding.activityNotify.text = model.announcementTitle
        // The notice is hidden when the title is empty. A tap opens the web view only when
        // announcementContent is non-empty.
        binding.activityNotify.isVisible = binding.activityNotify.text?.isNotEmpty() == true
        binding.activityNotify.setThrottledClickListener {
            openAnnouncement(model, context)
        }

        // 車位資訊
        binding.parkingSpaceLimit.text = model.precautions
        binding.parkingSpaceLimit.isVisible = binding.parkingSpaceLimit.text?.isNotEmpty() == true

        // 行人出入口
        binding.peopleEnterRecycler.adapter = peopleEnterAdapter
        // 車輛出入口
        binding.carEnterRecycler.adapter = carEnterAdapter

        // 照片
        val allImages = model.imageGroup
        // 行人出入口照片
        val peopleEnterImages = allImages?.filter { it.isPeopleEnter() }
        // Filters imageGroup to pedestrian-entrance items; the panel is hidden when no URLs
        // remain.
        bindImageGroup(peopleEnterAdapter, binding.peopleEnterPanel, peopleEnterImages)

        // 行人出入口敘述
        binding.peopleEnterInfo.text = model.pedestrianEntryDesc
        // The description panel depends on the photo panel too, so a description with no
        // pedestrian photos stays hidden.
        binding.peopleEnterInfoPanel.isVisible = !binding.peopleEnterInfo.text.isNullOrEmpty() && binding.peopleEnterPanel.isVisible

        // 行人 更多按鈕
        binding.peopleEnterMore.setThrottledClickListener {
            showPedestrianEntryGuide(model)
        }

        // 動態檢查行人出入口文字行數，決定是否顯示「更多」按鈕
        binding.peopleEnterInfo.post {
            // Posted so it runs after the TextView has been laid out; before that, layout can be
            // null and no ellipsis can be measured.
            updatePeopleEnterMoreVisibility()
        }

        // 車輛出入口照片
        val carEnterImages = allImages?.filter { it.isCarEnter() }
        bindImageGroup(carEnterAdapter, binding.carEnterPanel, carEnterImages)

        // 車輛出入口敘述
        binding.howToGetThereInfo.text = model.locationDesc
        // Same rule as the pedestrian section: the description shows only when it is non-empty and
        // the car photo panel is visible.
        binding.howToGetTherePanel.isVisible = !binding.howToGetThereInfo.text.isNullOrEmpty() && binding.carEnterPanel.isVisible

        // 車輛 更多按鈕
        binding.howToGetThere.setThrottledClickListener {
            showCarEntryGuide(model)
        }

        // 動態檢查車輛出入口文字行數，決定是否顯示「更多」按鈕
        binding.howToGetThereInfo.post {
            updateHowToGetThereMoreVisibility()
        }

        // 停車場地址
        binding.locationMapAddress.text = model.address
        binding.locationMapAddressPanel.setThrottledClickListener {
            copyAddress(model, context)
        }
        // The mask over the map forwards its tap to the route button, so tapping the map opens the
        // same confirmation dialog.
        binding.locationMapMask.setThrottledClickListener {
            triggerRouteClick()
        }
        binding.locationMapRoute.setThrottledClickListener {
            showRouteDialog(model, context)
        }

        // 車位使用規則
        binding.stationRule.text = model.parkingSpace
        binding.stationRulePanel.isVisible = !binding.stationRule.text.isNullOrEmpty()

        // 附近巴士/捷運站
        binding.nearStopRecycler.adapter = nearStopAdapter
        // Landmarks are sorted in ascending distance order, and a null list becomes empty. The
        // panel visibility is then read back from the adapter's items.
        nearStopAdapter.submitList(model.landmarks?.sortedWith(DistanceComparator()) ?: emptyList())
        binding.nearStopPanel.isVisible = nearStopAdapter.items.isNotEmpty()
    }

    /**
     * The index passed to the listener is the photo's position within this adapter. Pedestrian
     * photos come first in the viewer, so this index needs no offset.
     */
    private fun createPeopleEnterAdapter(): PhotoAdapter {
        val adapter = PhotoAdapter()
        adapter.setClickListener { realIndex ->
            openPeopleEnterPhotoAt(realIndex)
        }
        return adapter
    }

    private fun openPeopleEnterPhotoAt(realIndex: Int) {
        openPhotoViewer(realIndex)
    }

    private fun createCarEnterAdapter(): PhotoAdapter {
        val adapter = PhotoAdapter()
        adapter.setClickListener { realIndex ->
            openCarEnterPhotoAt(realIndex)
        }
        return adapter
    }

    private fun openCarEnterPhotoAt(realIndex: Int) {
        // Car photos follow the pedestrian ones in the viewer list. For example, 3 pedestrian
        // photo slots and a tapped car photo with realIndex 1 open the viewer at 4.
        val peoplePhotoCount = peopleEnterAdapter.countPhotoSlots()
        openPhotoViewer(realIndex + peoplePhotoCount)
    }

    /**
     * Builds one flat list in the order pedestrian rows, then car rows, each row top before
     * bottom. Empty URLs are skipped, and startIndex is assumed to point into this combined list.
     */
    private fun openPhotoViewer(startIndex: Int) {
        val photoList = mutableListOf<PhotoItem>()

        // 行人出入口照片
        for (item in peopleEnterAdapter.items) {
            when (item) {
                is PhotoAdapter.PhotoEntry.Large -> {
                    if (item.url.isNotEmpty()) photoList.add(PhotoItem(item.url, "行人出入口"))
                }
                is PhotoAdapter.PhotoEntry.SmallPair -> {
                    if (item.topUrl.isNotEmpty()) photoList.add(PhotoItem(item.topUrl, "行人出入口"))
                    if (!item.bottomUrl.isNullOrEmpty()) photoList.add(PhotoItem(item.bottomUrl, "行人出入口"))
                }
            }
        }
        // 車輛出入口照片
        for (item in carEnterAdapter.items) {
            when (item) {
                is PhotoAdapter.PhotoEntry.Large -> {
                    if (item.url.isNotEmpty()) photoList.add(PhotoItem(item.url, "車輛出入口"))
                }
                is PhotoAdapter.PhotoEntry.SmallPair -> {
                    if (item.topUrl.isNotEmpty()) photoList.add(PhotoItem(item.topUrl, "車輛出入口"))
                    if (!item.bottomUrl.isNullOrEmpty()) photoList.add(PhotoItem(item.bottomUrl, "車輛出入口"))
                }
            }
        }

        // No viewer is started when there are no photos or when createIntent returns null.
        if (photoList.isNotEmpty()) {
            val intent = PhotoViewerActivity.createIntent(
                context,
                "",
                photoList,
                startIndex,
                false
            )
            intent?.let { startActivity(it) }
        }
    }

    private fun createNearStopAdapter(): LandmarkAdapter {
        val adapter = LandmarkAdapter()
        adapter.setClickListener { landmark ->
            showLandmarkRouteDialog(adapter, landmark)
        }
        return adapter
    }

    /**
     * Silently does nothing unless the station detail, its location and the landmark's location
     * are all present. The route runs from the landmark to the station.
     */
    private fun showLandmarkRouteDialog(adapter: LandmarkAdapter, landmark: S2gLandmarkModel) {
        val model = stationDetail ?: return
        val stationLocation = model.location ?: return
        val landmarkLocation = landmark.getLocation() ?: return

        val message = "「${AWTApplication.getResourceString(R.string.app_name)}」" +
                getString(R.string.branch_detail_open_map_hint) +
                "「Google Maps」"

        AlertDialogBuilder2(adapter.context)
            .createView()
            .setTitle("開啟「Google Maps」")
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("開啟") { _ ->
                RentalMapHelper.openRoute(adapter.context, "${landmarkLocation.latitude},${landmarkLocation.longitude}", "${stationLocation.latitude},${stationLocation.longitude}")
            }
            .setNegativeButtonWithColor("取消", { }, adapter.context.getColor(R.color.red_f5))
            .show()
    }

    /**
     * The positive button dismisses the whole bottom sheet, not just the dialog. A null message
     * falls back to the generic station-data error text.
     */
    private fun showError(context: Context, message: String? = null) {
        AlertDialogBuilder2(context)
            .createView()
            .setTitle("錯誤")
            .setMessage(message ?: "站點資料異常，請稍後再試！")
            .setCancelable(false)
            .setPositiveButton("我知道了") { _ ->
                dismiss()
            }
            .show()
    }

    /**
     * The announcement content is passed to the web view together with the announcement title.
     */
    private fun openAnnouncement(model: StationDetailModel, context: Context) {
        val announcementContent = model.announcementContent ?: ""
        if (announcementContent.isNotEmpty()) {
            val intent = CommonWebViewActivity.createIntent(
                context,
                model.announcementTitle,
                announcementContent,
                false
            )
            intent?.let { context.startActivity(it) }
        }
    }

    private fun initMap() {
        map = LocationApplication.getInstance().createMapSdk(context)
        mapView = null
        // The map starts at the default location at zoom 17; showStationMarker later moves it to
        // the station.
        mapView = map?.createMapView(context, IOnMapLoadedCallback { onMapLoaded() }, DefaultLocation.getDefaultLocation(), 17)
        // The view is hidden while it is attached to a container that was just cleared, then made
        // visible again.
        mapView?.isVisible = false

        binding.locationMapContainer.removeAllViews()
        binding.locationMapContainer.addView(mapView)

        mapView?.isVisible = true
    }

    private fun onMapLoaded() {
        // Sets the custom style path, marks the map as ready, and retries the marker in case the
        // detail response already arrived.
        map?.setCustomMapStylePath(context, "")
        mapLoaded = true
        showStationMarker()
    }

    private fun showStationMarker() {
        if (!mapLoaded) return
        val model = stationDetail ?: return
        val location = model.location ?: return

        // Existing info windows are cleared first, so repeated calls leave only one station
        // marker.
        map?.hideAllInfoWidow()

        // Stops if the fragment has no context, for example when it is already detached.
        val ctx = context ?: return
        val markerView = View.inflate(ctx, R.layout.include_s2g_parking_lots_marker_detail, null)
        map?.showInfoWindow(ShowInfoWindowData(
            markerView,
            location,
            0,
            0f,
            model,
            null
        ))

        // Centres the camera on the station at zoom 17, the same zoom used when the map was
        // created.
        map?.setLocationDataAndMapStatus(location, 17)
    }


    /**
     * 動態檢查行人出入口文字是否被截斷，並決定「更多」按鈕顯示狀態
     * - 最後一行有省略號時，顯示「更多」按鈕
     * - 否則隱藏「更多」按鈕
     */
    private fun updatePeopleEnterMoreVisibility() {
        // If the TextView has no layout yet, nothing changes and the button keeps its current
        // visibility. An ellipsis count above zero on the last line means the text was cut short.
        binding.peopleEnterInfo.layout?.let { layout ->
            val lineCount = layout.lineCount
            if (lineCount > 0) {
                // 檢查最後一個顯示行是否被截斷（有省略號）
                val lastLineEllipsisCount = layout.getEllipsisCount(lineCount - 1)
                // 最後一行有截斷時顯示「更多」
                binding.peopleEnterMore.isVisible = lastLineEllipsisCount > 0
            }
        }
    }

    /**
     * 動態檢查車輛出入口文字是否被截斷，並決定「更多」按鈕顯示狀態
     * - 最後一行有省略號時，顯示「更多」按鈕
     * - 否則隱藏「更多」按鈕
     */
    private fun updateHowToGetThereMoreVisibility() {
        // Same check as the pedestrian text, but it toggles howToGetThere, the view whose click
        // opens the car entry guide.
        binding.howToGetThereInfo.layout?.let { layout ->
            val lineCount = layout.lineCount
            if (lineCount > 0) {
                // 檢查最後一個顯示行是否被截斷（有省略號）
                val lastLineEllipsisCount = layout.getEllipsisCount(lineCount - 1)
                // 最後一行有截斷時顯示「更多」
                binding.howToGetThere.isVisible = lastLineEllipsisCount > 0
            }
        }
    }

    /**
     * 複製地址到剪貼簿
     */
    private fun copyAddress(model: StationDetailModel, context: Context) {
        // The "copied" message is shown even when the address is null and nothing was copied.
        model.address?.let { address ->
            address.copyToClipboard(context)
        }
        showIconMessage(context, R.drawable.ic_login_check, "已複製")
    }

    /**
     * 觸發路線按鈕點擊（透過蒙版背景）
     */
    private fun triggerRouteClick() {
        // Makes the map mask behave the same as the route button itself.
        binding.locationMapRoute.performClick()
    }

    /**
     * 顯示 Google Maps 導航確認對話框
     */
    private fun showRouteDialog(model: StationDetailModel, context: Context) {
        // Without a station location no dialog is shown. On confirm, the route is opened to the
        // station location only.
        val endLocation = model.location ?: return
        val message = "「${AWTApplication.getResourceString(R.string.app_name)}」" +
                getString(R.string.branch_detail_open_map_hint) +
                "「Google Maps」"

        AlertDialogBuilder2(context)
            .createView()
            .setTitle("開啟「Google Maps」")
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("開啟") { _ ->
                openRouteInMaps(context, endLocation)
            }
            .setNegativeButtonWithColor("取消", { }, context.getColor(R.color.red_f5))
            .show()
    }

    /**
     * 使用 Google Maps 導航
     */
    private fun openRouteInMaps(context: Context, endLocation: Location) {
        // 上報埋點
        trackSource?.let { source ->
            if (source == "S2G_Map_ParkingLot_ParkingInfo_Route") {
                // The event is reported only when the sheet was opened with this exact source
                // value; any other source opens the map without tracking.
                LocationApplication.getInstance()
                    .trackEventNameWithBundle(source, AnalyticsBundles.buildTrackingBundle())
            }
        }
        // The destination is passed as a "latitude,longitude" string.
        RentalMapHelper.openMap(
            context,
            "${endLocation.latitude},${endLocation.longitude}"
        )
    }

    /**
     * 顯示行人行動方式說明 Bottom Sheet
     */
    private fun showPedestrianEntryGuide(model: StationDetailModel) {
        // Opened with childFragmentManager, so the guide sheet is tied to this sheet's lifecycle
        // and shows the full pedestrian description.
        BottomSheetS2gHowToGetStation().showWithContent(
            childFragmentManager,
            "行人出入口",
            model.pedestrianEntryDesc.orEmpty()
        )
    }

    /**
     * 顯示車輛行動方式說明 Bottom Sheet
     */
    private fun showCarEntryGuide(model: StationDetailModel) {
        BottomSheetS2gHowToGetStation().showWithContent(
            childFragmentManager,
            "車輛出入口",
            model.locationDesc.orEmpty()
        )
    }

    /**
     * 根據原始照片 URL 列表，產生顯示用的 PhotoEntry 清單
     *
     * 第一張為大圖，其後照片兩兩配對（最後一張可能奇數）
     * realIndex 為照片在原始列表的 index，用於 Photo Viewer 定位
     */
    private fun buildPhotoRows(photos: List<String>): List<PhotoAdapter.PhotoEntry> {
        // Example: the URLs [a, b, c, d] give Large(a, 0), SmallPair(b, c, 1, 2) and SmallPair(d,
        // null, 3, 4). The last pair still carries index 4, but its bottom view is hidden, so that
        // index is never clicked.
        if (photos.isEmpty()) return emptyList()
        val result = mutableListOf<PhotoAdapter.PhotoEntry>()
        result.add(PhotoAdapter.PhotoEntry.Large(photos[0], 0))
        for (i in 1 until photos.size step 2) {
            val top = photos[i]
            val bottom = if (i + 1 < photos.size) photos[i + 1] else null
            result.add(PhotoAdapter.PhotoEntry.SmallPair(top, bottom, i, i + 1))
        }
        return result
    }

    /**
     * 綁定圖片群組到 RecyclerView，空時隱藏外層 Panel
     */
    private fun bindImageGroup(adapter: PhotoAdapter, panel: LinearLayoutCompat, group: List<ImageGroupItem>?) {
        // Items with a null imageUrl are dropped before the rows are built, so realIndex counts
        // only the URLs that are present.
        val photos = group?.mapNotNull { it.imageUrl } ?: emptyList()
        val rows = buildPhotoRows(photos)
        adapter.submitList(rows)
        panel.isVisible = rows.isNotEmpty()
    }

    // ---- 內部 Adapter 類別 ----

    /**
     * 照片 RecyclerView Adapter
     *
     * List 項目型別：PhotoEntry（Large 或 SmallPair）
     */
    internal class PhotoAdapter : BaseQuickAdapter<PhotoAdapter.PhotoEntry, SparseViewHolder>() {

        /**
         * getItemViewType returns these values, and onCreateViewHolder reads them to choose the
         * large or small layout.
         */
        companion object {
            const val VIEW_TYPE_LARGE = 1
            const val VIEW_TYPE_SMALL = 2
        }

        /**
         * 顯示用的照片清單項目
         *
         * Large：單張大圖
         * SmallPair：兩張一組，bottomUrl 為 null 時隱藏下方照片
         */
        sealed class PhotoEntry {
            /**
             * realIndex is the photo's position within its own group's URL list, not within the
             * combined viewer list.
             */
            data class Large(val url: String, val realIndex: Int) : PhotoEntry()
            data class SmallPair(
                val topUrl: String,
                val bottomUrl: String?,
                val realIndexTop: Int,
                val realIndexBottom: Int
            ) : PhotoEntry()
        }

        /** 回呼：點擊照片時傳遞 realIndex */
        private var clickListener: ((realIndex: Int) -> Unit)? = null

        fun setClickListener(listener: (realIndex: Int) -> Unit) {
            clickListener = listener
        }

        override fun getItemViewType(position: Int, list: List<PhotoEntry>): Int {
            return when (list[position]) {
                is PhotoEntry.Large -> VIEW_TYPE_LARGE
                is PhotoEntry.SmallPair -> VIEW_TYPE_SMALL
            }
        }

        /** 計算照片總數（用於計算跨 Panel 的 realIndex 偏移量） */
        fun countPhotoSlots(): Int {
            // Counts visible photos, and a pair counts its bottom only when bottomUrl is
            // non-empty. For the rows in the buildPhotoRows example this gives 1 + 2 + 1 = 4.
            return items.sumOf {
                when (it) {
                    is PhotoEntry.Large -> 1
                    is PhotoEntry.SmallPair -> if (!it.bottomUrl.isNullOrEmpty()) 2 else 1
                }
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): SparseViewHolder {
            val layoutId = if (viewType == VIEW_TYPE_LARGE) {
                R.layout.widget_vh_s2g_station_detail_photo_large
            } else {
                R.layout.widget_vh_s2g_station_detail_photo_small
            }
            return SparseViewHolder(layoutId, parent)
        }

        /**
         * Click listeners are set again on every bind, so a recycled holder always reports the
         * indexes of the entry now shown. A null item leaves the holder untouched.
         */
        override fun onBindViewHolder(holder: SparseViewHolder, position: Int, item: PhotoEntry?) {
            when (val entry = item) {
                is PhotoEntry.Large -> {
                    val v = (holder.getView(R.id.photoView) as S2gStationDetailPhotoView)
                    v.loadImage(entry.url)
                    v.setThrottledClickListener { clickListener?.invoke(entry.realIndex) }
                }
                is PhotoEntry.SmallPair -> {
                    val topView = (holder.getView(R.id.photoViewTop) as S2gStationDetailPhotoView)
                    val bottomView = (holder.getView(R.id.photoViewBottom) as S2gStationDetailPhotoView)
                    topView.loadImage(entry.topUrl)
                    // Visibility is set in both branches, because a recycled holder may still have
                    // a hidden bottom view left over from an odd-sized pair.
                    if (entry.bottomUrl != null) {
                        bottomView.isVisible = true
                        bottomView.loadImage(entry.bottomUrl)
                    } else {
                        bottomView.isVisible = false
                    }
                    topView.setThrottledClickListener { clickListener?.invoke(entry.realIndexTop) }
                    bottomView.setThrottledClickListener { clickListener?.invoke(entry.realIndexBottom) }
                }
                null -> {}
            }
        }
    }

    /**
     * 附近巴士/捷運站 RecyclerView Adapter
     */
    internal class LandmarkAdapter : BaseQuickAdapter<S2gLandmarkModel, SparseViewHolder>() {

        /**
         * Set once in createNearStopAdapter; each row calls it with its own landmark model.
         */
        private var clickListener: ((S2gLandmarkModel) -> Unit)? = null

        fun setClickListener(listener: (S2gLandmarkModel) -> Unit) {
            clickListener = listener
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): SparseViewHolder {
            return SparseViewHolder(R.layout.widget_vh_s2g_station_detail_near_stop, parent)
        }

        override fun onBindViewHolder(holder: SparseViewHolder, position: Int, item: S2gLandmarkModel?) {
            holder.bindLandmark(position, item)
        }

        /**
         * A null model leaves the row as it was. The name and the readable distance are the only
         * fields shown.
         */
        private fun SparseViewHolder.bindLandmark(position: Int, model: S2gLandmarkModel?) {
            val landmark = model ?: return
            this.setTextById(R.id.name, landmark.name)
            this.setTextById(R.id.mileage, landmark.getReadableDistance())
            this.itemView.setThrottledClickListener {
                clickListener?.invoke(landmark)
            }
        }
    }

    class DistanceComparator : Comparator<S2gLandmarkModel> {
        override fun compare(o1: S2gLandmarkModel, o2: S2gLandmarkModel): Int {
            // compareValues orders null before any value, so landmarks without a distance sort to
            // the top of the list.
            return compareValues(o1.distance, o2.distance)
        }
    }
}
