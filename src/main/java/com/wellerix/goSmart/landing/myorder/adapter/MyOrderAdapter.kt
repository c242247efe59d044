/*
 * Binds a mixed list of order records (rentals, designated-driver tasks, taxi trips, car-share
 * bookings, charging sessions and subscription contracts) plus date separator rows into order
 * cards, one card layout per record kind. Each row's view type picks both its layout, registered
 * in init, and the branch of convert that fills it. Every branch checks the item's class before
 * binding, turns the record's server status into a display status and mostly ends by styling the
 * shared status label through setStatusLabelFor. Taps that need the host screen, such as the
 * one-time lock, the subscription payment and the subscription renewal, go back through the three
 * constructor callbacks with the tapped item.
 */
package com.wellerix.goSmart.landing.myorder.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.DateSeparator
import com.wellerix.goSmart.api.gateway.response.DdTaskSimple
import com.wellerix.goSmart.api.gateway.response.DesignatedDriverTaskState
import com.wellerix.goSmart.api.gateway.response.RentalOrder
import com.wellerix.goSmart.api.gateway.response.S2gOrderRecordSimple
import com.wellerix.goSmart.api.gateway.response.S2gOrderStatus
import com.wellerix.goSmart.api.gateway.response.SubscribeMainContractSimpleModel
import com.wellerix.goSmart.api.gateway.response.SubscribeRenewType
import com.wellerix.goSmart.api.gateway.response.charging.LanroRexRecord
import com.wellerix.goSmart.api.gateway.response.charging.ChargingPaymentStatus
import com.wellerix.goSmart.api.weltavan.response.Vehicle
import com.wellerix.goSmart.manager.ParkingLotManager
import com.wellerix.goSmart.util.enumeration.RentalOrderStatus
import com.wellerix.goSmart.util.extension.bindOrderStatus
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setLinkText
import com.selvotor.commonbase.util.extension.setStrikethroughText
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import adapter.AdapterFactory
import adapter.ListItem

/**
 * The three lambdas are the only way a card reaches outside the adapter; each is called with the
 * ListItem bound to the tapped card, and the caller decides what the tap does.
 */
