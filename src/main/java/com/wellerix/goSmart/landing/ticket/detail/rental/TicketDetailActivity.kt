/*
 * Shows the details of one rental ticket handed over in the launching intent, then asks the
 * presenter for the coupon product to work out which services the ticket can be used with and for
 * how long. createIntent packs the ticket model, an optional coupon type and a from-reserve flag,
 * and initViews reads them back, fills the fixed texts and starts the product load. The presenter
 * answers through onCouponDetailLoaded or onDetailLoadFailed, and both hide the loading indicator
 * and pass on to showCouponInfo, which fills the service and time texts and wires the go button.
 * rentalTicketModel must be set in initViews before any of these run.
 */
package com.wellerix.goSmart.landing.ticket.detail.rental

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.CouponProductDetailResponse
import com.wellerix.goSmart.api.gateway.response.RentalTicketModel
import com.wellerix.goSmart.databinding.ActivityTicketDetailBinding
import com.wellerix.goSmart.landing.ticket.detail.rental.dialog.TicketDetailActionSelectorDialog
import com.wellerix.goSmart.util.enumeration.CouponType
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.util.extension.setUnderlineAll
import app.coupon.presenter.CouponProductPresenter
import app.coupon.presenter.TicketDetailPresenter
import app.coupon.presenter.TicketDetailView

