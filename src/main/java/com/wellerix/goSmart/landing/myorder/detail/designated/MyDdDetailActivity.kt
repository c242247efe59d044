/*
 * Shows the details of one designated-driver task. The static launcher puts the task id into the
 * intent. onCreate sets the layout, attaches a TaskDetailPresenter, looks up the views and asks
 * the presenter for the task. The presenter answers through onTaskDetailLoaded or onLoadFailed. A
 * loaded detail is kept in taskDetail, and bindTaskDetail fills the fields while updateStatusView
 * picks the label styling and which sections are visible from the task state. Clicks on the coupon
 * name and the go-to-driver button come back to onClick, which reads the same stored detail.
 */
package com.wellerix.goSmart.landing.myorder.detail.designated

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.DdTaskDetail
import com.wellerix.goSmart.api.gateway.response.DesignatedDriverTaskState
import com.wellerix.goSmart.base.BaseActivity
import com.wellerix.goSmart.designated.main.DesignatedDriverMainActivity
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType
import com.wellerix.goSmart.view.dialog.CommonInfoDialog
import com.selvotor.commonbase.util.extension.formatIntCurrency

import app.rental.ui.StatusBarHelper
import app.taskdetail.DdDetailPresenter
import app.taskdetail.DdDetailView
import app.taskdetail.TaskDetailPresenter

class MyDdDetailActivity : BaseActivity<DdDetailPresenter>(), DdDetailView, View.OnClickListener {
    companion object Launcher {
        /**
         * Does nothing when context is null. The id is stored under the same key that
         * requestTaskDetail reads, so the two key strings must stay identical.
         */
        fun start(context: Context?, taskId: Int) {
            if (context != null) {
                val i = Intent(context, MyDdDetailActivity::class.java)
                i.putExtra("extra.key.task.id", taskId)
                context.startActivity(i)
            }
        }
    }

    /**
     * Stays null until onTaskDetailLoaded runs. While it is null, bindTaskDetail, updateStatusView
     * and the coupon-name click all do nothing.
     */
    private var taskDetail: DdTaskDetail? = null

    private var loadingView: LottieAnimationView? = null

    private var orderStatusLabel: TextView? = null
    private var bizTypeLabel: AppCompatTextView? = null

    private var departDateView: TextView? = null
    private var departTimeView: TextView? = null
    private var orderNumberView: TextView? = null
    private var departFullTimeView: TextView? = null
    private var departLocationView: TextView? = null

    private var destinationContainer: View? = null
    private var destinationLocationView: TextView? = null

    private var finishTimeContainer: View? = null
    private var finishTimeView: TextView? = null

    private var paymentInfoContainer: View? = null
    private var payAmountView: TextView? = null
    private var couponContainer: View? = null
    private var couponNameView: TextView? = null
    private var couponDiscountView: TextView? = null
    private var totalAmountView: TextView? = null

    private var goToDriverButton: Button? = null

    private fun requestTaskDetail() {
        val intent = intent
        // -1 is the default when the extra is missing, and in that case no request is made, so the
        // views keep their layout defaults.
        val taskId = intent.getIntExtra("extra.key.task.id", -1)
        if (taskId != -1) {
            val presenter = presenter
            presenter?.loadTaskDetail(taskId)
        }
    }

    /**
     * Must run after setContentView, because every lookup searches the inflated layout. A view
     * missing from the layout stays null, and the later ?. updates skip it.
     */
    private fun initViews() {
        StatusBarHelper.setup(this)
        setTitleIcons(R.drawable.ic_nav_back_black, -1)
        setTitleStyle(
            AWTApplication.getResourceString(R.string.my_designated_driver_order_detail_title),
            ContextCompat.getColor(
                this,
                R.color.black
            ),
            null
        )

        loadingView = findViewById(R.id.loading)

        orderStatusLabel = findViewById(R.id.tv_order_status_label)
        bizTypeLabel = findViewById(R.id.tv_biz_type_label)

        departDateView = findViewById(R.id.tv_order_depart_date)
        departTimeView = findViewById(R.id.tv_order_depart_time)
        orderNumberView = findViewById(R.id.tv_order_number)
        departFullTimeView = findViewById(R.id.tv_order_depart_full_time)
        departLocationView = findViewById(R.id.tv_order_depart_location)

        destinationContainer = findViewById(R.id.tv_order_destination_location_container)
        destinationLocationView = findViewById(R.id.tv_order_destination_location)

        finishTimeContainer = findViewById(R.id.tv_order_finish_time_container)
        finishTimeView = findViewById(R.id.tv_order_finish_time)

        paymentInfoContainer = findViewById(R.id.dd_order_payment_info_container)
        payAmountView = findViewById(R.id.tv_order_pay_amount)
        couponContainer = findViewById(R.id.ll_order_coupon_container)
        // Only the coupon name and the go-to-driver button get this activity as their click
        // listener, and onClick tells them apart by view id.
        couponNameView = findViewById<TextView>(R.id.tv_order_coupon_name)?.apply {
            setOnClickListener(this@MyDdDetailActivity)
        }
        couponDiscountView = findViewById(R.id.tv_order_coupon_discount)
        totalAmountView = findViewById(R.id.tv_order_total_amount)

        goToDriverButton = findViewById<Button?>(R.id.btn_go_to_designated_driver_activity)?.apply {
            setOnClickListener(this@MyDdDetailActivity)
        }
    }

