/*
 * Shows a bottom-anchored coupon picker that cannot be cancelled; its list holds a "no coupon"
 * placeholder followed by the coupons passed to setAvailableCoupons. Tapping a row only changes a
 * pending selection held in the dialog. The confirm button copies that selection into the shared
 * holder chosen by the tag (LocationCouponHolder or OrderDraftManager), then hands it to the
 * listener, while the close button discards it. The adapter uses the dialog's own coupon list
 * object, so coupons can be set before or after the dialog is shown.
 */
package com.wellerix.goSmart.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coupon3.CouponAdapter
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.manager.LocationCouponHolder
import com.wellerix.goSmart.manager.OrderDraftManager
import com.selvotor.commonbase.util.extension.removeItemDecorations
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import display.DisplayUtils

/**
 * The tag chooses which shared holder both seeds and receives the selection; a tag matching
 * neither constant leaves both holders untouched.
 */
class CouponDialog(context: Context, private val tag: String) : AlertDialog(context), View.OnClickListener {
    private var description: String? = null
    private var descriptionColorInt: Int? = null
    private var onClickConfirmListener: OnConfirmListener? = null
    private var tvCouponDescription: TextView? = null
    private var btnConfirm: Button? = null
    private var btnClose: ImageView? = null
    private var couponListAdapter: CouponAdapter? = null
    private val coupons: MutableList<MemberCoupon> = ArrayList()
    private var rvCoupon: RecyclerView? = null
    /**
     * Pending choice, where null means no coupon; other code sees it only after confirm is
     * pressed.
     */
    private var tempSelectedCoupon: MemberCoupon? = null

    /**
     * Back presses and outside taps are ignored, so the dialog closes only through the close or
     * confirm buttons.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    // Placeholder entry that lets the user choose not to use a coupon
    private fun getNotUseCouponItem(): MemberCoupon {
        // Every field is fixed; the row handler treats any item whose couponId is "-1" as this
        // entry and turns a tap on it into a null selection.
        return MemberCoupon(
            "-1",
            "-1",
            "",
            null,
            null,
            null,
            "OFFICAL",
            "",
            "-1",
            "0",
            null,
            null,
            null,
            null,
            true,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            null
        )
    }

    private fun initLayout() {

        btnClose = findViewById<ImageView>(R.id.btn_close).also {
            it?.setOnClickListener(this)
        }

        tvCouponDescription = findViewById<TextView>(R.id.tv_coupon_description).also {
            // The colour is set only when a description was given; blank text keeps the layout's
            // default text, and a null colour falls back to common_81.
            description?.let { desc ->
                if (desc.isNotBlank()) {
                    it?.text = desc
                }
                val color = descriptionColorInt ?: DisplayUtils.getColor(com.selvotor.commonbase.R.color.common_81)
                it?.setTextColor(color)
            }
        }

        btnConfirm = findViewById<Button>(R.id.btn_confirm).also {
            it?.setOnClickListener(this)
        }
        rvCoupon = findViewById<RecyclerView>(R.id.rv_coupon_list)
        rvCoupon?.layoutManager = LinearLayoutManager(context)
        // The adapter wraps the same coupons list instance, so the clear and add calls in
        // setAvailableCoupons change its data directly and only need a notify.
        couponListAdapter = CouponAdapter(coupons).apply {
            setOnItemChildClickListener { adapter, v, position ->
                val item = adapter.getItem(position)
                if (item != null) {
                    when (v.id) {
                        R.id.coupon_card_view_container -> {
                            if (item is MemberCoupon) {
                                // Taps on unavailable rows return without changing the selection
                                // or redrawing.
                                if (!item.available) {
                                    return@setOnItemChildClickListener
                                } else if (item.couponId == "-1") {
                                    tempSelectedCoupon = null
                                } else {
                                    tempSelectedCoupon = item
                                }
                            }
                            // A full refresh is used because both the previously selected row and
                            // the new one must redraw.
                            couponListAdapter?.setSelectedCoupon(tempSelectedCoupon)
                            couponListAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        rvCoupon?.adapter = couponListAdapter
        rvCoupon?.removeItemDecorations()
        // This runs after the adapter exists and overrides any selection passed to
        // setAvailableCoupons earlier: for a known tag, the holder's value wins even when it is
        // null.
        when (tag) {
            TagDesignatedDriverOrderActivity -> {
                tempSelectedCoupon = LocationCouponHolder.selectedCoupon
            }
            TagTtPaymentActivity -> {
                tempSelectedCoupon = OrderDraftManager.instance.selectedCoupon
            }
        }
        couponListAdapter?.setSelectedCoupon(tempSelectedCoupon)
        couponListAdapter?.notifyDataSetChanged()
        btnConfirm?.setOnClickListener(this)
    }

    fun setOnConfirmOnClick(onConfirmClick: OnConfirmListener) {
        onClickConfirmListener = onConfirmClick
    }


    /**
     * Call this before the dialog is first shown, because initLayout reads these fields only once,
     * from onCreate.
     */
    fun setDescription(description: String, descriptionColorInt: Int? = null) {
        this.description = description
        this.descriptionColorInt = descriptionColorInt
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            // The holder is written before the listener runs, so the listener can read the new
            // value from either place.
            R.id.btn_confirm -> {
                when (tag) {
                    TagDesignatedDriverOrderActivity -> {
                        LocationCouponHolder.selectedCoupon = tempSelectedCoupon
                    }
                    TagTtPaymentActivity -> {
                        OrderDraftManager.instance.selectedCoupon = tempSelectedCoupon
                    }
                }
                onClickConfirmListener?.onConfirm(tempSelectedCoupon)
                dismiss()
            }
            R.id.btn_close -> {
                // Dismisses without writing anything, which drops the pending choice.
                dismiss()
            }
        }
        // Every click is reported to the Sensors Data analytics tracker, including clicks on views
        // that neither branch handles.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_bottomsheet_coupon_picker)
        // The window is anchored to the bottom, spans the full width, wraps its content in height
        // and has a transparent background.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            val attributes = this.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            this.attributes = attributes
            setBackgroundDrawableResource(R.color.dialog_bg_transparent)
        }
        // initLayout looks up views by id, so it needs the content view set above.
        initLayout()
    }

    /**
     * Rebuilds the list as the placeholder plus the given coupons; a null tempSelectedCoupon keeps
     * the current pending choice. Before onCreate the adapter is null, so only the list and the
     * field change, and initLayout picks them up later.
     */
    fun setAvailableCoupons(coupons: ArrayList<MemberCoupon>, tempSelectedCoupon: MemberCoupon? = null) {
        this.coupons.clear()
        this.coupons.add(getNotUseCouponItem())
        this.coupons.addAll(coupons)
        if (tempSelectedCoupon != null) {
            this.tempSelectedCoupon = tempSelectedCoupon
            couponListAdapter?.setSelectedCoupon(tempSelectedCoupon)
        }
        couponListAdapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * These are the tag values passed to the constructor; initLayout and onClick use them to
         * choose the holder.
         */
        const val TagDesignatedDriverOrderActivity = "DesignatedDriverOrderActivity"
        const val TagTtPaymentActivity = "TtPaymentActivity"
    }

    interface OnConfirmListener {
        fun onConfirm(coupon: MemberCoupon?)
    }
}
