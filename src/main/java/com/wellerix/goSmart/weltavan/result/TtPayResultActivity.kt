/*
 * Shows a successful payment result and then resets the order draft. onCreate binds the views and
 * fills them. The amount comes from the pay-amount extra set by start, the booking time and
 * orderId come from the vehicle in OrderDraftManager, and the pay time is the current clock. The
 * draft reset is posted to the main looper so it runs after onCreate has read the vehicle. The
 * check-order button opens the order list, plus the order's detail when an orderId was found; the
 * close button returns to WeltaVanMainActivity.
 */
package com.wellerix.goSmart.weltavan.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.weltavan.response.Vehicle
import com.wellerix.goSmart.base.BaseActivity
import com.selvotor.commonbase.mvp.LifecycleListener
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.landing.myorder.detail.twtaxi.MyTtOrderDetailActivity
import com.wellerix.goSmart.manager.OrderDraftManager
import com.wellerix.goSmart.weltavan.main.WeltaVanMainActivity
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import payresult.PayResultPresenter
import payresult.PayResultView
import app.rental.ui.StatusBarHelper

class TtPayResultActivity : BaseActivity<LifecycleListener>(), View.OnClickListener, PayResultView {
    private var loadingLayout: LinearLayout? = null
    private var closeButton: ImageView? = null
    private var payResultIcon: ImageView? = null
    private var payResultText: TextView? = null
    private var payableAmountText: TextView? = null
    private var orderStatusContainer: LinearLayout? = null
    private var orderStatusText: TextView? = null
    private var bookTimeText: TextView? = null
    private var payTimeText: TextView? = null
    private var checkOrderButton: Button? = null
    /**
     * Set only when OrderDraftManager had a vehicle; when it stays null, the check-order button
     * opens just the order list.
     */
    private var orderId: String? = null
    val payResultPresenter: PayResultPresenter by lazy { PayResultPresenter(this) }
    /**
     * Main-looper handler, used to defer the draft reset until after onCreate.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private fun fillPayResult() {
        // A missing extra gives 0, so the screen then shows a formatted zero followed by 元.
        val payAmount: String = (super.getIntent().getIntExtra(EXTRA_KEY_PAY_AMOUNT, 0)).formatIntCurrency(true) + "元"
        if (payableAmountText != null) {
            payableAmountText!!.setText(payAmount)
        }
        if (payResultText != null) {
            // The result text and the order status both show the same success string; no failure
            // text is set here.
            payResultText!!.setText(R.string.rental_pay_result_success)
        }
        if (orderStatusText != null) {
            orderStatusText!!.setText(R.string.rental_pay_result_success)
        }
        // Read here, before the posted OrderDraftManager.reset runs.
        val vehicle: Vehicle? = OrderDraftManager.getVehicle()
        if (vehicle != null) {
            if (bookTimeText != null) {
                bookTimeText!!.setText(vehicle.getCreateDateTimeDisplayString())
            }
            orderId = vehicle.orderId
            if (checkOrderButton != null) {
                // Enabled only when a vehicle was found.
                checkOrderButton!!.setEnabled(true)
            }
        }
        if (payTimeText != null) {
            // The pay time is when this screen fills in, not a time taken from a payment response.
            payTimeText!!.setText(DateUtils.formatSlashDateTime(System.currentTimeMillis()))
        }
        // Posting defers the reset to a later main-looper message, after onCreate returns.
        mainHandler.post(Runnable { resetVehicleState() })
    }

    override fun getRootView(): View {
        return super.findViewById(R.id.rootView)
    }

    override fun onTitleBarClick(clickType: BaseActivity.TitleBar, view: View) {
    }

    private fun initViews() {
        StatusBarHelper.setup(this)
        // Hides the base class title bar; this screen has its own close icon.
        titleLayout.titleBar.setVisibility(View.GONE)
        loadingLayout = super.findViewById(R.id.loading)
        closeButton = super.findViewById(R.id.iv_close)
        if (closeButton != null) {
            closeButton!!.setOnClickListener(this)
        }
        payResultIcon = super.findViewById(R.id.iv_pay_result)
        payResultText = super.findViewById(R.id.tv_pay_result)
        payableAmountText = super.findViewById(R.id.tv_payable_amount)
        orderStatusContainer = super.findViewById(R.id.ll_order_status_container)
        orderStatusText = super.findViewById(R.id.tv_order_status)
        bookTimeText = super.findViewById(R.id.tv_book_time)
        payTimeText = super.findViewById(R.id.tv_pay_time)
        checkOrderButton = super.findViewById(R.id.btn_check_order_record)
        if (checkOrderButton != null) {
            checkOrderButton!!.setOnClickListener(this)
        }
    }

    override fun showLoading() {
        if (loadingLayout != null) {
            loadingLayout!!.setVisibility(View.GONE)
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val id: Int = v.getId()
        if (id == R.id.btn_check_order_record) {
            // startActivities puts the last intent on top. The landing screen opens on the
            // MyOrders tab, and when orderId is known the order detail sits above it, so Back from
            // the detail returns to the order list.
            val intents: MutableList<Intent> = ArrayList<Intent>()
            val intent = Intent(this, LandingActivity::class.java)
            intent.putExtra("extra.landing.target.tab.fragment.position", LandingItem.MyOrders.position)
            intents.add(intent)
            val orderId: String? = orderId
            if (orderId != null) {
                val intent: Intent = Intent(this, MyTtOrderDetailActivity::class.java)
                intent.putExtra("extra.key.twtaxi.order.id", orderId)
                intents.add(intent)
            }
            super.startActivities(intents.toTypedArray<Intent>())
            // This screen closes after either navigation.
            finish()
        } else if (id == R.id.iv_close) {
            WeltaVanMainActivity.launch(this)
            finish()
        }
        // Reported for every click, after navigation.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_taiwan_taxi_pay_result)
        initViews()
        fillPayResult()
    }

    override fun onDestroy() {
        super.onDestroy()
        // payResultPresenter is lazy, so this line creates the presenter if nothing used it earlier.
        payResultPresenter.onDestroy()
    }

    companion object {
        private const val EXTRA_KEY_PAY_AMOUNT: String = "extra.key.pay.amount"

        /**
         * A null activity does nothing. The price is stored under EXTRA_KEY_PAY_AMOUNT, which
         * fillPayResult reads back.
         */
        fun start(activity: Activity?, price: Int) {
            if (activity != null) {
                val intent: Intent = Intent(activity, TtPayResultActivity::class.java)
                intent.putExtra(EXTRA_KEY_PAY_AMOUNT, price)
                activity.startActivity(intent)
            }
        }

        /**
         * Resets the order draft; it runs once per fillPayResult through mainHandler.
         */
        private fun resetVehicleState() {
            OrderDraftManager.reset()
        }
    }
}
