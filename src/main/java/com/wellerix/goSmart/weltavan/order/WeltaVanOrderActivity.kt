/*
 * Screen where the user confirms a taxi order: it fills the passenger name and phone from the
 * account profile, restores the remark and special-request toggles from the shared order draft,
 * and asks TaxiOrderPresenter for a fare estimate, which comes back through showEstimatedFare.
 * onCreate must run initViews before populateData, because populateData works only through the
 * view fields that initViews assigns. The special-request buttons keep their on/off state in
 * View.isSelected until confirm. Confirm posts the inputs back into OrderDraftManager, sets
 * RESULT_OK and finishes, while the title bar's left icon finishes without setting a result.
 */
package com.wellerix.goSmart.weltavan.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.rental.ui.StatusBarHelper
import com.airbnb.lottie.LottieAnimationView
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.weltavan.enumeration.CityId
import com.wellerix.goSmart.api.weltavan.request.SpecialOrder
import com.wellerix.goSmart.api.weltavan.response.EstimatedFareTaxiResponse
import com.wellerix.goSmart.base.BaseActivity
import com.selvotor.commonbase.mvp.LifecycleListener
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.OrderDraftManager
import com.wellerix.goSmart.manager.OrderPollingState
import com.wellerix.goSmart.view.profile.CPEditTextItemView
import com.wellerix.goSmart.view.weltavan.TtOrderDetailView
import com.selvotor.commonbase.api.restapi.ApiCallback
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.extension.formatIntCurrency
import java.util.Calendar
import taxiorder.TaxiOrderPresenter
import taxiorder.TaxiOrderView

class WeltaVanOrderActivity : BaseActivity<LifecycleListener>(), View.OnClickListener, ApiCallback, TaxiOrderView {

    companion object {
        /**
         * A null activity starts nothing; otherwise the request code is returned to the caller's
         * onActivityResult.
         */
        fun start(activity: Activity?, code: Int) {
            if (activity != null) {
                val intent = Intent(
                    activity,
                    WeltaVanOrderActivity::class.java
                )
                activity.startActivityForResult(intent, code)
            }
        }
    }

    /**
     * The presenter is created on first use, which is the estimateFare call in populateData.
     */
    private val orderPresenter by lazy {
        TaxiOrderPresenter(this)
    }

    /**
     * All view fields stay null until initViews, so every access to them goes through a null check
     * or a safe call.
     */
    private var loadingView: LottieAnimationView? = null
    private var confirmButton: Button? = null
    private var priceDetailView: TtOrderDetailView? = null
    private var passengerNameView: CPEditTextItemView? = null
    private var passengerPhoneView: CPEditTextItemView? = null

    private var wheelChairButton: Button? = null
    private var trunkButton: Button? = null
    private var noChatButton: Button? = null
    private var assistantButton: Button? = null

