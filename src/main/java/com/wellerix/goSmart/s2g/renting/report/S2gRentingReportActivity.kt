/*
 * Runs a screen for filing a car issue report on a rental order. It reads the issue option and an
 * optional order detail from the intent, and picks which panels to show from the option's type. It
 * then asks the presenter for any report already filed, while a location request runs alongside.
 * For photos, a bottom sheet offers camera or gallery. Gallery picks pass through a confirm
 * screen, and each result is written onto the image held in pendingImage before the matching panel
 * refreshes. The presenter answers through the S2gIssueView overrides, which fill the panels, set
 * the send button's state and label, and close the screen once sending succeeds.
 */
package com.wellerix.goSmart.s2g.renting.report

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.login2.AuthFlowHelper
import app.s2g2.S2gIssueContract
import app.s2g2.S2gIssuePresenter
import app.s2g2.S2gIssueView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueOptionsModel
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueOptionsType
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueReportResponse
import com.wellerix.goSmart.api.gateway.response.S2gOrderRecordDetail
import com.wellerix.goSmart.databinding.ActivityS2gRentingReportBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.map.location.AppLocationManager
import com.wellerix.goSmart.s2g.camera.CarCameraActivity
import com.wellerix.goSmart.s2g.renting.report.confirm.S2gRentingReportConfirmActivity
import com.wellerix.goSmart.s2g.renting.report.dialog.CarIssuePictureBottomSheetDialog
import com.wellerix.goSmart.s2g.renting.report.picture.S2gRentingReportPictureActivity
import com.wellerix.goSmart.s2g.renting.report.viewer.S2gRentingReportPhotoViewerActivity
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.util.extension.getSerializableListExtra
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.photo.PhotoItem
import com.jalvinor.map.Location

class S2gRentingReportActivity : BindingActivity<ActivityS2gRentingReportBinding, S2gIssueContract>(), S2gIssueView {

    private lateinit var orderNo: String
    private var orderDetail: S2gOrderRecordDetail? = null
    private var reportResponse: S2gCarIssueReportResponse? = null
    private lateinit var option: S2gCarIssueOptionsModel
    /**
     * The image whose new picture is awaited across an activity round trip. The normal-photo flow
     * and the car gallery flow both use it, and every result handler clears it once it is done or
     * cancelled.
     */
    private var pendingImage: S2gRentingReportPictureActivity.ReportImage? = null

    /**
     * These two flags both start false and are only ever set to true. tryDismissLoading reads
     * them.
     */
    private var responseReceived = false
    private var locationDone = false

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gRentingReportBinding {
        return ActivityS2gRentingReportBinding.inflate(inflater)
    }

    override fun initViews() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        option = this.intent?.getSerializableExtraCompat(
            S2gRentingReportActivity.KEY_OPTION, S2gCarIssueOptionsModel::class.java
        ) ?: run {
            showErrorDialog("資料錯誤", "取得回報資料異常，請稍後再試。")
            return
        }

        presenter = S2gIssuePresenter(this)
        // The order number comes from the order-detail extra when present. Otherwise it comes from
        // the current car: the drive order first, then the return order. If neither exists, the
        // screen stops after showing an error.
        orderNo = this.intent?.getSerializableExtraCompat(KEY_ORDER_DETAIL, S2gOrderRecordDetail::class.java)?.let {
            orderDetail = it
            binding.orderInfo.bindOrder(it)
            it.orderNo
        } ?: run {
            AccountManager.apply {
                // The car panel is bound from the live current car, and the auth refresh is
                // started here. Both happen before the order number is read, including when no
                // order number turns out to exist.
                currentCarLiveData.observe(this@S2gRentingReportActivity) {
                    binding.orderInfo.bindCar(it, option)
                }
                AuthFlowHelper.refreshAuth()
            }.run {
                currentCar?.driveCar?.orderNo ?: currentCar?.returnCar?.orderNo
            }
        } ?: run {
            showErrorDialog("資料錯誤", "取得回報資料異常，請稍後再試。")
            return
        }

        binding.normalType.setOption(option)

        binding.report.setThrottledClickListener {
            submitReport()
        }

        binding.normalType.onTypeClicked = {
            updateReportButton()
        }

        binding.carPhoto.onCamera = { image, photoDataList, index ->
            showCarPhotoDialog(image, photoDataList, index)
        }

        binding.carPhoto.onPhotoViewer = { images, index ->
            openCarPhotoViewer(images, index)
        }

        binding.normalPicture.onClickPicture = {
            showPictureOptions(it)
        }

