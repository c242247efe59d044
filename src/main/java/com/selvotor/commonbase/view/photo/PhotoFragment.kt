/*
 * Shows one photo in a zoomable Fresco drawee with an optional caption, configured from the
 * arguments PhotoAdapter supplies. onViewCreated reads those arguments, loads the image and
 * installs a zoom controller. That controller hands horizontal swipes back to the pager once the
 * zoomed image sits at the matching edge. refreshZoomIfAllowed lets the adapter reload a page from
 * outside.
 */
package com.selvotor.commonbase.view.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.selvotor.commonbase.databinding.FragmentPhotoViewerBinding
import com.selvotor.commonbase.util.binding.BindingFragment
import com.selvotor.commonbase.util.extension.getSerializableCompat
import com.selvotor.commonbase.view.photo.fresco.gestures.TransformGestureDetector
import com.selvotor.commonbase.view.photo.fresco.zoomable.DefaultZoomableController
import com.facebook.drawee.backends.pipeline.Fresco

class PhotoFragment : BindingFragment<FragmentPhotoViewerBinding, Any>() {
    companion object {
    }

    /**
     * Both stay at their defaults until onViewCreated reads the arguments.
     */
    private var photoItem: PhotoItem? = null
    private var allowZoom = false

    /**
     * Before onViewCreated, allowZoom is still false, so the call returns without touching the
     * binding.
     */
    fun refreshZoomIfAllowed() {
        if (allowZoom) {
            loadImage()
        }
    }

    private fun loadImage() {
        val controller = Fresco.newDraweeControllerBuilder().setUri(photoItem?.url).setAutoPlayAnimations(true).build()
        binding.ivPhoto.setController(controller)
        // Each load blocks parent interception while zoomed, so the image keeps drags until the
        // controller detects an edge drag.
        binding.ivPhoto.setAllowTouchInterceptionWhileZoomed(false)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentPhotoViewerBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photoItem = arguments?.getSerializableCompat("extra.key.photo.item", PhotoItem::class.java)
        allowZoom = arguments?.getBoolean("extra.key.allow.zoom") ?: false

        // The caption shows when the flag is true, and also when the key or the whole arguments
        // bundle is missing.
        binding.tvName.visibility = if (arguments?.getBoolean("extra.key.show.text", true) ?: true) View.VISIBLE else View.GONE

        loadImage()

        binding.ivPhoto.apply {
            setZoomingEnabled(allowZoom)
            setZoomableController(TransformGestureDetector.newInstance().let {
                // Lets the pager take over the swipe once the zoomed image reaches its horizontal edge
                class EdgeAwareZoomableController(beh: TransformGestureDetector?) : DefaultZoomableController(beh) {
                    /**
                     * mToLeft and mToRight record whether the image sat at its left or right edge
                     * at the last finger lift. mDownX is the raw x of the last press.
                     */
                    private var mToLeft = false
                    private var mToRight = false
                    private var mDownX = 0f

                    override fun onTouchEvent(event: MotionEvent): Boolean {
                        // The zoom gesture is processed first, and its result is returned
                        // unchanged. This block only toggles interception.
                        val result = super.onTouchEvent(event)
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                mDownX = event.rawX
                            }
                            MotionEvent.ACTION_MOVE -> {
                                when {
                                    // A positive delta is a drag to the right. For example, a
                                    // press at 300 and a move to 340 give +40, and with mToLeft
                                    // set the pager may take the swipe to the previous page.
                                    event.rawX - mDownX > 0 && mToLeft -> binding.ivPhoto.setAllowTouchInterceptionWhileZoomed(true)
                                    event.rawX - mDownX < 0 && mToRight -> binding.ivPhoto.setAllowTouchInterceptionWhileZoomed(true)
                                    else -> binding.ivPhoto.setAllowTouchInterceptionWhileZoomed(false)
                                }
                            }
                            MotionEvent.ACTION_UP -> {
                                // The edges are measured only on ACTION_UP, so the flags describe
                                // where the previous gesture ended. The first gesture after
                                // loading starts with both flags false.
                                mToRight = binding.ivPhoto.computeHorizontalScrollOffset() + binding.ivPhoto.computeHorizontalScrollExtent() ==
                                        binding.ivPhoto.computeHorizontalScrollRange()
                                mToLeft = binding.ivPhoto.computeHorizontalScrollOffset() == 0
                            }
                        }
                        return result
                    }
                }
                EdgeAwareZoomableController(it).apply {
                    // Zoom is bounded from the fitted size up to four times that size.
                    setMaxScaleFactor(4f)
                    setMinScaleFactor(1f)
                }
            })
            // The caption text is set even when tvName is hidden.
            binding.tvName.text = photoItem?.title
        }
    }
}
