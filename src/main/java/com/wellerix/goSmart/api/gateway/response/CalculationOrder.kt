/*
 * Holds one priced order calculation that Gson fills from the JSON keys named in each
 * @SerializedName, and is Serializable so it can be passed as a single object. Each has...Off
 * check reports a discount only when its object is present and its discount is above zero. The
 * getters work the same way for missing values and count them as zero. They recompute from the
 * fields on every access and change no state.
 */
package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CalculationOrder(
  @SerializedName("dateTimeInfo")
  val dateTimeInfo: DateTimeInfo?,
  @SerializedName("onLineOff")
  val onLineOff: OnlineOff?,
  @SerializedName("bonusOff")
  val bonusOff: BonusOff?,
  @SerializedName("periodOff")
  val periodOff: PeriodOff?,
  @SerializedName("couponOff")
  val couponOff: CouponOff?,
  @SerializedName("carTypeOff")
  val carTypeOff: CarTypeOff?,
  @SerializedName("vipOff")
  val vipOff: VipOff?,
  @SerializedName("stimulusVoucherOff")
  val stimulusVoucherOff: StimulusVoucherOff?,
  @SerializedName("activityOff")
  var activityOff: ArrayList<ActivityOff>?,
  @SerializedName("isSpecial")
  val isSpecial: Boolean,
  @SerializedName("isHourly")
  val isHourly: Boolean,
  @SerializedName("originalRentalAmt")
  val originalRentalAmt: Int,
  @SerializedName("rentalAmt")
  val rentalAmt: Int,
  @SerializedName("departAmt")
  val departAmt: Int,
  @SerializedName("returnAmt")
  val returnAmt: Int,
  @SerializedName("accidentAmt")
  val accidentAmt: Int,
  @SerializedName("paidAmt")
  val paidAmt: Int,
  @SerializedName("unpaidAmt")
  val unpaidAmt: Int,
  @SerializedName("invoiceAmt")
  val invoiceAmt: Int,
  @SerializedName("dayPrice")
  val dayPrice: Int,
  @SerializedName("hourPrice")
  val hourPrice: Int,
  @SerializedName("diffRegionPrice")
  val diffRegionPrice: Int,
  @SerializedName("noDuty")
  val noDuty: NoDuty?,
  @SerializedName("fromHomeFee")
  val fromHomeFee: Int?,
  @SerializedName("empDiscountAmt")
  val empDiscountAmt: Int?,
  @SerializedName("extCleanCharge")
  val extCleanCharge: Int,
  @SerializedName("oilAmt")
  val oilAmt: Int,
  @SerializedName("accessory")
  val accessory: Accessory?,
  @SerializedName("priceDateList")
  val priceDateList: ArrayList<PriceDateList>,
  @SerializedName("otherFee")
  val otherFee: Int?,
  @SerializedName("earlyReturnDiscountAmt")
  val earlyReturnDiscountAmt: Int?,
  @SerializedName("cancellationInfo")
  val cancellationInfo: CancellationInfo?,
  @SerializedName("rentalCouponInfo")
  val rentalCouponInfo: RentalCouponInfo?,
  @SerializedName("specialFeePlusAmt")
  val specialFeePlusAmt: Int?,
  @SerializedName("totalAmt")
  val totalAmt: Int?,
  @SerializedName("yulonPointOff")
  val yulonPointOff: SRentalYulonPointOff?,
  @SerializedName("memberBenefits")
  val memberBenefits: List<SRentalMemberBenefits>?,
  @SerializedName("upgradeRentalAmt")
  val upgradeRentalAmt: Int?,
  @SerializedName("companyStored")
  val companyStored: ShortRentalCompanyStored?,
  @SerializedName("companyStoredOff")
  val companyStoredOff: Int?,
) : Serializable {

  // Returns false when accessory or its list is null, when the list is empty, or when every qty is
  // zero or below.
  fun hasAnyAccessory() = accessory?.accessories?.any { it.qty > 0 } ?: false

  // periodOff is a val, so after the null check Kotlin can read its discount directly. A discount
  // of zero or below counts as no discount.
  fun hasPeriodOff() = (periodOff != null) && (periodOff.discount > 0)

  fun hasCouponOff() = (couponOff != null) && (couponOff.discount > 0)

  fun hasStimulusVoucherOff() = (stimulusVoucherOff != null) && (stimulusVoucherOff.discount > 0)

  fun hasBonusOff() = (bonusOff != null) && (bonusOff.discount > 0)

  fun hasOnlineOff() = (onLineOff != null) &&(onLineOff.discount > 0)

  // Only the first entry whose code equals "A0001" is checked. For example, if that entry has
  // discount 0 and a later one has 50, the result is still false. A null list or no matching entry
  // gives 0, which means false.
  fun hasCoBrandedCreditCardOff() = (activityOff?.find { it.code == "A0001" }?.discount ?: 0)  > 0

  fun hasVipOff() = (vipOff != null) && (vipOff.discount > 0)

  fun hasCarTypeOff() = (carTypeOff != null)&& (carTypeOff.discount > 0)
  // Unlike the coded check above, an entry of any code with a discount above zero makes this true.
  // A null list gives false.
  fun hasActivityOff() = activityOff?.any { it.discount > 0 } ?: false

  val accessoryPrice: Int get() = accessory?.totalPrice ?: 0
  // Formats the same amount as accessoryPrice, using 0 when there is no accessory.
  val accessoryPriceDisplayString: String get() = (accessory?.totalPrice ?: 0).formatIntCurrency(true)
  // For example, accessory 300 with fromHomeFee null and otherFee 50 gives 300 + 0 + 50 = 350.
  val accessoryAndServiceFee: Int get() = accessoryPrice + fromHomeFeeOrZero + otherFeeOrZero
  // Uses discountedTotalFee first and falls back to totalFee only when it is null, so a discounted
  // value of 0 is kept. Without noDuty the result is 0.
  val noDutyFee: Int get() = noDuty?.discountedTotalFee ?: noDuty?.totalFee ?: 0
  // For example, paidAmt 1000 and unpaidAmt 200 give 1200.
  val totalPaidAmount: Int get() = paidAmt + unpaidAmt
  val earlyReturnDiscountAmtOrZero: Int get() = earlyReturnDiscountAmt ?: 0

  // These private zero defaults exist only to feed accessoryAndServiceFee.
  private val fromHomeFeeOrZero: Int get() = fromHomeFee ?: 0
  private val otherFeeOrZero: Int get() = otherFee ?: 0
}
