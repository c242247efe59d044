/*
 * Builds Android Bundle objects of analytics event parameters from app-wide state that exists at
 * the moment of each call: UtmStore live data, AccountManager, RentalOrderManager,
 * ChargingSessionManager and, in one case, a RentalOrderDetail passed in. The builders are
 * layered. There are tracking fields, rental fields and user fields, followed by nested objects
 * for order submission, order detail, charging, phone and return events. Boolean flags pick which
 * groups of keys are written. Values come from LiveData `.value` reads without observing, so that
 * state must be populated before a builder runs. Only trackNotificationOpen logs an event itself;
 * every other function returns its bundle for the caller to send.
 */
package analytics.bundle

import android.os.Bundle
import app.charging4.ChargingSessionManager
import com.wellerix.goSmart.api.gateway.response.Coupon5000Option
import com.wellerix.goSmart.api.gateway.response.Notification
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.UtmStore
import com.wellerix.goSmart.util.enumeration.InvoiceCategory
import com.wellerix.goSmart.util.enumeration.InvoiceType
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.parseDateTaipei
import kotlin.math.abs
import kotlin.math.min

/**
 * Analytics Bundle Builder
 * 統一管理事件的 Bundle 構建邏輯
 */
object AnalyticsBundles {

    // ============================================================
    // 第一層：分析工具專屬欄位
    // ============================================================

    /**
     * 分析工具必要欄位
     * 包含 UTM 追蹤資料與用戶識別碼
     * @param includeUtm 是否包含 UTM 欄位 (預設 true)
     */
    fun buildTrackingBundle(
        includeUtm: Boolean = true
    ): Bundle {
        // Each call creates a new Bundle. A UTM value that is null is left out entirely instead of
        // being written as an empty string.
        return Bundle().apply {
            if (includeUtm) {
                UtmStore.utmCampaignLiveData.value?.let { putString("utm_campaign", it) }
                UtmStore.utmSourceLiveData.value?.let { putString("utm_source", it) }
                UtmStore.utmMediumLiveData.value?.let { putString("utm_medium", it) }
            }
            // user_phone is added whatever includeUtm is, and only when AccountManager returns a
            // non-null phone.
            AccountManager.getPhone()?.let { putString("user_phone", it) }
        }
    }

    /**
     * 追蹤欄位，S2G 事件另標服務別
     * @param isS2g 是否為 S2G 事件
     */
    fun buildBundle(isS2g: Boolean = false): Bundle {
        // Calls buildTrackingBundle with its default, so UTM keys are included. service_type is
        // the only extra key, and it is written only when isS2g is true.
        return buildTrackingBundle().apply { if (isS2g) putString("service_type", "S2G") }
    }

    // ============================================================
    // 第二層：租車事件統一欄位
    // ============================================================

