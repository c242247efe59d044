/*
 * Shows the details of one taxi order. After setContentView, initViews looks up and stores every
 * view. loadVehicleFromIntent then either binds a Vehicle from the intent straight away or asks
 * the presenter to fetch one by order id. The fetched result comes back through the
 * OrderDetailView callbacks. The nullable vehicle field is the only state that loading and binding
 * share. bindOrderStatus decides from the order status which sections are shown.
 */
package com.wellerix.goSmart.landing.myorder.detail.twtaxi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.rental.ui.StatusBarHelper
import com.airbnb.lottie.LottieAnimationView
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.weltavan.response.Vehicle
import com.wellerix.goSmart.base.BaseActivity
import com.wellerix.goSmart.landing.myorder.adapter.TwTaxiOrderStatus
import com.wellerix.goSmart.weltavan.main.WeltaVanMainActivity
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.formatIntCurrency
import taxi.orders.OrderDetailView
import taxi.orders.TaxiVehiclePresenter

/**
 * Acts as the presenter's view through OrderDetailView and as the click handler for the views
 * registered in initViews.
 */
class MyTtOrderDetailActivity : BaseActivity<TaxiVehiclePresenter>(), OrderDetailView, View.OnClickListener {

    private var loadingView: LottieAnimationView? = null

    private var orderStatusLabel: TextView? = null

    private var departDateView: TextView? = null
    private var departTimeView: TextView? = null

    private var carInfoContainer: View? = null
    private var carInfoView: TextView? = null
    private var carPlateView: TextView? = null

    private var onAddressView: TextView? = null
    private var offAddressContainer: View? = null
    private var offAddressView: TextView? = null

    private var onTimeContainer: View? = null
    private var onTimeView: TextView? = null
    private var offTimeContainer: View? = null
    private var offTimeView: TextView? = null

    private var payMethodContainer: View? = null
    private var payMethodView: TextView? = null
    private var payInfoContainer: View? = null
    private var creditCardInfoContainer: View? = null
    private var totalAmountView: TextView? = null
    private var couponContainer: View? = null
    private var couponNameView: TextView? = null
    private var couponDiscountView: TextView? = null
    private var payAmountView: TextView? = null

    private var goToTwtaxiButton: Button? = null

    /**
     * Holds the order being shown. It stays null until the intent or onVehiclesLoaded supplies it,
     * and both bind methods return early while it is null.
     */
    private var vehicle: Vehicle? = null

    /**
     * A Vehicle passed in the intent is shown at once. Without one, the order id makes the
     * presenter fetch it, and the result arrives in onVehiclesLoaded or showError. With neither
     * extra there is nothing to show, so the screen closes.
     */
    private fun loadVehicleFromIntent() {
        val vehicle = intent.getSerializableExtra(EXTRA_KEY_VEHICLE) as? Vehicle
        if (vehicle == null) {
            val orderId = intent.getStringExtra(EXTRA_KEY_ORDER_ID)
            if (orderId != null) {
                vehiclePresenter.loadVehicles(orderId)
            } else {
                finish()
            }
        } else {
            this.vehicle = vehicle
            bindVehicleDetails()
        }
    }

    /**
     * Built on first access through the companion factory, with this activity as its view. Only
     * loadVehicleFromIntent touches it, and only when the intent carries no Vehicle.
     */
    val vehiclePresenter: TaxiVehiclePresenter by lazy { createPresenter(this) }

