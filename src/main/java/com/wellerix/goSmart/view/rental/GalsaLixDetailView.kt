/*
 * Shows the details of one rental branch: name, pick/return tag, business hours, address, a
 * tappable phone number, an HTML description and a grid of nearby landmarks. Assigning galsaLix
 * runs updateContent, which fills all views from that object. onClick handles the route and
 * copy-address rows and sends every click to SensorsDataAutoTrackHelper. setDisplay and setPick
 * control whether the select button is visible and what its text says. Dialling and navigation
 * cast the context to Activity, so the view must be created with an Activity context.
 */
package com.wellerix.goSmart.view.rental

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.Landmark
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.selvotor.commonbase.util.CommonUtils
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.removeItemDecorations
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import ui.ClickableSpanText
import helper.RentalNavigator
import landmark.LandmarkAdapter as NearByAdapter
import androidx.core.text.HtmlCompat

/**
 * Bottom-sheet detail for one rental branch. Assigning galsaLix refreshes every field.
 */
class GalsaLixDetailView : RelativeLayout, View.OnClickListener {

    /**
     * This interface has no members and is only used as the type of callback.
     */
    interface Callback2 {
    }

    private var nameText: TextView? = null
    private var dealerIcon: ImageView? = null
    private var tagText: TextView? = null
    private var selectButton: Button? = null
    private var businessPeriodText: TextView? = null
    private var addressText: TextView? = null
    private var telephoneText: TextView? = null
    private var descriptionText: TextView? = null
    private var routeContainer: View? = null
    private var copyAddressContainer: View? = null
    private var nearByContainer: View? = null
    private var nearByList: RecyclerView? = null
    /**
     * The adapter is created on first access inside initView and wraps nearByLandmarks itself, so
     * updateContent refills that same list and then notifies the adapter.
     */
    private val nearByAdapter: NearByAdapter by lazy { createNearByAdapter() }
    private val nearByLandmarks = mutableListOf<Landmark>()

    private var pickMode = false
    private var display = false

    // The callback is not kept; the getter always returns null.
    var callback: Callback2?
        get() = null
        set(value) {}

    /**
     * Setting null leaves the previous branch's content on screen, because updateContent returns
     * early without changing anything.
     */
    var galsaLix: GalsaLix? = null
        set(value) {
            field = value
            updateContent()
        }

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // Passing this as root attaches the inflated layout to this view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_bottomsheet_rental_branch_detail_view, this)

        nameText = view.findViewById(R.id.tv_rental_branch_name)
        dealerIcon = view.findViewById(R.id.iv_a_pick_b_return)
        tagText = view.findViewById(R.id.tv_a_pick_b_return)
        selectButton = view.findViewById(R.id.btn_select_this_branch)
        selectButton?.setOnClickListener(this)
        businessPeriodText = view.findViewById(R.id.tv_branch_business_period)
        addressText = view.findViewById(R.id.tv_branch_address)
        telephoneText = view.findViewById(R.id.tv_branch_detail_telephone)

        routeContainer = view.findViewById(R.id.v_route_container)
        routeContainer?.setOnClickListener(this)

        copyAddressContainer = view.findViewById(R.id.v_copy_address_container)
        copyAddressContainer?.setOnClickListener(this)

        nearByContainer = view.findViewById(R.id.v_near_by_container)
        nearByList = view.findViewById(R.id.rv_near_by)
        nearByList?.apply {
            removeItemDecorations()
            // Two columns, so the landmarks are laid out in pairs.
            layoutManager = GridLayoutManager(context, 2)
            adapter = nearByAdapter
        }

