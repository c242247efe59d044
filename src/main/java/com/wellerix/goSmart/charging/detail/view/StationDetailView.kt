/*
 * Shows one charging station as a summary header plus an expandable detail section, and keeps the
 * station's favorite button in sync with FavoriteStations. beginLoading stores the station, binds
 * the summary and shows the skeleton animation while the detail part stays hidden. showDetail then
 * hides the skeleton and binds both the summary and the detail. The field station is shared by
 * every bind method and listener callback. A favorite toggle shows a loading dialog, and the
 * FavoriteStations listener callbacks close it, but only while the view is attached to a window.
 */
package com.wellerix.goSmart.charging.detail.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.BaseListAdapter
import com.airbnb.lottie.LottieAnimationView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.databinding.IncludeStationDetailBinding
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.util.TipDialog
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.removeItemDecorations
import com.selvotor.commonbase.view.photo.PhotoItem
import com.selvotor.commonbase.view.photo.PhotoViewerActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import charging.station.FavoriteListener
import charging.station.FavoriteStations

/**
 * Implements the attach-state listener on itself in init, so the favorite listener is registered
 * only while the view is on screen.
 */
class StationDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnAttachStateChangeListener, FavoriteListener {

    val simpleInfoContainer: ConstraintLayout
        get() = binding.simpleInfoContainer
    val skeleton: LottieAnimationView
        get() = binding.skeleton
    private var photoAdapter: PhotoAdapter? = null
    /**
     * Inflated with attachToParent true, so the included layout becomes this frame's child.
     */
    val binding = IncludeStationDetailBinding.inflate(LayoutInflater.from(getContext()), this, true)
    /**
     * Created on first use, which can be a dismiss2 call from a listener callback before any click
     * has happened.
     */
    private val loadingDialog by lazy { createLoadingDialog() }
    private var station: StationModel? = null
    /**
     * True only after showDetail. beginLoading resets it to false.
     */
    private var detailLoaded = false
    /**
     * Receives the bottom edge of the hours container, in pixels, after the hours have been
     * toggled.
     */
    var clickAndScrollTo: ((y: Int) -> Unit)? = null

    init {
        addOnAttachStateChangeListener(this)
    }

    private fun createLoadingDialog() = TipDialog(context)
    /**
     * Reads the current station field, so station must be set first, as showDetail does.
     */
    fun bindDetailInfo() {
        binding.detailInfoContainer.visibility = View.VISIBLE
        binding.floorContainer.setFloors(station?.parkingSpaceInfo?.floors ?: arrayListOf())
        // Null when the station or its images are null. In that case the old adapter stays, but
        // the list is hidden further down.
        val photoItems = station?.images?.getAllImages()?.map { PhotoItem(it, "") }?.toMutableList()
        photoItems?.let {
            val adapter = PhotoAdapter(it)
            photoAdapter = adapter
            photoAdapter?.setOnItemClickListener { clickedAdapter, _, position ->
                if (clickedAdapter.getItem(position) != null) {
                    // Casting the adapter's context to Activity requires the list to sit in an
                    // Activity context. The viewer gets a copy of the list and opens at the tapped
                    // position.
                    PhotoViewerActivity.start(
                        adapter.context as Activity,
                        "",
                        ArrayList(photoItems),
                        position,
                        true
                    )
                }

            }
            with(binding.stationPicRecyclerView) {
                // Clears any decorations already on the list each time it is rebound.
                removeItemDecorations()
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter
            }
        }

        binding.stationPicRecyclerView.isVisible = station?.images?.getAllImages()?.isNotEmpty() == true
        val is247 = station?.openHours?.twentyFourSeven == true
        binding.stationBizTimeArrow.isVisible = !is247
        // Reset to 180 on every bind, so the hours start collapsed. A click goes 180 → 0
        // (expanded), and the next goes 0 → 180 (collapsed).
        binding.stationBizTimeArrow.rotation = 180f
        if (!is247) {
            binding.stationBizTimeContainer.setOnClickListener{
                // Each click flips the arrow; the full opening hours show while it points up (0°)
                binding.stationBizTimeArrow.rotation =
                    (binding.stationBizTimeArrow.rotation + 180f) % 360f
                val openAll = binding.stationBizTimeArrow.rotation == 0f
                binding.stationBizTimeAll.isVisible = openAll
                // Posted so that bottom is read after layout has applied the changed visibility of
                // the full hours.
                binding.stationBizTimeContainer.post{
                    clickAndScrollTo?.invoke((binding.stationBizTimeContainer.bottom))
                }
            }
        } else {
            // For a 24/7 station the listener is cleared, so a toggle bound for an earlier station
            // does not remain.
            binding.stationBizTimeContainer.setOnClickListener(null)
        }
        // The first label is shown only when isResting() is true. A null station also gets the
        // second label.
        binding.stationBizTimeStatus.text = if (station?.isResting() == true) {
            "休息中"
        } else {
            "營業中"
        }
        // The dot is hidden only while the station is resting.
        binding.stationBizTimeDot.isVisible = station?.isResting() != true
        binding.stationBizTimeNow.text = station?.openHours?.displaySimple()  ?: ""
        binding.stationBizTimeAll.text = station?.openHours?.displayFull(context)
        // Starts collapsed to match the arrow reset above.
        binding.stationBizTimeAll.isVisible = false
        // TextUtils.isEmpty treats both null and "" as empty, so either case hides the remark row
        // and its divider.
        if (!TextUtils.isEmpty(station?.note)) {
            binding.stationRemarkContainer.isVisible = true
            binding.stationRemarkContainerDivider.isVisible = true
            binding.stationRemarkContent.text = station?.note
        } else {
            binding.stationRemarkContainer.isVisible = false
            binding.stationRemarkContainerDivider.isVisible = false
        }
    }

