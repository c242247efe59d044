/*
 * Holds a lessee's profile as a Gson-mapped, Java-serializable value and decides whether it is
 * complete enough to go on. An instance is either blank or copied from a ProfileBean, with missing
 * values replaced by empty strings, zero ids or "N". The readiness and emptiness checks branch on
 * isForeigner equal to 1 and ask RentalOrderManager for nationality and product rules.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.manager.RentalOrderManager
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LesseeInformation(
		@SerializedName("name")
		val name : String,
		@SerializedName("id")
		val id : String,
		@SerializedName("birthday")
		val birthday: Long?,
		@SerializedName("nationalCode")
		val nationalCode: String?,
		@SerializedName("phone")
		val phone : String?,
		@SerializedName("email")
		val email : String,
		@SerializedName("areaId")
		val areaId : Int = 0,
		@SerializedName("cityId")
		val cityId : Int = 0,
		@SerializedName("address")
		val address : String,
		@SerializedName("contactAreaId")
		val contactAreaId : Int = 0,
		@SerializedName("contactCityId")
		val contactCityId : Int = 0,
		@SerializedName("contactAddress")
		val contactAddress : String,
		@SerializedName("licenseNo")
		val licenseNo : String?,
		@SerializedName("motoLicenseNo")
		val motoLicenseNo : String?,
		@SerializedName("noDuty")
		var noDuty : String,
		@SerializedName("emergencyContactDesc")
		val emergencyContactDesc: String?, //聯絡人
		@SerializedName("emergencyContactName")
		val emergencyContactName: String?, //聯絡人名字
		@SerializedName("ecCell")
		val ecCell: String?, //聯絡人電話
		@SerializedName("isForeigner")
		val isForeigner: Int?,
		@SerializedName("isRocDriverLicense")
		val isRocDriverLicense: Boolean?,
		@SerializedName("nationalName")
		val nationalName: String?,
		@SerializedName("driverLicenseNum")
		var driverLicenseNum: String?,
		@SerializedName("acctId")
		var acctId: Int?
) : Serializable {
	/**
	 * Blank instance: noDuty starts as "N", and nationalCode, phone and email start as empty
	 * strings rather than null.
	 */
	constructor() : this("", "", null, "", "", "", 0, 0, "", 0, 0, "", null, null, "N", null, null, null, null,null,null,null,null)
	/**
	 * The bean's hhrAreaId, hhrCityId and hhrAddr fill the main address, and its areaId, cityId
	 * and addr fill the contact address. A null bean gives isForeigner 0 and isRocDriverLicense
	 * true, and driverLicenseNum always starts null.
	 */
	constructor(bean: ProfileBean?) : this(bean?.acctName ?: "", bean?.loginId ?: "", bean?.birth, bean?.nationalCode, bean?.mainCell, bean?.email
			?: "", bean?.hhrAreaId
			?: 0, bean?.hhrCityId ?: 0,
			bean?.hhrAddr ?: "", bean?.areaId ?: 0, bean?.cityId ?: 0,
			bean?.addr ?: "", bean?.jurisdictionNum, bean?.motoJurisdictionNum, "N",
			bean?.emergencyContactDesc,
			bean?.emergencyContactName,
			bean?.ecCell,
			if (bean != null) bean.isForeigner else 0, if (bean != null) bean.isRocDriverLicense else true, bean?.nationalName ?: "",null,bean?.acctId)


	fun hasDataReadyWithoutLicenseNo (): Boolean {
		// Foreigners need no area or city ids and no emergency contact, and no licence number is
		// checked in either branch.
		if(isForeigner!= null && isForeigner == 1) {
			return if(RentalOrderManager.addressRequiredNationalNames().contains(nationalName)){
				// these nationalities also need both addresses
				(!nationalName.isNullOrEmpty()) && name.isNotBlank() && birthday != null && id.isNotBlank() && phone!=null && phone.isNotEmpty() && email.isNotBlank() && address.isNotBlank() && contactAddress.isNotBlank()
			}else{
				!nationalName.isNullOrEmpty() && name.isNotBlank() && birthday != null && id.isNotBlank() && phone!=null && phone.isNotEmpty() && email.isNotBlank()
			}
		}else{
			// Domestic lessees (isForeigner null, 0 or any value other than 1) also need positive
			// area and city ids, a ready contact address and a full emergency contact.
			return name.isNotBlank() && id.isNotBlank() && birthday != null && phone !=null && phone.isNotEmpty() && email.isNotBlank() && areaId > 0 && cityId > 0 && address.isNotBlank() && isContactAddressReady()&& isEmergencyContactReady()
		}

	}

	fun isContactAddressReady() : Boolean {
		return contactAreaId > 0 && contactCityId > 0 && contactAddress.isNotBlank()
	}

	fun isEmergencyContactReady() : Boolean {
		return !emergencyContactDesc.isNullOrBlank() && !emergencyContactName.isNullOrBlank() && !ecCell.isNullOrBlank()
	}

	fun isEmptyData() : Boolean {
		if(isForeigner!=null && isForeigner==1){
			return (nationalName.isNullOrEmpty() || nationalName.isEmpty()) && name.isBlank() && birthday == null && id.isBlank() && (phone==null || phone.isEmpty()) && email.isBlank() && address.isBlank() && contactAddress.isBlank()
		}else{
			// For domestic lessees a null licence number makes the result false, because isBlank()
			// == true fails on null. RentalOrderManager.hasNoDutyProduct() decides which licence
			// is checked.
			return name.isBlank() && id.isBlank() && birthday == null && (phone==null || phone.isEmpty()) && email.isBlank() && areaId <= 0 && cityId <= 0 && address.isBlank() && contactAreaId <= 0 && contactCityId <= 0 && contactAddress.isBlank()
					&& (if (RentalOrderManager.hasNoDutyProduct()) motoLicenseNo?.isBlank() == true else licenseNo?.isBlank() == true)
					&& (emergencyContactDesc.isNullOrBlank() && emergencyContactName.isNullOrBlank() && ecCell.isNullOrBlank())
		}
	}

	fun canPurchaseNoDuty(income: Long?): Boolean {
		// With a null income the profile is not checked at all.
		val income = income ?: return true

		// The birthday must not exceed income, compared as raw Long values. For example, birthday
		// 500 with income 1000 passes if the profile is ready.
		return (hasDataReadyWithoutLicenseNo() && birthday != null && birthday <= income)
	}

	/**
	 * Compares ids case-insensitively only when the flag fits the lessee: isHifuTele true for
	 * foreigners, false for domestic lessees.
	 */
	fun duplicatedId(isHifuTele: Boolean, id: String) : Boolean {

		if (isForeigner != null && isForeigner == 1) {
			// 外國人
			if (isHifuTele) {
				return id.equals(this.id,true)
			}
		} else {
			if (!isHifuTele) {
				// 本國人
				return id.equals(this.id,true)
			}
		}
		
		// A mismatched flag, such as a foreigner with isHifuTele false, never counts as a
		// duplicate.
		return false
	}
}