    /**
     * Must run after setContentView and before any binding, because every later write goes through
     * these fields. A field whose id is not found stays null, and the safe calls then skip writes
     * to it.
     */
    private fun initViews() {
        StatusBarHelper.setStatusBar(this)
        setTitleIcons(R.drawable.ic_nav_back_black, -1)
        setTitleStyle(
            AWTApplication.getResourceString(R.string.my_taiwan_taxi_order_detail_title),
            ContextCompat.getColor(this, R.color.black),
            null
        )
        loadingView = findViewById(R.id.loading)
        orderStatusLabel = findViewById(R.id.tv_order_status_label)

        departDateView = findViewById(R.id.tv_order_depart_date)
        departTimeView = findViewById(R.id.tv_order_depart_time)

        carInfoContainer = findViewById(R.id.v_order_detail_car_info_container)
        carInfoView = findViewById(R.id.tv_order_car_info)
        carPlateView = findViewById(R.id.tv_order_car_plate)

        onAddressView = findViewById(R.id.tv_order_on_address)
        offAddressContainer = findViewById(R.id.v_order_off_address)
        offAddressView = findViewById(R.id.tv_order_off_address)

        onTimeContainer = findViewById(R.id.v_order_on_time_container)
        onTimeView = findViewById(R.id.tv_order_on_time)
        offTimeContainer = findViewById(R.id.v_order_off_time_container)
        offTimeView = findViewById(R.id.tv_order_off_time)

        payMethodContainer = findViewById(R.id.v_order_detail_pay_method_container)
        payMethodView = findViewById(R.id.tv_order_payment_method)
        payInfoContainer = findViewById(R.id.tt_order_payment_info_container)
        creditCardInfoContainer = findViewById(R.id.pay_by_credit_card_info_container)
        totalAmountView = findViewById(R.id.tv_order_total_amount)
        couponContainer = findViewById(R.id.ll_order_coupon_container)
        couponNameView = findViewById(R.id.tv_order_coupon_name)
        couponNameView?.setOnClickListener(this)
        couponDiscountView = findViewById(R.id.tv_order_coupon_discount)
        payAmountView = findViewById(R.id.tv_order_pay_amount)

        goToTwtaxiButton = findViewById(R.id.btn_go_to_twtaxi_activity)
        goToTwtaxiButton?.setOnClickListener(this)
    }

    private fun bindOrderStatus() {
        val vehicle = this.vehicle ?: return
        // The when below has no else branch, so it lists one case for each of the four
        // TwTaxiOrderStatus values it handles.
        val orderStatus = vehicle.getTraState().twTaxiOrderStatus
        // The label is styled before its visibility is chosen, so in the Wait and Traveling states
        // it is filled in but then hidden.
        orderStatusLabel.apply {
            this?.text = orderStatus.displayString
            this?.setTextColor(orderStatus.textColor)
            this?.setBackgroundResource(orderStatus.bgDrawableRes)
        }
        when (orderStatus) {
            TwTaxiOrderStatus.Wait, TwTaxiOrderStatus.Traveling -> {
                // 未取車、已取車：無付款資訊，有搭車資訊
                orderStatusLabel?.visibility = View.GONE
                goToTwtaxiButton?.visibility = View.VISIBLE
                payInfoContainer?.visibility = View.GONE
            }
            TwTaxiOrderStatus.Finish -> {
                // 搭車結束：有付款資訊
                orderStatusLabel?.visibility = View.VISIBLE
                goToTwtaxiButton?.visibility = View.GONE
                payMethodContainer?.visibility = View.VISIBLE
                payMethodView?.text = vehicle.getPayTypeString()
                payInfoContainer?.visibility = View.VISIBLE
                payAmountView?.text = vehicle.getPayAmount()?.formatIntCurrency(true) ?: "-"
                // The total and coupon breakdown appears only for credit card payment. For other
                // payment types only the method and paid amount show.
                if (vehicle.isPayByCreditCard()) {
                    creditCardInfoContainer?.visibility = View.VISIBLE
                    totalAmountView?.text = vehicle.getTotalAmount()?.formatIntCurrency(true) ?: "-"
                    val couponName = vehicle.getCouponName()
                    // TextUtils.isEmpty treats both null and "" as no coupon, so the coupon row
                    // stays hidden in either case.
                    if (!TextUtils.isEmpty(couponName)) {
                        couponContainer?.visibility = View.VISIBLE
                        // A null discount still shows the minus sign: "-" + "" displays "-". With
                        // a discount present, the minus sign is placed before whatever
                        // formatIntCurrency returns.
                        couponDiscountView?.text =
                            "-" + (vehicle.getCouponDiscount()?.formatIntCurrency(true) ?: "")
                        couponNameView?.text = couponName
                    } else {
                        couponContainer?.visibility = View.GONE
                    }
                } else {
                    creditCardInfoContainer?.visibility = View.GONE
                }
            }
            TwTaxiOrderStatus.Cancel -> {
                // 已取消：無付款與搭車資訊
                orderStatusLabel?.visibility = View.VISIBLE
                goToTwtaxiButton?.visibility = View.GONE
                payInfoContainer?.visibility = View.GONE
            }
        }
    }

