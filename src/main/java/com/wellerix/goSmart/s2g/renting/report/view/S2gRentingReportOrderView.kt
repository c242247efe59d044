/*
 * Fills one summary panel for a rental: the return time, a parking-lot-full hint, a rental-type
 * label and the departure parking lot. The same widgets are filled by four bind methods: two read
 * an order record, two read the current car, and each pair differs in how it decides whether the
 * hint may show. Each branch of each method sets the panels' visibility explicitly, so rebinding
 * with other data leaves nothing stale. The hint shows only when the return time lies in the next
 * hour, measured once at bind time. It does not update as the clock moves.
 */
package com.wellerix.goSmart.s2g.renting.report.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueOptionsModel
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueOptionsType
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueReportResponse
import com.wellerix.goSmart.api.gateway.response.S2gOrderRecordDetail
import com.wellerix.goSmart.databinding.WidgetS2gRentingReportOrderBinding
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.setBoldText

class S2gRentingReportOrderView : LinearLayoutCompat {
    /**
     * Assigned in every constructor, together with the hint styling, before any bind method can
     * run.
     */
    val orderBinding: WidgetS2gRentingReportOrderBinding

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_s2g_renting_report_order, this, true)
        orderBinding = WidgetS2gRentingReportOrderBinding.bind(view)
        // Passes two phrases of the hint to setBoldText; each constructor repeats this so the hint
        // looks the same however the view is created.
        orderBinding.parkingLotFullHint.setBoldText("請注意勿超過還車時間")
        orderBinding.parkingLotFullHint.setBoldText("中申請延長還車")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_s2g_renting_report_order, this, true)
        orderBinding = WidgetS2gRentingReportOrderBinding.bind(view)
        orderBinding.parkingLotFullHint.setBoldText("請注意勿超過還車時間")
        orderBinding.parkingLotFullHint.setBoldText("中申請延長還車")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_s2g_renting_report_order, this, true)
        orderBinding = WidgetS2gRentingReportOrderBinding.bind(view)
        orderBinding.parkingLotFullHint.setBoldText("請注意勿超過還車時間")
        orderBinding.parkingLotFullHint.setBoldText("中申請延長還車")
    }

    /**
     * Binds from an order record, where rentEnd takes priority and reservationEnd is the fallback.
     * A null order hides both time panels and the parking lot panel, but still gets the
     * non-roadside rental-type label.
     */
    fun bindOrder(order: S2gOrderRecordDetail?) {
        val returnTime = order?.rentEnd ?: order?.reservationEnd
        if (returnTime != null) {
            val returnDateTimeText = returnTime.formatDateTaipei("yyyy/MM/dd HH:mm")
            // The time text is set even when the panel stays hidden; only NotFinished orders show
            // it.
            orderBinding.returnTimePanel.isVisible = order?.getMyOrderStatusType() == MyOrderStatusType.NotFinished
            orderBinding.returnTime.text = returnDateTimeText
            if (order?.getMyOrderStatusType() == MyOrderStatusType.NotFinished) {
                // 距離還車時間一小時內才顯示提示
                val leftMillis = returnTime - System.currentTimeMillis()
                // Example: a return 30 minutes away gives 1,800,000 ms, so the hint shows. A
                // return 2 hours away gives 7,200,000 ms, so it stays hidden. A past return gives
                // a negative value and is hidden. Exactly 3,600,000 ms still shows it.
                orderBinding.parkingLotFullPanel.isVisible = leftMillis > 0 && leftMillis <= 3600000L
            } else {
                orderBinding.parkingLotFullPanel.isVisible = false
            }
        } else {
            orderBinding.returnTimePanel.isVisible = false
            orderBinding.parkingLotFullPanel.isVisible = false
        }
        // `== true` sends both a null order and a non-roadside order to the else branch.
        if (order?.isRoadsideOrder() == true) {
            orderBinding.rentingType.text = "異站租還"
            orderBinding.parkingLotPanel.isVisible = false
        } else {
            orderBinding.rentingType.text = "同站租還"
            val departParkingLotName = order?.departParkingLotName
            // The parking lot row appears only when the departure lot name is known.
            if (departParkingLotName != null) {
                orderBinding.parkingLotPanel.isVisible = true
                orderBinding.parkingLot.text = departParkingLotName
            } else {
                orderBinding.parkingLotPanel.isVisible = false
            }
        }
    }

    /**
     * Same as bindOrder, except the hint also requires the issue to be of type ParkingLotFull; a
     * null issue hides it.
     */
    fun bindOrderIssue(order: S2gOrderRecordDetail?, issue: S2gCarIssueReportResponse?) {
        val returnTime = order?.rentEnd ?: order?.reservationEnd
        if (returnTime != null) {
            val returnDateTimeText = returnTime.formatDateTaipei("yyyy/MM/dd HH:mm")
            orderBinding.returnTimePanel.isVisible = order?.getMyOrderStatusType() == MyOrderStatusType.NotFinished
            orderBinding.returnTime.text = returnDateTimeText
            if (order?.getMyOrderStatusType() == MyOrderStatusType.NotFinished &&
                issue?.getType() == S2gCarIssueOptionsType.ParkingLotFull) {
                // 距離還車時間一小時內才顯示提示
                val leftMillis = returnTime - System.currentTimeMillis()
                orderBinding.parkingLotFullPanel.isVisible = leftMillis > 0 && leftMillis <= 3600000L
            } else {
                orderBinding.parkingLotFullPanel.isVisible = false
            }
        } else {
            orderBinding.returnTimePanel.isVisible = false
            orderBinding.parkingLotFullPanel.isVisible = false
        }
        if (order?.isRoadsideOrder() == true) {
            orderBinding.rentingType.text = "異站租還"
            orderBinding.parkingLotPanel.isVisible = false
        } else {
            orderBinding.rentingType.text = "同站租還"
            val departParkingLotName = order?.departParkingLotName
            if (departParkingLotName != null) {
                orderBinding.parkingLotPanel.isVisible = true
                orderBinding.parkingLot.text = departParkingLotName
            } else {
                orderBinding.parkingLotPanel.isVisible = false
            }
        }
    }

    /**
     * Binds from the current car, choosing the hint by the selected option's type rather than a
     * filed issue.
     */
    fun bindCar(car: CurrentCar?, option: S2gCarIssueOptionsModel) {
        val extendInfos = car?.driveCar?.extendInfos
        // When extendInfos exists, its estimatedReturnTime is used even if null, and
        // reservationEnd is then not consulted.
        val returnTime = if (extendInfos != null) {
            extendInfos.estimatedReturnTime
        } else {
            car?.returnCar?.reservationEnd
        }
        if (returnTime != null) {
            val returnDateTimeText = returnTime.formatDateTaipei("yyyy/MM/dd HH:mm")
            // Unlike the order variants, this shows the return time whenever one exists, with no
            // order status check.
            orderBinding.returnTimePanel.isVisible = true
            orderBinding.returnTime.text = returnDateTimeText
            if (option.type == S2gCarIssueOptionsType.ParkingLotFull) {
                // 距離還車時間一小時內才顯示提示
                val leftMillis = returnTime - System.currentTimeMillis()
                orderBinding.parkingLotFullPanel.isVisible = leftMillis > 0 && leftMillis <= 3600000L
            } else {
                orderBinding.parkingLotFullPanel.isVisible = false
            }
        } else {
            orderBinding.returnTimePanel.isVisible = false
            orderBinding.parkingLotFullPanel.isVisible = false
        }
        // Here the roadside flag is a property of the car, and a null car falls to the
        // non-roadside branch.
        if (car?.isRoadsideOrder == true) {
            orderBinding.rentingType.text = "異站租還"
            orderBinding.parkingLotPanel.isVisible = false
        } else {
            orderBinding.rentingType.text = "同站租還"
            // The lot name comes from the car's parking info, not a departure field.
            val departParkingLotName = car?.parkingInfos?.name
            if (departParkingLotName != null) {
                orderBinding.parkingLotPanel.isVisible = true
                orderBinding.parkingLot.text = departParkingLotName
            } else {
                orderBinding.parkingLotPanel.isVisible = false
            }
        }
    }

    /**
     * Mirrors bindCar, but takes the hint's type from a filed issue; a null issue leaves the hint
     * hidden while the time still shows.
     */
    fun bindCarIssue(car: CurrentCar?, issue: S2gCarIssueReportResponse?) {
        val extendInfos = car?.driveCar?.extendInfos
        val returnTime = if (extendInfos != null) {
            extendInfos.estimatedReturnTime
        } else {
            car?.returnCar?.reservationEnd
        }
        if (returnTime != null) {
            val returnDateTimeText = returnTime.formatDateTaipei("yyyy/MM/dd HH:mm")
            orderBinding.returnTimePanel.isVisible = true
            orderBinding.returnTime.text = returnDateTimeText
            if (issue?.getType() == S2gCarIssueOptionsType.ParkingLotFull) {
                // 距離還車時間一小時內才顯示提示
                val leftMillis = returnTime - System.currentTimeMillis()
                orderBinding.parkingLotFullPanel.isVisible = leftMillis > 0 && leftMillis <= 3600000L
            } else {
                orderBinding.parkingLotFullPanel.isVisible = false
            }
        } else {
            orderBinding.returnTimePanel.isVisible = false
            orderBinding.parkingLotFullPanel.isVisible = false
        }
        if (car?.isRoadsideOrder == true) {
            orderBinding.rentingType.text = "異站租還"
            orderBinding.parkingLotPanel.isVisible = false
        } else {
            orderBinding.rentingType.text = "同站租還"
            val departParkingLotName = car?.parkingInfos?.name
            if (departParkingLotName != null) {
                orderBinding.parkingLotPanel.isVisible = true
                orderBinding.parkingLot.text = departParkingLotName
            } else {
                orderBinding.parkingLotPanel.isVisible = false
            }
        }
    }
}