    /**
     * 租車事件共用欄位
     * @param includeOrderDetails 是否包含訂單詳細資訊 (預設 false)
     * @param includeCarModel 是否包含車款資訊 (預設 false)
     * @param includeGovAid 是否包含政府補助 (預設 false)
     */
    fun buildRentalBundle(
        includeOrderDetails: Boolean = false,
        includeCarModel: Boolean = false,
        includeGovAid: Boolean = false
    ): Bundle {
        // Only the order details, car model and gov aid groups depend on flags. The coupon keys
        // and user_phone below are written whatever the flags are, so a call with all defaults can
        // still carry coupon_code, coupon_name and user_phone.
        return Bundle().apply {
            val orderManager = com.wellerix.goSmart.manager.RentalOrderManager

            // 訂單詳細資訊
            if (includeOrderDetails) {
                // 取車站點
                val pickupBranch = orderManager.pickupBranchLiveData.value
                // With includeOrderDetails set, the pickup keys are always present, using "" when
                // no branch is set. The return keys below are left out entirely when returnBranch
                // is null.
                putString("pickup_station_id", pickupBranch?.stationCode ?: "")
                putString("pickup_station", pickupBranch?.stationName ?: "")

                // 還車站點
                orderManager.returnBranch?.let {
                    putString("return_station_id", it.stationCode)
                    putString("return_station", it.stationName)
                }

                // 租車時間
                orderManager.rentalTimePeriodLiveData.value?.let {
                    // Both times come from the same period value, so pick_up_time and return_time
                    // are either both present or both absent.
                    putString("pick_up_time", DateUtils.formatSlashDateTime(it.from))
                    putString("return_time", DateUtils.formatSlashDateTime(it.to))
                }

                // 預計金額
                orderManager.calculationOrder?.let { order ->
                    putString("totoal_amount", order.rentalAmt.toString())
                    // Amounts are stored as strings here. coupon_amount is added only when the
                    // calculated order carries a couponOff.
                    putString("total_amount", order.rentalAmt.toString())
                    order.couponOff?.let {
                        putString("coupon_amount", it.discount.toString())
                    }
                }
            }

            // 優惠券資訊
            orderManager.selectedCoupon?.let {
                // These two keys are written whenever a coupon is selected, whatever the flags
                // are.
                putString("coupon_code", it.couponId)
                putString("coupon_name", it.couponName)
            }

            // 車款資訊
            if (includeCarModel) {
                orderManager.selectedCarModel?.let {
                    // carLevel is converted with toString, so car_type is a string in this bundle.
                    putString("car_type", it.carLevel.toString())
                    putString("car_model", it.carModelName)
                }
            }

            // 政府補助
            if (includeGovAid) {
                // A missing coupon5000 value falls back to NotUse, so gov_aid is always written
                // when includeGovAid is set, and it reads "none" in that case.
                val couponOption =
                    orderManager.coupon5000LiveData.value?.option ?: Coupon5000Option.NotUse
                // This when is used as an expression with no else branch, so it compiles only
                // because these three cases cover every Coupon5000Option value.
                putString(
                    "gov_aid", when (couponOption) {
                        Coupon5000Option.NotUse -> "none"
                        Coupon5000Option.Digital -> "electrical"
                        Coupon5000Option.Paper -> "paper"
                    }
                )
            }

            // 用戶關聯資訊
            AccountManager.getPhone()?.let { putString("user_phone", it) }
        }
    }

    // ============================================================
    // 第三層：用戶事件專屬欄位
    // ============================================================

    /**
     * 用戶事件共用欄位
     * @param includeVipCode 是否包含 vip_code 欄位 (預設 false)
     * @param includePersonalCode 是否包含 personal_code 欄位 (預設 false)
     * @param includeUtm 是否包含 UTM 來源追蹤欄位 (預設 false)
     * @param phone 可選的手機號碼覆寫
     * @param isFirstTime 是否為首次操作
     * @param withCompanyAnalytics 是否包含帳戶類型 (個人 / 企業)
     * @param withUserInfo 是否包含實名驗證狀態
     * @param isVerifyFlow 是否為 S2G 審核流程事件
     * @param isNew65 是否為新版 (65) 審核資料頁事件
     */
    fun buildUserBundle(
        includeVipCode: Boolean = false,
        includePersonalCode: Boolean = false,
        includeUtm: Boolean = false,
        phone: String? = null,
        isFirstTime: Boolean = false,
        withCompanyAnalytics: Boolean = false,
        withUserInfo: Boolean = false,
        isVerifyFlow: Boolean = false,
        isNew65: Boolean = false
    ): Bundle {
        // Every key except user_phone is opt-in. With all defaults, the bundle holds at most
        // user_phone.
        return Bundle().apply {
            if (withCompanyAnalytics) {
                // Only an exact match with AccountType.Company counts as a company. A null account
                // type is reported as the personal label.
                val company = AccountManager.accountTypeLiveData.value == com.wellerix.goSmart.api.gateway.response.AccountType.Company
                putString("account_type", if (company) "企業用戶" else "個人用戶")
            }
            // is_kyc_verified is true only when the national code is non-null and non-empty.
            if (withUserInfo) putBoolean("is_kyc_verified", !AccountManager.getNationalCode().isNullOrEmpty())
            // These flags are written only when true. A consumer should read a missing key as
            // false.
            if (isVerifyFlow) putBoolean("is_verify_flow", true)
            if (isNew65) putBoolean("is_new_65", true)

            // VIP 代碼
            if (includeVipCode) {
                // vip_code comes from the primary UTM value, and personal_code below comes from
                // the referrer value. Each is left out when null.
                UtmStore.utmPrimaryLiveData.value?.let {
                    putString("vip_code", it)
                }
            }

            // 個人推廣代碼
            if (includePersonalCode) {
                UtmStore.utmReferrerLiveData.value?.let {
                    putString("personal_code", it)
                }
            }

            // UTM 來源追蹤
            if (includeUtm) {
                // These are the same three UTM keys as in buildTrackingBundle, but here they are
                // off by default.
                UtmStore.utmCampaignLiveData.value?.let {
                    putString("utm_campaign", it)
                }
                UtmStore.utmSourceLiveData.value?.let {
                    putString("utm_source", it)
                }
                UtmStore.utmMediumLiveData.value?.let {
                    putString("utm_medium", it)
                }
            }

            // 手機號碼：優先使用傳入值，否則從帳號取得
            phone?.let {
                // An explicit phone wins, even an empty one. The let block returns Unit, which is
                // non-null, so the elvis fallback to the account phone runs only when phone is
                // null.
                putString("user_phone", it)
            } ?: AccountManager.getPhone()?.let { putString("user_phone", it) }

            // 是否首次（選填）
            if (isFirstTime) {
                // The dollar sign is escaped, so the key is literally "$is_first_time". It is
                // written only when isFirstTime is true.
                putBoolean("\$is_first_time", true)
            }
        }
    }

