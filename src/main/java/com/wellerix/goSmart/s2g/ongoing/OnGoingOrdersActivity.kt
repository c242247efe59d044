/*
 * Shows the user's ongoing rental orders in a list and, when one is tapped, opens the screen for
 * that order's stage. A CurrentCar passed in the launch intent by start is read once in onCreate
 * and turned into items in orderItems, which are shown through a lazily created adapter. A tap
 * reaches openOrderByStatus. It first checks that the account type in AccountManager matches the
 * order's company flag and offers to switch it if not. Only then does it pick the activity from
 * the order status.
 */
package com.wellerix.goSmart.s2g.ongoing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.AccountType
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.api.gateway.response.S2gOrderStatus
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.s2g.pickup.PickupCarNewActivity
import com.wellerix.goSmart.s2g.renting.RentingActivity
import com.wellerix.goSmart.s2g.reserve.success.S2gReserveSuccessActivity
import com.wellerix.goSmart.s2g.reserve.success.S2gRoadsideReserveSuccessActivity
import com.wellerix.goSmart.s2g.returncar.step.ReturnCarStepActivity
import com.selvotor.commonbase.activity.CompanyBaseActivity
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import gateway.GatewayPresenter
import gateway.LoadingView
import app.rental.ui.RentalEntryHelper
import app.rental.ui.StatusBarHelper
import app.ongoingorder.OngoingOrderAdapter

class OnGoingOrdersActivity : CompanyBaseActivity<Any>(), LoadingView, View.OnClickListener {

    companion object {
        /**
         * Intent key for the serialized CurrentCar: start writes it and loadCurrentOrders reads it
         * back, so both sides must use this constant.
         */
        private const val EXTRA_ONGOING_CURRENT_S2G_ORDERS = "extra.key.current.s2g.orders"

        /**
         * With a null context nothing is started; the orders travel as a Serializable extra.
         */
        fun start(context: Context?, orders: CurrentCar) {
            context?.let {
                val intent = Intent(context, OnGoingOrdersActivity::class.java).apply {
                    putExtra(EXTRA_ONGOING_CURRENT_S2G_ORDERS, orders)
                }
                it.startActivity(intent)
            }
        }
    }

    private var loadingView: LottieAnimationView? = null
    private var backButton: TextView? = null
    private var titleView: TextView? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Built on first access, which happens in loadCurrentOrders when the recycler view is wired
     * up; it is built around orderItems and the click handler from createAdapter.
     */
    val adapter: OngoingOrderAdapter by lazy {
        createAdapter()
    }

    /**
     * Filled only by loadCurrentOrders, which clears it first, so a repeated load does not
     * duplicate entries.
     */
    private val orderItems: MutableList<OngoingOrderAdapter.OngoingOrderItem> = mutableListOf()

    private val gatewayHelper: GatewayPresenter by lazy {
        GatewayPresenter(this)
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    /**
     * Must run after setContentView, because every lookup here searches the inflated layout; any
     * id missing from it leaves its field null and the safe calls skip it.
     */
    private fun initViews() {
        StatusBarHelper.setupStatusBar(this)

        loadingView = findViewById(R.id.loading)
        backButton = findViewById(R.id.header_start_btn)
        backButton?.let {
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_nav_back_black, 0, 0, 0)
            it.setOnClickListener(this)
        }

        // The header's right-hand button is hidden on this screen.
        findViewById<View>(R.id.header_end_btn_1)?.isVisible = false
        titleView = findViewById(R.id.header_title)
        titleView?.text = getString(R.string.s2g_ongoing_orders_title)

        recyclerView = findViewById(R.id.recycler_view)
    }

    override fun hideLoading() {
        loadingView?.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ongoing_order_list)