    fun beginLoading(stationModel: StationModel) {
        detailLoaded = false
        station = stationModel
        bindStation()
        skeleton.visibility = View.VISIBLE
        binding.detailInfoContainer.visibility = GONE
    }

    fun bindStation() {
        // The local copy is captured by the click lambda, so a click always acts on the station
        // that was bound here, even if the field changes later.
        val station = station
        if (station != null) {
            binding.stationName.text = station.stationName
            // A null stationId is looked up as "".
            val favorite = FavoriteStations.isFavorite(station.stationId ?: "")
            binding.favorite.isSelected = favorite
            binding.favorite.setOnClickListener {
                if (AccountManager.isLoggedIn()) {
                    // The dialog stays open until onFavoriteAdded, onFavoriteRemoved or
                    // onFavoriteError dismisses it.
                    loadingDialog.show2()
                    if (FavoriteStations.isFavorite(station.stationId  ?: "")) {
                        FavoriteStations.removeFavorite(station)
                    } else {
                        FavoriteStations.addFavorite(station)
                    }
                } else {
                    // When not logged in, this opens the login screen. If createIntent returns
                    // null, nothing happens.
                    LoginActivity.createIntent(context)?.also {
                        context.startActivity(it)
                    }
                }
            }
            binding.stationAddress.text = station.address
            val hasAcParkingSpace = station.hasAcParkingSpace
            binding.groupAcAvailable.isVisible = hasAcParkingSpace
            if (hasAcParkingSpace) {
                station.mapAcChargerInfo?.let {
                    // When logged out, both counts are set to -1. When logged in, a missing count
                    // becomes 0.
                    binding.gunAc.freeCount = if (AccountManager.isLoggedIn()) {
                        it.availableParkingSpace ?: 0
                    } else {
                        -1
                    }
                    binding.gunAc.totalCount = if (AccountManager.isLoggedIn()) {
                        it.totalParkingSpace ?: 0
                    } else {
                        -1
                    }

                    // Connector types are joined with "・", for example ["A","B"] → "A・B". A null
                    // list gives an empty string.
                    binding.gunAcTypes.text = TextUtils.join("・", it.connectorTypes ?: arrayListOf<String>())
                }

            }
            val hasDcParkingSpace = station.hasDcParkingSpace
            binding.groupDcAvailable.isVisible = hasDcParkingSpace
            // Same as the AC block, using the DC charger info.
            if (hasDcParkingSpace) {
                station.mapDcChargerInfo?.let {
                    binding.gunDc.freeCount = if (AccountManager.isLoggedIn()) {
                        it.availableParkingSpace ?: 0
                    } else {
                        -1
                    }
                    binding.gunDc.totalCount = if (AccountManager.isLoggedIn()) {
                        it.totalParkingSpace ?: 0
                    } else {
                        -1
                    }
                    binding.gunDcTypes.text = TextUtils.join("・", it.connectorTypes ?: arrayListOf<String>())
                }
            }
        }
    }

    fun showDetail(stationModel: StationModel) {
        detailLoaded = true
        station = stationModel
        // The skeleton is hidden before binding, then the summary and the detail are bound in that
        // order.
        skeleton.visibility = View.GONE
        bindStation()
        bindDetailInfo()
    }

    override fun onViewAttachedToWindow(v: View) {
        FavoriteStations.addListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        FavoriteStations.removeListener(this)
    }

    /**
     * The selection changes only for the shown station. The dialog is dismissed for any station,
     * because any callback ends the pending request.
     */
    override fun onFavoriteAdded(stationModel: StationModel) {
        if (stationModel.stationId == station?.stationId) {
            binding.favorite.isSelected = true
        }
        loadingDialog.dismiss2()
    }

    override fun onFavoriteRemoved(stationModel: StationModel) {
        if (stationModel.stationId == station?.stationId) {
            binding.favorite.isSelected = false
        }
        loadingDialog.dismiss2()
    }

    /**
     * The button is selected if the loaded list contains the shown station's id. The dialog is not
     * touched here.
     */
    override fun onFavoritesLoaded(stations: ArrayList<StationModel>) {
        binding.favorite.isSelected = stations.find {
            it.stationId == station?.stationId
        } != null
    }

    override fun onFavoriteError(errorMsg: String?) {
        // A null message shows no toast, but the dialog is still dismissed.
        errorMsg?.also {
            ToastUtils.showLongBackgroundToast(context, it)
        }
        loadingDialog.dismiss2()
    }

    fun getStation(): StationModel?{
        return station
    }

    fun isDetailLoaded(): Boolean{
        return detailLoaded
    }

    /**
     * Binds each photo item's url into a SimpleDraweeView inside the horizontal station picture
     * list.
     */
    class PhotoAdapter(photoItems: MutableList<PhotoItem>) :
        BaseListAdapter<PhotoItem>(R.layout.widget_item_photo, photoItems) {

        override fun convert(holder: BaseViewHolder, item: PhotoItem) {
            holder.getView<SimpleDraweeView>(R.id.image).setImageURI(item.url)
        }

    }
}