    override fun showLoading() {
        loadingView?.visibility = View.VISIBLE
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    /**
     * Only a tap on the left title icon closes the screen; taps on other parts of the title bar
     * are ignored.
     */
    override fun onTitleBarClick(tab: BaseActivity.TitleBar?, view: View?) {
        when (tab) {
            BaseActivity.TitleBar.LEFT -> {
                finish()
            }
            else -> {}
        }
    }

    override fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    /**
     * Maps the task state to a MyOrderStatusType. Ready-to-start and not-finished tasks show the
     * driver button and hide payment, while history shows payment, finish time and coupon. Any
     * other type hides the label, button and payment section. Only that last branch changes the
     * label's visibility.
     */
    fun updateStatusView() {
        val data = taskDetail
        if (data != null) {
            val myOrderType = DesignatedDriverTaskState.getMyOrderSearchFilterByTaskState(data.taskState)
            when(myOrderType) {
                MyOrderStatusType.ReadyToStart -> {
                    orderStatusLabel?.text = MyOrderStatusType.ReadyToStart.text
                    orderStatusLabel?.setTextColor(ContextCompat.getColor(this, com.selvotor.commonbase.R.color.blue_1a))
                    orderStatusLabel?.setBackgroundResource(R.drawable.bg_white_border_blue_1a_round_4dp)
                    goToDriverButton?.visibility = View.VISIBLE
                    paymentInfoContainer?.visibility = View.GONE
                }
                MyOrderStatusType.NotFinished -> {
                    orderStatusLabel?.text = MyOrderStatusType.NotFinished.text
                    orderStatusLabel?.setTextColor(ContextCompat.getColor(this, R.color.white))
                    orderStatusLabel?.setBackgroundResource(R.drawable.bg_blue_1a_border_blue_1a_round_4dp)
                    goToDriverButton?.visibility = View.VISIBLE
                    paymentInfoContainer?.visibility = View.GONE
                }
                MyOrderStatusType.History -> {
                    orderStatusLabel?.text = MyOrderStatusType.History.text
                    orderStatusLabel?.setTextColor(ContextCompat.getColor(this, com.selvotor.commonbase.R.color.gray_62))
                    orderStatusLabel?.setBackgroundResource(R.drawable.bg_gray_fa_border_gray_de_round_4dp)
                    goToDriverButton?.visibility = View.GONE
                    paymentInfoContainer?.visibility = View.VISIBLE

                    finishTimeContainer?.visibility = View.VISIBLE
                    finishTimeView?.text = data.finishDateTimeDisplayString
                    payAmountView?.text = data.price.formatIntCurrency(true)
                    // The coupon row appears only when couponName is non-null. For example,
                    // couponDiscount 100 shows "-" followed by the formatIntCurrency(true) text
                    // for 100.
                    if (data.couponName != null) {
                        couponContainer?.visibility = View.VISIBLE
                        val discount = "-" + data.couponDiscount.formatIntCurrency(true)
                        couponDiscountView?.text = discount
                        couponNameView?.text = data.couponName
                    } else {
                        couponContainer?.visibility = View.GONE
                    }
                    // The total is taken from the detail as given, not computed here from price
                    // and discount.
                    totalAmountView?.text = data.totalAmount.formatIntCurrency(true)
                }
                else -> {
                    orderStatusLabel?.visibility = View.GONE
                    goToDriverButton?.visibility = View.GONE
                    paymentInfoContainer?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Runs updateStatusView first, then fills the creation date and time, the order number and the
     * departure address. A null addrKey shows as empty text.
     */
    fun bindTaskDetail() {
        val data = taskDetail
        if (data != null) {
            updateStatusView()

            departDateView?.text = data.createDateDisplayString
            departTimeView?.text = data.createTimeDisplayString
            orderNumberView?.text = data.taskId.toString()
            departFullTimeView?.text = data.createDateTimeDisplayString

            departLocationView?.text = data.addrKey ?: ""

            // TextUtils.isEmpty treats both null and an empty string as empty, so the destination
            // row is hidden in either case.
            if (!TextUtils.isEmpty(data.destAddressKey)) {
                destinationContainer?.visibility = View.VISIBLE
                destinationLocationView?.setText(data.destAddressKey)
            } else {
                destinationContainer?.visibility = View.GONE
            }

        }
    }

    /**
     * Only hides the loading animation. The stored detail and the bound views stay as they were.
     */
    override fun onLoadFailed() {
        hideLoading()
    }

    /**
     * Stores the detail before binding, because bindTaskDetail and updateStatusView read the
     * field, not this parameter.
     */
    override fun onTaskDetailLoaded(detail: DdTaskDetail) {
        hideLoading()
        taskDetail = detail
        bindTaskDetail()
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.btn_go_to_designated_driver_activity -> {
                DesignatedDriverMainActivity.start(this)
            }
            // The dialog opens only when a detail is loaded and its couponDescription is non-null.
            // Otherwise the tap has no effect.
            R.id.tv_order_coupon_name -> {
                val data = taskDetail
                if (data != null) {
                    val message = data.couponDescription
                    if (message != null) {
                        val infoDialog = CommonInfoDialog(this)
                        infoDialog.setText(message)
                        infoDialog.show()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_designated_driver_detail)
        // The presenter is assigned before requestTaskDetail, which reads it. Otherwise the ?.
        // call there would skip the load.
        presenter = TaskDetailPresenter(this)
        initViews()
        requestTaskDetail()
    }
}