        binding.normalPicture.onPhotoViewer = { images, index ->
            openNormalPhotoViewer(images, index)
        }

        // The picture panel allows no photos when the option has no otherInfo or no max count,
        // because the limit falls back to 0.
        binding.normalPicture.maxCount = option.otherInfo?.maxImageCount ?: 0
        // Only ResubmitReturnPhotos gets the description-only title. Every other type gets the
        // photos-and-description title.
        binding.normalIssueTitle.text = if (option.type != S2gCarIssueOptionsType.ResubmitReturnPhotos) {
            "新增照片與描述"
        } else {
            "新增描述"
        }

        // A null type shows an error and ends setup, so neither the report fetch nor the location
        // request starts. Of the five types, VehicleAnomaly alone shows the type picker.
        // ResubmitReturnPhotos shows only the car photo panel, and the other three share one
        // layout.
        when (option.type ?: run {
            showErrorDialog("資料錯誤", "取得回報資料異常，請稍後再試。")
            return
        }) {
            S2gCarIssueOptionsType.DedicatedParkingOccupied -> {
                binding.carPhoto.isVisible = false
                binding.normalIssuePanel.isVisible = true
                binding.normalType.isVisible = false
                binding.normalPicture.isVisible = true
                binding.normalContent.isVisible = true
            }
            S2gCarIssueOptionsType.AppAbnormal -> {
                binding.carPhoto.isVisible = false
                binding.normalIssuePanel.isVisible = true
                binding.normalType.isVisible = false
                binding.normalPicture.isVisible = true
                binding.normalContent.isVisible = true
            }
            S2gCarIssueOptionsType.ParkingLotFull -> {
                binding.carPhoto.isVisible = false
                binding.normalIssuePanel.isVisible = true
                binding.normalType.isVisible = false
                binding.normalPicture.isVisible = true
                binding.normalContent.isVisible = true
            }
            S2gCarIssueOptionsType.VehicleAnomaly -> {
                binding.carPhoto.isVisible = false
                binding.normalIssuePanel.isVisible = true
                binding.normalType.isVisible = true
                binding.normalPicture.isVisible = true
                binding.normalContent.isVisible = true
            }
            S2gCarIssueOptionsType.ResubmitReturnPhotos -> {
                binding.carPhoto.isVisible = true
                binding.normalIssuePanel.isVisible = false
                binding.normalType.isVisible = false
                binding.normalPicture.isVisible = false
                binding.normalContent.isVisible = false
            }
        }

        // The fetch shows the loading dialog. The location request below runs at the same time,
        // and tryDismissLoading waits for both to settle.
        queryIssueOptions()