    // ============================================================
    // 其他類型欄位(僅特定事件使用)
    // ============================================================

    /**
     * 推播通知點開事件
     */
    fun trackNotificationOpen(notification: Notification) {
        // Unlike the other builders, this function both builds the bundle and logs the event.
        val bundle = Bundle()

        // 1. 優先使用 subject
        // 2. 若為空，嘗試從內容截取前 30 字
        val content = notification.content
        // subject is used whenever it is non-null, even when it is empty. Otherwise the name is
        // the first min(length, 30) characters of content: a 45-character content gives its first
        // 30 characters, and a 12-character content gives all 12. When both are null, the name is
        // "".
        val name = notification.subject
            ?: content?.substring(0, min(content.length, 30))
            ?: ""

        bundle.putString("notification_name", name)

        // 附加使用者手機號碼（如果有）
        AccountManager.getPhone()?.let {
            bundle.putString("user_phone", it)
        }

        // The event is sent through the application instance with the fixed name
        // "Notification_Open". Nothing is returned to the caller.
        LocationApplication.instance3.trackEventNameWithBundle("Notification_Open", bundle)
    }

    /**
     * 租車單相關統一事件
     */
    object RentalBundles {
        /**
         * 租車單 - 送出租車單事件
         * @param includeCarDetails 是否包含車款詳細資訊 (預設 false)
         * @param includeCarSpecs 是否包含車款規格 (預設 false)
         * @param includeAccessories 是否包含加購配件 (預設 false)
         * @param includeNominated 是否包含指名取還車 (預設 false)
         * @param includeInsurance 是否包含保險資訊 (預設 false)
         * @param includeDriver 是否包含司機資訊 (預設 false)
         * @param includePricing 是否包含定價優惠 (預設 false)
         * @param includeInvoice 是否包含發票資訊 (預設 false)
         */
        fun buildRentalOrderBundle(
            includeCarDetails: Boolean = false,
            includeCarSpecs: Boolean = false,
            includeAccessories: Boolean = false,
            includeNominated: Boolean = false,
            includeInsurance: Boolean = false,
            includeDriver: Boolean = false,
            includePricing: Boolean = false,
            includeInvoice: Boolean = false
        ): Bundle {
            // Station, time and duration keys are always written. Every other group is gated by
            // its flag. The first-time flag is set to true on every call.
            return Bundle().apply {
                //事件類型指示
                putBoolean("\$is_first_time",true)
                // Local alias for the RentalOrderManager singleton, read at many points below.
                val orderManager = com.wellerix.goSmart.manager.RentalOrderManager

                // 站點資訊
                val pickupBranch = orderManager.pickupBranchLiveData.value
                // Same pickup and return rule as buildRentalBundle: the pickup keys use ""
                // fallbacks, and the return keys are left out when returnBranch is null.
                putString("pickup_station_id", pickupBranch?.stationCode ?: "")
                putString("pickup_station", pickupBranch?.stationName ?: "")

                orderManager.returnBranch?.let {
                    putString("return_station_id", it.stationCode)
                    putString("return_station", it.stationName)
                }

                // 租車時間
                val estimatedStart = orderManager.rentalTimePeriodLiveData.value?.let {
                    // Formatted in Taipei time with the seconds fixed to 00. The value is "" when
                    // no rental period is set.
                    it.from.formatDateTaipei("yyyy-MM-dd HH:mm:00")
                } ?: ""
                putString("estimated_reservation_start", estimatedStart)

                // est_res_start_since_today: 預計租車距離今天的天數
                orderManager.rentalTimePeriodLiveData.value?.let {
                    // Both the start and the current time are cut down to Taipei midnight by
                    // formatting to a date and parsing it back. For example, a start of tomorrow
                    // 01:00 checked today at 23:00 gives 1, whereas the raw two-hour gap would
                    // give 0.
                    val estDate = it.from.formatDateTaipei("yyyy/MM/dd")
                    if (estDate != null) {
                        val estTime = estDate.parseDateTaipei("yyyy/MM/dd")?.time
                        val todayDate = System.currentTimeMillis().formatDateTaipei("yyyy/MM/dd")
                        val todayTime = todayDate?.parseDateTaipei("yyyy/MM/dd")?.time
                        if (estTime != null && todayTime != null) {
                            // Both values are midnights, so the difference is a whole number of
                            // days, and it is negative for past dates. If any format or parse step
                            // returns null, the key is left out.
                            val diffDays = (estTime - todayTime) / (24 * 60 * 60 * 1000)
                            putLong("est_res_start_since_today", diffDays)
                        }
                    }
                }

                val estimatedEnd = orderManager.rentalTimePeriodLiveData.value?.let {
                    it.to.formatDateTaipei("yyyy-MM-dd HH:mm:00")
                } ?: ""
                putString("estimated_reservation_end", estimatedEnd)
                // The duration comes from the period's timeDuringInMinutes, or 0 when no period is
                // set.
                val estimateUseDurationMin = orderManager.rentalTimePeriodLiveData.value
                    ?.timeDuringInMinutes() ?: 0L
                putLong("estimated_use_duration_min", estimateUseDurationMin)

                // 車款資訊
                if (includeCarDetails) {
                    // The run fallback below fires only when no car model is selected, because the
                    // let block otherwise returns a non-null Unit.
                    orderManager.selectedCarModel?.let {
                        putString("car_model", it.carModelName)

                        // 車款品牌
                        if (it.specified) {  // true = 指定
                            putString("car_brand", it.brandName)
                        } else {
                            putString("car_brand", "不指定")
                        }

                        putString("car_model_code", it.carModelCode)

                        putString("car_type", it.carLevel.toString())
                        // Prices are written as Int here, while buildRentalBundle writes car
                        // values as strings.
                        putInt("list_price", it.originalPrice)
                        putInt("discounted_price", it.discountPrice)
                        putStringArrayList("car_features_real", it.carModelCategoryNameList ?: arrayListOf())
                    } ?: run {
                        putString("car_model", "")
                        putString("car_type", "")
                        putInt("list_price", 0)
                        putInt("discounted_price", 0)
                        putString("car_model_code", "")
                        putString("car_category", "")
                        putStringArrayList("car_features_real", arrayListOf())
                    }

                    // 傳車款類別信息
                    orderManager.selectedCarCategory?.let {
                        // car_category is always written here, either as the selected category's
                        // simpleName or as "全部". This replaces any earlier value.
                        putString("car_category", it.simpleName)
                    } ?: run {
                        putString("car_category", "全部")
                    }

                    // When a filter is set, the selected category names and both price bounds are
                    // written. Without a filter, only an empty car_features_selected list is
                    // written and the price keys are left out.
                    orderManager.carModelFilter?.let { filter ->
                        // 傳篩選，並且也要印有哪些車型類別
                        filter.categories.map { it.simpleName }.let {
                            // The mapped list is copied into an ArrayList because
                            // putStringArrayList accepts only ArrayList.
                            putStringArrayList("car_features_selected", it.toCollection(ArrayList()))
                        }
                        // 價格
                        putInt("price_insert_lower", filter.amountRangeLow)
                        putInt("price_insert_upper", filter.amountRangeHigh)
                    } ?: run {
                        putStringArrayList("car_features_selected", arrayListOf())
                    }


                }

                // 車款規格
                if (includeCarSpecs) {
                    // Every spec key is left out when no car model is selected. The seat and
                    // luggage keys are also left out when their own values are null.
                    // luggage_amount is a string, while seats_amount is an Int.
                    orderManager.selectedCarModel?.let {
                        it.seat?.let { putInt("seats_amount", it.toInt()) }

                        it.bigBaggage?.let {
                            putString("luggage_amount", it.toInt().toString())
                        }

                        // 每公里加價金額
                        putFloat("mileage_fee", it.mileageFee ?: 0f)
                    }
                }

                // 加購配件
                if (includeAccessories) {
                    // Only accessories with amount greater than 0 go into optional_kit. The five
                    // known names still get their amount and id keys when their amount is 0. For
                    // example, GPS 1 plus an unknown item with amount 2 gives gps_amount 1,
                    // others_amount 2 and optional_kit [GPS, the unknown name].
                    val accessoryIds = arrayListOf<String>()
                    var totalAccessoryAmount = 0
                    orderManager.getSelectedAccessories().forEach {
                        if(it.amount>0){
                            accessoryIds.add( it.name)
                        }
                        // Matching uses the exact display name. If a name appears twice, the later
                        // entry overwrites its keys. A known item missing from the list gets no
                        // keys at all.
                        when (it.name) {
                            "行車紀錄器" -> {
                                putInt("recorder_amount", it.amount)
                                putString("recorder_id", it.code)
                            }

                            "活氧殺菌清淨機" -> {
                                putInt("air_purifier_amount", it.amount)
                                putString("air_purifier_id", it.code)
                            }

                            "GPS" -> {
                                putInt("gps_amount", it.amount)
                                putString("gps_id", it.code)
                            }

                            "增高墊" -> {
                                putInt("cushion_amount", it.amount)
                                putString("cushion_id", it.code)
                            }

                            "安全座椅" -> {
                                putInt("safeseat_amount", it.amount)
                                putString("safety_seat_id", it.code)
                            }

                            else -> {
                                // Only names outside the five known ones add to others_amount.
                                totalAccessoryAmount += it.amount
                            }
                        }
                    }
                    // 可選配備（陣列）
                    putStringArrayList("optional_kit", accessoryIds)
                    // others_amount - 其他配備數量
                    putInt("others_amount", totalAccessoryAmount)
                }

                // 指名取還車地址
                if (includeNominated) {
                    // Missing addresses are written as "" so both keys are always present when the
                    // flag is set.
                    putString("nominated_take", orderManager.nominatedTakeAddress ?: "")
                    putString("nominated_back", orderManager.nominatedBackAddress ?: "")
                }

                // 保險資訊
                if (includeInsurance) {
                    // is_insurance is true when any one of the five insurance flags is set.
                    val hasInsurance = orderManager.run {
                        hasPrimaryInsurance || hasSecondaryInsurance || hasThirdInsurance ||
                                hasFourthInsurance || hasFifthInsurance
                    }
                    putBoolean("is_insurance", hasInsurance)
                    putBoolean("is_auto_renew_insurance", orderManager.isAutoRenewInsurance)
                    // eventValue is used only when some insurance is chosen. Otherwise
                    // insurance_kind reads "無加購" whatever the option holds.
                    putString("insurance_kind", if (hasInsurance) orderManager.insuranceOption.eventValue else "無加購")
                }

                // 司機/代理人設定
                if (includeDriver) {
                    // is_agent is the inverse of isSelfDriver.
                    putBoolean("is_agent", !orderManager.isSelfDriver)
                    putBoolean("is_shared_driver", orderManager.isSharedDriver)
                }

                // 折扣/金額資訊
                if (includePricing) {
                    // A null calculation gives an estimate of 0 and contributes no relief entries
                    // below.
                    val estimateAmt = orderManager.calculationOrder
                    // 預計租車總金額
                    putInt("estimate_total_amount", estimateAmt?.rentalAmt ?: 0)

                    // 使用優惠券
                    val selectedCoupon = orderManager.selectedMemberCoupon
                    // These coupon keys come from selectedMemberCoupon and are always written,
                    // with "" or 0 when no coupon is selected. coupon_amount is an Int here,
                    // unlike the string in buildRentalBundle.
                    val isUseCoupon = selectedCoupon != null
                    putBoolean("is_use_coupon", isUseCoupon)
                    putString("sequence_id", selectedCoupon?.sequenceId ?: "")
                    putString("coupon_code", selectedCoupon?.couponId ?: "")
                    putString("coupon_name", selectedCoupon?.couponName ?: "")
                    putInt("coupon_amount", selectedCoupon?.discountValue ?: 0)

                    // Each discount source that applies adds its label to relief_name and its
                    // amount to relief_amount. For the VIP, car type, online, period and stimulus
                    // sources, an entry is added only when both its has-check passes and its name
                    // is non-null.
                    var relief_name = arrayListOf<String>()
                    var relief_amount = 0
                    estimateAmt?.takeIf { it.hasVipOff() }?.vipOff?.let { vipOff ->
                        vipOff.name?.let { name ->
                            relief_name.add(name)
                            relief_amount += vipOff.discount
                        }
                    }
                    estimateAmt?.takeIf { it.hasCarTypeOff() }?.carTypeOff?.let { carTypeOff ->
                        carTypeOff.name?.let { name ->
                            relief_name.add(name)
                            relief_amount += carTypeOff.discount
                        }
                    }
                    // Activity discounts are a list. Only entries with discount greater than 0
                    // count, and each adds its own name.
                    estimateAmt?.takeIf { it.hasActivityOff() }?.activityOff?.filter {
                        it.discount > 0
                    }?.forEach { activityOff ->
                        relief_name.add(activityOff.name)
                        relief_amount += activityOff.discount
                    }
                    estimateAmt?.takeIf { it.hasOnlineOff() }?.onLineOff?.let { onLineOff ->
                        onLineOff.name?.let { name ->
                            relief_name.add(name)
                            relief_amount += onLineOff.discount
                        }
                    }
                    estimateAmt?.takeIf { it.hasPeriodOff() }?.periodOff?.let { periodOff ->
                        periodOff.name?.let { name ->
                            relief_name.add(name)
                            relief_amount += periodOff.discount
                        }
                    }
                    estimateAmt?.takeIf { it.hasStimulusVoucherOff() }?.stimulusVoucherOff?.let { voucherOff ->
                        voucherOff.name?.let { name ->
                            relief_name.add(name)
                            relief_amount += voucherOff.discount
                        }
                    }


                    // The point discount counts only when it is positive, under a fixed label.
                    estimateAmt?.yulonPointOff?.reserveExpectedDiscount?.let {
                        if (it > 0) {
                            relief_name.add("折裕隆點")
                            relief_amount += it
                        }
                    }
                    // This check stands apart from the hasStimulusVoucherOff branch above. It
                    // needs a positive amount and the Paper option, and adds the voucher amount
                    // under a fixed label.
                    if ((estimateAmt?.stimulusVoucherOff?.amount ?: 0) > 0
                        && estimateAmt?.stimulusVoucherOff?.coupon500Option == Coupon5000Option.Paper
                    ) {
                        relief_name.add("門市收取紙本券")
                        relief_amount += estimateAmt?.stimulusVoucherOff?.amount ?: 0
                    }
                    // Any present bonusOff adds the label. Its amount is userPoints, or 0 when
                    // that is null.
                    estimateAmt?.takeIf { it.hasBonusOff() }?.bonusOff?.let {
                        relief_name.add("會員紅利點數")
                        relief_amount += estimateAmt?.bonusOff?.userPoints ?: 0
                    }
                    // Early return and store discounts each count only when positive.
                    val earlyReturnAmt = estimateAmt?.earlyReturnDiscountAmt ?: 0
                    if (earlyReturnAmt > 0) {
                        relief_name.add("提前還車折扣")
                        relief_amount += earlyReturnAmt
                    }
                    val empDiscountAmt = estimateAmt?.empDiscountAmt ?: 0
                    if (empDiscountAmt > 0) {
                        relief_name.add("門市折扣")
                        relief_amount += empDiscountAmt
                    }
                    // The coupon entry is added when either total is non-zero, and it adds the
                    // absolute net. For example, plus 100 and discount 300 adds 200, while plus
                    // 200 and discount 200 adds the label with 0.
                    val rentalCouponTotalPlusAmt = estimateAmt?.rentalCouponInfo?.totalPlusAmt ?: 0
                    val rentalCouponTotalDiscountAmt = estimateAmt?.rentalCouponInfo?.totalDiscount ?: 0
                    if (rentalCouponTotalPlusAmt != 0 || rentalCouponTotalDiscountAmt != 0) {
                        relief_name.add("租車券")
                        relief_amount += abs(rentalCouponTotalPlusAmt - rentalCouponTotalDiscountAmt)
                    }

                    // relief_name is empty and relief_amount is 0 when no source applied.
                    putStringArrayList("relief_name",relief_name)
                    putInt("relief_amount",relief_amount)
                }
                if (includeInvoice) {
                    // Donation is checked first, by category, whatever the type is. A null invoice
                    // fails every comparison and ends in the final branch, which writes three
                    // empty strings.
                    val invoice = orderManager.invoiceRequest
                    if(invoice?.category== InvoiceCategory.Donate.serverValue){
                        putString("invoice_category", "發票捐贈")
                        // Reaching this branch means the comparison matched, so invoice is
                        // smart-cast to non-null. A null title becomes "".
                        putString("invoice_content", invoice.title?:"")
                        putString("invoice_receive_method", "無")
                    }else if(invoice?.type== InvoiceType.Personal.serverValue){
                        putString("invoice_category", "個人發票")
                        putString("invoice_content", "個人發票")
                        // Personal and office invoices map the receive method from the same three
                        // categories. Any other category gives "".
                        if (invoice.category == InvoiceCategory.MemberCarrier.serverValue) {
                            putString("invoice_receive_method", "會員載具")
                        }else if (invoice.category == InvoiceCategory.MobileCarrier.serverValue) {
                            putString("invoice_receive_method", "手機條碼載具")
                        }else if (invoice.category == InvoiceCategory.Paper.serverValue) {
                            putString("invoice_receive_method", "現場索取紙本證明")
                        }else{
                            putString("invoice_receive_method", "")
                        }
                    }else if(invoice?.type== InvoiceType.Office.serverValue){
                        // For office invoices, invoice_content carries the invoice title instead
                        // of a fixed label.
                        putString("invoice_category", "公司戶發票")
                        putString("invoice_content", invoice.title?:"")
                        if (invoice.category == InvoiceCategory.MemberCarrier.serverValue) {
                            putString("invoice_receive_method", "會員載具")
                        }else if (invoice.category == InvoiceCategory.MobileCarrier.serverValue) {
                            putString("invoice_receive_method", "手機條碼載具")
                        }else if (invoice.category == InvoiceCategory.Paper.serverValue) {
                            putString("invoice_receive_method", "現場索取紙本證明")
                        }else{
                            putString("invoice_receive_method", "")
                        }
                    }else{
                        // An unknown type or a missing invoice still writes all three keys, as
                        // empty strings.
                        putString("invoice_category", "")
                        putString("invoice_content", "")
                        putString("invoice_receive_method", "")
                    }
                }
            }
        }

