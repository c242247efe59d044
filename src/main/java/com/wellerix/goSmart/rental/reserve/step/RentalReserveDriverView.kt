/*
 * Runs the driver step of the rental reservation: who rents, whether the renter drives, a main
 * driver when they do not, up to four shared drivers, the no-duty option and the rental terms. All
 * driver data is read from and written to RentalOrderManager, and the view keeps no copy of it, so
 * each refresh method reads the manager again and rebinds the rows. User actions go to the host
 * through nullable callbacks. Every refresh ends in notifyRefresh, so the host can read canGoNext
 * again. Each constructor inflates the binding, wires the listeners and then calls initState,
 * which seeds the lessee, syncs the drivers and refreshes every section in a fixed order;
 * suppressSwitchCallback tells switch changes made in code apart from user taps.
 */
package com.wellerix.goSmart.rental.reserve.step

import com.wellerix.goSmart.api.gateway.response.BenefitRentalType
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import app.membership.MemberLevelManager
import com.wellerix.goSmart.api.gateway.response.BenefitBuType
import com.wellerix.goSmart.api.gateway.response.LesseeInformation
import com.wellerix.goSmart.databinding.WidgetRentalReserveDriverBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.rental.reserve.RentalReserveActivity
import com.wellerix.goSmart.rental.reserve.view.RentalReserveItemView
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.extension.bindNestedScrollVisibility
import com.selvotor.commonbase.util.extension.setLinkText
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class RentalReserveDriverView : RentalReserveBasicView<WidgetRentalReserveDriverBinding> {
    override lateinit var binding: WidgetRentalReserveDriverBinding
    /**
     * Marks this view as the driver step of the reservation flow.
     */
    override var viewStep: RentalReserveActivity.ViewStep = RentalReserveActivity.ViewStep.Driver
    /**
     * Recomputed from the manager's current state on every read, so edits made elsewhere count
     * even without a refresh of this view.
     */
    override val canGoNext: Boolean
        get() = checkCanGoNext()

    /**
     * Passes only when the lessee and the actual main driver both exist and are ready (a license
     * number is not needed), every shared slot is either null or ready, and the no-duty choice is
     * settled. A null lessee or main driver always blocks, because null == true is false. A null
     * shared slot never blocks: with driver1 null, driver1NotOk is false.
     */
    fun checkCanGoNext(): Boolean {
        val driver = RentalOrderManager.getOrderLessee()
        val driver_pass = driver?.hasDataReadyWithoutLicenseNo() == true

        val mainDriver = RentalOrderManager.getActualMainDriver()
        val main_driver_pass = mainDriver?.hasDataReadyWithoutLicenseNo() == true

        val driver1 = RentalOrderManager.getSharedDriver1()
        val driver1NotOk = driver1 != null && !driver1.hasDataReadyWithoutLicenseNo()

        val driver2 = RentalOrderManager.getSharedDriver2()
        val driver2NotOk = driver2 != null && !driver2.hasDataReadyWithoutLicenseNo()

        val driver3 = RentalOrderManager.getSharedDriver3()
        val driver3NotOk = driver3 != null && !driver3.hasDataReadyWithoutLicenseNo()

        val driver4 = RentalOrderManager.getSharedDriver4()
        val driver4NotOk = driver4 != null && !driver4.hasDataReadyWithoutLicenseNo()

        val location = RentalOrderManager.pickupBranchLiveData.value
        val order = RentalOrderManager.getCarModel()
        // No-duty applies when the pickup branch is not a dealer (a null branch counts as not a
        // dealer), the car model allows buying it, and it is either offered or included.
        val isNoDuty = location?.isDealer()!=true && order?.canPurchaseNoDuty==true && (  RentalOrderManager.isNoDutyOffered() || RentalOrderManager.isNoDutyIncluded() )
        val isNoUsedBenefit = RentalOrderManager.isBenefitUnused()
        val beanUsed = RentalOrderManager.getUsedBean()

        // Blocks the step when no-duty applies but neither a benefit nor beans cover it. For
        // example, isNoDuty true, benefit unused and beanUsed 0 give noDutyNotSet true, so the
        // step fails; with beanUsed 1 the same order passes.
        val noDutyNotSet = isNoDuty&&isNoUsedBenefit&&beanUsed<=0
        return driver_pass && main_driver_pass && !driver1NotOk && !driver2NotOk && !driver3NotOk && !driver4NotOk&&!noDutyNotSet
    }


    /**
     * Callbacks supplied by the host; when a callback is null, the matching tap does nothing.
     */
    var onClickOrderDriver: (() -> Unit)? = null
    var onClickMainDriver: (() -> Unit)? = null
    /**
     * Set by initState and refreshMainDriver(true) just before they change the switch in code. The
     * next applyDriverSwitch clears it and skips opening the main-driver editor.
     */
    private var suppressSwitchCallback = false
    /**
     * Called by the first shared row, and also by the add button when slot 1 is free.
     */
    var onClickShardDriver1: (() -> Unit)? = null
    var onClickShardDriver2: (() -> Unit)? = null
    /**
     * Called after every no-duty change, right after onRefreshAction.
     */
    var onChangeNoDuty: (() -> Unit)? = null
    // Forwarded to the no-duty view; the stored value itself is not updated
    var getBeanUsedBenefit: ((BenefitRentalType) -> Boolean)? = null
        set(value) { binding.noDutyView.getBeanUsedBenefit = value }
    /**
     * Read from the no-duty view on every access.
     */
    val canUseNoDutyBenefit :Boolean
        get()= binding.noDutyView.canUseBenefit
    /**
     * Gives the host the scroll container of the driver list.
     */
    val scrollView : NestedScrollView
        get() = binding.driverScroll
    /**
     * Called when the address hint under the lessee row is tapped.
     */
    var onClickNotFillAddressHint: (() -> Unit)? =null
    var onClickShardDriver3: (() -> Unit)? =null
    var onClickShardDriver4: (() -> Unit)? =null

    /**
     * Called by notifyRefresh at the end of every refresh and on each no-duty change, so the host
     * can evaluate canGoNext again.
     */
    var onRefreshAction: (() -> Unit)? = null
    /**
     * Passed through from the driver info card.
     */
    var goBackToMain: (() -> Unit)? = null

    /**
     * All three constructors run the same setup, so the view works the same whether it is built in
     * code or inflated from XML. The binding must be assigned first, because every later step
     * reads the lateinit property.
     */
    constructor(context: Context): super(context) {
        binding = WidgetRentalReserveDriverBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )

        binding.driverInfoCard.goBackToMain = { goBackToMain?.invoke() }

        // Links the top shadow to the scroll state of the driver list.
        binding.driverScroll.bindNestedScrollVisibility(binding.driverTopShadow)
        val order = RentalOrderManager.getCarModel()
        // The two term texts differ only in the minimum lessee age in the second bullet: 25 for
        // imported car models and 18 otherwise. A null car model gets the 18-year text.
        if(order?.isImported==true){
            binding.term.text="• 請閱讀《租車須知》及《租車契約》。\n" +
                    "• 承租人須年滿25歲，並持有本國身分證/居留證及有效駕照方可租車。\n" +
                    "• 訂單成立後將無法修改，須取消後重新下訂。\n" +
                    "• 各車型照片之顏色、內裝配備僅供參考，實際租用車輛依現場取車為準。\n" +
                    "• 線上訂車預約之「車型等級」若含多種車款可選擇，則依調度提供同等級車輛，後續將有專人與您聯繫租車事宜。\n" +
                    "• 星途提供電動車充電服務，惟部分合作充電營運商針對充電完成後未拔槍駛離充電位將收取「充電佔位費」，產生之費用需自行負擔，相關說明請見《電動車充電教學》。"
        }else{
            binding.term.text="• 請閱讀《租車須知》及《租車契約》。\n" +
                    "• 承租人須年滿18歲，並持有本國身分證/居留證及有效駕照方可租車。\n" +
                    "• 訂單成立後將無法修改，須取消後重新下訂。\n" +
                    "• 各車型照片之顏色、內裝配備僅供參考，實際租用車輛依現場取車為準。\n" +
                    "• 線上訂車預約之「車型等級」若含多種車款可選擇，則依調度提供同等級車輛，後續將有專人與您聯繫租車事宜。\n" +
                    "• 星途提供電動車充電服務，惟部分合作充電營運商針對充電完成後未拔槍駛離充電位將收取「充電佔位費」，產生之費用需自行負擔，相關說明請見《電動車充電教學》。"
        }
        // setLinkText is given the bracketed titles exactly as they appear in term.text, so edits
        // to the bullets must keep those titles unchanged.
        binding.term.setLinkText(
            "《租車須知》",
            color = ContextCompat.getColor(context, R.color.bluish),
            isUnderline = true,
            isBold = false
        ) {
            val intent = CommonWebViewActivity.createIntent(context, "《租車須知》", "https://www.rental-service.example/srental/static/notice")
            // createIntent can return null; the page opens only when an intent comes back.
            intent?.let{context.startActivity(it)}
        }
        binding.term.setLinkText(
            "《租車契約》",
            color = ContextCompat.getColor(context, R.color.bluish),
            isUnderline = true,
            isBold = false
        ) {
            val intent = CommonWebViewActivity.createIntent(context, "《租車契約》", "https://www.rental-service.example/srental/static/contract/car")
            intent?.let{context.startActivity(it)}
        }

        binding.term.setLinkText(
            "《電動車充電教學》",
            color = ContextCompat.getColor(context, R.color.bluish),
            isUnderline = true,
            isBold = false
        ) {
            // Unlike the other two links, this link reads its target address from the search
            // configuration when the link is tapped.
            val intent = CommonWebViewActivity.createIntent(context, "充電教學", CarSearchManager.config.chargingTutorialUrl)
            intent?.let{context.startActivity(it)}
        }


        // Each call looks up this view's current getActivity, so the host may set that callback
        // after construction.
        binding.noDutyView.getActivity = {
            getActivity?.invoke()
        }
        // A no-duty change first runs the general refresh and then tells the host about the change
        // itself.
        binding.noDutyView.onChangeNoDuty = {
            notifyRefresh()
            onChangeNoDuty?.invoke()
        }
        // Anchor the hint popup once the no-duty view has been laid out
        val noDutyView = binding.noDutyView
        // When the view is already laid out with no layout pending, the switch mask is in its
        // final place and the arrow can be aligned now. Otherwise the listener waits for the next
        // layout pass and removes itself, so the alignment runs only once.
        if (noDutyView.isLaidOut && !noDutyView.isLayoutRequested) {
            binding.noDutyHintPopup.alignArrow(binding.noDutyView.switchMask)
        } else {
            noDutyView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    binding.noDutyHintPopup.alignArrow(binding.noDutyView.switchMask)
                }
            })
        }

        // The listener runs after the switch has already changed. If the user turns self-driving
        // off while holding rentable short-rental benefits, a dialog asks first. Keeping
        // self-driving turns the switch back on; choosing another driver applies the off state.
        // Until one of these is chosen, the manager still records self-driving. A change made
        // under suppressSwitchCallback skips the dialog.
        binding.driverSwitchView.setOnCheckedChangeListener { buttonView, isChecked ->
            fun applyToggle() {
                applyDriverSwitch(isChecked)
            }

            if(
                !suppressSwitchCallback &&
                !isChecked &&
                MemberLevelManager.getRentableBenefits(BenefitBuType.ShortRental).isNotEmpty()
            ) {
                val builder = AlertDialogBuilder2(context)
                builder.createView()
                    .setTitle("若您非駕駛人，將無法使用會員權益")
                    .setMessage("會員權益僅限會員本人駕駛時使用。若改為他人駕駛，本次訂單仍可累積消費及里程，但無法使用會員權益。")
                    .setPositiveButton("維持本人駕駛") {
                        // Turning the switch back on fires this listener again with isChecked
                        // true, which applies self-driving through applyDriverSwitch.
                        binding.driverSwitchView.isChecked = true
                    }
                    .setNegativeButton("更換主要駕駛") {
                        applyToggle()
                    }
                    .show()
            } else {
                applyToggle()
            }


            // Runs on every call of the listener, including changes made in code and before the
            // dialog is answered.
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }


        // Each shared row opens the editor of its own slot.
        binding.driver1.setThrottledClickListener {
            onClickShardDriver1?.invoke()
        }
        binding.driver2.setThrottledClickListener {
            onClickShardDriver2?.invoke()
        }
        binding.driver3.setThrottledClickListener {
            onClickShardDriver3?.invoke()
        }
        binding.driver4.setThrottledClickListener {
            onClickShardDriver4?.invoke()
        }

        binding.notFillAddressHint.setThrottledClickListener {
            onClickNotFillAddressHint?.invoke()
        }
        binding.orderDriver.setThrottledClickListener {
            onClickOrderDriver?.invoke()
        }
        binding.mainDriver.setThrottledClickListener {
            onClickMainDriver?.invoke()
        }
        // Opens the first shared driver slot that is missing or empty
        binding.addDriver.setThrottledClickListener {
            // A slot counts as free when it is null or holds empty data. For example, slot 1
            // filled and slot 2 with empty data opens slot 2. When all four slots hold data, the
            // tap does nothing.
            if(RentalOrderManager.getSharedDriver1()==null){
                onClickShardDriver1?.invoke()
            }else if(RentalOrderManager.getSharedDriver1()?.isEmptyData()==true){
                onClickShardDriver1?.invoke()
            }else if(RentalOrderManager.getSharedDriver2()==null){
                onClickShardDriver2?.invoke()
            }else if(RentalOrderManager.getSharedDriver2()?.isEmptyData()==true){
                onClickShardDriver2?.invoke()
            }else if(RentalOrderManager.getSharedDriver3()==null){
                onClickShardDriver3?.invoke()
            }else if(RentalOrderManager.getSharedDriver3()?.isEmptyData()==true){
                onClickShardDriver3?.invoke()
            }else if(RentalOrderManager.getSharedDriver4()==null){
                onClickShardDriver4?.invoke()
            }else if(RentalOrderManager.getSharedDriver4()?.isEmptyData()==true){
                onClickShardDriver4?.invoke()
            }
        }

        // initState reads live manager and account state, so it is skipped in the layout editor
        // preview.
        if(!isInEditMode)
            initState()
    }

    /**
     * Same setup as the one-argument constructor, with the XML attributes passed to the parent
     * view.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        binding = WidgetRentalReserveDriverBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )

        binding.driverInfoCard.goBackToMain = { goBackToMain?.invoke() }

        binding.driverScroll.bindNestedScrollVisibility(binding.driverTopShadow)
        val order = RentalOrderManager.getCarModel()
        // Imported car models get the 25-year age line, all others the 18-year line.
        if(order?.isImported==true){
            binding.term.text="• 請閱讀《租車須知》及《租車契約》。\n" +
                    "• 承租人須年滿25歲，並持有本國身分證/居留證及有效駕照方可租車。\n" +
                    "• 訂單成立後將無法修改，須取消後重新下訂。\n" +
                    "• 各車型照片之顏色、內裝配備僅供參考，實際租用車輛依現場取車為準。\n" +
                    "• 線上訂車預約之「車型等級」若含多種車款可選擇，則依調度提供同等級車輛，後續將有專人與您聯繫租車事宜。\n" +
                    "• 星途提供電動車充電服務，惟部分合作充電營運商針對充電完成後未拔槍駛離充電位將收取「充電佔位費」，產生之費用需自行負擔，相關說明請見《電動車充電教學》。"
        }else{
            binding.term.text="• 請閱讀《租車須知》及《租車契約》。\n" +
                    "• 承租人須年滿18歲，並持有本國身分證/居留證及有效駕照方可租車。\n" +
                    "• 訂單成立後將無法修改，須取消後重新下訂。\n" +
                    "• 各車型照片之顏色、內裝配備僅供參考，實際租用車輛依現場取車為準。\n" +
                    "• 線上訂車預約之「車型等級」若含多種車款可選擇，則依調度提供同等級車輛，後續將有專人與您聯繫租車事宜。\n" +
                    "• 星途提供電動車充電服務，惟部分合作充電營運商針對充電完成後未拔槍駛離充電位將收取「充電佔位費」，產生之費用需自行負擔，相關說明請見《電動車充電教學》。"
        }
        binding.term.setLinkText(
            "《租車須知》",
            color = ContextCompat.getColor(context, R.color.bluish),
            isUnderline = true,
            isBold = false
        ) {
            val intent = CommonWebViewActivity.createIntent(context, "《租車須知》", "https://www.rental-service.example/srental/static/notice")
            intent?.let{context.startActivity(it)}
        }
        binding.term.setLinkText(
            "《租車契約》",
            color = ContextCompat.getColor(context, R.color.bluish),
            isUnderline = true,
            isBold = false
        ) {
            val intent = CommonWebViewActivity.createIntent(context, "《租車契約》", "https://www.rental-service.example/srental/static/contract/car")
            intent?.let{context.startActivity(it)}
        }
        binding.term.setLinkText(
            "《電動車充電教學》",
            color = ContextCompat.getColor(context, R.color.bluish),
            isUnderline = true,
            isBold = false
        ) {
            val intent = CommonWebViewActivity.createIntent(context, "充電教學", CarSearchManager.config.chargingTutorialUrl)
            intent?.let{context.startActivity(it)}
        }


        binding.noDutyView.getActivity = {
            getActivity?.invoke()
        }

        // Refreshes first, then reports the no-duty change to the host.
        binding.noDutyView.onChangeNoDuty = {
            notifyRefresh()
            onChangeNoDuty?.invoke()
        }

        // Anchor the hint popup once the no-duty view has been laid out
        val noDutyView = binding.noDutyView
        // Aligns now if layout is final; otherwise it aligns once on the next layout pass.
        if (noDutyView.isLaidOut && !noDutyView.isLayoutRequested) {
            binding.noDutyHintPopup.alignArrow(binding.noDutyView.switchMask)
        } else {
            noDutyView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    binding.noDutyHintPopup.alignArrow(binding.noDutyView.switchMask)
                }
            })
        }

        // Same confirmation flow as in the one-argument constructor; changes made under
        // suppressSwitchCallback go straight to applyDriverSwitch.
        binding.driverSwitchView.setOnCheckedChangeListener { buttonView, isChecked ->
            fun applyToggle() {
                applyDriverSwitch(isChecked)
            }

            if(
                !suppressSwitchCallback &&
                !isChecked &&
                MemberLevelManager.getRentableBenefits(BenefitBuType.ShortRental).isNotEmpty()
            ) {
                val builder = AlertDialogBuilder2(context)
                builder.createView()
                    .setTitle("若您非駕駛人，將無法使用會員權益")
                    .setMessage("會員權益僅限會員本人駕駛時使用。若改為他人駕駛，本次訂單仍可累積消費及里程，但無法使用會員權益。")
                    .setPositiveButton("維持本人駕駛") {
                        binding.driverSwitchView.isChecked = true
                    }
                    .setNegativeButton("更換主要駕駛") {
                        applyToggle()
                    }
                    .show()
            } else {
                applyToggle()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }


        binding.driver1.setThrottledClickListener {
            onClickShardDriver1?.invoke()
        }
        binding.driver2.setThrottledClickListener {
            onClickShardDriver2?.invoke()
        }
        binding.driver3.setThrottledClickListener {
            onClickShardDriver3?.invoke()
        }
        binding.driver4.setThrottledClickListener {
            onClickShardDriver4?.invoke()
        }

        binding.notFillAddressHint.setThrottledClickListener {
            onClickNotFillAddressHint?.invoke()
        }
        binding.orderDriver.setThrottledClickListener {
            onClickOrderDriver?.invoke()
        }
        binding.mainDriver.setThrottledClickListener {
            onClickMainDriver?.invoke()
        }
        // Opens the first shared driver slot that is missing or empty
        binding.addDriver.setThrottledClickListener {
            // Free-slot search from slot 1 to slot 4, where null or empty data counts as free.
            if(RentalOrderManager.getSharedDriver1()==null){
                onClickShardDriver1?.invoke()
            }else if(RentalOrderManager.getSharedDriver1()?.isEmptyData()==true){
                onClickShardDriver1?.invoke()
            }else if(RentalOrderManager.getSharedDriver2()==null){
                onClickShardDriver2?.invoke()
            }else if(RentalOrderManager.getSharedDriver2()?.isEmptyData()==true){
                onClickShardDriver2?.invoke()
            }else if(RentalOrderManager.getSharedDriver3()==null){
                onClickShardDriver3?.invoke()
            }else if(RentalOrderManager.getSharedDriver3()?.isEmptyData()==true){
                onClickShardDriver3?.invoke()
            }else if(RentalOrderManager.getSharedDriver4()==null){
                onClickShardDriver4?.invoke()
            }else if(RentalOrderManager.getSharedDriver4()?.isEmptyData()==true){
                onClickShardDriver4?.invoke()
            }
        }
        // Skipped in the layout editor preview, where manager state is not available.
        if(!isInEditMode)
            initState()
    }

    /**
     * Same setup again, with a default style attribute passed to the parent view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        binding = WidgetRentalReserveDriverBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )

        binding.driverInfoCard.goBackToMain = { goBackToMain?.invoke() }

        binding.driverScroll.bindNestedScrollVisibility(binding.driverTopShadow)
        val order = RentalOrderManager.getCarModel()
        if(order?.isImported==true){
            binding.term.text="• 請閱讀《租車須知》及《租車契約》。\n" +
                    "• 承租人須年滿25歲，並持有本國身分證/居留證及有效駕照方可租車。\n" +
                    "• 訂單成立後將無法修改，須取消後重新下訂。\n" +
                    "• 各車型照片之顏色、內裝配備僅供參考，實際租用車輛依現場取車為準。\n" +
                    "• 線上訂車預約之「車型等級」若含多種車款可選擇，則依調度提供同等級車輛，後續將有專人與您聯繫租車事宜。\n" +
                    "• 星途提供電動車充電服務，惟部分合作充電營運商針對充電完成後未拔槍駛離充電位將收取「充電佔位費」，產生之費用需自行負擔，相關說明請見《電動車充電教學》。"
        }else{
            binding.term.text="• 請閱讀《租車須知》及《租車契約》。\n" +
                    "• 承租人須年滿18歲，並持有本國身分證/居留證及有效駕照方可租車。\n" +
                    "• 訂單成立後將無法修改，須取消後重新下訂。\n" +
                    "• 各車型照片之顏色、內裝配備僅供參考，實際租用車輛依現場取車為準。\n" +
                    "• 線上訂車預約之「車型等級」若含多種車款可選擇，則依調度提供同等級車輛，後續將有專人與您聯繫租車事宜。\n" +
                    "• 星途提供電動車充電服務，惟部分合作充電營運商針對充電完成後未拔槍駛離充電位將收取「充電佔位費」，產生之費用需自行負擔，相關說明請見《電動車充電教學》。"
        }
        binding.term.setLinkText(
            "《租車須知》",
            color = ContextCompat.getColor(context, R.color.bluish),
            isUnderline = true,
            isBold = false
        ) {
            val intent = CommonWebViewActivity.createIntent(context, "《租車須知》", "https://www.rental-service.example/srental/static/notice")
            intent?.let{context.startActivity(it)}
        }
        binding.term.setLinkText(
            "《租車契約》",
            color = ContextCompat.getColor(context, R.color.bluish),
            isUnderline = true,
            isBold = false
        ) {
            val intent = CommonWebViewActivity.createIntent(context, "《租車契約》", "https://www.rental-service.example/srental/static/contract/car")
            intent?.let{context.startActivity(it)}
        }
        binding.term.setLinkText(
            "《電動車充電教學》",
            color = ContextCompat.getColor(context, R.color.bluish),
            isUnderline = true,
            isBold = false
        ) {
            val intent = CommonWebViewActivity.createIntent(context, "充電教學", CarSearchManager.config.chargingTutorialUrl)
            intent?.let{context.startActivity(it)}
        }

        binding.noDutyView.getActivity = {
            getActivity?.invoke()
        }
        binding.noDutyView.onChangeNoDuty = {
            notifyRefresh()
            onChangeNoDuty?.invoke()
        }
        // Anchor the hint popup once the no-duty view has been laid out
        val noDutyView = binding.noDutyView
        // Anchors the hint arrow to the switch mask once layout is done.
        if (noDutyView.isLaidOut && !noDutyView.isLayoutRequested) {
            binding.noDutyHintPopup.alignArrow(binding.noDutyView.switchMask)
        } else {
            noDutyView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    binding.noDutyHintPopup.alignArrow(binding.noDutyView.switchMask)
                }
            })
        }

        // Turning self-driving off with benefits available asks for confirmation before anything
        // is applied.
        binding.driverSwitchView.setOnCheckedChangeListener { buttonView, isChecked ->
            fun applyToggle() {
                applyDriverSwitch(isChecked)
            }

            if(
                !suppressSwitchCallback &&
                !isChecked &&
                MemberLevelManager.getRentableBenefits(BenefitBuType.ShortRental).isNotEmpty()
            ) {
                val builder = AlertDialogBuilder2(context)
                builder.createView()
                    .setTitle("若您非駕駛人，將無法使用會員權益")
                    .setMessage("會員權益僅限會員本人駕駛時使用。若改為他人駕駛，本次訂單仍可累積消費及里程，但無法使用會員權益。")
                    .setPositiveButton("維持本人駕駛") {
                        binding.driverSwitchView.isChecked = true
                    }
                    .setNegativeButton("更換主要駕駛") {
                        applyToggle()
                    }
                    .show()
            } else {
                applyToggle()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }


        binding.driver1.setThrottledClickListener {
            onClickShardDriver1?.invoke()
        }
        binding.driver2.setThrottledClickListener {
            onClickShardDriver2?.invoke()
        }
        binding.driver3.setThrottledClickListener {
            onClickShardDriver3?.invoke()
        }
        binding.driver4.setThrottledClickListener {
            onClickShardDriver4?.invoke()
        }

        binding.notFillAddressHint.setThrottledClickListener {
            onClickNotFillAddressHint?.invoke()
        }
        binding.orderDriver.setThrottledClickListener {
            onClickOrderDriver?.invoke()
        }
        binding.mainDriver.setThrottledClickListener {
            onClickMainDriver?.invoke()
        }
        // Opens the first shared driver slot that is missing or empty
        binding.addDriver.setThrottledClickListener {
            // Opens the first null or empty shared slot; when all four hold data, it does nothing.
            if(RentalOrderManager.getSharedDriver1()==null){
                onClickShardDriver1?.invoke()
            }else if(RentalOrderManager.getSharedDriver1()?.isEmptyData()==true){
                onClickShardDriver1?.invoke()
            }else if(RentalOrderManager.getSharedDriver2()==null){
                onClickShardDriver2?.invoke()
            }else if(RentalOrderManager.getSharedDriver2()?.isEmptyData()==true){
                onClickShardDriver2?.invoke()
            }else if(RentalOrderManager.getSharedDriver3()==null){
                onClickShardDriver3?.invoke()
            }else if(RentalOrderManager.getSharedDriver3()?.isEmptyData()==true){
                onClickShardDriver3?.invoke()
            }else if(RentalOrderManager.getSharedDriver4()==null){
                onClickShardDriver4?.invoke()
            }else if(RentalOrderManager.getSharedDriver4()?.isEmptyData()==true){
                onClickShardDriver4?.invoke()
            }
        }
        if(!isInEditMode)
            initState()
    }
    /**
     * The switch is set to match the manager before the refreshes, so the rows read the right
     * self-driving state, and syncDrivers runs before the three refresh calls. The suppress flag
     * is set only when the switch will really change. A CompoundButton calls its listener only on
     * a real change, and that listener is what clears the flag; set without a change, the flag
     * would stay true and stop the user's next toggle-off from opening the main-driver editor.
     */
    private fun initState(){
        // For example, switch off and manager self-driving: the flag becomes true, the next line
        // turns the switch on, and the listener runs applyDriverSwitch(true), which clears the
        // flag.
        suppressSwitchCallback = binding.driverSwitchView.isChecked != RentalOrderManager.isSelfDriving()
        binding.driverSwitchView.isChecked = RentalOrderManager.isSelfDriving()
        if(RentalOrderManager.isSelfDriving()){
            binding.driverSwitchText.text = "是"
            binding.driverSwitchText.isSelected = true
        }else{
            binding.driverSwitchText.text = "否"
            binding.driverSwitchText.isSelected = false
        }
        // With no lessee yet, the signed-in profile becomes the lessee. Without a profile, the
        // lessee stays null and canGoNext stays false.
        if(RentalOrderManager.getOrderLessee()==null){
            val profile = AccountManager.getProfile()
            profile?.let {
                RentalOrderManager.setOrderLessee(LesseeInformation(it))
            }
        }

        RentalOrderManager.syncDrivers()

        // The hint shows whenever no-duty is offered or included, without the dealer and car-model
        // checks that checkCanGoNext applies.
        binding.noDutyHintPopup.isVisible = RentalOrderManager.isNoDutyOffered()||RentalOrderManager.isNoDutyIncluded()


        // refreshDriverPanel runs after refreshMainDriver, so the panel and add-button visibility
        // come from the final state of all five rows.
        refreshOrderDriver()
        refreshMainDriver()
        refreshDriverPanel()
        // When called from a constructor, the host cannot have set onRefreshAction yet, so these
        // notifications reach nobody.
        notifyRefresh()
    }
    /**
     * Records the choice in the manager, then updates the label, rebinds the main-driver row,
     * syncs the drivers and notifies the host. The flag check comes last, so a change made in code
     * still updates all this state but does not open the editor. Only turning self-driving off by
     * hand, including after the dialog is confirmed, opens the main-driver editor.
     */
    fun applyDriverSwitch(isChecked: Boolean) {
        RentalOrderManager.setSelfDriving(isChecked)
        if (isChecked) {
            binding.driverSwitchText.text = "是"
            binding.driverSwitchText.isSelected = true
        } else {
            binding.driverSwitchText.text = "否"
            binding.driverSwitchText.isSelected = false
        }

        refreshMainDriver()
        RentalOrderManager.syncDrivers()
        notifyRefresh()

        if (suppressSwitchCallback) {
            suppressSwitchCallback = false
            return
        }

        if (!isChecked) {
            onClickMainDriver?.invoke()
        }
    }

    fun reset(){

    }
    fun notifyRefresh(){
        onRefreshAction?.invoke()
    }
    /**
     * Shows the lessee's name, and marks the row with an error when data is incomplete. The
     * address hint appears only when data is incomplete and the contact address is not ready. For
     * example, incomplete data with the address missing shows both the error and the hint;
     * incomplete data with the address ready shows only the error. A null lessee clears the row
     * and hides the hint.
     */
    fun refreshOrderDriver(){
        val driver = RentalOrderManager.getOrderLessee()
        if(driver!=null){
            binding.orderDriver.text = driver.name

            if(driver.hasDataReadyWithoutLicenseNo()){
                binding.orderDriver.error = null
                binding.notFillAddressHint.visibility = GONE
            }else{
                binding.orderDriver.error = "請填寫完整資訊"
                binding.notFillAddressHint.visibility = if(!driver.isContactAddressReady())View.VISIBLE else View.GONE
            }
        }else{
            binding.orderDriver.error = null
            binding.orderDriver.text=null
            binding.notFillAddressHint.visibility = GONE
        }
        notifyRefresh()
    }

    /**
     * When updateSwitchState is true and the switch differs from the manager, this method only
     * flips the switch under suppressSwitchCallback and returns. The listener then calls
     * applyDriverSwitch, which calls this method again with the default false to do the rebinding.
     * In every other case it rebinds directly.
     */
    fun refreshMainDriver(updateSwitchState: Boolean = false){
        if (updateSwitchState && binding.driverSwitchView.isChecked != RentalOrderManager.isSelfDriving()) {
            suppressSwitchCallback = updateSwitchState
            binding.driverSwitchView.isChecked = RentalOrderManager.isSelfDriving()
            return
        }
        // The main-driver row shows only when the renter does not drive. Its text and error are
        // still set while it is hidden.
        binding.mainDriver.visibility = if(RentalOrderManager.isSelfDriving()) GONE else View.VISIBLE
        val mainDriver = RentalOrderManager.getMainDriver()
        if(mainDriver!=null){
            binding.mainDriver.text = mainDriver.name
            if(mainDriver.hasDataReadyWithoutLicenseNo()){
                binding.mainDriver.error = null
            }else{
                binding.mainDriver.error = "請填寫完整資訊"
            }
        }else{
            // A null main driver gets a prompt to add one instead of the incomplete-data error.
            binding.mainDriver.error = "請填寫主要駕駛人"
            binding.mainDriver.text=null
        }
        // The panel hides only when none of the five rows is visible. The shared rows' visibility
        // here is whatever refreshDriverPanel last set.
        binding.driverPanel.visibility = if(
            binding.mainDriver.visibility!=View.VISIBLE&&
            binding.driver1.visibility!=View.VISIBLE&&
            binding.driver2.visibility!=View.VISIBLE&&
            binding.driver3.visibility!=View.VISIBLE&&
            binding.driver4.visibility!=View.VISIBLE
        ) GONE else View.VISIBLE
        notifyRefresh()

    }
    /**
     * Binds all four shared slots, then recomputes the panel and the add button from the rows' new
     * visibility.
     */
    fun refreshDriverPanel(){
        binding.driver1.bindDriverItem(RentalOrderManager.getSharedDriver1())
        binding.driver2.bindDriverItem(RentalOrderManager.getSharedDriver2())
        binding.driver3.bindDriverItem(RentalOrderManager.getSharedDriver3())
        binding.driver4.bindDriverItem(RentalOrderManager.getSharedDriver4())
        binding.driverPanel.visibility = if(
            binding.mainDriver.visibility!=View.VISIBLE&&
            binding.driver1.visibility!=View.VISIBLE&&
            binding.driver2.visibility!=View.VISIBLE&&
            binding.driver3.visibility!=View.VISIBLE&&
            binding.driver4.visibility!=View.VISIBLE
        ) GONE else View.VISIBLE
        // The add button hides only when all four rows are visible, that is, when all four slots
        // are non-null; slots 1 and 2 set leaves it visible. A non-null slot with empty data still
        // counts as visible.
        binding.addDriver.visibility = if(
            binding.driver1.visibility==View.VISIBLE&&
            binding.driver2.visibility==View.VISIBLE&&
            binding.driver3.visibility==View.VISIBLE&&
            binding.driver4.visibility==View.VISIBLE
        )GONE else View.VISIBLE
        notifyRefresh()
    }

    /**
     * A null slot hides the row and clears its text and error, so no old values remain. A non-null
     * slot shows the name, with an error when data is incomplete.
     */
    private fun RentalReserveItemView.bindDriverItem(information: LesseeInformation?) {
        if (information != null) {
            text = information.name
            if (information.hasDataReadyWithoutLicenseNo()) {
                error = null
            } else {
                error = "請填寫完整資訊"
            }
            visibility = VISIBLE
        } else {
            visibility = GONE
            error = null
            text = null
        }
    }

}
