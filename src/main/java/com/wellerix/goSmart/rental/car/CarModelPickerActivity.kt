/*
 * Lists the car models that can be rented for a chosen pickup branch, return branch and period, as
 * one section per car response under category tabs, with a price filter and a demand row at the
 * end. Startup reads the branches and period from the intent and copies them into
 * RentalOrderManager. It then refreshes the member level and has the presenter load categories and
 * cars at once, and rebuildCarList runs only after both have answered. refreshAdapters rebuilds
 * the ConcatAdapter from carResponses, selectedCategory and filterParams. A card tap either offers
 * period or branch changes that reload the cars, or runs coupon fetch, tracking and a member check
 * before the reserve page.
 */
package com.wellerix.goSmart.rental.car

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.bundle.AnalyticsBundles
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.RentalTimePeriodRequest
import com.wellerix.goSmart.api.gateway.response.AlongWayCarsResponse
import com.wellerix.goSmart.api.gateway.response.BenefitBuType
import com.wellerix.goSmart.api.gateway.response.CarCategoryModel
import com.wellerix.goSmart.api.gateway.response.CarModel
import com.wellerix.goSmart.api.gateway.response.CarModelResponse
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.api.gateway.response.MemberLevelType
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.api.gateway.response.RentalTicketModel
import com.wellerix.goSmart.api.gateway.response.S2gCarModel
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.databinding.ActivityCarModelPickerBinding
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AbTestManager
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.model.banner.FeatureIconModel
import com.wellerix.goSmart.rental.car.dialog.CarModelPickerBaggageBottomSheetDialog
import com.wellerix.goSmart.rental.car.dialog.CarModelPickerDisableBottomSheetDialog
import com.wellerix.goSmart.rental.car.dialog.CarModelPickerFilterBottomSheetDialog
import com.wellerix.goSmart.rental.car.dialog.CarModelPickerRedirectS2gBottomSheetDialog
import com.wellerix.goSmart.rental.demand.RentalDemandActivity
import com.wellerix.goSmart.rental.reserve.RentalReserveActivity
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.bindRecyclerScrollVisibility
import com.selvotor.commonbase.util.extension.emphasizeText
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.util.extension.onSingleClick
import com.selvotor.commonbase.util.extension.setClickableText
import com.selvotor.commonbase.util.extension.setTextColorSpan
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.formatFloat
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.toStyledText
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.membership.MemberLevelManager
import app.rental.ui.DialogHelper
import app.rental.ui.RentalEntryHelper
import rentalcar.CarModelPickerView
import app.rental.RentalPresenter
import rentalcar.RentalPresenterContract

class CarModelPickerActivity : BindingActivity<ActivityCarModelPickerBinding, RentalPresenterContract>(), CarModelPickerView {