        initViews()
        loadCurrentOrders()
    }

    /**
     * The adapter is attached before the extra is read, so the list shows as empty until
     * notifyDataSetChanged runs below.
     */
    private fun loadCurrentOrders() {
        recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = adapter
        }

        val extraOrders = intent.getSerializableExtra(EXTRA_ONGOING_CURRENT_S2G_ORDERS)
        // A missing extra or one of another type gives null, and the list then stays empty.
        val currentOrders = if (extraOrders is CurrentCar) extraOrders else null
        if (currentOrders != null) {
            orderItems.clear()
            // At most one short-term order is listed: the first non-null of preOrder, getCar,
            // driveCar and returnCar, in that order. For example, with both getCar and driveCar
            // set, only getCar is shown. That item also carries the whole CurrentCar.
            when {
                currentOrders.preOrder != null -> {
                    currentOrders.preOrder?.let { preOrder ->
                        orderItems.add(
                            OngoingOrderAdapter.OngoingOrderItem(preOrder, currentOrders)
                        )
                    }
                }
                currentOrders.getCar != null -> {
                    currentOrders.getCar?.let { getCar ->
                        orderItems.add(
                            OngoingOrderAdapter.OngoingOrderItem(getCar, currentOrders)
                        )
                    }
                }
                currentOrders.driveCar != null -> {
                    currentOrders.driveCar?.let { driveCar ->
                        orderItems.add(
                            OngoingOrderAdapter.OngoingOrderItem(driveCar, currentOrders)
                        )
                    }
                }
                currentOrders.returnCar != null -> {
                    currentOrders.returnCar?.let { returningCar ->
                        orderItems.add(
                            OngoingOrderAdapter.OngoingOrderItem(returningCar, currentOrders)
                        )
                    }
                }
            }

            // Every long-term order is appended after the short-term one, without the CurrentCar;
            // a null list adds nothing.
            currentOrders.longTermOrders?.forEach { longTermOrder ->
                orderItems.add(
                    OngoingOrderAdapter.OngoingOrderItem(longTermOrder)
                )
            }

            // A full refresh is used because the whole list was rebuilt.
            adapter.notifyDataSetChanged()
        }
    }

    private fun createAdapter(): OngoingOrderAdapter {
        // A tapped item's status, order number, company flag and roadside flag are forwarded
        // unchanged to openOrderByStatus.
        return OngoingOrderAdapter(orderItems) {
            openOrderByStatus(it.orderStatus, it.longTermOrderNo, it.isCompany, it.isRoadside)
        }
    }

    override fun onClick(view: View?) {
        when {
            // Only the back button registers this listener, so any other id is ignored.
            view?.id == R.id.header_start_btn -> finish()
        }
    }

    fun openOrderByStatus(status: S2gOrderStatus?, longTermOrderId: String?, isCompany: Boolean, isRoadside: Boolean) {
        // Account type is compared with the LiveData's current value; if that value is null,
        // neither branch fires and routing goes ahead without a dialog.
        if (isCompany && AccountManager.accountTypeLiveData.value == AccountType.Personal) {
            val dialog = AlertDialogBuilder2(this).createView()
                .setTitle("租車身份確認")
                .setMessage("此訂單使用身份為「企業身份」，是否切換至此身份以使用訂單？")
                .setGravity(Gravity.CENTER)
                .setPositiveButton("確認") {
                    // After switching, the method calls itself with the same arguments, so the
                    // type check runs again before any screen is opened.
                    AccountManager.setAccountType(AccountType.Company)
                    openOrderByStatus(status, longTermOrderId, isCompany, isRoadside)
                }
                .setNegativeButton("取消") {
                    // do nothing
                }.setCancelable(false)
            // Returning here means routing waits for the user's answer; the negative button leaves
            // both the account type and the screen as they are.
            dialog.show()
            return
        } else if (!isCompany && AccountManager.accountTypeLiveData.value == AccountType.Company) {
            val dialog = AlertDialogBuilder2(this).createView()
                .setTitle("租車身份確認")
                .setMessage("此訂單使用身份為「個人身份」，是否切換至此身份以使用訂單？")
                .setGravity(Gravity.CENTER)
                .setPositiveButton("確認") {
                    AccountManager.setAccountType(AccountType.Personal)
                    openOrderByStatus(status, longTermOrderId, isCompany, isRoadside)
                }
                .setNegativeButton("取消") {
                    // do nothing
                }.setCancelable(false)
            dialog.show()
            return
        }
        // Statuses not listed below, including null, open nothing.
        when (status) {
            S2gOrderStatus.ReservationSuccess -> {
                // Reservation-success orders use the roadside screen when the roadside flag is
                // set, passing the order number under a different parameter name.
                if (isRoadside) {
                    S2gRoadsideReserveSuccessActivity.start(this, orderNo = longTermOrderId)
                } else {
                    S2gReserveSuccessActivity.start(this, longTermOrderNo = longTermOrderId)
                }
            }
            S2gOrderStatus.PrePayment, S2gOrderStatus.PickUpCar, S2gOrderStatus.StartPickUpCar -> {
                // Three statuses share the pickup screen; if newIntent returns null, nothing
                // starts.
                PickupCarNewActivity.newIntent(this, false)?.let { startActivity(it) }
            }
            S2gOrderStatus.Renting -> {
                RentingActivity.newIntent(this)?.let { startActivity(it) }
            }
            S2gOrderStatus.StartReturnCar -> {
                // Both checks read AccountManager's cached currentCar, not the tapped item; if the
                // phone or the return order number is missing, the tap does nothing.
                if (AccountManager.phone != null && AccountManager.currentCar?.returnCar?.orderNo != null) {
                    RentalEntryHelper.checkAndOpen(this)
                }
            }
            S2gOrderStatus.ReturningCar -> {
                // When the cached return order already has a payment order, RentalEntryHelper
                // decides what to open; otherwise the return-car step screen is started.
                if (AccountManager.currentCar?.returnCar?.paymentOrder != null) {
                    RentalEntryHelper.checkAndOpen(this)
                } else {
                    ReturnCarStepActivity.newIntent(this, 0, false, false)?.let { startActivity(it) }
                }
            }
            else -> {
                // unsupported order status
            }
        }
    }
}
