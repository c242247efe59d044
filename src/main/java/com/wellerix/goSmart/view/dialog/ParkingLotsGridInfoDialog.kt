/*
 * Shows a popup with a returned car's parking floor, its parking spot and an optional photo of the
 * spot, which the user cannot cancel. Data comes in through setCarInfo or setCurrentCar. Both
 * store the three strings and call updateViews. onCreate inflates the layout, binds the views and
 * calls updateViews again, so values set before the dialog is shown still appear once it is
 * created. The photo is loaded with Fresco, and the nested AspectRatioListener uses the loaded
 * image size to resize the view, or hides the view if loading fails.
 */
package com.wellerix.goSmart.view.dialog

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.S2GStatusCarInfo
import com.facebook.drawee.view.SimpleDraweeView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import kotlin.math.max
import com.facebook.imagepipeline.image.ImageInfo

class ParkingLotsGridInfoDialog(context: Context) : AlertDialog(context), View.OnClickListener {

    /**
     * These are kept in fields so updateViews can run again after onCreate binds the views. A null
     * value is shown as an empty suffix.
     */
    private var parkingLocation: String? = null
    private var parkingGrid: String? = null
    private var returnCarPic: String? = null

    private var tvTitle: TextView? = null
    private var ivClose: ImageView? = null
    /**
     * This is internal rather than private so AspectRatioListener can resize or hide the image
     * from its callbacks.
     */
    internal var ivImageView: SimpleDraweeView? = null
    private var tvFloor: TextView? = null
    private var tvPosition: TextView? = null

    /**
     * Neither the back button nor an outside tap closes this dialog, so the close icon is the only
     * way to dismiss it.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun initLayout() {
        tvTitle = findViewById(R.id.tv_title)
        ivClose = findViewById(R.id.iv_close)
        ivClose?.setOnClickListener(this)

        ivImageView = findViewById(R.id.image)
        tvFloor = findViewById(R.id.tv_floor)
        tvPosition = findViewById(R.id.tv_position)
    }

    /**
     * Every view access uses a safe call, so before onCreate binds the views this does nothing.
     * The stored values are applied when onCreate calls it.
     */
    private fun updateViews() {
        // Each label is the localized prefix followed by the value; for example, the floor prefix
        // plus "B2" when parkingLocation is "B2".
        var text = AWTApplication.getResourceString(R.string.s2g_parking_lots_grid_info_floor)
        text += parkingLocation ?: ""
        tvFloor?.text = text

        text = AWTApplication.getResourceString(R.string.s2g_parking_lots_grid_info_position)
        text += parkingGrid ?: ""
        tvPosition?.text = text

        ivImageView?.let {
            // The image is hidden when there is no picture URL or the URL is empty, and shown
            // otherwise.
            it.visibility = if ((returnCarPic?.isNotEmpty() == true)) View.VISIBLE else View.GONE
        }
        ivImageView?.let {
            // Passing the old controller lets Fresco reuse it when the view is updated again. The
            // minimum ratio of 0.6 keeps a tall image from making the view taller than about 1.67
            // times its width.
            val controller = Fresco.newDraweeControllerBuilder()
                .setUri(returnCarPic)
                .setOldController(ivImageView?.controller)
                .setControllerListener(AspectRatioListener(0.6f, this))
                .build()
            it.controller = controller
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> dismiss()
        }
        // Analytics tracking runs after the click is handled, for every click, including the one
        // that dismisses the dialog.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_parking_lots_grid_information)

        val window = window
        if (window != null) {
            window.setGravity(Gravity.CENTER)

            val params = window.attributes
            // The width is the full screen width in pixels and the height fills the parent. The
            // dialog_bg_transparent color becomes the window background.
            params.width = (1f * context.resources.displayMetrics.widthPixels).toInt()
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
            window.setBackgroundDrawableResource(R.color.dialog_bg_transparent)
        }

        initLayout()
        updateViews()
    }

    fun setCarInfo(parkingLocation: String?, parkingGrid: String?, returnCarPic: String?) {
        this.parkingLocation = parkingLocation
        this.parkingGrid = parkingGrid
        this.returnCarPic = returnCarPic
        updateViews()
    }

    fun setCurrentCar(info: S2GStatusCarInfo?) {
        parkingLocation = info?.parkingLocation
        parkingGrid = info?.parkingSpot
        returnCarPic = info?.returnCarPics?.parkingGrid
        updateViews()
    }

    class AspectRatioListener(
        private val minAspectRatio: Float,
        private val dialog: ParkingLotsGridInfoDialog
    ) : BaseControllerListener<ImageInfo>() {

        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, anim: Animatable?) {
            updateAspectRatio(id, imageInfo, anim)
        }

        override fun onFailure(id: String?, throwable: Throwable?) {
            super.onFailure(id, throwable)
            // When the image fails to load, the view is hidden and only the floor and position
            // rows remain.
            dialog.ivImageView?.visibility = View.GONE
        }

        // Uses the loaded image's width/height ratio (1 if unknown), but never less than minAspectRatio
        fun updateAspectRatio(id: String?, imageInfo: ImageInfo?, anim: Animatable?) {
            super.onFinalImageSet(id, imageInfo, anim)
            val imageRatio = if (imageInfo != null) 1f * imageInfo.width / imageInfo.height else 1f
            // For example, an 800x600 image gives 1.33, which is used as it is. A 300x600 image
            // gives 0.5, which max raises to 0.6 for this dialog.
            val aspectRatio = max(imageRatio, minAspectRatio)
            dialog.ivImageView?.setAspectRatio(aspectRatio)
        }
    }
}
