/*
 * Shows rows of promotion, coupon and activity tickets, one row per kind, inside a vertical
 * container that starts hidden. Each of the three TicketViewModel lists is handed to its own
 * PromotionTicketAdapter in a horizontally scrolling recycler. getPromotionsNames reads the same
 * three lists back to build one flat list of names.
 */
package com.wellerix.goSmart.s2g.reserve.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellerix.goSmart.databinding.S2gDiscountViewBinding
import com.wellerix.goSmart.s2g.reserve.view.S2gPromotionTicketView.TicketViewModel
import app.promotion.PromotionTicketAdapter

class S2gDiscountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle) {

    private val binding = S2gDiscountViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These are the backing lists for the three recyclers, and getPromotionsNames reads them in
     * this order: promotion, coupon, activity.
     */
    private val promotionList = ArrayList<TicketViewModel>()
    private val couponList = ArrayList<TicketViewModel>()
    private val activityList = ArrayList<TicketViewModel>()

    init {
        orientation = VERTICAL
        visibility = GONE

        binding.promotionRecycler.layoutManager =
            LinearLayoutManager(context, HORIZONTAL, false)
        binding.promotionRecycler.adapter = PromotionTicketAdapter(promotionList)

        binding.couponRecycler.layoutManager =
            LinearLayoutManager(context, HORIZONTAL, false)
        binding.couponRecycler.adapter = PromotionTicketAdapter(couponList)

        binding.activityRecycler.layoutManager =
            LinearLayoutManager(context, HORIZONTAL, false)
        binding.activityRecycler.adapter = PromotionTicketAdapter(activityList)

    }

    /**
     * Joins the names in promotion, coupon, activity order, keeping duplicates, then copies only
     * the non-empty ones into a new list. Example: promotions A and an empty name, coupons B and
     * no activities give [A, B].
     */
    fun getPromotionsNames(): ArrayList<String> {
        val names = ArrayList<String>()
        promotionList.map { it.name }.toCollection(names)
        couponList.map { it.name }.toCollection(names)
        activityList.map { it.name }.toCollection(names)
        return names.filter { it.isNotEmpty() }.toCollection(ArrayList<String>())
    }

}
