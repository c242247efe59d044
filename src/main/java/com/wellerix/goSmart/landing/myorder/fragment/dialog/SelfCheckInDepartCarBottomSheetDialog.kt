/*
 * Shows a bottom sheet with a description and one photo view per supplied photo, each inflated
 * from a layout and added in order to a panel. The photos and description live only in fields that
 * showWithPhotos fills before showing, and onViewCreated reads them later, so callers must use
 * showWithPhotos rather than a plain show. Tapping any photo opens the photo viewer with that
 * single photo.
 */
package com.wellerix.goSmart.landing.myorder.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.api.gateway.response.SelfCheckInPhoto
import com.wellerix.goSmart.databinding.BottomSheetSelfCheckInDepartCarBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.photo.PhotoItem
import com.selvotor.commonbase.view.photo.PhotoViewerActivity
import com.facebook.drawee.view.SimpleDraweeView

class SelfCheckInDepartCarBottomSheetDialog : CPBottomSheetDialog<BottomSheetSelfCheckInDepartCarBinding>() {

    /**
     * Held in memory only and not written to saved state, so if the system recreates the sheet
     * this is null and no photos are added.
     */
    private var photos: List<SelfCheckInPhoto>? = null
    private var description: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitleText("報到點位置")
        setViewType(ViewType.CenterTitle)

        // A null description leaves the text view empty.
        binding.desc.text = description

        // Edge spacing in pixels, applied only at the two ends of the photo row.
        val defaultPadding = resources.getDimensionPixelOffset(R.dimen.dp_12)
        photos?.forEachIndexed { index, photo ->
            LayoutInflater.from(context)
                .inflate(com.wellerix.goSmart.R.layout.fragment_pager_photo, binding.photoPanel, false)
                .apply {
                    // Only the first and last photo get padding on their outer edge
                    val leftMargin = if (index == 0) defaultPadding else 0
                    // With 3 photos, index 0 gets a left margin, index 2 a right margin and index
                    // 1 neither; with 1 photo, both margins go on that photo.
                    val rightMargin = if (index == (photos?.size ?: 0) - 1) defaultPadding else 0

                    binding.photoPanel.addView(
                        this,
                        LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(
                                leftMargin,
                                0,
                                rightMargin,
                                0
                            )
                        })

                    // If the inflated layout has no view with this id, the photo is added without
                    // an image or click handler.
                    findViewById<SimpleDraweeView>(com.wellerix.goSmart.R.id.image)?.apply {
                        setImageURI(photo.url)
                        setThrottledClickListener() { openPhotoViewer(this, photo) }
                    }
                }
        }
    }

    /**
     * The viewer gets a one-item list opened at position 0, and a null url becomes an empty
     * string; when createIntent returns null, nothing is started.
     */
    private fun openPhotoViewer(view: SimpleDraweeView, photo: SelfCheckInPhoto)
        = PhotoViewerActivity.createIntent(
            view.context,
            "",
            listOf(PhotoItem(photo.url ?: "", "")),
            0,
            true
        )?.let {
            view.context.startActivity(it)
        }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): BottomSheetSelfCheckInDepartCarBinding
            = BottomSheetSelfCheckInDepartCarBinding.inflate(inflater, container, false)

    /**
     * Stores the data before show so it is already in place when onViewCreated runs.
     */
    fun showWithPhotos(
        fragmentManager: androidx.fragment.app.FragmentManager,
        photos: List<SelfCheckInPhoto>?,
        description: String?
    ) {
        this.photos = photos
        this.description = description
        super.show(fragmentManager, null)
    }

}
