/*
 * Shows a car's pick-up photos (parking spot, interior, exterior, damage and street views) from a
 * CarPicModel. The model is either passed in the intent or fetched from the gateway by plate
 * number and pick time. Both paths end in onModelLoaded, which stores the model in currentModel
 * and binds it to the panels, filling each one two photos per row. Tapping a photo rebuilds a flat
 * list from currentModel and opens the viewer at that photo. The fetch's disposable is kept in a
 * cancel lambda that onDestroy runs.
 */
package com.wellerix.goSmart.s2g.car.pic

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.CarPicModel
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.ActivityS2gCarSeatPicBinding
import com.wellerix.goSmart.s2g.car.pic.view.S2gCarPhotoRowView
import com.selvotor.commonbase.R
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.photo.PhotoItem
import com.selvotor.commonbase.view.photo.PhotoViewerActivity

class CarSeatPicActivity : BindingActivity<ActivityS2gCarSeatPicBinding, Any>(), PageView {

    /**
     * Built on first access, and only the plate lookup in fetchPickedModel reads it.
     */
    private val gatewayService by lazy {
        val gatewayServiceImpl = LocationApplication.getInstance3().gatewayApiServiceManager.apiService
        GatewayS2GService(gatewayServiceImpl)
    }

    /**
     * The last model passed to onModelLoaded; buildPhotoItems reads it, so while it is null every
     * photo tap does nothing.
     */
    private var currentModel: CarPicModel? = null

    /**
     * Set once a plate lookup starts; onDestroy runs and clears it so no callback reaches the
     * views after the activity is gone.
     */
    private var cancelPlateLookup: (() -> Unit)? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gCarSeatPicBinding {
        return ActivityS2gCarSeatPicBinding.inflate(inflater)
    }