    companion object launcher {

        /**
         * Returns null when context is null, so callers must handle a missing intent. The return
         * branch extra is written only when given, and initViews falls back to the pickup branch
         * when it is absent. enableS2G is read back with a default of true.
         */
        fun createIntent(context: Context?, pickBranch: GalsaLix, returnBranch: GalsaLix?, timePeriodRequest: RentalTimePeriodRequest, enableS2G: Boolean): Intent? {
            if (context == null) return null
            val intent = Intent(context, CarModelPickerActivity::class.java)
            intent.putExtra("extra.key.rental.pick.branch", pickBranch)
            if (returnBranch != null) {
                intent.putExtra("extra.key.rental.return.branch", returnBranch)
            }
            intent.putExtra("extra.key.rental.period", timePeriodRequest)
            intent.putExtra("extra.key.enable.redirect.to.s2g", enableS2G)
            return intent
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityCarModelPickerBinding {
        return ActivityCarModelPickerBinding.inflate(inflater)
    }

    /**
     * Holds every list section in order: the along-way section when present, one CarModelAdapter
     * per car response, and demandAdapter last. refreshAdapters empties and refills it on each
     * change.
     */
    private val adapter = ConcatAdapter()
    /**
     * Created once on first use and re-added as the last section on every refreshAdapters pass, so
     * the same demand row instance closes the list each time.
     */
    private val demandAdapter by lazy { createDemandAdapter() }
    private lateinit var selectedPickGalsaLix: GalsaLix
    private var selectedReturnGalsaLix: GalsaLix? = null
    private lateinit var selectedRentalTimePeriodRequest: RentalTimePeriodRequest
    /**
     * Low bound of the default price range; rebuildCarList sets it to 0 before each rebuild and
     * passes it to the filter it builds.
     */
    private var lowestPrice = 0
    /**
     * Highest discountPrice over all models, plus S2g estAmount values when redirect is enabled.
     * It stays null until a rebuild sees at least one price, and showFilterDialog does nothing
     * while it is null.
     */
    private var highestPrice: Int? = null
    /**
     * categoriesLoaded and carsLoaded gate rebuildCarList. Each reload clears its flag, and each
     * success callback and its matching error callback set it, so the list is built once both
     * requests have answered.
     */
    private var categoriesLoaded = false
    private var carsLoaded = false
    /**
     * Set only when a card tap sends a logged-out user to login; onResume then reloads member
     * level and lists once and clears it.
     */
    private var refreshOnResume = false
    /**
     * Category of the selected tab; null means the leading tab, which has no tag, and disables
     * category filtering in refreshAdapters.
     */
    var selectedCategory: CarCategoryModel? = null
    /**
     * Read from the intent; when false, S2g cars are left out of highestPrice, the sections and
     * the filter pass.
     */
    private var enableS2gRedirect = true
    /**
     * alongWayCars and carResponses hold the last onCarsLoaded result; they are cleared and
     * refilled rather than replaced.
     */
    private val alongWayCars = ArrayList<AlongWayCarsResponse>()
    private val carResponses = ArrayList<CarModelResponse>()
    /**
     * Categories whose showSource lacks APP; they get no tab and are handed to the filter dialog
     * instead.
     */
    private val otherCategories = ArrayList<CarCategoryModel>()
    /**
     * Active filter. rebuildCarList replaces it with a full price range after every car load, and
     * the filter dialog replaces it on confirm.
     */
    private var filterParams = CarModelPickerFilterBottomSheetDialog.FilterData()

    // Shows only the cars of the category picked in the tab bar
    private val tabListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val category = tab?.tag as? CarCategoryModel
                // Skipping an unchanged selection avoids rebuilding every section when the same
                // category is reported again.
                if (selectedCategory != category) {
                    selectedCategory = category
                    refreshAdapters()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
    }

    override fun initViews() {
        // The presenter must exist before loadMemberLevel at the end of this method, since every
        // load and the member check go through it.
        presenter = RentalPresenter(this)
        initStatusBar()
        val timePeriodRequest = intent.getSerializableExtraCompat("extra.key.rental.period", RentalTimePeriodRequest::class.java)
        val pickBranch = intent.getSerializableExtraCompat("extra.key.rental.pick.branch", GalsaLix::class.java)
        // Without a period or pickup branch nothing can be queried, so the screen shows a message
        // and closes before either lateinit field is assigned or read.
        if (timePeriodRequest == null) {
            ToastUtils.showToastRes(this, R.string.rental_car_model_no_time_period)
            finish()
            return
        }
        if (pickBranch == null) {
            ToastUtils.showToastRes(this, R.string.rental_car_model_no_pick_car_branch)
            finish()
            return
        }
        selectedPickGalsaLix = pickBranch
        selectedRentalTimePeriodRequest = timePeriodRequest
        // A missing return branch means returning to the pickup branch.
        selectedReturnGalsaLix = intent.getSerializableExtraCompat("extra.key.rental.return.branch", GalsaLix::class.java) ?: selectedPickGalsaLix
        // The order being built holds the picked branches and period: the reserve steps read them there.
        RentalOrderManager.pickupBranchLiveData.value = selectedPickGalsaLix
        RentalOrderManager.returnBranch = selectedReturnGalsaLix
        RentalOrderManager.rentalTimePeriod.value = selectedRentalTimePeriodRequest
        // Defaults to true when the extra is absent, matching the field's initial value.
        enableS2gRedirect = intent.getBooleanExtra("extra.key.enable.redirect.to.s2g", true)
        // For logged-in users the list-page event is sent only after coupons, tickets and the A/B
        // group have been fetched in sequence, so its bundle carries their counts and names.
        // Logged-out users are tracked at once with a fixed label in place of an A/B group.
        if (AccountManager.isLoggedIn()) {
            RentalOrderManager.fetchAvailableCoupons { availableCoupons ->
                RentalOrderManager.fetchAvailableTickets { availableRentalTicketModels ->
                    AbTestManager.fetchRentalReservePageAbTestType { abTestType ->
                        trackListPage(availableCoupons, availableRentalTicketModels, abTestType)
                    }
                }
            }
        } else {
            val bundle = AnalyticsBundles.buildRentalBundle(true)
            bundle.putAll(AnalyticsBundles.RentalBundles.buildRentalOrderBundle())
            bundle.putString("ab_testing", "尚未分組")
            LocationApplication.getInstance().trackSensorsEventWithBundle(SensorsEvent.CarRental_List_Page, bundle)
        }
        binding.recycler.bindRecyclerScrollVisibility(binding.shadow)
        binding.pickupStation.text = selectedPickGalsaLix.stationName
        binding.pickupTime.text = selectedRentalTimePeriodRequest.from.formatDateTaipei("MM/dd HH:mm")
        binding.returnStation.text = selectedReturnGalsaLix?.stationName
        binding.returnTime.text = selectedRentalTimePeriodRequest.to.formatDateTaipei("MM/dd HH:mm")
        // Each colour span and emphasis below targets a substring of this hint text, so changing
        // the text requires changing those substrings too.
        binding.loginHint.text = "登入或註冊來領取會員專屬折扣，最多可折50％！"
        binding.loginHint.setTextColorSpan("50％", ContextCompat.getColor(this, R.color.red_f5))
        binding.loginHint.setTextColorSpan("登入", ContextCompat.getColor(this, com.selvotor.commonbase.R.color.blue_1a))
        binding.loginHint.emphasizeText("登入")
        binding.loginHint.setTextColorSpan("註冊", ContextCompat.getColor(this, com.selvotor.commonbase.R.color.blue_1a))
        binding.loginHint.emphasizeText("註冊")
        binding.loginHint.setOnClickListener {
            LoginActivity.createIntent(this)?.let { intent -> startActivity(intent) }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Closing the screen returns to the previous one, where the stations and times can be
        // changed.
        binding.stationCard.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The hint is shown only while logged out and follows later login state changes, including
        // a login started from this screen.
        AccountManager.getLoginState().observe(this) {
            updateLoginHint(it == true)
        }
        binding.filter.onSingleClick {
            showFilterDialog()
        }
        binding.recycler.setAdapter(adapter)
        // Starts the first load of member level, categories and cars.
        loadMemberLevel()
    }

    override fun onResume() {
        super.onResume()
        // When the order session is no longer valid, the rental feature entry is triggered again
        // and a tip is shown; this screen is not finished here.
        if (!RentalOrderManager.isSessionValid()) {
            FeatureIconModel.Rental.actionClick(this)
            ToastUtils.showTips(this, getString(R.string.rental_order_session_expired_tips))
        }
        // After a login started from a card tap, member level and both lists are reloaded so the
        // cards reflect the member. If the user comes back still logged out, the flag is cleared
        // and nothing is reloaded.
        if (refreshOnResume) {
            refreshOnResume = false
            if (AccountManager.isLoggedIn()) {
                loadMemberLevel()
                AbTestManager.fetchRentalReservePageAbTestType {
                }
            }
        }
    }

    /**
     * Shows loading and refreshes the member level before loading categories and cars, so cards
     * read the refreshed level for the benefit icon and upgrade price. Both loads then run at once
     * and rebuildCarList waits for both.
     */
    private fun loadMemberLevel() {
        showLoading()
        MemberLevelManager.refresh {
            reloadCategories()
            reloadCarList()
        }
    }

    /**
     * Null coupon or product names become empty strings, so each name list keeps the same length
     * as its count.
     */
    private fun trackListPage(availableCoupons: List<MemberCoupon>, availableRentalTicketModels: List<RentalTicketModel>, abTestType: AbTestManager.SRentalReservePageAbTestType) {
        val bundle = AnalyticsBundles.buildRentalBundle(true)
        bundle.putAll(AnalyticsBundles.RentalBundles.buildRentalOrderBundle())
        bundle.putInt("sr_coupon_available", availableCoupons.size)
        bundle.putStringArrayList("sr_coupon_available_name", availableCoupons.mapTo(ArrayList()) { it.couponName ?: "" })
        bundle.putInt("sr_voucher_available", availableRentalTicketModels.size)
        bundle.putStringArrayList("sr_voucher_available_name", availableRentalTicketModels.mapTo(ArrayList()) { it.product?.name ?: "" })
        bundle.putString("ab_testing", abTestType.getEventValue())
        LocationApplication.getInstance().trackSensorsEventWithBundle(SensorsEvent.CarRental_List_Page, bundle)
    }

    /**
     * Unlike trackListPage, only coupons flagged available are counted, and tickets and the A/B
     * group come from values already held by RentalOrderManager and AbTestManager. Tracking is
     * followed by checkMemberStatus, which continues the confirm flow.
     */
    private fun trackCarListConfirm(memberCoupons: List<MemberCoupon>) {
        val bundle = AnalyticsBundles.RentalBundles.buildRentalOrderBundle(true, true)
        val availableCoupons = memberCoupons.filter { it.available }
        bundle.putInt("sr_coupon_available", availableCoupons.size)
        bundle.putStringArrayList("sr_coupon_available_name", availableCoupons.mapTo(ArrayList()) { it.couponName ?: "" })
        bundle.putInt("sr_voucher_available", RentalOrderManager.getAvailableTickets().size)
        bundle.putStringArrayList("sr_voucher_available_name", RentalOrderManager.getAvailableTickets().mapTo(ArrayList()) { it.product?.name ?: "" })
        bundle.putString("ab_testing", AbTestManager.getRentalReservePageAbTestType().getEventValue())
        LocationApplication.getInstance().trackSensorsEventWithBundle(SensorsEvent.CarRental_List_Confirm, bundle)
        checkMemberStatus()
    }

    private fun updateLoginHint(isLoggedIn: Boolean) {
        binding.loginHint.visibility = if (!isLoggedIn) View.VISIBLE else View.GONE
    }

    private fun showFilterDialog() {
        // No dialog while there are no car models across all responses.
        if (carResponses.sumOf { it.carModelList.size } <= 0) return
        // highestPrice is null until rebuildCarList has seen a price, so the dialog cannot open
        // before the first rebuild.
        highestPrice?.let { highestPrice ->
            CarModelPickerFilterBottomSheetDialog(otherCategories, lowestPrice, highestPrice, filterParams) {
                // The chosen filter is stored before the sections are rebuilt, because
                // refreshAdapters reads filterParams.
                applyFilter(it)
                refreshAdapters()
            }.showSafely(supportFragmentManager)
        }
    }

    /**
     * The tab listener is detached while tabs are removed and re-added, so selection events from
     * that rebuild do not run refreshAdapters on half-built tabs; selectedCategory is reset to
     * match the untagged first tab.
     */
    override fun onCategoriesLoaded(categories: ArrayList<CarCategoryModel>?) {
        categoriesLoaded = true
        otherCategories.clear()
        binding.tab.removeOnTabSelectedListener(tabListener)
        selectedCategory = null
        binding.tab.removeAllTabs()
        val allCategories = ArrayList<CarCategoryModel>()
        // Categories with APP in showSource get a tab only when carModelCount is above zero, and
        // those at zero or null are dropped. All others go to otherCategories. Example: APP with
        // count 5 gets a tab, APP with count 0 disappears, one without APP goes to
        // otherCategories.
        categories?.forEach { category ->
            if (category.showSource?.contains("APP") == true) {
                if ((category.carModelCount ?: 0) > 0) {
                    allCategories.add(category)
                }
            } else {
                otherCategories.add(category)
            }
        }
        // The first tab has no tag, so selecting it gives tabListener a null category.
        binding.tab.addTab(binding.tab.newTab().apply {
            text = "全部"
        }, 0)
        allCategories.forEach { category ->
            binding.tab.addTab(binding.tab.newTab().apply {
                text = category.simpleName.toString()
                tag = category
            })
        }
        binding.tab.addOnTabSelectedListener(tabListener)
        // Builds the list only if the car models have also arrived.
        rebuildCarList()
    }

    override fun showCategoriesError(errorMsg: String?) {
        // The flag is still set on error so the pair of flags never stays half-set; the dialog
        // cannot be dismissed and its button closes the screen.
        categoriesLoaded = true
        hideLoading()
        AlertDialogBuilder2(this)
            .createView()
            .setCancelable(false)
            .setMessage(errorMsg ?: "取得車輛類別失敗，請稍後再試！")
            .setPositiveButton("我知道了") {
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .show()
    }

    /**
     * Last step of the confirm flow begun in checkCarModelByRentHourRule. A true result shows the
     * coupon dialog and stops; otherwise the reserve page opens only when an order draft exists,
     * with edit mode turned off first.
     */
    override fun onMemberChecked(result: Boolean) {
        hideLoading()
        if (result) {
            DialogHelper.showCouponDialog(this)
            return
        }
        if (RentalOrderManager.getOrderDraft() != null) {
            RentalOrderManager.setEditMode(false)
            RentalReserveActivity.createIntent(this)?.let { startActivity(it) }
        }
    }

    /**
     * Loading stays visible while the member check runs and is hidden in onMemberChecked or
     * showError. Without a member id or presenter, loading is hidden at once, which also ends the
     * loading shown by checkCarModelByRentHourRule.
     */
    private fun checkMemberStatus() {
        AccountManager.getMemberId()?.let { memberId ->
            showLoading()
            presenter?.let {
                it.checkMember(memberId.toInt())
                return
            }
        }
        hideLoading()
    }

    private fun reloadCarList() {
        showLoading()
        // Clearing the flag makes rebuildCarList wait for this reply even when categories are
        // already loaded. The return station code may be null when no return branch is set.
        carsLoaded = false
        presenter?.loadCarModels(selectedPickGalsaLix.stationCode, selectedRentalTimePeriodRequest, selectedReturnGalsaLix?.stationCode)
    }

    private fun reloadCategories() {
        showLoading()
        categoriesLoaded = false
        presenter?.loadCarCategories()
    }

    override fun onCarsLoaded(carResponse: ArrayList<CarModelResponse>, alongWayCars: ArrayList<AlongWayCarsResponse>) {
        carsLoaded = true
        // this@ is needed because the alongWayCars parameter shadows the field of the same name.
        this@CarModelPickerActivity.alongWayCars.clear()
        this@CarModelPickerActivity.alongWayCars.addAll(alongWayCars)
        carResponses.clear()
        carResponses.addAll(carResponse)
        rebuildCarList()
    }

    override fun showCarModelsError(errorMsg: String?) {
        carsLoaded = true
        hideLoading()
        AlertDialogBuilder2(this)
            .createView()
            .setCancelable(false)
            .setMessage(errorMsg ?: "取得車型列表失敗，請稍後再試！")
            .setPositiveButton("我知道了") {
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .show()
    }

    /**
     * Builds each model's tag lists, recomputes highestPrice, resets the filter to the full price
     * range and refreshes the sections. Any filter the user set is dropped by this reset.
     */
    private fun rebuildCarList() {
        if (!categoriesLoaded || !carsLoaded) return
        hideLoading()
        lowestPrice = 0
        highestPrice = null

        carResponses.forEach { response ->
            val categoryId = response.id
            // Fresh tag lists on every rebuild keep tags from piling up when the same model
            // objects are rebuilt.
            response.carModelList.forEach { model ->
                model.tagIdList = ArrayList() // 車型卡片標籤
                model.tagNameList = ArrayList() // 車型卡片標籤
                // A model's tags are its other categories: each id that differs from the section's
                // response id, paired with the name at the same index. Example: response id 3, ids
                // [3, 7], names [A, B] gives tag id 7 named B. Ids without a name at their index
                // are skipped.
                model.carModelCategoryIds?.forEachIndexed { index, any ->
                    val id = (any as Number).toInt()
                    if (id != categoryId && index < (model.carModelCategoryNameList?.size ?: 0)) {
                        model.carModelCategoryNameList?.get(index)?.let { name ->
                            model.tagIdList.add(id)
                            model.tagNameList.add(name)
                        }
                    }
                }
                // Running maximum of discountPrice; example: models at 1200 and 1800 give 1800.
                highestPrice?.let {
                    highestPrice = maxOf(it, model.discountPrice)
                } ?: run {
                    highestPrice = model.discountPrice
                }
            }
            // S2g estimated amounts count toward the upper bound only when redirect is enabled, a
            // missing amount counting as 0; example: models at 1800 and an S2g car at 2500 give
            // 2500.
            if (enableS2gRedirect) {
                response.car2GoAvailableCar?.forEach {
                    highestPrice?.let { current ->
                        highestPrice = maxOf(current, it.estAmount ?: 0)
                    } ?: run {
                        highestPrice = it.estAmount ?: 0
                    }
                }
            }
        }

        // Full range from lowestPrice to highestPrice, or up to 100000 when no price was seen.
        applyFilter(CarModelPickerFilterBottomSheetDialog.FilterData(amountRangeLow = lowestPrice, amountRangeHigh = highestPrice ?: 100000))
        refreshAdapters()
    }

    /**
     * Public so the tab listener can call it. Removes every section, adds one section per car
     * response for the selected category, filters each section in place, collects along-way cars
     * into a top section and appends the demand row.
     */
    fun refreshAdapters() {
        adapter.apply {
            adapters.forEach {
                removeAdapter(it)
            }
            val alongWays = LinkedHashMap<String?, CarCardViewHolder.Data>()
            carResponses.forEach { response ->
                val dataList = ArrayList<CarCardViewHolder.Data>()
                // With a category selected, a model is kept when its carModelCategoryIds contain
                // that id; with no category, or a category without an id, every model is kept.
                response.carModelList.forEach { model ->
                    selectedCategory?.id?.toInt()?.let { selectedCategoryId ->
                        if (model.carModelCategoryIds?.contains(selectedCategoryId) == true) {
                            dataList.add(CarCardViewHolder.Data(model))
                        }
                    } ?: run {
                        dataList.add(CarCardViewHolder.Data(model))
                    }
                }
                val s2gDataList = ArrayList<S2gCardViewHolder.Data>()
                if (enableS2gRedirect) {
                    // S2g cars are kept as a whole group: under a selected category only when its
                    // id equals the response id, unlike models, which match by their own category
                    // ids.
                    response.car2GoAvailableCar?.forEach { model ->
                        selectedCategory?.id?.toInt()?.let { selectedCategoryId ->
                            if (selectedCategoryId == response.id) {
                                s2gDataList.add(S2gCardViewHolder.Data(model))
                            }
                        } ?: run {
                            s2gDataList.add(S2gCardViewHolder.Data(model))
                        }
                    }
                }
                // Under the first tab every section is added even when empty and then shows its
                // placeholder row; under a category, sections with nothing to show are left out.
                // Sections emptied later by the filter pass stay and show the placeholder.
                if (selectedCategory == null || dataList.isNotEmpty() || s2gDataList.isNotEmpty()) {
                    addAdapter(createAdapter(response.fullName, dataList, s2gDataList))
                }
            }
            // Filtering runs after the sections are added and edits each section's lists in place,
            // so the category choice and the filter apply independently.
            adapters.forEach {
                if (it is CarModelAdapter) {
                    val filteredDataList = it.dataList.filter { data -> filterParams.matchesCarModel(data.model) }
                    // Along-way models are collected from filtered sections keyed by carModelCode,
                    // so a model in several sections shows once at the top; a repeated key keeps
                    // its first position and takes the later section's data.
                    filteredDataList.forEach { data ->
                        data.model.alongWayCar?.let { _ ->
                            alongWays[data.model.carModelCode] = data
                        }
                    }
                    it.dataList.clear()
                    it.dataList.addAll(filteredDataList)
                    // S2g lists are filtered only when redirect is enabled; otherwise they were
                    // never filled.
                    if (enableS2gRedirect) {
                        val s2gDataList = it.s2gDataList.filter { data -> filterParams.matchesS2gModel(data.model) }
                        it.s2gDataList.clear()
                        it.s2gDataList.addAll(s2gDataList)
                    }
                    it.notifyDataSetChanged()
                }
            }
            // The along-way section is placed first; with no sections yet it is simply appended.
            if (alongWays.isNotEmpty()) {
                if (adapters.size > 0) {
                    addAdapter(0, createAlongWayAdapter(alongWays.values.toList()))
                } else {
                    addAdapter(createAlongWayAdapter(alongWays.values.toList()))
                }
            }
            addAdapter(demandAdapter)
            notifyDataSetChanged()
        }
    }

    /**
     * General presenter error: hides loading and shows a toast using the application context.
     */
    override fun showError(errorMsg: String?) {
        hideLoading()
        ToastUtils.showToast(LocationApplication.getInstance(), errorMsg)
    }

    private fun createDemandAdapter(): DemandAdapter {
        return DemandAdapter {
            RentalDemandActivity.start(this)
        }
    }

    /**
     * Along-way cards use the same tap and baggage handling as section cards but carry no S2g
     * cards.
     */
    private fun createAlongWayAdapter(dataList: List<CarCardViewHolder.Data>): AlongWayAdapter {
        return AlongWayAdapter(dataList, { selectedRentalTimePeriodRequest.from }, {
            checkCarModelByRentHourRule(it)
        }, {
            CarModelPickerBaggageBottomSheetDialog().showWithModel(supportFragmentManager, it)
        })
    }

    /**
     * Wires one section. The pickup-time lambda reads the current period when a card binds, so
     * cards follow a period changed later.
     */
    private fun createAdapter(name: String, dataList: ArrayList<CarCardViewHolder.Data>, s2gDataList: ArrayList<S2gCardViewHolder.Data>): CarModelAdapter {
        return CarModelAdapter(
            TitleViewHolder.Data(name),
            dataList,
            s2gDataList,
            {
                selectedRentalTimePeriodRequest.from
            },
            {
                checkCarModelByRentHourRule(it)
            },
            {
                CarModelPickerBaggageBottomSheetDialog().showWithModel(supportFragmentManager, it)
            },
            {
                // S2g taps do nothing when redirect is disabled. Logged-in users confirm in a
                // dialog showing the distance, and on confirm the current pickup and return times
                // are written onto the tapped model before RentalEntryHelper opens it. Logged-out
                // users go to login without setting refreshOnResume.
                if (enableS2gRedirect) {
                    if (AccountManager.isLoggedIn()) {
                        CarModelPickerRedirectS2gBottomSheetDialog(it.readableDistance, it.readableDistanceUnit) {
                            it.pickupTime = selectedRentalTimePeriodRequest.from
                            it.returnTime = selectedRentalTimePeriodRequest.to
                            RentalEntryHelper.checkAndOpen(this, model = it)
                        }.showSafely(supportFragmentManager)
                    } else {
                        LoginActivity.createIntent(this)?.let { intent -> startActivity(intent) }
                    }
                }
            })
    }

    /**
     * Decides a card tap. A model that breaks the AB rent rule or the rental hour rule, or whose
     * earliest pickup time is after the selected pickup, opens a dialog offering ways out;
     * CarCardViewHolder uses the same three checks for the card badge. Any other model starts the
     * confirm flow.
     */
    private fun checkCarModelByRentHourRule(model: CarModel) {
        if (model.violateAbRentRule == true || model.violateRentalHourRule == true || model.earliestPickUpTime?.let { it.toLong() > selectedRentalTimePeriodRequest.from } == true) {
            // Dialog callbacks in order: change only the return time, change pickup and return
            // times, return to the pickup branch, or open the demand page. Each of the first three
            // updates the local value, RentalOrderManager and the header, then reloads only the
            // cars while categories stay loaded.
            CarModelPickerDisableBottomSheetDialog(
                model, selectedPickGalsaLix, selectedRentalTimePeriodRequest, { returnTime ->
                    selectedRentalTimePeriodRequest = RentalTimePeriodRequest(selectedRentalTimePeriodRequest.from, returnTime)
                    RentalOrderManager.rentalTimePeriod.value = selectedRentalTimePeriodRequest
                    binding.returnTime.text = selectedRentalTimePeriodRequest.to.formatDateTaipei("MM/dd HH:mm")
                    reloadCarList()
                }, { pickupTime, returnTime ->
                    selectedRentalTimePeriodRequest = RentalTimePeriodRequest(pickupTime, returnTime)
                    RentalOrderManager.rentalTimePeriod.value = selectedRentalTimePeriodRequest
                    binding.pickupTime.text = selectedRentalTimePeriodRequest.from.formatDateTaipei("MM/dd HH:mm")
                    binding.returnTime.text = selectedRentalTimePeriodRequest.to.formatDateTaipei("MM/dd HH:mm")
                    reloadCarList()
                }, {
                    // Returning to the pickup branch also clears the return-to-other-branch flag.
                    selectedReturnGalsaLix = selectedPickGalsaLix
                    RentalOrderManager.returnBranch = selectedPickGalsaLix
                    RentalOrderManager.getReturnToOtherBranch().value = false
                    binding.returnStation.text = selectedReturnGalsaLix?.stationName
                    reloadCarList()
                }, {
                    RentalDemandActivity.start(this)
                }
            ).showSafely(supportFragmentManager)
        } else {
            // Stores the model for the reserve steps; a missing maxSaving is stored as
            // Int.MIN_VALUE.
            RentalOrderManager.setSelectedCarModel(model)
            RentalOrderManager.setMaxSaving(model.maxSaving?.toInt() ?: Int.MIN_VALUE)
            showLoading()
            // Logged in: coupons are fetched, then trackCarListConfirm runs and hands over to
            // checkMemberStatus and onMemberChecked. Logged out: loading is hidden, login opens
            // and refreshOnResume makes onResume reload afterwards; the tapped car is not kept for
            // after the login.
            if (AccountManager.isLoggedIn()) {
                RentalOrderManager.fetchMemberCoupons {
                    trackCarListConfirm(it)
                }
            } else {
                hideLoading()
                refreshOnResume = true
                LoginActivity.createIntent(this)?.let { startActivity(it) }
            }
        }
    }

    /**
     * Stores the filter locally and in RentalOrderManager, and marks the filter button selected
     * while any criterion is set.
     */
    private fun applyFilter(filter: CarModelPickerFilterBottomSheetDialog.FilterData) {
        filterParams = filter
        RentalOrderManager.setFilterData(filter)
        binding.filter.isSelected = filter.getSelectedCount() > 0
    }

    /**
     * One section: a title row, then car cards, then S2g cards. refreshAdapters edits the lists in
     * place after creation and then notifies the adapter.
     */
    class CarModelAdapter(
        val titleData: TitleViewHolder.Data,
        val dataList: ArrayList<CarCardViewHolder.Data>,
        val s2gDataList: ArrayList<S2gCardViewHolder.Data>,
        val currentPickupTime: () -> Long,
        val onClickedCard: (CarModel) -> Unit,
        val onClickedBaggage: (CarModel) -> Unit,
        val onClickedS2gCard: (S2gCarModel) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * An empty section still shows two rows, title and placeholder. Example: 2 cars and 1 S2g
         * car give 4 rows.
         */
        override fun getItemCount(): Int {
            return if (dataList.isEmpty() && s2gDataList.isEmpty()) 2 else 1 + dataList.size + s2gDataList.size
        }

        /**
         * Types: 2 is the title at position 0, 1 a car card for positions 1 to dataList.size, 4 an
         * S2g card after that, 3 the placeholder under an empty section. Example with 2 cars and 1
         * S2g car: 0 title, 1 and 2 car cards, 3 S2g card.
         */
        override fun getItemViewType(position: Int): Int {
            return if (dataList.isEmpty() && s2gDataList.isEmpty()) {
                if (position > 0) 3 else 2
            } else {
                if (position > 0) {
                    if (position - 1 in 0 until dataList.size) 1 else 4
                } else {
                    2
                }
            }
        }

        /**
         * Type 3 and any other unlisted type get the placeholder row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                1 -> CarCardViewHolder(parent)
                2 -> TitleViewHolder(parent)
                4 -> S2gCardViewHolder(parent)
                else -> EmptyViewHolder(parent)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is TitleViewHolder -> {
                    // The title count is the number of cards left in the section after filtering.
                    holder.bind(titleData, dataList.size + s2gDataList.size)
                }

                is CarCardViewHolder -> {
                    // Position 0 is the title, so the card index is position minus one; the range
                    // check skips positions outside the list.
                    if (position - 1 in 0 until dataList.size) {
                        holder.bind(dataList[position - 1], { currentPickupTime() }, {
                            onClickedCard(it)
                        }, {
                            onClickedBaggage(it)
                        })
                    }
                }

                is S2gCardViewHolder -> {
                    // The S2g index is offset by the title row and the car cards. Example with 2
                    // cars: position 3 maps to s2gDataList[0].
                    if (position - 1 - dataList.size in 0 until s2gDataList.size) {
                        holder.bind(s2gDataList[position - 1 - dataList.size], onClickedS2gCard)
                    }
                }
            }
        }
    }

    /**
     * Top section of along-way cars collected by refreshAdapters, under a fixed title.
     */
    class AlongWayAdapter(
        val dataList: List<CarCardViewHolder.Data>,
        val currentPickupTime: () -> Long,
        val onClickedAlongWayCard: (CarModel) -> Unit,
        val onClickedBaggage: (CarModel) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            // An empty list shows nothing at all, not even the title.
            return if (dataList.isEmpty()) 0 else 1 + dataList.size
        }

        override fun getItemViewType(position: Int): Int {
            // Position 0 is the title; every other position is a car card.
            return if (position > 0) 1 else 2
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                1 -> CarCardViewHolder(parent)
                2 -> TitleViewHolder(parent)
                else -> EmptyViewHolder(parent)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is CarCardViewHolder -> {
                    if (position - 1 in 0 until dataList.size) {
                        holder.bind(dataList[position - 1],
                            {
                                currentPickupTime()
                            },
                            onClickedAlongWayCard,
                            onClickedBaggage
                        )
                    }
                }

                is TitleViewHolder -> {
                    holder.bind(TitleViewHolder.Data("指定路線優惠"), dataList.size)
                }
            }
        }
    }

    /**
     * Section title row showing the title followed by the card count in parentheses; example:
     * title A with 3 cards reads A(3).
     */
    class TitleViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.vh_car_model_picker_title_new, parent, false)) {

        fun bind(data: Data, count: Int) {
            itemView.findViewById<AppCompatTextView>(R.id.title).text = "${data.title}(${count})"
        }

        data class Data(
            val title: String
        )
    }

    /**
     * Car card row. Holders are reused across models, so each bind sets every view it touches,
     * including clearing the tag panel.
     */
    class CarCardViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.vh_car_model_picker_new, parent, false)) {

