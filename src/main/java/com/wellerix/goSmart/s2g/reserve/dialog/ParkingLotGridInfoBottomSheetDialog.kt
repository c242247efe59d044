/*
 * Shows a parking spot's location, grid and car photo in a bottom sheet. Each time initViews runs
 * it reads all three values from the fragment arguments, overwriting the public fields, so
 * anything assigned to those fields beforehand is replaced. The photo is loaded with Fresco only
 * when the URL passes isHttpUrl. A null or non-http URL, or a failed load, hides the image and
 * shows the empty placeholder instead.
 */
package com.wellerix.goSmart.s2g.reserve.dialog

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.wellerix.goSmart.databinding.BottomSheetParkingLotGridInfoBinding
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment
import com.selvotor.commonbase.util.extension.isHttpUrl
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo

class ParkingLotGridInfoBottomSheetDialog : BindingBottomSheetDialogFragment<BottomSheetParkingLotGridInfoBinding>() {

    var location: String? = null
    var grid: String? = null
    var carPictureUrl: String? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = BottomSheetParkingLotGridInfoBinding.inflate(inflater)

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // These keys must match the ones the caller puts in the arguments bundle; a missing key or
        // missing arguments yields null.
        location = arguments?.getString("extra.key.location")
        grid = arguments?.getString("extra.key.grid")
        carPictureUrl = arguments?.getString("extra.key.car.picture")

        binding.close.setOnClickListener {
            this.dismiss()
        }

        // Missing values are shown as a dash placeholder instead of blank text.
        binding.location.text = location ?: "－"
        binding.grid.text = grid ?: "－"

        // A null URL, or one failing isHttpUrl, skips loading and falls through to the run block
        // below.
        carPictureUrl?.takeIf { it.isHttpUrl() } ?.let {  url->
            binding.image.isVisible = true
            binding.empty.isGone = true
            // Passing the old controller lets Fresco reuse it when the image view is rebound.
            binding.image.controller = Fresco.newDraweeControllerBuilder().setUri(carPictureUrl)
                .setOldController(binding.image.controller)
                .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(
                        id: String?,
                        imageInfo: ImageInfo?,
                        anim: Animatable?
                    ) {
                        // On success the base behaviour is kept and the image stays visible.
                        super.onFinalImageSet(id, imageInfo, anim)
                    }

                    // Load failed: fall back to the empty placeholder
                    override fun onFailure(id: String?, throwable: Throwable?) {
                        super.onFailure(id, throwable)
                        binding.image.isGone = true
                        binding.empty.isVisible = true
                    }
                })
                .build()
        } ?: kotlin.run {
            // Same fallback as onFailure, so a bad URL and a failed load look the same to the
            // user.
            binding.image.isGone = true
            binding.empty.isVisible = true
        }
    }

    companion object
}