    override fun initViews() {
        window.statusBarColor = getColor(com.wellerix.goSmart.R.color.white)
        // A model in the intent takes priority over the plate extras.
        val model =
            intent.getSerializableExtraCompat(EXTRA_PICK_MODEL, CarPicModel::class.java)
        if (model != null) {
            onModelLoaded(model)
        } else {
            fetchPickedModel()
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchPickedModel() {
        // Without a plate number nothing is fetched and nothing is bound; a missing pick time
        // falls back to 0.
        val plateNo = intent.getStringExtra(EXTRA_PLATE_NO) ?: return
        val pickTime = intent.getLongExtra(EXTRA_PICK_TIME, 0L)
        // Success, a failed response and an error all end in onModelLoaded; the failure cases show
        // a toast first and bind null.
        val disposable = gatewayService.getPlateCarInfo(plateNo, pickTime).subscribe({ res ->
            handleGatewayResponse(res)
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                ToastUtils.showLongBackgroundToast(this@CarSeatPicActivity, e?.message)
                onModelLoaded(null)
            }
        })
        cancelPlateLookup = { disposable.dispose() }
    }

    override fun onDestroy() {
        cancelPlateLookup?.invoke()
        cancelPlateLookup = null
        super.onDestroy()
    }

    private fun handleGatewayResponse(res: BaseGatewayResponse<*>) {
        // A non-success response is handled like an error: its message is toasted and null is
        // bound.
        if (res.isSuccess) {
            onModelLoaded(res.data as CarPicModel?)
        } else {
            ToastUtils.showLongBackgroundToast(this@CarSeatPicActivity, res.message)
            onModelLoaded(null)
        }
    }

    private fun onModelLoaded(model: CarPicModel?) {
        currentModel = model
        bindModel(model)
    }

    /**
     * A null model still binds: texts show "-" and the photo panels hide because they get no URLs.
     */
    private fun bindModel(model: CarPicModel?) {
        with(binding) {
            gridPhoto.setupPhoto(model?.parking?.parkingGrid)
            parkingLocation.text = model?.parking?.parkingLocation ?: "-"
            gridNumber.text = model?.parking?.parkingSpot ?: "-"

            // The listener uses the model passed to this method for the tapped URL, while the
            // viewer list comes from currentModel; the two are set together in onModelLoaded.
            gridPhoto.setThrottledClickListener {
                openParkingGridPhoto(model)
            }
            // Interior photos are fixed pairs; a missing one becomes an empty string, which
            // populatePhotoRows filters out.
            fuelKeyPhotoPanel.populatePhotoRows(
                fuelKeyPhotoRowPanel,
                listOf(model?.interior?.fuelCard ?: "", model?.interior?.carKey ?: "")
            )
            carInsidePhotoPanel.populatePhotoRows(
                carInsidePhotoRowPanel,
                listOf(model?.interior?.frontSeat ?: "", model?.interior?.backSeat ?: "")
            )
            carOutsidePhotoPanel.populatePhotoRows(
                carOutsidePhotoRowPanel,
                model?.exterior
            )
            carDamagePhotoPanel.populatePhotoRows(
                carDamagePhotoRowPanel,
                model?.damages
            )
            streetPhotoPanel.populatePhotoRows(
                streetPhotoRowPanel,
                model?.roadView
            )
        }
    }

    // Lays out the non-empty photos two per row; the panel is hidden when no row was added.
    private fun LinearLayoutCompat.populatePhotoRows(rowPanel: LinearLayoutCompat, urls: List<String>?) {
        // Top margin added above each row.
        val largeMargin = resources.getDimensionPixelOffset(R.dimen.dp_8)
        // Cleared first so that binding again does not stack duplicate rows.
        rowPanel.removeAllViews()
        val list = urls?.filter { it.isNotEmpty() } ?: emptyList()
        var row: S2gCarPhotoRowView? = null
        // An even index starts a new row with that photo on the left; the next odd index fills its
        // right side.
        list.forEachIndexed { index, url ->
            if (index % 2 == 0) {
                row = S2gCarPhotoRowView(this@CarSeatPicActivity)
                rowPanel.addView(row, LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0,largeMargin, 0, 0)
                })
                row?.setupPhotoLeft(url) {
                    openLeftPhoto(url)
                }
                // With an odd count the last row holds one photo; e.g. 3 URLs give rows [0,1] and
                // [2], with the right slot of the second row hidden.
                if (index == list.size - 1) {
                    row?.hidePhotoRight()
                }
            } else {
                row?.setupPhotoRight(url) {
                    openRightPhoto(url)
                }
            }
        }
        // Zero rows means every URL was null or empty, so the whole panel is hidden.
        visibility = if (rowPanel.childCount == 0) View.GONE else View.VISIBLE
    }

    private fun openLeftPhoto(url: String?) {
        openPhotoViewer(url)
    }

    private fun openRightPhoto(url: String?) {
        openPhotoViewer(url)
    }

    private fun openParkingGridPhoto(model: CarPicModel?) {
        openPhotoViewer(model?.parking?.parkingGrid)
    }

    private fun openPhotoViewer(targetUrl: String?) {
        val items = buildPhotoItems()
        // An empty list means there is no model or no non-empty URL, so no viewer opens.
        if (items.isEmpty()) {
            return
        }
        // Opens at the first entry whose URL matches the tapped one, or at 0 if none matches; if
        // two photos share a URL, the earlier entry is shown.
        val index = items.indexOfFirst { it.url == targetUrl }.takeIf { it >= 0 } ?: 0
        PhotoViewerActivity.start(this, "", items, index, false)
    }

    /**
     * Order is parking grid, fuel card, key, front seat, back seat, then the exterior, damage and
     * street lists; each list is numbered from 1 after empty URLs are dropped, e.g. exterior ["a",
     * "", "b"] gives labels ending 1 and 2.
     */
    private fun buildPhotoItems(): List<PhotoItem> {
        val model = currentModel ?: return emptyList()
        val photoItems = arrayListOf<PhotoItem>()
        val parkingGrid = model.parking?.parkingGrid
        if (!parkingGrid.isNullOrEmpty()) {
            photoItems.add(PhotoItem(parkingGrid, "車格照"))
        }
        val fuelCard = model.interior?.fuelCard
        if (!fuelCard.isNullOrEmpty()) {
            photoItems.add(PhotoItem(fuelCard, "油卡照"))
        }
        val carKey = model.interior?.carKey
        if (!carKey.isNullOrEmpty()) {
            photoItems.add(PhotoItem(carKey, "鑰匙照"))
        }
        val frontSeat = model.interior?.frontSeat
        if (!frontSeat.isNullOrEmpty()) {
            photoItems.add(PhotoItem(frontSeat, "前座照"))
        }
        val backSeat = model.interior?.backSeat
        if (!backSeat.isNullOrEmpty()) {
            photoItems.add(PhotoItem(backSeat, "後座照"))
        }
        model.exterior?.filter { it.isNotEmpty() }?.mapIndexedTo(photoItems) { index, url ->
            PhotoItem(url, "外觀照片${index + 1}")
        }
        model.damages?.filter { it.isNotEmpty() }?.mapIndexedTo(photoItems) { index, url ->
            PhotoItem(url, "車損照片${index + 1}")
        }
        model.roadView?.filter { it.isNotEmpty() }?.mapIndexedTo(photoItems) { index, url ->
            PhotoItem(url, "街景照片${index + 1}")
        }
        return photoItems
    }

    companion object {
        private const val EXTRA_PICK_MODEL = "extra.key.pick.model"
        private const val EXTRA_PLATE_NO = "extra.key.plate.no"
        private const val EXTRA_PICK_TIME = "extra.key.pick.time"

        /**
         * Returns null when there is no context, so callers must handle a missing intent.
         */
        fun createIntent(context: Context?, model: CarPicModel): Intent? {
            context ?: return null
            return Intent(context, CarSeatPicActivity::class.java).apply {
                putExtra(EXTRA_PICK_MODEL, model)
            }
        }

        /**
         * Any null argument yields a null intent; the pick time is boxed, so a null check is
         * needed before putExtra.
         */
        fun createPlateIntent(context: Context?, plateNo: String?, pickTime: Long?): Intent? {
            plateNo ?: return null
            pickTime ?: return null
            context ?: return null
            return Intent(context, CarSeatPicActivity::class.java).apply {
                putExtra(EXTRA_PLATE_NO, plateNo)
                putExtra(EXTRA_PICK_TIME, pickTime)
            }
        }
    }
}