        /**
         * Builds the pill with a hot icon and the remaining count, sized from dimension resources
         * in pixels.
         */
        fun createRemainingCountView(context: Context, count: Int): LinearLayoutCompat {
            val hotText = AppCompatTextView(context).apply {
                text = "只剩" + count + "台"
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_14).toFloat())
                setTextColor(ContextCompat.getColor(context, R.color.red_f5))
            }
            return LinearLayoutCompat(context).apply {
                orientation = LinearLayoutCompat.HORIZONTAL
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.bg_red_ffec_border_red_f5_round_14dp)
                addView(AppCompatImageView(context).apply {
                    setImageResource(R.drawable.ic_16_hot)
                }, LinearLayoutCompat.LayoutParams(context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_16), context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_16)))
                addView(hotText, LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT))
            }
        }

        /**
         * Builds one tag chip; the text size is given in pixels from a dimension resource.
         */
        fun createTagView(context: Context, tag: String): AppCompatTextView {
            return AppCompatTextView(context).apply {
                text = tag
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_14).toFloat())
                setTextColor(ContextCompat.getColor(context, com.selvotor.commonbase.R.color.blue_1a))
                setBackgroundResource(R.drawable.bg_blue_00_alpha_10_round_14dp)
            }
        }

        /**
         * The description joins the model's desc and a daily saving text, dropping empty parts;
         * example: a desc with maxSaving 200 gives two parts joined by a comma, while maxSaving 0
         * or null leaves only the desc.
         */
        fun bind(data: Data, currentPickupTime: () -> Long, onClickedCard: (CarModel) -> Unit, onClickedBaggage: (CarModel) -> Unit) {
            val desc1 = data.model.desc ?: ""
            val desc2 = (if ((data.model.maxSaving ?: 0) > 0) "每日再省$" + data.model.maxSaving else "")
            val tagDesc = ArrayList<String>()
            listOf(desc1, desc2).forEach {
                if (it.isNotEmpty()) {
                    tagDesc.add(it)
                }
            }
            val desc = tagDesc.joinToString("，")

            val seatText = data.model.getSeatDisplayString()
            val baggageText = data.model.getBaggageTextForCarCard()
            val mileageText = data.model.getMileageFeeDisplayString()

            // Three card modes drive the styling: super discount when chargeDiscountDesc is
            // non-empty, along-way when alongWayCar is set, and upgrade when the member has a
            // rentable short-rental benefit and upgradeUnspecifiedPrice is above zero.
            val isSuperDiscount = (data.model.chargeDiscountDesc?.length ?: 0) > 0
            val isAlongWayCar = data.model.alongWayCar != null
            val isUpgradeUnspecifiedCar = MemberLevelManager.getRentableBenefits(BenefitBuType.ShortRental).isNotEmpty() && (data.model.upgradeUnspecifiedPrice ?: 0) > 0

            itemView.findViewById<AppCompatImageView>(R.id.arrow).run {
                if (isSuperDiscount || isAlongWayCar) {
                    setImageResource(R.drawable.selector_car_model_picker_arrow_red)
                } else {
                    setImageResource(R.drawable.selector_car_model_picker_arrow)
                }
            }
            // Save tag priority: along-way discount, then super discount, then the saving text for
            // an unspecified model; otherwise hidden.
            itemView.findViewById<AppCompatTextView>(R.id.saveAmountTag).apply {
                if (isAlongWayCar) {
                    visibility = View.VISIBLE
                    text = "結帳租金再折${data.model.alongWayCar?.discount?.formatIntCurrency(true)}"
                    setTextColor(ContextCompat.getColorStateList(context, R.color.selector_car_model_picker_red))
                    setBackgroundResource(R.drawable.selector_car_model_picker_save_amount_tag_red)
                } else if (isSuperDiscount) {
                    visibility = View.VISIBLE
                    text = "超殺優惠 \uD83E\uDD70"
                    setTextColor(ContextCompat.getColorStateList(context, R.color.selector_car_model_picker_red))
                    setBackgroundResource(R.drawable.selector_car_model_picker_save_amount_tag_red)
                } else if (!data.model.specified && desc2.isNotEmpty()) {
                    visibility = View.VISIBLE
                    text = desc2
                    setTextColor(ContextCompat.getColorStateList(context, R.color.selector_car_model_picker_new))
                    setBackgroundResource(R.drawable.selector_car_model_picker_save_amount_tag)
                } else {
                    visibility = View.GONE
                }
            }
            itemView.findViewById<AppCompatImageView>(R.id.benefitIcon).apply {
                // Falls back to Copper when no member level response is cached; the icon is shown
                // only in upgrade mode.
                val currentLevel = MemberLevelManager.getCachedResponse()?.getCurrentLevelType() ?: MemberLevelType.Copper
                setImageResource(currentLevel.benefitIcon)
                visibility = if (isUpgradeUnspecifiedCar) View.VISIBLE else View.GONE
            }
            itemView.findViewById<AppCompatTextView>(R.id.amount).apply {
                // Along-way cards show the along-way car model's originalPrice and upgrade cards
                // the upgradeUnspecifiedPrice, both falling back to discountPrice; other cards
                // show discountPrice.
                text = if (isAlongWayCar) {
                    data.model.alongWayCar?.carModel?.let { it.originalPrice.formatIntCurrency(true) }
                        ?: data.model.discountPrice.formatIntCurrency(true)
                } else if (isUpgradeUnspecifiedCar) {
                    data.model.upgradeUnspecifiedPrice?.formatIntCurrency(true)
                        ?: data.model.discountPrice.formatIntCurrency(true)
                } else {
                    data.model.discountPrice.formatIntCurrency(true)
                }
                setTextColor(ContextCompat.getColorStateList(context, R.color.selector_car_model_picker_new))
            }
            itemView.findViewById<AppCompatTextView>(R.id.amountSuffix).apply {
                setTextColor(ContextCompat.getColorStateList(context, R.color.selector_car_model_picker_new))
            }
            itemView.findViewById<LinearLayoutCompat>(R.id.carSeatPanel).visibility = if (seatText.isNotEmpty()) View.VISIBLE else View.GONE
            itemView.findViewById<AppCompatTextView>(R.id.carSeatText).text = seatText
            // The baggage click handler is set on every bind so it refers to the model currently
            // shown.
            itemView.findViewById<LinearLayoutCompat>(R.id.baggagePanel).apply {
                visibility = if (baggageText.isNotEmpty()) View.VISIBLE else View.GONE
                onSingleClick {
                    onClickedBaggage(data.model)
                }
            }
            itemView.findViewById<AppCompatTextView>(R.id.packageText).text = baggageText.toStyledText()
            // Unspecified models show a fixed mileage text instead of the model's mileage fee.
            itemView.findViewById<AppCompatTextView>(R.id.mileageText).text = if (!data.model.specified) "依實際出車車型收取" else mileageText
            // The info panel is hidden only for a specified model with no seat, baggage or mileage
            // text.
            itemView.findViewById<LinearLayoutCompat>(R.id.infoPanel).visibility = if (data.model.specified && (seatText.isEmpty() && baggageText.isEmpty() && mileageText.isEmpty())) View.GONE else View.VISIBLE
            itemView.findViewById<HorizontalScrollView>(R.id.tagScroll).visibility = if (data.model.tagNameList.isNotEmpty()) View.VISIBLE else View.GONE
            // Cleared on each bind since the holder is reused. A remaining-count pill comes first
            // when remainingCount is above zero, then one chip per tag name built in
            // rebuildCarList.
            itemView.findViewById<LinearLayoutCompat>(R.id.tagPanel).apply {
                removeAllViews()
                val iconSize = context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_28)
                val iconSpace = context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_3)
                val textSpace = context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_8)
                val remainingCount = data.model.remainingCount ?: 0
                if (remainingCount > 0) {
                    addView(createRemainingCountView(context, remainingCount).apply {
                        setPadding(textSpace, 0, textSpace, 0)
                    }, LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, iconSize).apply { setMargins(iconSpace, 0, iconSpace, 0) })
                }
                data.model.tagNameList.forEach {
                    addView(createTagView(context, it).apply {
                        setPadding(textSpace, 0, textSpace, 0)
                    }, LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, iconSize).apply { setMargins(iconSpace, 0, iconSpace, 0) })
                }
            }
            // Banner priority: along-way, then super discount with chargeDiscountDesc, then a
            // fixed banner for unspecified models; specified models in neither mode hide it.
            itemView.findViewById<AppCompatTextView>(R.id.noDesignHint).apply {
                if (isAlongWayCar) {
                    visibility = View.VISIBLE
                    setText("\uD83C\uDF89 \uFE0F您真幸運！遇見了這輛限量優惠車款 \uD83D\uDC4D")
                    setBackgroundResource(R.drawable.bg_gradient_horizontal_red)
                } else if (isSuperDiscount) {
                    visibility = View.VISIBLE
                    text = "✨ ${data.model.chargeDiscountDesc} ✨"
                    setBackgroundResource(R.drawable.bg_gradient_horizontal_red)
                } else {
                    if (data.model.specified) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = "\uD83D\uDC51 同等級最優惠 \uD83C\uDF81"
                        setBackgroundResource(R.drawable.bg_gradient_horizontal_yellow)
                    }
                }
            }
            // The combined description shows only for unspecified models.
            itemView.findViewById<AppCompatTextView>(R.id.noDesignDesc).apply {
                text = desc
                visibility = if (!data.model.specified && desc.isNotEmpty()) View.VISIBLE else View.GONE
            }
            itemView.findViewById<AppCompatTextView>(R.id.carName).text = data.model.title
            // The placeholder follows the vehicle type checks in order, so the first match wins;
            // the image then loads from resizeCarImage when present.
            itemView.findViewById<SimpleDraweeView>(R.id.carImage).run {
                hierarchy?.run {
                    when {
                        data.model.isSedan() -> {
                            setPlaceholderImage(R.drawable.img_placeholder_sedan)
                        }

                        data.model.isSuv() -> {
                            setPlaceholderImage(R.drawable.img_placeholder_van)
                        }

                        data.model.isTruck -> {
                            setPlaceholderImage(R.drawable.img_placeholder_truck)
                        }

                        data.model.isMoto -> {
                            setPlaceholderImage(R.drawable.img_placeholder_scooter)
                        }

                        else -> {
                            setPlaceholderImage(R.drawable.img_carlist_car_default)
                        }
                    }
                }
                setImageURI("")
                data.model.resizeCarImage?.apply { setImageURI(this) }
            }

            data.model.run {
                // The same three rules as checkCarModelByRentHourRule, each counted as 0 or 1; the
                // earliest-pickup check compares with the pickup time at bind time.
                val violateAbRentRule = (if (violateAbRentRule == true) 1 else 0)
                val violateRenAtHour = (if (violateRentalHourRule == true) 1 else 0)
                val earliestPickUpRule = (if (earliestPickUpTime?.let { it.toLong() > currentPickupTime() } == true) 1 else 0)

                val rentalRuleCount = (violateAbRentRule + violateRenAtHour + earliestPickUpRule)
                itemView.findViewById<AppCompatImageView>(R.id.flag).apply {
                    visibility = if (rentalRuleCount > 0) View.VISIBLE else View.GONE
                    // Two or more broken rules share one badge and a single rule gets its own
                    // badge. Example: AB rule and hour rule both broken gives the combined badge.
                    if (rentalRuleCount >= 2) {
                        setImageResource(R.drawable.img_badge_unrent3)
                    } else if (violateAbRentRule == 1) {
                        setImageResource(R.drawable.img_badge_unrent2)
                    } else if (violateRenAtHour == 1) {
                        setImageResource(R.drawable.img_badge_unrent1)
                    } else if (earliestPickUpRule == 1) {
                        setImageResource(R.drawable.img_badge_unrent4)
                    }
                }
                itemView.findViewById<ConstraintLayout>(R.id.card).apply {
                    // The selected state marks a card with a broken rule; the tap still goes to
                    // onClickedCard, which opens the dialog for such models.
                    isSelected = rentalRuleCount > 0
                    onSingleClick {
                        onClickedCard(data.model)
                    }
                }
            }
        }

        data class Data(
            val model: CarModel
        )
    }

    /**
     * S2g card row; a missing mileage fee or amount shows a placeholder price text.
     */
    class S2gCardViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.vh_car_model_picker_s2g_card, parent, false)) {

        fun bind(data: Data, onClickedS2gCard: (S2gCarModel) -> Unit) {
            itemView.findViewById<AppCompatTextView>(R.id.carName).text = data.model.carModelName
            itemView.findViewById<SimpleDraweeView>(R.id.carImage).run {
                setImageURI("")
                data.model.getResizeCarImage()?.apply { setImageURI(this) }
            }
            itemView.findViewById<AppCompatTextView>(R.id.s2gStationDistance).text = data.model.readableDistance
            itemView.findViewById<AppCompatTextView>(R.id.s2gStationDistanceUnit).text = data.model.readableDistanceUnit
            itemView.findViewById<AppCompatTextView>(R.id.s2gStationName).text = data.model.parkingLotName
            itemView.findViewById<AppCompatTextView>(R.id.mileageText).text = data.model.mileageFee?.formatFloat(true) ?: "$ -"
            itemView.findViewById<AppCompatTextView>(R.id.amount).text = data.model.estAmount?.formatIntCurrency(true) ?: "$ -"
            itemView.findViewById<ConstraintLayout>(R.id.card).onSingleClick {
                onClickedS2gCard(data.model)
            }
        }

        data class Data(
            val model: S2gCarModel
        )
    }

    /**
     * Placeholder row that CarModelAdapter shows under an empty section.
     */
    class EmptyViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.vh_car_model_picker_empty_new, parent, false))

    /**
     * Single row appended at the end of the list on every refresh.
     */
    class DemandAdapter(val onClickedDemand: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return DemandViewHolder(parent)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is DemandViewHolder -> {
                    holder.bind { onClickedDemand() }
                }
            }
        }

        class DemandViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.vh_car_model_picker_demand_new, parent, false)) {

            /**
             * Only the given word inside the hint text is clickable and runs onClicked, so
             * changing the text requires keeping that word.
             */
            fun bind(onClicked: () -> Unit) {
                itemView.findViewById<AppCompatTextView>(R.id.hint).run {
                    text = "本計價僅提供本國籍國民，\n若您為外籍人士或找不到想要的車型，\n請填寫需求單"
                    setClickableText("需求單", ContextCompat.getColor(context, com.selvotor.commonbase.R.color.blue_1a), true, false) {
                        onClicked()
                    }
                }
            }
        }
    }
}
