package com.wellerix.goSmart.rental.map.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.b1_2
import androidx.core.view.doOnAttach
import androidx.core.view.m0_2
import androidx.fragment.app.FragmentManager

import bo.i_2
import bo.n

import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.databinding.BottomSheetShortRentalStationDetailBinding
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Custom view shown as a bottom sheet with one station's details. Until the view is attached,
 * behavior is null and every behavior?. call does nothing.
 */
class ShortRentalStationDetailBottomSheet : LinearLayoutCompat {
    private val binding: BottomSheetShortRentalStationDetailBinding
    private var state: Int = BottomSheetBehavior.STATE_HIDDEN
    /**
     * -1 is a sentinel, so the first positive panel height always counts as a change.
     */
    private var lastPanelHeight: Int = -1

    var onClose: (() -> Unit)? = null
    var onAction: (() -> Unit)? = null
    var getFragmentManager: (() -> FragmentManager?)? = null
    private var behavior: BottomSheetBehavior<*>? = null
    private var branch: GalsaLix? = null

    var expanded: Boolean
        get() = behavior?.o0() == BottomSheetBehavior.STATE_EXPANDED
        set(value) {
            if (value) {
                behavior?.S0(BottomSheetBehavior.STATE_EXPANDED)
                behavior?.F0(scrollY == 0)
            } else {
                behavior?.S0(BottomSheetBehavior.STATE_HIDDEN)
            }
        }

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
                // While the sheet is not expanded, the content is held at the top and the early
                // return skips the behavior update.
                binding.scroll.scrollY = 0
                return@OnScrollChangeListener
            }
            behavior?.F0(scrollY == 0)
        })
        binding.close.setThrottledClickListener { onCloseClicked() }
        binding.detail.onAction = { onActionClicked() }
        binding.detail.getFragmentManager = { resolveFragmentManager() }
        // Behavior setup needs the attached view, so it runs now if already attached and otherwise
        // waits for attach.
        if (isAttachedToWindow) {
            initWhenAttached()
        } else {
            doOnAttach {
                initWhenAttached()
            }
        }
    }

    private fun onCloseClicked() {
        // Scroll is reset before hiding, so the next show starts at the top.
        binding.scroll.scrollY = 0
        expanded = false
    }

    private fun onActionClicked() {
        onAction?.invoke()
    }

    private fun resolveFragmentManager(): FragmentManager? {
        return getFragmentManager?.invoke()
    }

    fun applyRoundedBackground(
        radius: Float = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_12).toFloat(),
        cornerSize: Float = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_16).toFloat(),
        color: Int = context.getColor(R.color.white)
    ) {
        // The corners set through E and J get cornerSize and the two set through t and y get 0f,
        // which rounds only one side. With the defaults, those corners use dp_16 and the radius
        // uses dp_12.
        val shapeAppearanceModel = n.a()
            .E(0, cornerSize)
            .J(0, cornerSize)
            .t(0, 0f)
            .y(0, 0f)
            .m()
        val drawable = i_2(shapeAppearanceModel).apply {
            b0(ColorStateList.valueOf(color))
            a0(radius)
            i0(2)
            Q(context)
        }
        background = drawable
        b1_2.x0(this, radius)
        clipChildren = false
        clipToPadding = false
        (parent as? ViewGroup)?.clipChildren = false
        (parent as? ViewGroup)?.clipToPadding = false
    }

    private fun initWhenAttached() {
        behavior = BottomSheetBehavior.k0(this).apply {
            K0(true)
            R0(false)
            S0(BottomSheetBehavior.STATE_HIDDEN)
            val callback = object : BottomSheetBehavior.f_2() {
                // state is assigned after the when, so while a branch runs it still holds the
                // previous state.
                override fun c(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            this@ShortRentalStationDetailBottomSheet.behavior
                                ?.F0(this@ShortRentalStationDetailBottomSheet.scrollY == 0)
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.scroll.scrollTo(0, 0)
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            binding.scroll.scrollTo(0, 0)
                            this@ShortRentalStationDetailBottomSheet.visibility = GONE
                            // onClose fires on every move to hidden, including the one caused by
                            // the close button.
                            onClose?.invoke()
                        }
                    }
                    this@ShortRentalStationDetailBottomSheet.state = newState
                }

                override fun b(bottomSheet: View, slideOffset: Float) {

                }
            }
            Y(callback)
        }
    }

    fun startDetail() {
        binding.detail.destroyMap()
    }

    fun stopDetail() {
        binding.detail.pauseMap()
    }

    fun resetDetail() {
        binding.detail.resumeMap()
    }

    fun showBranch(branch: GalsaLix?, animate: Boolean) {
        this.branch = branch
        if (branch == null) {
            // A null branch sets GONE directly instead of moving the behavior to hidden.
            visibility = GONE
        } else {
            visibility = VISIBLE
            binding.title.text = branch.stationName
            binding.detail.bindBranch(branch, animate)
            binding.scroll.scrollTo(0, 0)
            // Peek height covers the title panel plus the detail card
            m0_2.a(binding.detail, Runnable {
                behavior?.let {
                    // The peek height is the title panel's bottom edge plus the card height, e.g.
                    // 120 + 300 = 420 px.
                    val bottomPanelHeight = binding.titlePanel.bottom +
                            binding.detail.cardHeight
                    // A height of zero or less is skipped, so the sheet is never resized or
                    // collapsed with an empty peek.
                    if (bottomPanelHeight > 0) {
                        // The height is reapplied and the parent relaid out only when it differs
                        // from the last value.
                        if (bottomPanelHeight != lastPanelHeight) {
                            lastPanelHeight = bottomPanelHeight
                            it.O0(bottomPanelHeight, true)
                            (parent as? View)?.requestLayout()
                        }
                        // An expanded or collapsed sheet is left alone; any other state moves to
                        // collapsed.
                        if (it.o0() != BottomSheetBehavior.STATE_COLLAPSED &&
                            it.o0() != BottomSheetBehavior.STATE_EXPANDED) {
                            it.S0(BottomSheetBehavior.STATE_COLLAPSED)
                        }
                    }
                }
            })
        }
    }
}
