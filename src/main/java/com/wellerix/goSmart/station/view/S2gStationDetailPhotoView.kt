/*
 * Shows a station photo in a rounded card with no elevation, loading it through Fresco and
 * switching the image's visibility according to how the load ends.
 */
package com.wellerix.goSmart.station.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.wellerix.goSmart.databinding.WidgetS2gStationDetailPhotoBinding
import com.selvotor.commonbase.R
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo

class S2gStationDetailPhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs) {

    /**
     * Passing this card as the parent attaches the inflated layout directly to the card.
     */
    private val binding = WidgetS2gStationDetailPhotoBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The dp_16 dimension is read as whole pixels and then converted to the float that radius
        // expects.
        radius = context.resources.getDimensionPixelOffset(R.dimen.dp_16).toFloat()
        cardElevation = 0f
    }

    // The image stays hidden when there is no URL or loading fails.
    fun loadImage(uri: String?) {
        // Both null and "" take the else branch, so no request is made for them.
        if (!uri.isNullOrEmpty()) {
            val controller = Fresco
                .newDraweeControllerBuilder()
                .setUri(uri)
                .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                        // Visibility is switched on only once Fresco reports the final image, not
                        // when the request starts.
                        binding.image.isVisible = true
                    }

                    override fun onFailure(id: String?, throwable: Throwable?) {
                        binding.image.isVisible = false
                    }
                })
                .setOldController(binding.image.controller)
                .build()
            binding.image.controller = controller
        } else {
            binding.image.isVisible = false
        }
    }
}