class TicketDetailActivity : BindingActivity<ActivityTicketDetailBinding, TicketDetailPresenter>(),
    TicketDetailView {
    /**
     * Set only when the intent carries a model; otherwise initViews returns early and any later
     * read of this property throws.
     */
    lateinit var rentalTicketModel: RentalTicketModel

    override fun inflateBinding(inflater: LayoutInflater): ActivityTicketDetailBinding =
        ActivityTicketDetailBinding.inflate(inflater)

    override fun initViews() {
        // 設定狀態列背景色
        setStatusBarColor(ContextCompat.getColor(this, R.color.white))
        // 取得上一頁傳遞的資料
        val model = intent?.getSerializableExtraCompat("extra.key.rental.ticket.model",RentalTicketModel::class.java)
        // Without a model the screen stops here, so no presenter is set and no load is started.
        if (model == null) {
            showErrorDialog(
                "錯誤",
                "無法取得資料！"
            )
            return
        }
        rentalTicketModel = model

        // The presenter must be set before loadOfflineCouponProduct runs at the end of this
        // method, since that call goes through getPresenter.
        setPresenter(CouponProductPresenter(this))

        requireBinding().navigation.bindScrollView(requireBinding().scroll)
        requireBinding().detail.setUnderlineAll()
        requireBinding().detail.setOnClickListener { openRefundPage() }
        // Hidden only when the flag is explicitly true. showCouponInfo can hide the button but
        // never shows it again, so it stays hidden in that case.
        requireBinding().go.visibility = if (intent?.getBooleanExtra("extra.key.from.reserve", false) == true) View.GONE else View.VISIBLE

        requireBinding().title.text = rentalTicketModel.product?.name ?: ""
        requireBinding().type.text = "租車券"
        requireBinding().number.text = rentalTicketModel.offlineCoupon?.couponNo ?: ""
        requireBinding().rule.text = rentalTicketModel.product?.description ?: ""
        requireBinding().returnDesc.text = "購買者購買後如欲退票，須連同原購買套裝搭配的指定贈券一併辦理退票，若退票時無法提供贈券或贈券已使用，則會扣除贈券所對應之價值金額，方可辦理退票作業。"

        loadOfflineCouponProduct()
    }

    /**
     * 打開退票說明 WebView 頁面
     */
    private fun openRefundPage() {
        val intent = CommonWebViewActivity.createIntent(
            this,
            null,
            "https://www.ticket-service.example/coupon/static/refund"
        )

        // createIntent can return null, and then nothing is opened.
        if (intent != null) {
            startActivity(intent)
        }
    }

    override fun onCouponDetailLoaded(data: CouponProductDetailResponse?) {
        hideLoading()
        val couponType =
            intent?.getSerializableExtraCompat("extra.key.coupon.type",CouponType::class.java)
        showCouponInfo(data, couponType)
    }

    /**
     * The failure path still calls showCouponInfo with null data, so the fallback entry built from
     * the intent's coupon type can still be shown.
     */
    override fun onDetailLoadFailed(error: String?) {
        hideLoading()
        val couponType =
            intent?.getSerializableExtraCompat("extra.key.coupon.type", CouponType::class.java)
        showCouponInfo(null, couponType)
    }

    /**
     * 根據優惠券類型對應特徵，計算有效期限，組裝對應選項的內容與按鈕，並註冊按鈕事件。
     */
    fun showCouponInfo(
        data: CouponProductDetailResponse?,
        couponType: CouponType?
    ) {
        // 優惠券有效期限計算（依據類型分別處理）
        val now = System.currentTimeMillis()
        // A missing type counts as Unknown, which hides the go button when no other entry is
        // found.
        val checkedCouponType = if (couponType == null) CouponType.Unknown else couponType

        // 依據優惠券類型，計算有效期及產生對應按鈕文字
        val couponTypeWithDate = ArrayList<Pair<CouponType, String>>()

        // Each calculate section in the response adds one entry, Official first and Smart2Go
        // second, and that order sets the order of names in the texts below.
        if (data?.calculate?.sRental != null) {
            val feature: CouponType = CouponType.Official
            val date = formatValidityPeriod(
                now, data.calculate?.sRental?.activeDate,
                rentalTicketModel.offlineCoupon?.availableDate, rentalTicketModel.offlineCoupon?.isExpired
            )
            couponTypeWithDate.add(Pair(feature, date))
        }
        if (data?.calculate?.smart2Go != null) {
            val feature: CouponType = CouponType.Smart2Go
            val date = formatValidityPeriod(
                now, data.calculate?.smart2Go?.activeDate,
                rentalTicketModel.offlineCoupon?.availableDate, rentalTicketModel.offlineCoupon?.isExpired
            )
            couponTypeWithDate.add(Pair(feature, date))
        }
        // The fallback entry is used only when the response gave none, and it takes its start date
        // from the ticket's own buCalculate rather than from the response.
        if (couponTypeWithDate.isEmpty() && checkedCouponType != CouponType.Unknown) {
            val feature = checkedCouponType
            val date = formatValidityPeriod(
                now, rentalTicketModel.buCalculate?.activeDate,
                rentalTicketModel.offlineCoupon?.availableDate, rentalTicketModel.offlineCoupon?.isExpired
            )
            couponTypeWithDate.add(Pair(feature, date))
        }

        // With two entries this reads "A/B 擇一使用", with one entry just its name, and with none "-".
        requireBinding().service.text =
            if (couponTypeWithDate.size > 1) couponTypeWithDate.joinToString(
                "/",
                transform = { t: Pair<CouponType, String> -> t.first.displayString }) + " 擇一使用"
            else if (couponTypeWithDate.size > 0) couponTypeWithDate[0].first.displayString else "-"
        // Several entries are listed as name, newline, period, with a blank line between entries.
        requireBinding().time.text =
            if (couponTypeWithDate.size > 1) couponTypeWithDate.joinToString(
                "\n\n",
                transform = { t: Pair<CouponType, String> -> t.first.displayString + "\n" + t.second }) else if (couponTypeWithDate.size > 0) couponTypeWithDate[0].second else "-"

        if (couponTypeWithDate.isEmpty() && checkedCouponType == CouponType.Unknown) {
            requireBinding().go.visibility = View.GONE
        }
        // The listener is set even with no entries, and then a click does nothing. With several
        // entries the selector dialog finishes this screen from its callback; with one entry the
        // action runs and the screen finishes right away.
        requireBinding().go.setOnClickListener {
            if (couponTypeWithDate.size > 1) {
                TicketDetailActionSelectorDialog(
                    couponTypeWithDate.map { it.first },
                    {
                        finish()
                    }
                ).showSafely(
                    supportFragmentManager
                )
            } else if (couponTypeWithDate.size > 0) {
                couponTypeWithDate[0].first.featureIconModel.actionClick(this)
                finish()
            }
        }
    }

    fun loadOfflineCouponProduct() {
        // Without a productId no load starts and no callback comes, so showCouponInfo never runs
        // and the go button gets no listener.
        rentalTicketModel.offlineCoupon?.productId?.let {
            showLoading()
            getPresenter()?.loadProduct(it)
        }
    }

    /**
     * 產生優惠券有效期限文字。
     */
    fun formatValidityPeriod(
        now: Long, activeDate: Long?, availableDate: Long?, isExpired: Boolean?
    ): String {
        // Zero-padded yyyy/MM/dd strings sort in date order, so this string comparison works as a
        // date comparison. An empty start string is never greater, so a missing activeDate skips
        // the not-yet-active case.
        val startDateStr = if (activeDate != null) activeDate.formatDateTaipei("yyyy/MM/dd") else ""
        val today = now.formatDateTaipei("yyyy/MM/dd")
        if (startDateStr > today) {
            return "$startDateStr 00:00 起生效"
        }
        if (availableDate != null) {
            // Expiry is checked against the exact timestamp; the " 23:59" added to the end date is
            // display text only.
            if (now > availableDate) {
                return "已過期，請參考使用規則"
            }
            var start = startDateStr
            // With no start date the result begins with the dash, as in " - <end> 23:59".
            if (start.isNotEmpty()) {
                start += " 00:00"
            }
            var end = availableDate.formatDateTaipei("yyyy/MM/dd")
            end += " 23:59"
            return "$start - $end"
        } else {
            return "無使用期限"
        }
    }

    companion object {
        /**
         * Returns null for a null context. A null couponType is still stored and becomes Unknown
         * in showCouponInfo.
         */
        fun createIntent(
            context: Context?,
            rentalTicketModel: RentalTicketModel,
            couponType: CouponType?,
            fromReserve: Boolean
        ): Intent? {
            if (context == null) {
                return null
            }
            val intent = Intent(context, TicketDetailActivity::class.java)
            intent.putExtra("extra.key.rental.ticket.model", rentalTicketModel)
            intent.putExtra("extra.key.coupon.type", couponType)
            intent.putExtra("extra.key.from.reserve", fromReserve)
            return intent
        }
    }
}
