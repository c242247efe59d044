/*
 * A map-screen bottom sheet that shows one station's details (a GalsaLix) and drives its own
 * BottomSheetBehavior. Each constructor inflates the binding and calls init, which wires the
 * scroll, close and detail callbacks and delays creating the behavior until the view is attached.
 * Callers pass a station to showBranch, which binds it, sizes the peek height on the next pre-draw
 * and collapses the sheet. Hiding, whether by the close button or by dragging down, runs the
 * behavior callback, which resets the scroll, hides the view and calls onClose. The host must
 * forward its pause, resume and destroy events so the embedded map follows its lifecycle.
 */
package com.wellerix.goSmart.rental.map.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.FragmentManager

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.databinding.BottomSheetShortRentalStationDetailBinding
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ShortRentalStationDetailBottomSheet : LinearLayoutCompat {
    private val binding: BottomSheetShortRentalStationDetailBinding
    /**
     * Holds the last state reported to the behavior callback.
     */
    private var state: Int = BottomSheetBehavior.STATE_HIDDEN
    /**
     * Starts at -1 so the first positive height measured always differs and sets the peek height.
     */
    private var lastPanelHeight: Int = -1

    var onClose: (() -> Unit)? = null
    var onAction: (() -> Unit)? = null
    var getFragmentManager: (() -> FragmentManager?)? = null
    /**
     * Stays null until the view is attached. Every use is null-safe, so calls made before then do
     * nothing.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    private var branch: GalsaLix? = null

    /**
     * Setting false hides the sheet rather than collapsing it, so it ends in the STATE_HIDDEN
     * branch of the callback.
     */
    var expanded: Boolean
        get() = behavior?.getState() == BottomSheetBehavior.STATE_EXPANDED
        set(value) {
            if (value) {
                behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                // Dragging is allowed only if the content is at the top when the sheet is
                // expanded.
                behavior?.setDraggable(binding.scroll.scrollY == 0)
            } else {
                behavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
            }
        }

    /**
     * Returns whatever was last passed to showBranch, including null.
     */
    val cachedBranch: GalsaLix?
        get() = branch

    var showAction: Boolean
        get() = binding.detail.showAction
        set(value) {
            binding.detail.showAction = value
        }

    constructor(context: Context) : super(context) {
        binding = BottomSheetShortRentalStationDetailBinding.inflate(LayoutInflater.from(context), this)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = BottomSheetShortRentalStationDetailBinding.inflate(LayoutInflater.from(context), this)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = BottomSheetShortRentalStationDetailBinding.inflate(LayoutInflater.from(context), this)
        init()
    }

    private fun init() {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.bg_white_round_top_16dp)
        // The sheet may only be dragged while its content is scrolled to the top
        binding.scroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (!expanded) {
                // Outside the expanded state the content is pinned to the top. The early return
                // skips the draggable update.
                binding.scroll.scrollY = 0
                return@OnScrollChangeListener
            }
            behavior?.setDraggable(scrollY == 0)
        })
        binding.close.setThrottledClickListener { onCloseClicked() }
        binding.detail.onAction = { onActionClicked() }
        binding.detail.getFragmentManager = { resolveFragmentManager() }
        // BottomSheetBehavior.from needs the layout params the parent gives on attach, so setup
        // waits for attach when the view is not yet attached.
        if (isAttachedToWindow) {
            initWhenAttached()
        } else {
            doOnAttach {
                initWhenAttached()
            }
        }
    }

    private fun onCloseClicked() {
        // Resets the scroll first so the sheet starts at the top the next time it opens.
        binding.scroll.scrollY = 0
        expanded = false
    }

    private fun onActionClicked() {
        onAction?.invoke()
    }

    private fun resolveFragmentManager(): FragmentManager? {
        return getFragmentManager?.invoke()
    }

    /**
     * The radius parameter sets the elevation, not a corner radius. Clipping is turned off on this
     * view and its parent so the shadow drawn outside the bounds is not cut off.
     */
    fun applyRoundedBackground(
        radius: Float = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_12).toFloat(),
        cornerSize: Float = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_16).toFloat(),
        color: Int = context.getColor(R.color.white)
    ) {
        // The top corners get cornerSize and the two bottom corners get 0f,
        // which rounds only one side. With the defaults, those corners use dp_16 and the radius
        // uses dp_12.
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCorner(0, cornerSize)
            .setTopRightCorner(0, cornerSize)
            .setBottomLeftCorner(0, 0f)
            .setBottomRightCorner(0, 0f)
            .build()
        val drawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            setFillColor(ColorStateList.valueOf(color))
            setElevation(radius)
            setShadowCompatibilityMode(2)
            initializeElevationOverlay(context)
        }
        background = drawable
        ViewCompat.setElevation(this, radius)
        clipChildren = false
        clipToPadding = false
        (parent as? ViewGroup)?.clipChildren = false
        (parent as? ViewGroup)?.clipToPadding = false
    }

    private fun initWhenAttached() {
        // The sheet starts hidden. It is hideable and does not skip collapsed, so it moves through
        // hidden, collapsed and expanded.
        behavior = BottomSheetBehavior.from(this).apply {
            setHideable(true)
            setSkipCollapsed(false)
            setState(BottomSheetBehavior.STATE_HIDDEN)
            val callback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            this@ShortRentalStationDetailBottomSheet.behavior
                                ?.setDraggable(this@ShortRentalStationDetailBottomSheet.scrollY == 0)
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.scroll.scrollTo(0, 0)
                        }
                        // Reached from the close button and from dragging down. The scroll resets,
                        // the view becomes GONE and the host is told.
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            binding.scroll.scrollTo(0, 0)
                            this@ShortRentalStationDetailBottomSheet.visibility = GONE
                            onClose?.invoke()
                        }
                    }
                    // Recorded after the when block for every state, including dragging and
                    // settling.
                    this@ShortRentalStationDetailBottomSheet.state = newState
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            }
            addBottomSheetCallback(callback)
        }
    }

    /**
     * Forwards host lifecycle events to the map inside the detail view.
     */
    fun onHostDestroy() {
        binding.detail.destroyMap()
    }

    fun onHostPause() {
        binding.detail.pauseMap()
    }

    fun onHostResume() {
        binding.detail.resumeMap()
    }

    /**
     * A null branch only sets GONE without changing the behavior state, so onClose is not called
     * on that path.
     */
    fun showBranch(branch: GalsaLix?, animate: Boolean) {
        this.branch = branch
        if (branch == null) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            binding.title.text = branch.stationName
            binding.detail.bindBranch(branch, animate)
            binding.scroll.scrollTo(0, 0)
            // Peek height covers the title panel plus the detail card
            OneShotPreDrawListener.add(binding.detail, Runnable {
                behavior?.let {
                    val bottomPanelHeight = binding.titlePanel.bottom +
                            binding.detail.cardHeight
                    if (bottomPanelHeight > 0) {
                        // setPeekHeight and the parent relayout run only when the height has
                        // changed since the last station.
                        if (bottomPanelHeight != lastPanelHeight) {
                            lastPanelHeight = bottomPanelHeight
                            it.setPeekHeight(bottomPanelHeight, true)
                            (parent as? View)?.requestLayout()
                        }
                        // A sheet that is already expanded stays expanded when a new station is
                        // shown. Hidden, dragging and settling sheets move to collapsed.
                        if (it.getState() != BottomSheetBehavior.STATE_COLLAPSED &&
                            it.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                            it.setState(BottomSheetBehavior.STATE_COLLAPSED)
                        }
                    }
                }
            })
        }
    }
}