        /**
         * 租車單詳細資訊事件
         */
        fun buildOrderDetailBundle(rentalOrderDetail: RentalOrderDetail?): Bundle {
            // Accepts a null detail. The station keys then hold null values, which Bundle accepts,
            // rather than "" as in the other builders.
            var bundle = Bundle()

            bundle.putString("pickup_station_id", rentalOrderDetail?.departStationCode)  //pickup_station_id - 取車站點 id
            bundle.putString("pickup_station", rentalOrderDetail?.departStationName)  //pickup_station - 取車站點

            bundle.putString("return_station_id", rentalOrderDetail?.returnStationCode)  //return_station_id - 還車站點 id
            bundle.putString("return_station", rentalOrderDetail?.returnStationName)  //return_station - 還車站點

            // True only when noDutyFee is greater than 0. A null fee or null price info gives
            // false.
            bundle.putBoolean(
                "is_insurance", (rentalOrderDetail?.priceInfo?.noDutyFee ?: 0) > 0
            )  //is_insurance - 是否加保免責險（是=true,否=false）
            // 第一位駕駛的 id 與登入帳號不同時為 true（代理人下單）
            val isAgent = rentalOrderDetail?.drivers?.firstOrNull().let {
                if (it == null) {
                    return@let false
                }
                if (it.id.isNullOrEmpty()) {
                    return@let false
                }
                val mainDriver =
                    AccountManager.profileLiveData.value ?: return@let false
                return@let it.id != mainDriver.loginId
            }
            bundle.putBoolean("is_agent", isAgent)  //is_agent - 是否為代理人下單（是=true,否=false）

            var optionalKitAmount = 0
            val optionalKitsArray = ArrayList<String>()

            // This uses the same name mapping as buildRentalOrderBundle but reads qty.
            // optional_kit lists names with qty greater than 0, and unknown names add to
            // others_amount.
            rentalOrderDetail?.priceInfo?.accessory?.accessories?.forEach { accessory ->
                if (accessory.qty > 0) {
                    optionalKitsArray.add(accessory.name)
                }

                when (accessory.name) {
                    "行車紀錄器" -> {
                        bundle.putInt("recorder_amount", accessory.qty)
                        bundle.putString("recorder_id", accessory.code)
                    }

                    "活氧殺菌清淨機" -> {
                        bundle.putInt("air_purifier_amount", accessory.qty)
                        bundle.putString("air_purifier_id", accessory.code)
                    }

                    "GPS" -> {
                        bundle.putInt("gps_amount", accessory.qty)
                        bundle.putString("gps_id", accessory.code)
                    }

                    "增高墊" -> {
                        bundle.putInt("cushion_amount", accessory.qty)
                        bundle.putString("cushion_id", accessory.code)
                    }

                    "安全座椅" -> {
                        bundle.putInt("safeseat_amount", accessory.qty)
                        bundle.putString("safety_seat_id", accessory.code)
                    }

                    else -> {
                        optionalKitAmount += accessory.qty
                    }
                }
            }

            bundle.putStringArrayList("optional_kit", optionalKitsArray)  //optional_kit - 可選配備
            bundle.putInt("others_amount", optionalKitAmount)  //others_amount - 其他配備數量

            // The address is used only when getFromHome is exactly "Y". Any other value writes ""
            // even when an address exists.
            if (rentalOrderDetail?.getFromHome == "Y") {
                bundle.putString("nominated_take", rentalOrderDetail.getFromHomeAddr ?: "")
            } else {
                bundle.putString("nominated_take", "")
            }

            // This follows the same "Y" rule as above, applied to the return side.
            if (rentalOrderDetail?.backFromHome == "Y") {
                bundle.putString("nominated_back", rentalOrderDetail.backFromHomeAddr ?: "")
            } else {
                bundle.putString("nominated_back", "")
            }

            // Every key from optional_kit onward is always present, even when rentalOrderDetail is
            // null.
            return bundle
        }