    /**
     * Status-driven sections are set first, and then the fields every status shares. This means a
     * second call, such as a fetch after an intent Vehicle, overwrites the text values.
     */
    private fun bindVehicleDetails() {
        val vehicle = this.vehicle ?: return
        bindOrderStatus()
        departDateView?.text = vehicle.getCreateDateDisplayString()
        departTimeView?.text = vehicle.getCreateTimeDisplayString()
        // car info
        vehicle.getDriverInfoDisplayString().let {
            if (it.isNotBlank()) {
                carInfoView?.text = it
                carPlateView?.text = vehicle.driverInfo?.carLicNum ?: ""
                carInfoContainer?.visibility = View.VISIBLE
            } else {
                carInfoContainer?.visibility = View.GONE
            }
        }
        onAddressView?.text = vehicle.address.fullAddress
        // This container and the time containers below are only ever switched to visible here.
        // When a value is absent, their visibility is whatever they had before, starting from the
        // layout.
        vehicle.offAddr?.fullAddress?.let {
            if (!TextUtils.isEmpty(it)) {
                offAddressView?.text = it
                offAddressContainer?.visibility = View.VISIBLE
            }
        }
        //time
        vehicle.onTime?.let {
            try {
                val time = it.toLong()
                onTimeView?.text = DateUtils.formatSlashDateTime(time)
                onTimeContainer?.visibility = View.VISIBLE
            } catch (ignore: NumberFormatException) {
                // NO-OP
            }
        }

        // offTime is handled the same way as onTime. Each parse is wrapped in its own try, so a
        // bad onTime does not stop offTime from showing.
        vehicle.offTime?.let {
            try {
                val time = it.toLong()
                offTimeView?.text = DateUtils.formatSlashDateTime(time)
                offTimeContainer?.visibility = View.VISIBLE
            } catch (ignore: NumberFormatException) {
                // NO-OP
            }
        }
    }

    /**
     * Only switches the Lottie view's visibility. hideLoading below reverses it.
     */
    override fun showLoading() {
        loadingView?.visibility = View.VISIBLE
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    /**
     * Only the left icon, which initViews sets to a back arrow, does anything. The null branch is
     * listed because type is nullable and the when covers every case without an else.
     */
    override fun onTitleBarClick(type: TitleBar?, titleView: View?) {

        when (type) {
            TitleBar.LEFT -> {
                finish()
            }
            TitleBar.RIGHT -> {
            }
            TitleBar.TITLE -> {
            }
            null -> {
            }
        }
    }

    override fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    /**
     * Only the first Vehicle is shown and any further entries are ignored. An empty list leaves
     * the screen unbound and open, without a message.
     */
    override fun onVehiclesLoaded(vehicles: ArrayList<Vehicle>) {
        if (vehicles.isNotEmpty()) {
            this.vehicle = vehicles[0]
            bindVehicleDetails()
        }
    }

    /**
     * Only the button id acts. It opens the main activity without finishing this one, so going
     * back returns here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_go_to_twtaxi_activity -> WeltaVanMainActivity.launch(this)
        }
    }

    /**
     * The order matters. Loading before initViews would bind into null fields, and the safe calls
     * would skip those writes without any error.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_twtaxi_order_detail)
        initViews()
        loadVehicleFromIntent()
    }

    /**
     * Shows the error as a toast and closes the screen, so a failed fetch never leaves a
     * half-bound page. The code argument is not used.
     */
    override fun showError(error: String?, code: Int) {
        ToastUtils.showLongBackgroundToast(this, error)
        finish()
    }

    companion object {
        /**
         * Kept in the companion so the lazy delegate builds the presenter in one place, passing
         * the activity as its view.
         */
        private fun createPresenter(activity: MyTtOrderDetailActivity): TaxiVehiclePresenter {
            return TaxiVehiclePresenter(activity)
        }

        /**
         * The Vehicle extra is read back with getSerializableExtra and a safe cast, so a missing
         * value, or one of another type, counts as absent and the order id path is tried.
         */
        private const val EXTRA_KEY_VEHICLE = "extra.key.twtaxi.order.detail.vehicle"
        private const val EXTRA_KEY_ORDER_ID = "extra.key.twtaxi.order.id"
        /**
         * A null context does nothing. The intent always carries the Vehicle, so the screen binds
         * at once without the presenter fetch.
         */
        fun start(context: Context?, vehicle: Vehicle) {
            context?.let { ctx ->
                val intent = Intent(ctx, MyTtOrderDetailActivity::class.java)
                intent.putExtra(EXTRA_KEY_VEHICLE, vehicle)
                ctx.startActivity(intent)
            }
        }
    }
}
