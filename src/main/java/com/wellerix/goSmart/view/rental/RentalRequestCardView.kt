/*
 * A rental request card that shows the pick-up branch, an optional return branch and a time
 * period, and enables the select-car button only when the required values are present. Its state
 * lives in the pick-branch, return-branch and time-period fields and the switch's checked state.
 * Every setter and the switch listener end by calling updateSubmitEnabled. Construction inflates
 * the layout and then seeds the card from RentalOrderManager, and switch changes are written back
 * there. Dealer stores hide the switch and the return-place row, and show an arrow icon instead.
 */
package com.wellerix.goSmart.view.rental

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.RentalTimePeriodRequest
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.manager.RentalOrderManager
import com.selvotor.commonbase.util.formatDisplayTime
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class RentalRequestCardView : RelativeLayout, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    interface ClickCallback

    private var myLocationIcon: ImageView? = null
    private var pickCarContainer: LinearLayout? = null
    private var pickBranchText: TextView? = null
    private var returnCarContainer: LinearLayout? = null
    private var returnBranchTitle: TextView? = null
    private var returnBranchText: TextView? = null
    private var pickTimeContainer: LinearLayout? = null
    private var pickTimeText: TextView? = null
    private var returnTimeText: TextView? = null
    private var returnTimeContainer: RelativeLayout? = null
    private var toIcon: ImageView? = null
    private var pickAReturnSwitch: SwitchCompat? = null
    private var pickBReturnIcon: ImageView? = null
    private var selectCarButton: Button? = null

    /**
     * Together with cachePickBranch, cacheReturnBranch and the switch, this is what
     * updateSubmitEnabled checks; set it through setRentalTimePeriod so the button is refreshed.
     */
    private var rentalTimePeriod: RentalTimePeriodRequest? = null
    var cachePickBranch: GalsaLix? = null
    var cacheReturnBranch: GalsaLix? = null

    fun setOnClickCallback(callback: ClickCallback) {
    }

    fun setMyLocationVisibility(isVisible: Boolean) {
        myLocationIcon?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setPickAReturnBChecked(isChecked: Boolean) {
        pickAReturnSwitch?.isChecked = isChecked
    }

    /**
     * A null store clears the text but leaves the dealer and non-dealer visibility as it was, then
     * re-evaluates the button.
     */
    fun setPickBranch(store: GalsaLix?) {
        cachePickBranch = store
        pickBranchText?.text = store?.stationName ?: ""
        // 根据选择的门店调整视图显示
        store?.let {
            if (it.isDealer()) {
                // 经销商门店：显示右侧A取B还箭头，隐藏开关和还车地点
                returnCarContainer?.visibility = View.GONE
                pickAReturnSwitch?.visibility = View.GONE
                pickBReturnIcon?.visibility = View.VISIBLE
            } else {
                // 普通门店：显示开关，根据开关状态显示/隐藏右侧箭头和还车地点
                pickAReturnSwitch?.visibility = View.VISIBLE
                pickBReturnIcon?.visibility = View.GONE
                // 根据开关状态显示/隐藏还车地点选择
                if (pickAReturnSwitch?.isChecked == true) {
                    returnCarContainer?.visibility = View.VISIBLE
                } else {
                    returnCarContainer?.visibility = View.GONE
                }
            }
        }
        updateSubmitEnabled()
    }

    /**
     * With null, the return time text keeps its old value but its container is hidden, so the
     * stale text is not shown.
     */
    fun setRentalTimePeriod(timePeriod: RentalTimePeriodRequest?) {
        this.rentalTimePeriod = timePeriod
        if (timePeriod != null) {
            // 有时间段信息：显示完整的时间选择界面
            pickTimeText?.text = timePeriod.from.formatDisplayTime()
            returnTimeText?.text = timePeriod.to.formatDisplayTime()
            toIcon?.visibility = View.VISIBLE
            returnTimeContainer?.visibility = View.VISIBLE
        } else {
            // 无时间段信息：清空取车时间，隐藏还车时间相关UI
            pickTimeText?.text = ""
            toIcon?.visibility = View.GONE
            returnTimeContainer?.visibility = View.GONE
        }
        updateSubmitEnabled()
    }
    /**
     * Example: with the switch checked, a pick branch and a period set, and no return branch, the
     * button is disabled. Unchecking the switch enables it, because the return branch is then not
     * required.
     */
    fun updateSubmitEnabled() {
        selectCarButton?.isEnabled = if (pickAReturnSwitch?.isChecked == true) {
            cachePickBranch != null && rentalTimePeriod != null && cacheReturnBranch != null
        } else {
            cachePickBranch != null && rentalTimePeriod != null
        }
    }

    fun setReturnBranch(store: GalsaLix?) {
        this.cacheReturnBranch = store
        returnBranchText?.text = store?.stationName ?: ""
        updateSubmitEnabled()
    }

    /**
     * Each constructor inflates and seeds the card through initViews, so each inflation path
     * starts with the same state.
     */
    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    private fun initViews() {
        // Passing this as the root attaches the layout as children and returns this, so
        // view.findViewById and findViewById search the same tree.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_rental_request_card_view, this)
        myLocationIcon = findViewById(R.id.iv_reloc)
        myLocationIcon?.setOnClickListener(this)
        pickCarContainer = view.findViewById(R.id.ll_pick_car_container)
        pickCarContainer?.setOnClickListener(this)
        pickBranchText = view.findViewById(R.id.tv_pick_branch)
        //回车开关
        pickBReturnIcon = view.findViewById(R.id.iv_a_pick_b_return)
        pickBReturnIcon?.setOnClickListener(this)
        pickAReturnSwitch = view.findViewById(R.id.switch_a_pick_b_return)
        pickAReturnSwitch?.setOnCheckedChangeListener(this)
        // 还车地点
        returnCarContainer = view.findViewById(R.id.ll_return_car_container)
        returnCarContainer?.setOnClickListener(this)
        returnBranchText = view.findViewById(R.id.tv_return_branch)
        returnBranchTitle = view.findViewById(R.id.tv_return_branch_title)
        returnBranchTitle?.isClickable = true
        returnBranchTitle?.isFocusable = true
        returnBranchTitle?.setOnClickListener(this)

        // 取车时间选择
        pickTimeContainer = view.findViewById(R.id.ll_pick_time_container)
        pickTimeContainer?.setOnClickListener(this)
        pickTimeText = view.findViewById(R.id.tv_pick_time)
        toIcon = view.findViewById(R.id.iv_to)
        returnTimeContainer = view.findViewById(R.id.rl_return_time_display_container)
        returnTimeText = view.findViewById(R.id.tv_return_time)
        selectCarButton = view.findViewById(R.id.btn_select_car)
        selectCarButton?.setOnClickListener(this)
        // 默认值
        setPickBranch(RentalOrderManager.pickupBranchLiveData.value)
        pickAReturnSwitch?.let {
            // If this changes the switch, onCheckedChanged fires, writes the value back to
            // pickAReturnBData and sets return-place visibility from the switch, keeping it
            // hidden for dealer stores.
            it.isChecked = RentalOrderManager.pickAReturnBData().value ?: false
        }
        // The return branch and period are applied after the switch, so their updateSubmitEnabled
        // calls see the final switch state.
        setReturnBranch(RentalOrderManager.returnBranch())
        setRentalTimePeriod(RentalOrderManager.rentalTimePeriodLiveData.value)

    }

    /**
     * Returns false if the switch view was not found in the layout.
     */
    fun getPickAReturnB(): Boolean {
        return pickAReturnSwitch?.isChecked ?: false
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.switch_a_pick_b_return -> {
                // Writes the state into the shared RentalOrderManager data. During initViews this
                // only echoes back the value just read from it.
                RentalOrderManager.pickAReturnBData().value = isChecked
                // Because of != true, a null pick branch counts as non-dealer, so checking the
                // switch before any branch is chosen shows the return-place row.
                if (isChecked && cachePickBranch?.isDealer() != true) {
                    returnCarContainer?.visibility = View.VISIBLE
                } else {
                    returnCarContainer?.visibility = View.GONE
                }
                updateSubmitEnabled()
            }
        }
        // Reports every checked change, including programmatic ones such as the change made in
        // initViews, and also buttons with other ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_pick_car_container,
            R.id.ll_return_car_container,
            R.id.ll_pick_time_container,
            R.id.iv_a_pick_b_return,
            R.id.btn_select_car -> {
            }
        }
        // Each click on a registered view is reported to analytics, whatever its id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


}