        /**
         * 充電訂單相關事件
         */
        object LanroRexBundle {
            /**
             * The order keys are written only when a current charging order exists. evse_id and
             * evse_category may hold null values. account_type is always written.
             */
            fun buildLanroRexBundle(): Bundle {
                return Bundle().apply {
                    putBoolean("\$is_first_time", true)
                    val order = ChargingSessionManager.getCurrentOrder()
                    order?.let {
                        putString("evse_station_name", it.stationName ?: "")
                        putString(
                            "evse_id", it.connectorInfo?.connectorDisplayName
                        ) // 充電樁 ID
                        putString(
                            "evse_category", it.connectorInfo?.powerType?.text
                        ) // 充電類型
                        putString("order_no", it.orderNo) // 充電訂單編號
                    }
                    // Same rule as buildUserBundle: anything other than AccountType.Company, null
                    // included, is reported as the personal label.
                    val accountType =
                        if (AccountManager.accountTypeLiveData.value == com.wellerix.goSmart.api.gateway.response.AccountType.Company) {
                            "企業用戶"
                        } else {
                            "個人用戶"
                        }
                    putString("account_type", accountType)
                }
            }
        }

        /**
         * 用戶電話號碼相關事件
         */
        object UserPhoneBundle {
            /**
             * 構建用戶電話號碼事件的 Bundle
             * 包含首次標記和用戶電話號碼
             */
            fun buildUserPhoneBundle(): Bundle {
                // Unlike the other builders, this one always writes user_phone, falling back to ""
                // when the account has no phone.
                return Bundle().apply {
                    // 首次指示
                    putBoolean("\$is_first_time", true)

                    // 用戶電話號碼
                    AccountManager.getPhone()?.let {
                        putString("user_phone", it)
                    } ?: run {
                        putString("user_phone", "")
                    }
                }
            }
        }

        /**
         * 歸還訂單相關事件
         */
        object ReturnBundle {
            /**
             * 構建歸還訂單事件的 Bundle
             * 從 CurrentCar 取得租車單號和 bizType
             */
            fun buildReturnBundle(): Bundle {
                return Bundle().apply {
                    // With no current car, order_no is "" and bizType takes the non-roadside
                    // label, because only isRoadsideOrder == true selects "路邊租還".
                    val currentCar = AccountManager.getCurrentCar()

                    // 租車單號
                    putString("order_no", currentCar?.externalOrderNo ?: "")

                    // bizType 判斷
                    if (currentCar?.isRoadsideOrder == true) {
                        putString("bizType", "路邊租還")
                    } else {
                        putString("bizType", "站點租還")
                    }
                }
            }

            /**
             * 構建預設歸還的 Bundle
             */
            fun buildDefaultReturnBundle(): Bundle {
                // This delegates unchanged, so it returns the same keys as buildReturnBundle.
                return buildReturnBundle()
            }

            /**
             * 構建當前歸還的 Bundle
             */
            fun buildCurrentReturnBundle(): Bundle {
                // This also delegates unchanged, so all three return builders give identical
                // bundles for the same state.
                return buildReturnBundle()
            }
        }
    }
}