        // All four callbacks mark location as done and try to dismiss loading, so a failure never
        // leaves the dialog open. Only a non-null location updates
        // DefaultLocation.defaultLocation, which the car camera intent later receives.
        AppLocationManager.requestLocation(
            onLocationGot = { location ->
                if (location == null) {
                    locationDone = true
                    tryDismissLoading()
                    showErrorDialog("錯誤", "未成功獲取當前位置")
                    return@requestLocation
                }

                DefaultLocation.defaultLocation = Location(location.latitude, location.longitude).apply {
                    googleLatitude = location.latitude
                    googleLongitude = location.longitude
                }
                locationDone = true
                tryDismissLoading()
            },
            onError = { e ->
                locationDone = true
                tryDismissLoading()
                showErrorDialog("錯誤", e.message)
            },
            onLocationNullToast = {
                locationDone = true
                tryDismissLoading()
                showErrorDialog("錯誤", "未成功獲取當前位置")
            },
            onGpsStateListener = {
                locationDone = true
                tryDismissLoading()
                showErrorDialog("錯誤", "未成功獲取當前位置")
            }
        )
    }

    /**
     * Launchers are registered as property initializers, which run during construction, before the
     * activity starts, as the Activity Result API requires. A picked image goes to the confirm
     * screen for the car panel. A cancelled pick drops the held image.
     */
    private val pickImageLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.run {
            S2gRentingReportConfirmActivity.createIntent(this@S2gRentingReportActivity, this)
                ?.run { confirmCarLauncher.launch(this) }
        } ?: run {
            pendingImage = null
        }
    }

    /**
     * The returned exif list defaults to empty when absent, and keeps its nulls (photos not shot) so it
     * lines up with the photo list. The photo list passes through as it arrives, which may be null.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            binding.carPhoto.applyCapturedPhotos(
                result.data?.getSerializableListExtra("extra.key.photo.data.array", CarCameraActivity.PhotoData::class.java),
                result.data?.getSerializableExtra("extra.key.image.exif.array") as? List<CarCameraActivity.ImageExif?> ?: arrayListOf()
            )
            updateReportButton()
        }
    }

    /**
     * Taking a photo hands the camera the full car photo list and the tapped index, so the result
     * comes back as whole lists and pendingImage is not needed. Only the gallery path holds the
     * tapped image.
     */
    private fun showCarPhotoDialog(image: S2gRentingReportPictureActivity.ReportImage, pictures: List<CarCameraActivity.PhotoData>, index: Int) {
        with (CarIssuePictureBottomSheetDialog()) {
            onTakePhoto = {
                val intent = CarCameraActivity.createIntent(
                    context = this@S2gRentingReportActivity,
                    requestPhotos = pictures,
                    requestPhotoIndex = index,
                    location = DefaultLocation.defaultLocation,
                    forDamageReport = true,
                )
                if (intent != null) cameraLauncher.launch(intent)
            }

            onGalleryPick = {
                pendingImage = image
                pickImageLauncher.launch("image/*")
            }
            showForOption(supportFragmentManager, option)
        }
    }

    /**
     * Each viewer item prefers the local file path over the remote url, and uses an empty string
     * when both are missing. Its title is its position: the first of three images reads "1/3". An
     * empty list opens nothing.
     */
    private fun openCarPhotoViewer(images: List<S2gRentingReportPictureActivity.ReportImage>, index: Int) {
        if (images.isEmpty()) return
        val photos = images.mapIndexed { idx, image ->
            PhotoItem(
                url = image.filePath ?: image.url.orEmpty(),
                title = "${idx + 1}/${images.size}",
            )
        }
        S2gRentingReportPhotoViewerActivity.start(this, photos, index)
    }

    /**
     * A non-OK result drops the held image unchanged. On OK, the path and exif are each applied
     * only when the confirm screen returned them, and the car panel then refreshes that image's
     * thumbnail.
     */
    private val confirmCarLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) {
            pendingImage = null
            return@registerForActivityResult
        }
        result.data?.getStringExtra("extra.key.file.path")?.let { path ->
            pendingImage?.filePath = path
        }
        result.data?.getSerializableExtraCompat("extra.key.image.exif", CarCameraActivity.ImageExif::class.java)?.let {
            pendingImage?.exif = it
        }
        pendingImage?.run { binding.carPhoto.refreshThumbPath(this) }
        updateReportButton()
        pendingImage = null
    }

    /**
     * pendingImage is set before the sheet opens, because both the editor and the gallery path
     * finish by writing into this image.
     */
    private fun showPictureOptions(image: S2gRentingReportPictureActivity.ReportImage) {
        pendingImage = image
        with (CarIssuePictureBottomSheetDialog()) {
            onTakePhoto = {
                openPictureEditor(image)
            }
            onGalleryPick = {
                galleryLauncher.launch("image/*")
            }
            showForOption(supportFragmentManager, option)
        }
    }

    /**
     * The edited exif, file path and url are copied onto the held image object rather than
     * replacing it. pendingImage is cleared on every result, including cancel, so a stale image is
     * never reused.
     */
    private val pictureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val editedImage = result.data
                ?.getSerializableExtraCompat("extra.key.report.image", S2gRentingReportPictureActivity.ReportImage::class.java)
            if (editedImage != null) {
                pendingImage?.let {
                    it.exif = editedImage.exif
                    it.filePath = editedImage.filePath
                    it.url = editedImage.url
                    binding.normalPicture.updatePhoto(it)
                }
                updateReportButton()
            }
        }
        pendingImage = null
    }

    private fun openPictureEditor(image: S2gRentingReportPictureActivity.ReportImage) {
        S2gRentingReportPictureActivity.createIntent(this, image)?.let { pictureLauncher.launch(it) }
    }

    /**
     * This mirrors pickImageLauncher but sends the confirm result to the normal picture panel.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.run {
            S2gRentingReportConfirmActivity.createIntent(this@S2gRentingReportActivity, this)
                ?.run { confirmNormalLauncher.launch(this) }
        } ?: run {
            pendingImage = null
        }
    }

    /**
     * Same rules as confirmCarLauncher, but the result updates the normal picture panel instead of
     * the car thumbnails.
     */
    private val confirmNormalLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) {
            pendingImage = null
            return@registerForActivityResult
        }
        result.data?.getStringExtra("extra.key.file.path")?.let { path ->
            pendingImage?.filePath = path
        }
        result.data?.getSerializableExtraCompat("extra.key.image.exif", CarCameraActivity.ImageExif::class.java)?.let {
            pendingImage?.exif = it
        }
        pendingImage?.run { binding.normalPicture.updatePhoto(this) }
        updateReportButton()
        pendingImage = null
    }

    private fun openNormalPhotoViewer(images: List<S2gRentingReportPictureActivity.ReportImage>, index: Int) {
        if (images.isEmpty()) return
        val photos = images.mapIndexed { idx, image ->
            PhotoItem(
                url = image.filePath ?: image.url.orEmpty(),
                title = "${idx + 1}/${images.size}",
            )
        }
        S2gRentingReportPhotoViewerActivity.start(this, photos, index)
    }

    /**
     * The button stays off once a report exists (reportResponse non-null). It also needs all three
     * panel checks to pass. For example, with no report and complete pictures but no type
     * selected, it stays disabled.
     */
    private fun updateReportButton() {
        binding.report.isEnabled = reportResponse == null
                        && binding.normalType.hasSelection()
                        && binding.normalPicture.isComplete
                        && binding.carPhoto.hasAllBodyPhotos()
    }

    private fun queryIssueOptions() {
        loadingDialog.show()
        // A missing presenter skips the request silently.
        presenter?.fetchIssueReport(orderNo, option.type ?: return)
    }

    /**
     * A null response means nothing has been filed yet. Every panel is still bound with it, and
     * the button then reads the send label and may be enabled. When orderDetail is null, the order
     * panel is bound from the current car instead.
     */
    override fun showIssueReport(response: S2gCarIssueReportResponse?) {
        responseReceived = true
        tryDismissLoading()
        reportResponse = response
        binding.issue.bindIssue(option, response)
        binding.normalType.applyResponse(response)
        binding.normalPicture.bindResponse(response)
        binding.normalContent.showResponse(response)
        binding.carPhoto.applyIssueReport(response)
        orderDetail?.run { binding.orderInfo.bindOrderIssue(this, response) }
            ?: binding.orderInfo.bindCarIssue(AccountManager.currentCar, response)
        binding.report.text = if (reportResponse != null) "已送出回報" else "送出回報"
        updateReportButton()
    }

    private fun submitReport() {
        option.type?.run {
            loadingDialog.show()
            // The photos are sent as one list, car photos first and then normal pictures. A null
            // option type sends nothing and shows no loading.
            presenter?.submitCarIssueReport(orderNo, this, binding.normalType.values, binding.normalContent.value, mutableListOf<S2gRentingReportPictureActivity.ReportImage>().apply {
                addAll(binding.carPhoto.values)
                addAll(binding.normalPicture.values)
            })
        }
    }

    /**
     * A failed fetch still counts as the report step finishing, so loading can close.
     * reportResponse stays null, so the button may still become enabled.
     */
    override fun showFetchError(message: String) {
        responseReceived = true
        tryDismissLoading()
        showErrorDialog("資料錯誤", message)
        updateReportButton()
    }

    /** The upload's progress ("照片上傳中...1/1"), shown on the submission's loading dialog. */
    override fun showUploadError(message: String) = loadingDialog.showText(message)

    /**
     * Both send outcomes dismiss the loading dialog directly, without checking the flags. After a
     * send, the flags are already both true or the dialog would have stayed up.
     */
    override fun showSendError(message: String) {
        loadingDialog.dismiss()
        showErrorDialog("發生錯誤", message)
    }

    override fun showSendSuccess() {
        loadingDialog.dismiss()
        ToastHelper.showCenteredToast(this, "完成回報")
        finish()
    }

    // Loading stays until both the report data and the location request have finished.
    private fun tryDismissLoading() {
        if (responseReceived && locationDone) {
            loadingDialog.dismiss()
        }
    }

    companion object {
        private const val KEY_ORDER_DETAIL = "extra.key.order.detail"
        private const val KEY_OPTION = "extra.key.report.option"

        /**
         * This returns null when context is null. The option is stored as it is given, even if it
         * is null, and then initViews shows the data error.
         */
        fun createIntent(context: Context?, option: S2gCarIssueOptionsModel?): Intent? {
            return context?.run {
                Intent(this, S2gRentingReportActivity::class.java).apply {
                    putExtra(KEY_OPTION, option)
                }
            }
        }

        /**
         * A null detail makes initViews take the current-car path to find the order number.
         */
        fun createIntentWithDetail(
            context: Context?,
            option: S2gCarIssueOptionsModel,
            detail: S2gOrderRecordDetail?,
        ): Intent? {
            return createIntent(context, option)?.apply {
                putExtra(KEY_ORDER_DETAIL, detail)
            }
        }
    }
}
