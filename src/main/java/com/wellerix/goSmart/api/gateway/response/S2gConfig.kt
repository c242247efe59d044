/*
 * Holds app settings read by Gson from the JSON keys named in each SerializedName, with a Kotlin
 * default for each field, mostly time limits in seconds, display text and feature flags. Its
 * helper methods build Chinese dialog text for the lunar new year period, turn the string rent
 * into a number, find unclean info by clean status, test dates against the new year window and
 * check the user's age against the waiver age. The three wording methods read lunarNewYearSetting
 * from ParkingLotManager.instance.config rather than from this instance, so that shared config
 * must be loaded before they are called. isInLunarNewYear uses this instance's own setting.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.ParkingLotManager
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.formatDuration
import com.selvotor.commonbase.util.extension.parseDateTaipei
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.TimeZone

data class S2gConfig(
  @SerializedName("pickupCar")
  val pickupCar: Int = 900,
  @SerializedName("longTermLimit")
  val longTermLimit: Int = 5184000,
  @SerializedName("shortTermLimit")
  val shortTermLimit: Int = 86400, // unit in second
  @SerializedName("maxRentalLimit")
  val maxRentalLimit: Int = 259200,  // unit in second
  @SerializedName("showInfoWithin")
  val showInfoWithin: Int = 21600, // unit in second
  @SerializedName("abOrderLimit")
  val abOrderLimit: Int = 86400,
  @SerializedName("cheapestRent")
  private val _cheapestRent: String = "88",
  @SerializedName("rentDesc")
  val rentDesc: String? = null,
  @SerializedName("promoDesc")
  val promoDesc: String? = null,
  @SerializedName("minRentPeriod")
  val minRentPeriod: Int = 1800,
  @SerializedName("defReturnPeriod")
  val defReturnPeriod: Int = 21600,
  @SerializedName("ltrOrderLimit")
  val ltrOrderLimit: Int = 5,
  @SerializedName("uncleanDiscountDescription")
  val uncleanDiscountDescription: String? = null,
  @SerializedName("uncleanDiscountHint")
  val uncleanDiscountHint: String? = null,
  @SerializedName("rsvpButtonText")
  val rsvpButtonText: String = "可預約",
  @SerializedName("cleanCarDiscountLabel")
  val cleanCarDiscountLabel: String = "待清潔折扣",
  @SerializedName("cleanCarDiscountText")
  val cleanCarDiscountText: String = "折扣說明",
  @SerializedName("showSkipInteriorPhotoButton")
  val showSkipInteriorPhotoButton: Boolean = false,
  @SerializedName("parkingFloorPlans")
  val parkingFloorPlans: String =
    "B3;B2;B1;1(平面);1;2;3;4;5;6;其他(下方填寫樓層)",
  @SerializedName("uncleanRentNowHint")
  val uncleanRentNowHint: String =
    "本車安排清潔維運中，立即租用享折扣",
  @SerializedName("preAuthDesc")
  val preAuthDesc: String? = null,
  @SerializedName("showDispatchStation")
  val showDispatchStation: Boolean = true,
  @SerializedName("showPaidDispatchStation")
  val showPaidDispatchStation: Boolean = true,
  @SerializedName("needVideoDetect")
  val videoDetectEnable: Boolean = true,
  @SerializedName("headlightDuration")
  val headlightDuration: Int = 10,
  @SerializedName("carLightForSearching")
  val carLightForSearching: Boolean = false,
  @SerializedName("showSkipPickUpPhotoButton")
  val showSkipPickUpPhotoButton: Boolean = false,
  @SerializedName("skipPickUpCarPicDesc")
  val skipPickUpCarPicDesc: String? = null,
  @SerializedName("cleanStatusMapper")
  val cleanStatusMapper: ArrayList<S2gUncleanInfo>? = null,
  @SerializedName("limitedTimePromotionalTextOnMap")
  val limitedTimePromotionalTextOnMap: LimitedTimePromotionalTextOnMap? = null,
  @SerializedName("bizRoadsideTitle")
  val bizRoadsideTitle: String? = null,
  @SerializedName("bizStationTitle")
  val bizStationTitle: String? = null,
  @SerializedName("yulonPointsEnabled")
  val yulonPointsEnabled: Boolean = false,
  @SerializedName("oneTimeLockerConfigAPP")
  val oneTimeLockerConfigAPP: Long = 3600L,
  @SerializedName("footprintsGuide")
  val footprintsGuide: String = "歡慶共享車5週年，為回饋共享車的熟客，樂行租車將不定期發佈優惠活動與新服務給予熟客。\n" +
      "\n" +
      "取得條件：\n" +
      "今年以個人身份租用累積里程達500公里且使用10趟共享車\n" +
      "\n" +
      "服務與優惠：\n" +
      "\n" +
      "5週年優惠券200元2張與100元1張，可使用至2024年底\n" +
      "\n" +
      "取車依預約時長支付出車款，免付預授權\n" +
      "\n" +
      "注意事項：\n" +
      "\n" +
      "此資格僅供樂行共享車使用\n" +
      "\n" +
      "樂行租車保有變更、活動解釋及取消活動之權利",
  @SerializedName("departGuide")
  val departGuide: String = "1.出車款=預約用車時長 x 車型級別優惠價(請詳租車費率) + 安心免責費用(如有加購)。\n" +
      "2.異站租還出車款=1小時車型級別優惠價(請詳租車費率) + 安心免責費用(如有加購)。\n" +
      "3.還車時結算訂單金額，如訂單金額大於出車款金額，差額於還車時進行付款；如訂單金額小於或等於出車款，於還車成功後將進行退款。\n" +
      "4.出車款未計入優惠券、租車券與車輛特殊優惠，上述優惠將於還車結算實計入。",
  @SerializedName("luckyboDisplay")
  val luckyboDisplay: Boolean = false,
  @SerializedName("chargingTutorialUrl")
  val chargingTutorialUrl: String = "https://www.rental.example/srental/static/chargingTutorial",
  @SerializedName("returnCarInformationCacheDuration")
  val returnCarInformationCacheDuration: Int = 10 * 60, // unit in second
  @SerializedName("carIssue")
  val carIssue: Boolean = false,
  @SerializedName("lossDamageWaiverAge")
  val lossDamageWaiverAge: Int? = null,
  @SerializedName("lunarNewYearSetting")
  val lunarNewYearSetting: LunarNewYearSettingModel = LunarNewYearSettingModel(),
  @SerializedName("roadsideDefEndTime")
  val roadsideDefEndTime: Long = 24 * 60 * 60, // unit in second, 24 hours
) {
  // Builds the dialog shown during a rental. minutesDelta is rendered with formatDuration. The
  // surcharge rate and the example wording come from the manager's config, not from this object's
  // lunarNewYearSetting.
  fun getRentingDialogWording(minRentHours: Int, minutesDelta: Long): String {
    return "由於您用車時間為春節期間，最低需用車${minRentHours}小時。您目前用車計費時間為${minutesDelta.formatDuration()}（實際用車時長以還車時間為準）。如提早還車，承租期間未達${minRentHours}小時，將依規定酌收${
      ParkingLotManager.instance.config.lunarNewYearSetting.surchargeRate
    }%提早還車費用。\n\n例如：${
      ParkingLotManager.instance.config.lunarNewYearSetting.wording
    }"
  }

  // Unlike getRentingDialogWording, the surcharge rate comes from the caller's argument. The
  // example wording is still read from the manager's config. A null argument is interpolated by
  // the string template as the text "null".
  fun getNewYearDialogWording(minRentHours: Int?, surchargeRate: Int?): String {
    return "您預約用車時間為春節期間，最低需預約${minRentHours}小時。如提早還車，承租期間未達${minRentHours}小時，將依規定酌收${surchargeRate}%提早還車費用。\n\n例如：${
      ParkingLotManager.instance.config.lunarNewYearSetting.wording
    }"
  }

  // lunarNewYearDateStart and lunarNewYearDateEnd are epoch milliseconds, the same values
  // isInLunarNewYear assigns to timeInMillis. Both are formatted as yyyy/MM/dd in Taipei time,
  // followed by the minimum rental hours.
  fun getNewYearHintPopupWording(): String {
    return "${
      ParkingLotManager.instance.config.lunarNewYearSetting.lunarNewYearDateStart.formatDateTaipei("yyyy/MM/dd")
    }~${
      ParkingLotManager.instance.config.lunarNewYearSetting.lunarNewYearDateEnd.formatDateTaipei("yyyy/MM/dd")
    }為春節期間" + "，租車時間最低需預約${
      ParkingLotManager.instance.config.lunarNewYearSetting.minRentalHours
    }小時。"
  }

  // _cheapestRent is kept as a string in the JSON. "120" gives 120, while any text that toInt
  // cannot parse throws, prints the stack trace and falls back to 88.
  fun getCheapestRent(): Int {
    return try {
      _cheapestRent.toInt()
    } catch (e: Exception) {
      e.printStackTrace()
      88
    }
  }

  fun getUncleanInfo(cleanStatus: Int?): S2gUncleanInfo? {
    // Returns the first mapper entry whose cleanStatus equals the argument. A null argument
    // matches an entry whose cleanStatus is null. A missing mapper or no match returns null.
    return cleanStatusMapper?.find {
      it.cleanStatus == cleanStatus
    }
  }

  // The window is half-open: a time equal to the start counts, and a time equal to the end does
  // not. Only epoch milliseconds are compared, so the Taipei zone on these calendars and the zone
  // of the argument do not change the result.
  fun isInLunarNewYear(calendar: Calendar): Boolean {
    val start = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei")).apply {
      timeInMillis = lunarNewYearSetting.lunarNewYearDateStart
    }
    val end = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei")).apply {
      timeInMillis = lunarNewYearSetting.lunarNewYearDateEnd
    }
    return calendar.timeInMillis >= start.timeInMillis && calendar.timeInMillis < end.timeInMillis
  }

  fun isS2gUnderAge(): Boolean {
    val profile = AccountManager.instance.getProfile()
    // The birthday string is parsed as yyyy-MM-dd in Taipei time. A missing profile or birthday,
    // or a parse that yields null, leaves this null.
    val birthday = profile?.birthday?.parseDateTaipei("yyyy-MM-dd")?.time

    return if (birthday != null && lossDamageWaiverAge != null) {
      val age = lossDamageWaiverAge
      val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei")).apply {
        this.timeInMillis = birthday
      }
      // Moves the birth date forward by the waiver age to get the moment the user reaches it. For
      // example, with lossDamageWaiverAge 25, a user whose 25th birthday is tomorrow is still
      // under age, so the method returns true until local midnight of that birthday.
      calendar.add(Calendar.YEAR, age)
      System.currentTimeMillis() < calendar.timeInMillis
    } else {
      false // Default case if birthday is null or lossDamageWaiverAge is null
    }
  }

  // pickupCar is in seconds, and integer division truncates: the default 900 gives 15, and 959
  // would also give 15.
  fun pickupCarInMinutes() = pickupCar / 60
}