class MyOrderAdapter(
    data: MutableList<ListItem>,
    private val onClickOneTimeLock: (ListItem) -> Unit,
    private val onClickSubscribePaid: (ListItem) -> Unit,
    private val onClickSubscribeRenew: (ListItem) -> Unit
) :
    BaseMultiItemQuickAdapter<ListItem, BaseViewHolder>(data), AdapterFactory {

    var keyword = ""

    init {
        // Pairs each view type with its card layout; convert switches on the same type values, so
        // a type added here needs a matching branch there or its cards stay unfilled.
        addItemType(MyOrderItemType.Date.type, R.layout.widget_vh_item_order_date)
        addItemType(MyOrderItemType.Rental.type, R.layout.widget_vh_item_order_rental_card)
        addItemType(MyOrderItemType.DesignatedDriver.type, R.layout.widget_vh_item_order_designated_driver_card)
        addItemType(MyOrderItemType.TwTaxi.type, R.layout.widget_vh_item_order_tw_taxi_card)
        addItemType(MyOrderItemType.CarShare.type, R.layout.widget_vh_item_order_s2g_card)
        addItemType(MyOrderItemType.Charging.type, R.layout.widget_vh_item_order_charging_card)
        addItemType(MyOrderItemType.Subscribe.type, R.layout.widget_vh_item_order_subscribe_card)
    }


    /**
     * Recycled views keep whatever a previous bind left, which is why most branches set every
     * view's visibility in both directions instead of only hiding or only showing. Each branch
     * also checks the item's class with is, so a view type paired with the wrong record class
     * leaves the card as it was.
     */
    override fun convert(holder: BaseViewHolder, item: ListItem) {
        when (holder.itemViewType) {

            MyOrderItemType.Date.type -> {
                if (item is DateSeparator) {
                    holder.setText(R.id.tv_date, item.date)
                }
            }

            MyOrderItemType.Rental.type -> {
                if (item is RentalOrder) {
                    val itemData = item
                    val priceInfo = itemData.priceInfo

                    holder.setText(R.id.tv_order_date, itemData.reserveDateDisplayString)
                        .setText(R.id.tv_order_pick_branch_name, itemData.departStationName)
                        .setText(R.id.tv_order_pick_time, itemData.pickDateDisplayString)
                        .setText(R.id.tv_order_price, itemData.price.formatIntCurrency(true))
                        .setGone(R.id.tv_order_status_unpaid, priceInfo?.unpaidAmt ?: 0 <= 0)
                        .setText(R.id.carPlate, itemData.plateNo ?: "-")
                        .setGone(R.id.carPlateContainer, !itemData.showCarPlate)
                    // Two steps: the server status value becomes a RentalOrderStatus, and that
                    // becomes the MyOrderStatusType the shared label understands.
                    val orderStatus = MyOrderStatusType
                        .fromRentalStatus(RentalOrderStatus.fromServerValue(itemData.status))
                    setStatusLabelFor(holder, orderStatus)
                }
            }

            MyOrderItemType.DesignatedDriver.type -> {
                if (item is DdTaskSimple) {
                    val itemData = item
                    holder.setText(R.id.tv_order_date, itemData.createDateDisplayString)
                        .setText(R.id.tv_order_depart_location, itemData.address ?: "")
                        .setText(R.id.tv_order_destination_location, itemData.destAddressKey ?: "")
                        .setText(R.id.tv_order_price, itemData.price.formatIntCurrency(true))
                        .setGone(
                            R.id.ll_order_destination_location_container,
                            itemData.destAddressKey.isNullOrEmpty()
                        )
                    // The task state goes through the same search-filter type used by the order
                    // filter, so the card label and the filter list agree on one mapping.
                    val orderStatus = DesignatedDriverTaskState
                        .getMyOrderSearchFilterByTaskState(itemData.taskState)
                    setStatusLabelFor(holder, orderStatus)
                }
            }

            MyOrderItemType.TwTaxi.type -> {
                // Taxi trips come as Vehicle records; the card shows the pickup address, an
                // optional driver line and an optional drop-off time.
                if (item is com.wellerix.goSmart.api.weltavan.response.Vehicle) {
                    val weltaVanVehicle = item
                    holder.setText(R.id.tv_order_date, weltaVanVehicle.getCreateDateTimeDisplayString())
                        .setText(R.id.tv_order_depart_location, weltaVanVehicle.address.fullAddress)
                    // A trip with no pay amount yet shows a dash instead of a formatted currency
                    // string.
                    holder.setText(
                        R.id.tv_order_price,
                        weltaVanVehicle.getPayAmount()?.let { amount ->
                            amount.formatIntCurrency(true)
                        } ?: "-"
                    )

                    // The driver and car row appears only when there is visible text to show; a
                    // null or whitespace-only string hides the whole container.
                    val carDriverInfo = weltaVanVehicle.getDriverInfoDisplayString()
                    if (!carDriverInfo.isNullOrBlank()) {
                        holder.setText(R.id.tv_order_car_info, carDriverInfo)
                        holder.setGone(R.id.ll_order_car_info_container, false)
                    } else {
                        holder.setGone(R.id.ll_order_car_info_container, true)
                    }

                    // offTime is a numeric string handed to DateUtils.formatSlashDateTime as a
                    // Long. A null or empty value hides the arrival row, and a string that is not
                    // a whole number, such as "12:30", throws NumberFormatException and also hides
                    // the row, so a bad value never crashes the bind.
                    try {
                        val timeString = weltaVanVehicle.offTime ?: ""
                        if (timeString.isNotEmpty()) {
                            val timeLong = timeString.toLong()
                            holder.setText(
                                R.id.tv_order_arrival_date_time, DateUtils.formatSlashDateTime(timeLong)
                            )
                            holder.setGone(R.id.ll_order_arrival_date_time_container, false)
                        } else {
                            holder.setGone(R.id.ll_order_arrival_date_time_container, true)
                        }
                    } catch (e: NumberFormatException) {
                        holder.setGone(R.id.ll_order_arrival_date_time_container, true)
                    }

                    // Taxi cards style the label from their own status enum instead of
                    // setStatusLabelFor, reading the text, colour and background straight from it.
                    val orderStatus = weltaVanVehicle.getTraState().twTaxiOrderStatus
                    holder.setText(R.id.tv_order_status_label, orderStatus.displayString)
                        .setTextColor(R.id.tv_order_status_label, orderStatus.textColor)
                        .setBackgroundResource(R.id.tv_order_status_label, orderStatus.bgDrawableRes)
                    // The price appears only for a finished trip, and the label is hidden while
                    // the trip is waiting or under way; every other status shows the label.
                    holder.setGone(R.id.tv_order_price, orderStatus != TwTaxiOrderStatus.Finish)
                    holder.setGone(
                        R.id.tv_order_status_label,
                        orderStatus == TwTaxiOrderStatus.Wait || orderStatus == TwTaxiOrderStatus.Traveling
                    )
                }
            }

            MyOrderItemType.CarShare.type -> {
                if (item is S2gOrderRecordSimple) {
                    val itemData = item
                    // The one-time lock hint divides the locker config by 60 and shows the result
                    // as minutes, so a config of 600 reads as 10 minutes; integer division drops
                    // any remainder, so 90 shows 1.
                    holder.setText(R.id.tv_order_date, itemData.bookingTimeDisplayString)
                        .setText(
                            R.id.tv_order_pick_up_parking_lots_name, itemData.parkingLotNameStart
                        )
                        .setText(
                            R.id.tv_order_pick_time, itemData.reservationStartDisplayString
                        )
                        .setText(R.id.tv_order_car_no, itemData.plateNo)
                        .setText(
                            R.id.one_time_lock_hint,
                            "忘記拿東西？還車後${ParkingLotManager.instance.getOneTimeLockerConfig() / 60}分鐘內可開啟車門"
                        )
                        .setGone(R.id.tv_biz_type_label, itemData.companyId.isNullOrEmpty())
                        .setGone(R.id.one_time_lock_panel, itemData.oneTimeLocker != true)
                        .getViewOrNull<AppCompatButton>(R.id.one_time_lock)?.setOnClickListener {
                            // The listener is set again on every bind, replacing the one from the
                            // view's previous item, so a recycled button always reports the item
                            // now shown.
                            onClickOneTimeLock.invoke(item)
                        }


                    // An order awaiting company review shows its own label instead of the search filter's
                    val status = S2gOrderStatus.getS2gOrderStatusByServerValue(itemData.status)
                    // The review-waiting style is built here with a fixed red text colour and a
                    // company-verify background rather than through bindOrderStatus.
                    if (status == S2gOrderStatus.ReviewWaiting) {
                        holder.setText(R.id.tv_order_status_label, status.description)
                            .setTextColor(
                                R.id.tv_order_status_label, ContextCompat.getColor(context, R.color.red_f5)
                            )
                            .setBackgroundResource(
                                R.id.tv_order_status_label,
                                R.drawable.bg_order_status_label_company_verify
                            )
                            .setGone(R.id.tv_order_status_label, false)
                            .setGone(R.id.tv_order_price, true)
                        // Returns from convert as a whole, skipping the shared label and the price
                        // rules below; the price was already hidden in the chain above.
                        return
                    }

                    // Past the review check, the label follows the record's own search-filter
                    // status, and that same status then decides whether the price shows.
                    val orderStatus = itemData.mySearchFilter
                    setStatusLabelFor(holder, orderStatus)

                    when (orderStatus) {
                        MyOrderStatusType.History -> {
                            // A history order without an amount hides the price and returns from
                            // convert at once; an amount such as 350.7 is cut to 350 by toInt
                            // before formatting.
                            val orderAmt = itemData.orderAmt?.toInt() ?: run {
                                holder.setGone(R.id.tv_order_price, true)
                                return
                            }

                            holder.setText(
                                R.id.tv_order_price, orderAmt.formatIntCurrency(true)
                            ).setGone(R.id.tv_order_price, false)
                        }

                        // Orders still in progress show no price, since the total is not settled
                        // yet.
                        MyOrderStatusType.NotFinished -> {
                            holder.setGone(R.id.tv_order_price, true)
                        }

                        // Orders not yet started hide the price the same way.
                        MyOrderStatusType.ReadyToStart -> {
                            holder.setGone(R.id.tv_order_price, true)
                        }

                        else -> {}
                    }
                }
            }

            MyOrderItemType.Charging.type -> {
                if (item is LanroRexRecord) {
                    val itemData = item
                    // The charging status drives both the shared label at the end of this branch
                    // and the separate order_status text, which the branches below may overwrite.
                    val status = MyOrderStatusType.fromChargingStatus(itemData.status)
                    holder.setText(
                        R.id.start, itemData.chargeStart?.let {
                            // Start time is formatted in the Taipei time zone; a missing start
                            // shows two dashes, like the station, connector and amount fields.
                            it.formatDateTaipei("yyyy/MM/dd HH:mm")
                        } ?: "--"
                    ).setText(
                        R.id.station, itemData.locationName ?: "--"
                    ).setText(
                        R.id.gun_code, itemData.connectorDisplayName ?: "--"
                    ).setText(
                        R.id.amount,
                        itemData.bill?.totalAmount?.toInt()?.let { amount ->
                            amount.formatIntCurrency(true)
                        } ?: "--"
                    ).setGone(R.id.tv_biz_type_label, itemData.companyId.isNullOrEmpty())

                    // These two views are looked up as nullable, so a card layout without them
                    // skips their updates instead of failing.
                    val orderStatusView = holder.getViewOrNull<AppCompatTextView>(R.id.order_status)
                    orderStatusView?.text = status.text
                    val orderPaymentStatusStatusView = holder.getViewOrNull<AppCompatTextView>(R.id.order_payment_status)
                    orderPaymentStatusStatusView?.text = itemData.paymentStatus.displayString

                    // Company-billed sessions, those with a non-empty companyId, that are complete
                    // or awaiting billing show only the company payment state. Business-paid shows
                    // its own text, and any other payment status is shown as business-unpaid, in
                    // black, with the payment line hidden.
                    if (itemData.companyId.isNullOrEmpty().not() && (status == MyOrderStatusType.Complete || status == MyOrderStatusType.PendingBilling)) {
                        if (itemData.paymentStatus == ChargingPaymentStatus.BizPaid) {
                            orderStatusView?.text = itemData.paymentStatus.displayString
                        } else {
                            orderStatusView?.text = ChargingPaymentStatus.BizUnpaid.displayString
                        }
                        orderStatusView?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))

                        orderPaymentStatusStatusView?.visibility = View.GONE
                    } else if (status == MyOrderStatusType.PendingPay) {
                        if (itemData.paymentStatus == ChargingPaymentStatus.Paying) {
                            orderStatusView?.text = itemData.paymentStatus.displayString
                            orderStatusView?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red_f5))

                            orderPaymentStatusStatusView?.visibility = View.GONE
                        } else {
                            orderStatusView?.setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context, R.color.red_f5
                                )
                            )

                            orderPaymentStatusStatusView?.visibility = View.GONE
                        }
                    } else if (status == MyOrderStatusType.PendingBilling) {
                        orderStatusView?.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context, R.color.red_f5
                            )
                        )

                        orderPaymentStatusStatusView?.visibility = View.GONE
                    } else {
                        // The remaining statuses use black text. A completed session that was
                        // refunded or not charged gets its status struck through, and the payment
                        // line shows below it to explain why.
                        orderStatusView?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))

                        if (status == MyOrderStatusType.Complete
                            && (itemData.paymentStatus == ChargingPaymentStatus.Refund || itemData.paymentStatus == ChargingPaymentStatus.NoPay)
                        ) {
                            orderStatusView?.setStrikethroughText()//刪除線

                            orderPaymentStatusStatusView?.visibility = View.VISIBLE
                        } else {
                            orderPaymentStatusStatusView?.visibility = View.GONE
                        }
                    }
                    // Runs after the charging-specific views are set and styles the shared status
                    // label from the same status.
                    setStatusLabelFor(holder, status)
                }
            }

            MyOrderItemType.Subscribe.type -> {
                if (item is SubscribeMainContractSimpleModel) {

                    // A null status hides the status label; otherwise the label is shown with the
                    // status's own text, colour and background resources.
                    val status = item.status
                    if (status == null || holder.setGone(R.id.status, false).setText(
                            R.id.status, status.text
                        ).setTextColorRes(
                            R.id.status, status.textColorRes
                        ).setBackgroundResource(
                            R.id.status, status.bgRes
                        ) == null
                    ) holder.setGone(R.id.status, true)

                    // A missing start or end date yields null text through the let call instead of
                    // a formatted date.
                    holder.setText(R.id.contractNo, item.mainContractNo)
                        .setText(
                            R.id.startDate, item.startDate?.let { it.formatDateTaipei("yyyy/MM/dd") }
                        )
                        .setText(
                            R.id.endDate, item.endDate?.let { it.formatDateTaipei("yyyy/MM/dd") }
                        )
                        .setText(R.id.car, item.carName)

                    // Both stations known: hide the return station when it equals the departure one
                    if (!item.departStationName.isNullOrEmpty() && !item.returnStationName.isNullOrEmpty()) {
                        // For example, departure A and return A hides the end panel and shows only
                        // A, while A and B shows both panels. When neither is known all station
                        // views hide; when only one is known just that panel shows, with the
                        // divider kept.
                        holder.setText(R.id.startStation, item.departStationName)
                            .setText(R.id.endStation, item.returnStationName).setGone(
                                R.id.startStationPanel, false
                            ).setGone(
                                R.id.endStationPanel, item.departStationName == item.returnStationName
                            ).setGone(R.id.stationDivider, false)
                    } else if (item.departStationName.isNullOrEmpty() && item.returnStationName.isNullOrEmpty()) holder.setGone(
                        R.id.startStationPanel, true
                    ).setGone(R.id.endStationPanel, true).setGone(R.id.stationDivider, true)
                    else holder.setText(R.id.startStation, item.departStationName)
                        .setText(R.id.endStation, item.returnStationName).setGone(
                            R.id.startStationPanel, item.departStationName.isNullOrEmpty()
                        ).setGone(
                            R.id.endStationPanel, item.returnStationName.isNullOrEmpty()
                        ).setGone(R.id.stationDivider, false)

                    // Payment due wins over any renewal state: the card shows only the pay button,
                    // which hands the item to onClickSubscribePaid, and the renewal hint stays
                    // hidden.
                    if (item.needPaid) {
                        holder.setText(R.id.action, "前往繳款").setGone(R.id.action, false)
                            .setGone(R.id.hint, true).setGone(R.id.divider, false)
                            .getView<AppCompatButton>(R.id.action)?.setThrottledClickListener {
                                onClickSubscribePaid.invoke(item)
                            }
                    } else {
                        // With nothing to pay, the renewal type picks the footer; a null type or
                        // None hides the hint, the button and the divider.
                        val renew = item.renew
                        if (renew == null || renew == SubscribeRenewType.None) holder.setGone(
                            R.id.hint, true
                        ).setGone(R.id.action, true).setGone(R.id.divider, true)
                        else if (renew == SubscribeRenewType.NON_RENEWABLE) {
                            // A contract that cannot be renewed shows a styled hint but no button,
                            // since the customer has to get in touch instead.
                            holder.setGone(R.id.hint, false).setGone(R.id.action, true)
                                .setGone(R.id.divider, false).setText(
                                    R.id.hint, renew.text
                                ).setTextColorRes(
                                    R.id.hint, renew.textColorRes
                                ).setBackgroundResource(R.id.hint, renew.textBg)

                            // Turns the matching phrase in the hint text into a link that opens
                            // the company's web page in the system handler.
                            holder.getView<AppCompatTextView>(R.id.hint)
                                ?.setLinkText("示範公司官方Line", null, true, true) {
                                    SystemIntentUtils.openUrl(
                                        context, "https://page.example/examplecompany?openQrModal=true"
                                    )
                                }

                            // Makes the phone number inside the same hint tappable, opening the
                            // dialer with that number.
                            holder.getViewOrNull<AppCompatTextView>(R.id.hint)
                                ?.setLinkText("0800-000-000", null, true, true) {
                                    SystemIntentUtils.dialPhone(context, "0800-000-000")
                                }
                        } else if (renew == SubscribeRenewType.RENEWABLE) {
                            // A renewable contract shows both the styled hint and a button whose
                            // tap hands the item to onClickSubscribeRenew.
                            holder.setGone(R.id.hint, false).setGone(R.id.action, false)
                                .setGone(R.id.divider, false).setText(
                                    R.id.hint, renew.text
                                ).setTextColorRes(
                                    R.id.hint, renew.textColorRes
                                ).setBackgroundResource(
                                    R.id.hint, renew.textBg
                                ).setText(R.id.action, "續約/換車/不續訂")
                                .getView<AppCompatButton>(R.id.action)
                                ?.setThrottledClickListener { onClickSubscribeRenew.invoke(item) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by the rental, designated-driver, car-share and charging cards. The label view is
     * looked up as nullable so a layout without it is skipped, and a null type is passed on to
     * bindOrderStatus as is.
     */
    private fun setStatusLabelFor(holder: BaseViewHolder, type: MyOrderStatusType?) {
        holder.getViewOrNull<TextView>(R.id.tv_order_status_label)?.let { view ->
            view.bindOrderStatus(type)
        }
    }
}
