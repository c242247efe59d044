/*
 * Styles an order-status label from a MyOrderStatusType. For each of six known statuses it picks a
 * text color and a rounded, bordered background and shows the view. Null or any other status hides
 * the label. Complete and History get identical styling. Colors come from both app and commonbase
 * resources, depending on the branch.
 */
package com.wellerix.goSmart.util.extension

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType
import com.selvotor.commonbase.R

fun TextView.bindOrderStatus(statusType: MyOrderStatusType?) {
    // The text is set before the branch, so a hidden label still receives the type's text, or
    // null.
    text = statusType?.text
    when (statusType) {
        MyOrderStatusType.NotFinished -> {
            setTextColor(ContextCompat.getColor(context, com.wellerix.goSmart.R.color.white))
            setBackgroundResource(com.wellerix.goSmart.R.drawable.bg_blue_1a_border_blue_1a_round_4dp)
            visibility = View.VISIBLE
        }

        MyOrderStatusType.ReadyToStart -> {
            // Unqualified R is commonbase's. App resources are named through
            // com.wellerix.goSmart.R.
            setTextColor(ContextCompat.getColor(context, R.color.blue_1a))
            setBackgroundResource(com.wellerix.goSmart.R.drawable.bg_white_border_blue_1a_round_4dp)
            visibility = View.VISIBLE
        }

        MyOrderStatusType.Complete -> {
            setTextColor(ContextCompat.getColor(context, R.color.gray_62))
            setBackgroundResource(com.wellerix.goSmart.R.drawable.bg_gray_fa_border_gray_62_round_4dp)
            visibility = View.VISIBLE
        }

        MyOrderStatusType.PendingBilling -> {
            setTextColor(ContextCompat.getColor(context, com.wellerix.goSmart.R.color.yellow_ffc0))
            setBackgroundResource(com.wellerix.goSmart.R.drawable.bg_yellow_fff4_border_yellow_ffc0_round_4dp)
            visibility = View.VISIBLE
        }

        MyOrderStatusType.PendingPay -> {
            setTextColor(ContextCompat.getColor(context, com.wellerix.goSmart.R.color.red_f5))
            setBackgroundResource(com.wellerix.goSmart.R.drawable.bg_red_ffee_border_red_f5_round_4dp)
            visibility = View.VISIBLE
        }

        MyOrderStatusType.History -> {
            setTextColor(ContextCompat.getColor(context, R.color.gray_62))
            setBackgroundResource(com.wellerix.goSmart.R.drawable.bg_gray_fa_border_gray_62_round_4dp)
            visibility = View.VISIBLE
        }

        else -> {
            // Every visible branch sets VISIBLE again because a label hidden by an earlier call
            // would otherwise stay GONE.
            visibility = View.GONE
        }
    }
}