        descriptionText = view.findViewById(R.id.tv_rental_branch_detail_description)
    }

    private fun updateContent() {
        val branch = galsaLix ?: return

        nameText?.text = branch.stationName
        // Comparing with true also covers a nullable result, which then counts as not a dealer.
        if (branch.isDealer() == true) {
            dealerIcon?.setBackgroundResource(R.drawable.circle_branch_same_blue)
            tagText?.setText(R.string.branch_tag_only_pick_return_at_the_same_branch)
        } else {
            dealerIcon?.setBackgroundResource(R.drawable.circle_branch_different_orange)
            tagText?.setText(R.string.branch_tag_can_pick_a_return_b)
        }
        businessPeriodText?.text = branch.getBizPeriod()
        addressText?.text = branch.getAddress()

        val phoneNumber = branch.tel
        // The number is used both as the link text and as its target; tapping it opens a
        // confirmation dialog, and only the confirm button dials.
        telephoneText?.text = ClickableSpanText.createLinkText(phoneNumber, phoneNumber, ContextCompat.getColor(context, com.selvotor.commonbase.R.color.bluish)) {
            AlertDialogBuilder2(context)
                .createView()
                .setMessage("${AWTApplication.getResourceString(R.string.branch_detail_dial_hint)} $phoneNumber")
                .setCancelable(false)
                .setPositiveButton(AWTApplication.getResourceString(com.selvotor.commonbase.R.string.btn_confirm)) {
                    // This cast throws if the view's context is not an Activity.
                    SystemIntentUtils.dialPhone(context as Activity, phoneNumber)
                }.setNegativeButton(AWTApplication.getResourceString(com.selvotor.commonbase.R.string.btn_cancel)) {
                }
                .show()

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Without LinkMovementMethod the clickable span would not receive taps.
        telephoneText?.movementMethod = LinkMovementMethod()

        // If description is null, the description text is cleared.
        descriptionText?.text = branch.description?.let { description ->
            HtmlCompat.fromHtml(description, 0)
        }

        // The near-by section is only shown when at least one landmark has a known distance.
        val landmarks = branch.landmarks
        if (landmarks != null) {
            if (landmarks.any { it.distance > 0f }) {
                nearByContainer?.visibility = View.VISIBLE
                // The whole landmark list is copied, including entries with distance 0, so
                // distances 0 and 1.2 show two items. When the section is hidden, the old list
                // stays in memory.
                nearByLandmarks.also {
                    it.clear()
                    it.addAll(landmarks)
                }
                nearByAdapter.notifyDataSetChanged()
            } else {
                nearByContainer?.visibility = View.GONE
            }
        } else
            nearByContainer?.visibility = View.GONE
    }

    /**
     * The select button also calls this method, but no case matches its id, so the click is only
     * tracked.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.v_route_container -> {
                // Nothing happens when no branch has been set.
                galsaLix?.also { branch ->
                    val message = "「${AWTApplication.getResourceString(R.string.app_name)}」${AWTApplication.getResourceString(R.string.branch_detail_open_map_hint)}「Google Maps」"
                    AlertDialogBuilder2(context)
                        .createView()
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(AWTApplication.getResourceString(com.selvotor.commonbase.R.string.btn_confirm)) {
                            // Navigation uses the address text, not coordinates, and needs an
                            // Activity context.
                            RentalNavigator.openNavigation(context as Activity, branch.getAddress())
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }.setNegativeButton(AWTApplication.getResourceString(com.selvotor.commonbase.R.string.btn_cancel)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                        .show()
                }
            }
            R.id.v_copy_address_container -> {
                galsaLix?.also { branch ->
                    val address = branch.getAddress()
                    // The toast shows the copied address after a fixed prefix.
                    CommonUtils.copyToClipboard(context, address)
                    ToastUtils.showLongBackgroundToast(context, "已複製$address")
                }
            }
        }

        // This runs for every click, whether or not a case matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * True hides the select button and false shows it; the flag is stored as well.
     */
    fun setDisplay(display: Boolean) {
        if (display)
            selectButton?.visibility = View.GONE
        else
            selectButton?.visibility = View.VISIBLE
        this.display = display
    }

    /**
     * True labels the button for pick-up and false for return.
     */
    fun setPick(pick: Boolean) {
        if (pick)
            selectButton?.setText(R.string.rental_pick_car_here)
        else
            selectButton?.setText(R.string.rental_return_car_here)
        this.pickMode = pick
    }

    private fun createNearByAdapter(): NearByAdapter {
        return NearByAdapter(nearByLandmarks)
    }
}
