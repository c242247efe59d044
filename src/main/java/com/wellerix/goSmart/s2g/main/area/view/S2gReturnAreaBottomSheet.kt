/*
 * A scrollable bottom-sheet panel listing where a vehicle can be returned. It inflates its layout
 * when built, shows HTML text through content, and swaps between a roadside card and a station
 * card when group is set. On its first attach to a window it gets the BottomSheetBehavior from its
 * parent and sets the peek height. Until then, expanded reads false and setting it does nothing.
 * The scroll listener and the state callback together keep the content at the top while collapsed,
 * and allow dragging while expanded only when scrolled to the top.
 */
package com.wellerix.goSmart.s2g.main.area.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import com.wellerix.goSmart.api.gateway.response.ParkingLotGroupInfo
import com.wellerix.goSmart.databinding.ViewBottomsheetS2gReturnAreaBinding
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.extension.setRoundedBackground
import com.selvotor.commonbase.util.extension.withAlpha
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.core.text.HtmlCompat

class S2gReturnAreaBottomSheet : ScrollView, View.OnAttachStateChangeListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs after the ScrollView constructor, and inflating with true attaches the layout directly
     * to this view.
     */
    private val binding =
        ViewBottomsheetS2gReturnAreaBinding.inflate(LayoutInflater.from(context), this, true)
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    var content: String = ""
        set(value) {
            field = value
            // Flag 0 is the legacy HTML mode.
            binding.bottomSheetDesc.text = HtmlCompat.fromHtml(value, 0)
        }

    /**
     * Dragging, settling and hidden states all read as false, as does the case where no behavior
     * is set yet.
     */
    var expanded: Boolean
        get() = bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
        set(value) {
            if (value) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

    var group: ParkingLotGroupInfo? = null
        set(value) {
            field = value
            // A null group also takes the else branch and shows the station card.
            if (value?.isRoadside() == true) {
                binding.roadsideCard.visibility = View.VISIBLE
                binding.stationCard.visibility = View.GONE
                binding.bottomSheetTitle.setText(value?.haveCarDesc ?: "可還新北路邊＆停車場")
                binding.bottomSheetGridTitle.setText(value?.gridDesc ?: "新北營業範圍\n路邊公有停車格")
                // The fill gets 10% alpha and the stroke is opaque, each falling back to
                // transparent when absent. The corner radius is 0 and the stroke is 1dp wide.
                // Color.parseColor throws on an unparseable string.
                binding.bottomSheetGrid.setRoundedBackground(
                    value?.fill?.let { Color.parseColor(it) }?.withAlpha(0.1f) ?: Color.TRANSPARENT,
                    value?.stroke?.let { Color.parseColor(it) } ?: Color.TRANSPARENT,
                    0,
                    context.resources.getDimensionPixelOffset(R.dimen.dp_1)
                )
            } else {
                binding.roadsideCard.visibility = View.GONE
                binding.stationCard.visibility = View.VISIBLE
                binding.bottomSheetTitle.setText("可還橘色停車場")
            }
        }

    init {
        // When not expanded, any scroll snaps back to 0, so the peeking sheet never scrolls its
        // content. When expanded, the sheet can be dragged only at the top, so a downward gesture
        // scrolls the content first.
        setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!expanded) {
                setScrollY(0)
            } else {
                bottomSheetBehavior?.setDraggable(scrollY == 0)
            }
        }
        // Finding the behavior waits for attach, because BottomSheetBehavior.from throws unless
        // the parent's layout params carry a BottomSheetBehavior.
        addOnAttachStateChangeListener(this)
    }

    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from<S2gReturnAreaBottomSheet>(this@S2gReturnAreaBottomSheet).apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int
                ) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // Reapplies the top-only drag rule using the scroll position at the
                            // moment of expansion.
                            bottomSheetBehavior?.setDraggable(scrollY == 0)
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            // Resets the scroll and allows dragging again, so the collapsed sheet
                            // can be pulled up.
                            scrollY = 0
                            bottomSheetBehavior?.setDraggable(true)
                        }
                    }
                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float
                ) {
                }

            })
        }.also {
            it.setPeekHeight(context.resources.getDimensionPixelOffset(R.dimen.dp_175))
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        // Removing the listener first means a later re-attach adds no second callback.
        removeOnAttachStateChangeListener(this)
        initBottomSheet()
    }

    override fun onViewDetachedFromWindow(v: View) {
    }


}