    private var remarkEditText: EditText? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_confirm -> {
                // postValue applies each value on a later main-thread pass, not immediately; all
                // four draft values are posted before the result is set and the screen closes.
                OrderDraftManager.instance.pickupLabel.postValue(passengerNameView?.getInputText().toString())
                OrderDraftManager.instance.dropoffLabel.postValue(passengerPhoneView?.getInputText().toString())
                OrderDraftManager.instance.specialOrder.postValue(
                    SpecialOrder(
                        wheelChair = wheelChairButton?.isSelected ?: false,
                        memoNoChat = noChatButton?.isSelected ?: false,
                        memoNeedAssist = assistantButton?.isSelected ?: false,
                        trunk = trunkButton?.isSelected ?: false
                    )
                )
                OrderDraftManager.instance.remark.postValue(remarkEditText?.text.toString())
                setResult(Activity.RESULT_OK)
                finish()
            }
            // Each special-request button only flips its selected state here; the state is read
            // when confirm builds the SpecialOrder.
            R.id.btn_special_wheel -> {
                wheelChairButton?.also {
                    it.isSelected = !it.isSelected
                }
            }
            R.id.btn_special_trunk -> {
                trunkButton?.also {
                    it.isSelected = !it.isSelected
                }
            }
            R.id.btn_special_no_chat -> {
                noChatButton?.also {
                    it.isSelected = !it.isSelected
                }
            }
            R.id.btn_special_assistant -> {
                assistantButton?.also {
                    it.isSelected = !it.isSelected
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_taiwan_taxi_order_detail)
        initViews()
        populateData()
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    override fun onTitleBarClick(titleBar: BaseActivity.TitleBar?, v: View?) {
        if (titleBar == BaseActivity.TitleBar.LEFT) {
            // Any other title bar position is ignored, and closing here leaves the result at the
            // Activity default of RESULT_CANCELED.
            finish()
        }
    }

    override fun onRemarkChanged(remark: String?) {}

    /**
     * Both loading methods do nothing if called before initViews has found the loading view.
     */
    override fun showLoading() {
        if (loadingView != null) {
            loadingView!!.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        if (loadingView != null) {
            loadingView!!.visibility = View.GONE
        }
    }

    override fun showEstimatedFare(estimatedFareTaxiResponse: EstimatedFareTaxiResponse) {
        // A response without data leaves the price view unchanged.
        val priceData = estimatedFareTaxiResponse.data ?: return
        // The two fares are shown as a range, for example formatIntCurrency(fareA) + " ~ " +
        // formatIntCurrency(fareB).
        val price = priceData.fareA.formatIntCurrency() + " ~ " + priceData.fareB.formatIntCurrency()
        priceDetailView?.setEstimatedPrice(price)
    }

    private fun initViews() {
        StatusBarHelper.setup(this)
        setTitleIcons(R.drawable.ic_nav_back_black, -1)
        setTitleStyle(
            AWTApplication.getResourceString(R.string.confirm_taiwan_taxi_order_title),
            ContextCompat.getColor(this, R.color.black),
            null
        )

        // Only confirm and the four special-request buttons get this activity as their click
        // listener; the other views found here are read or written elsewhere.
        loadingView = findViewById(R.id.loading)

        confirmButton = findViewById(R.id.btn_confirm)
        confirmButton?.setOnClickListener(this)

        priceDetailView = findViewById(R.id.taiwan_taxi_price_detail_pay_amount_view)

        passengerNameView = findViewById(R.id.passenger_name)
        passengerPhoneView = findViewById(R.id.passenger_phone)

        wheelChairButton = findViewById(R.id.btn_special_wheel)
        wheelChairButton?.setOnClickListener(this)

        trunkButton = findViewById(R.id.btn_special_trunk)
        trunkButton?.setOnClickListener(this)

        noChatButton = findViewById(R.id.btn_special_no_chat)
        noChatButton?.setOnClickListener(this)

        assistantButton = findViewById(R.id.btn_special_assistant)
        assistantButton?.setOnClickListener(this)

        remarkEditText = findViewById(R.id.et_taiwan_taxi_remark)
    }

    private fun populateData() {
        // Text changes in either passenger field recompute the confirm button state; the name
        // field also flags an error when it loses focus while empty.
        passengerNameView?.let { nameView ->
            nameView.doAfterTextChanged = {
                refreshConfirmEnabled()
            }
            nameView.onLoseFocus = {
                if (nameView.getInputText().toString().isEmpty()) {
                    nameView.setError(R.string.lbl_common_cannot_be_empty)
                } else {
                    nameView.resetState()
                }
            }
        }
        passengerPhoneView?.doAfterTextChanged = {
            refreshConfirmEnabled()
        }

        // Without a profile both passenger fields stay as the layout leaves them.
        val profile = AccountManager.instance.profile
        if (profile != null) {
            passengerNameView?.setInputText(profile.acctName ?: "")
            passengerPhoneView?.setInputText(profile.mainCell)
            // A non-blank profile phone number also changes the phone field's edit mode through
            // setIsEditText(false, true).
            if (profile.mainCell.isNotBlank()) {
                passengerPhoneView?.setIsEditText(false, true)
            }
        }

        val pickupLocation = OrderDraftManager.instance.pickupLocation.value
        val dropoffLocation = OrderDraftManager.instance.dropoffLocation.value
        val acctId = AccountManager.instance.acctId?.toInt()
        val phone = OrderPollingState.instance.statusLiveData.value
        // The estimate is requested only when pickup, dropoff, account id and the polling status
        // value are all present; otherwise no fare is shown.
        if (pickupLocation != null && dropoffLocation != null && acctId != null && phone != null) {
            val cityId = CityId.fromCityName(pickupLocation.city)
            // A pickup city that CityId cannot map also skips the estimate.
            if (cityId != null) {
                // The estimate is requested for the current time, formatted by DateUtils.format2.
                val time = DateUtils.format2(Calendar.getInstance().time)
                orderPresenter.estimateFare(
                    acctId,
                    phone,
                    time,
                    cityId,
                    pickupLocation,
                    dropoffLocation
                )
            }
        }

        val remark = OrderDraftManager.instance.remark.value
        if (remark != null) {
            remarkEditText?.setText(remark)
        }

        // Restores the toggles from a previously confirmed draft, so reopening the screen shows
        // the earlier choices.
        val specialOrder = OrderDraftManager.instance.specialOrder.value
        if (specialOrder != null) {
            wheelChairButton?.isSelected = specialOrder.wheelChair
            assistantButton?.isSelected = specialOrder.memoNeedAssist
            noChatButton?.isSelected = specialOrder.memoNoChat
            trunkButton?.isSelected = specialOrder.trunk
        }
    }

    /**
     * This runs only from the text-change callbacks, so the button state is not recomputed when
     * the screen opens.
     */
    private fun refreshConfirmEnabled() {
        confirmButton?.let { confirmButton ->
            val passengerName = passengerNameView?.getInputText().toString()
            val passengerPhone = passengerPhoneView?.getInputText().toString()
            // Both fields must contain a non-whitespace character; for example, name "Ann" with
            // phone "  " leaves confirm disabled.
            confirmButton.isEnabled = passengerName.isNotBlank() && passengerPhone.isNotBlank()
        }
    }
}
