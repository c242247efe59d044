/*
 * Shows a bottom-anchored coupon picker that splits the given coupons into usable ones and
 * unusable ones, with the unusable ones under a header row and a "no coupon" row first. The nested
 * CouponAdapter draws each row according to its item type and reports taps through a callback. The
 * dialog keeps a tapped coupon as a pending selection and passes it to onConfirm only when confirm
 * is pressed. Unlike CouponDialog, it writes to no shared holder. The adapter wraps the dialog's
 * coupon list instance, so setAvailableCoupons works before or after the dialog is shown.
 */
package com.wellerix.goSmart.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.databinding.ViewBottomsheetCouponDialogBinding
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import adapter.AdapterFactory
import java.util.ArrayList
import java.util.Date

class CouponDialog2(context: Context) : AlertDialog(context) {
    /**
     * Inflated at construction, so the views exist early, but nothing is wired to them until
     * onCreate runs.
     */
    private val binding: ViewBottomsheetCouponDialogBinding =
        ViewBottomsheetCouponDialogBinding.inflate(layoutInflater)
    private var adapter: CouponAdapter? = null
    private var tempSelectedCoupon: MemberCoupon? = null
    private val coupons: MutableList<MemberCoupon> = ArrayList()
    private val cachedCoupons = mutableListOf<MemberCoupon>()
    /**
     * Receives the pending selection, or null for no coupon, just before the dialog dismisses.
     */
    var onConfirm: ((MemberCoupon?) -> Unit)? = null

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            val attributes = this.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            this.attributes = attributes
            setBackgroundDrawableResource(R.color.dialog_bg_transparent)
        }
        // Cancel dismisses without calling onConfirm, which drops the pending choice.
        binding.cancel.setThrottledClickListener {
            dismiss()
        }
        binding.confirm.setThrottledClickListener {
            tempSelectedCoupon.also {
                onConfirm?.invoke(it)
            }
            dismiss()
        }
        // Taps on unavailable rows change nothing; any row whose sequenceId is "-1" becomes a null
        // selection, so the placeholder means no coupon.
        adapter = CouponAdapter(coupons) {
            if (it.available) {
                tempSelectedCoupon = it.takeIf { it.sequenceId != "-1" }
                adapter?.setSelectedCoupon(tempSelectedCoupon)
                adapter?.notifyDataSetChanged()
            }
        }
        // Carries over a selection given to setAvailableCoupons before onCreate, when the adapter
        // did not yet exist.
        adapter?.setSelectedCoupon(tempSelectedCoupon)
        binding.recycler.adapter = adapter
    }

    class CouponAdapter(
            coupons: MutableList<MemberCoupon>,
            private val onClickedCoupon: (MemberCoupon) -> Unit
    ) : BaseMultiItemQuickAdapter<MemberCoupon, BaseViewHolder>(coupons), AdapterFactory {
        /**
         * Each type code is bound to one row layout here, and convertCoupon branches on exactly
         * these three codes.
         */
        init {
            addItemType(104, R.layout.widget_vh_coupon_dialog_empty)
            addItemType(101, R.layout.widget_vh_coupon_dialog_normal)
            addItemType(105, R.layout.widget_vh_coupon_dialog_separator)
        }

        companion object {
            /**
             * Builds the header row shown above the unavailable coupons; it carries the title text
             * and has isText set.
             */
            fun createTitleCoupon(title: String): MemberCoupon {
                return MemberCoupon(
                        "-1",
                        "-1",
                        title,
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
                ).also {
                    it.isText = true
                }
            }

            /**
             * Builds the placeholder row; it has isUseless set, and every other field is fixed.
             */
            fun createUselessCoupon(): MemberCoupon {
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
                ).also {
                    it.isUseless = true
                }
            }
        }

        /**
         * Only sequenceId is compared when rows are drawn, so a different instance with the same
         * sequenceId still shows as selected. Callers must notify the adapter after changing this
         * value.
         */
        private var selectedCoupon: MemberCoupon? = null

        override fun convert(holder: BaseViewHolder, item: MemberCoupon) {
            convertCoupon(holder, item)
        }

        fun setSelectedCoupon(coupon: MemberCoupon?) {
            this.selectedCoupon = coupon
        }

        fun convertCoupon(holder: BaseViewHolder, item: MemberCoupon) {
            when (item.itemType) {
                105 -> {
                    holder.setText(R.id.title, item.couponName)
                }
                101 -> {
                    // With no selection the fallback "-1" applies, so rows whose sequenceId is
                    // "-1" are drawn as active.
                    val active = item.sequenceId == (selectedCoupon?.sequenceId ?: "-1")
                    // Cases: no start and no end gives " - "; no start with an end gives the end
                    // date plus a suffix; a start already reached gives the permanent label if
                    // there is no end, or the start–end range if there is; a future start gives
                    // the start date plus a suffix.
                    val timeStr = if (item.startTime == null) {
                        if (item.endTime == null) {
                            " - "
                        } else {
                            val date = Date(item.endTime)
                            DateUtils.slashDateTimeFormat.format(date) + " 結束"
                        }
                    } else {
                        val s = Date(item.startTime)
                        val e = if (item.endTime == null) {
                            null
                        } else {
                            Date(item.endTime)
                        }
                        // Compared against the clock at bind time, and a start equal to now counts
                        // as started.
                        if (Date().time >= s.time) {
                            if (e == null) {
                                "永久效期"
                            } else {
                                "${DateUtils.slashDateTimeFormat.format(s)} - ${DateUtils.slashDateTimeFormat.format(e)}"
                            }
                        } else {
                            DateUtils.slashDateTimeFormat.format(s) + " 生效"
                        }
                    }
                    // The border shows only on the selected row. The check mark is hidden for
                    // unavailable coupons or when showCheck is false; when shown, its selected
                    // state marks the active row.
                    holder
                            .setText(R.id.title, item.couponName)
                            .setText(R.id.time, timeStr)
                            .setText(R.id.discount, item.discount)
                            .setGone(R.id.border, !active)
                            .setGone(R.id.check, !item.available || !item.showCheck)
                            .getView<AppCompatImageView>(R.id.check)
                            .isSelected = active
                    // Unavailable and near-expiry status are carried as view states rather than
                    // set colours, so how the row looks depends on the layout's resources.
                    holder
                            .getView<AppCompatTextView>(R.id.time)
                            .isActivated = !item.available
                    holder
                            .getView<AppCompatTextView>(R.id.time)
                            .isSelected = item.isAlmostExpire()
                    holder.getView<View>(R.id.left_bg).isActivated =
                            !item.available
                    // Codes 1 and 3 share one label pair, and codes 2 and 4 share another; any
                    // other code falls back to labels stored on the item itself.
                    when (item.discountType) {
                        "1", "3" -> {
                            holder.setText(R.id.discount_title, "折抵")
                            holder.setText(R.id.discount_unit, "元")
                        }
                        "2", "4" -> {
                            holder.setText(R.id.discount_title, "優惠")
                            holder.setText(R.id.discount_unit, "折")
                        }
                        else -> {
                            holder.setText(R.id.discount_title, item.discountTitle)
                            holder.setText(R.id.discount_unit, item.discountUnit)
                        }
                    }
                    // The listener is reset on every bind so that a recycled view reports the item
                    // it currently shows.
                    holder.getView<View>(R.id.container).setOnClickListener {
                        onCouponCardClick(item, it)
                    }
                }
                104 -> {
                    holder.getView<View>(R.id.container).setOnClickListener {
                        onCouponContainerClick(item, it)
                    }
                    // Same active rule as coupon rows, but this branch sets no check visibility,
                    // so the check view keeps whatever visibility the layout gives it.
                    val active = item.sequenceId == (selectedCoupon?.sequenceId ?: "-1")
                    holder
                            .setGone(R.id.border, !active)
                            .getView<AppCompatImageView>(R.id.check)
                            .isSelected = active
                }
            }
        }

        private fun onCouponCardClick(item: MemberCoupon, it: View) {
            onClickedCoupon(item)
            // The tap is reported to the Sensors Data analytics tracker after the dialog's
            // callback has run.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        private fun onCouponContainerClick(item: MemberCoupon, it: View) {
            onClickedCoupon(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Available and unavailable coupons each keep their input order. For example, [A usable, B
     * not, C usable] gives rows [placeholder, A, C, header, B]; with no unavailable coupons the
     * header is left out.
     */
    fun setAvailableCoupons(coupons: ArrayList<MemberCoupon>, tempSelectedCoupon: MemberCoupon? = null) {
        val available = ArrayList<MemberCoupon>()
        val unavailable = ArrayList<MemberCoupon>()
        coupons.forEach {
            if (it.available) {
                available.add(it)
            } else {
                unavailable.add(it)
            }
        }
        cachedCoupons.clear()
        cachedCoupons.addAll(available)
        cachedCoupons.addAll(unavailable)
        this.coupons.clear()
        this.coupons.add(CouponAdapter.createUselessCoupon())
        this.coupons.addAll(available)
        if (unavailable.isNotEmpty()) {
            this.coupons.add(CouponAdapter.createTitleCoupon("無法使用"))
            this.coupons.addAll(unavailable)
        }
        // A preselection is ignored if it equals one of the unavailable coupons; a null argument
        // leaves the current pending choice unchanged.
        if (tempSelectedCoupon != null && !unavailable.contains(tempSelectedCoupon)) {
            this.tempSelectedCoupon = tempSelectedCoupon
            adapter?.setSelectedCoupon(tempSelectedCoupon)
        }
        // Before onCreate the adapter is null, so only the list changes, and the adapter created
        // in onCreate picks it up.
        adapter?.notifyDataSetChanged()
    }
}
