/*
 * Holds a user's invoice settings as a Gson-serialized, Java-Serializable request and turns its
 * type and category server codes into display text. Each of the three display getters branches
 * first on type (personal or office) and then on category, and any unknown code falls through to a
 * fallback. The fallback is a "not set" label in getChargingDisplay and null in the other two.
 * getDefault builds a personal, member-carrier invoice with every optional field null.
 */
package com.wellerix.goSmart.api.gateway.request

import com.wellerix.goSmart.util.enumeration.InvoiceCategory
import com.wellerix.goSmart.util.enumeration.InvoiceType
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The first five fields are var so a screen can edit them in place; the rest are val with null
 * defaults and change only through the constructor or copy.
 */
data class InvoiceRequest(
	@SerializedName("type")
	var type: Int, // 公司二聯/三聯, 個人

	@SerializedName("category")
	var category: Int, // [會員載具, 手機條碼, 自然人憑證, 索取證明聯正本, 捐贈]

	@SerializedName("carrierID")
	var carrierID: String?, // 手機條碼

	@SerializedName("id")
	var id: String?, // 自然人憑證, 可能有統編

	@SerializedName("title")
	var title: String?,


	@SerializedName("donateCompanyId")
	val donateCompanyId: String? = null, // 捐贈統編

	@SerializedName("donateCompanyTitle")
	val donateCompanyTitle: String? = null, // 捐贈公司抬頭


	@SerializedName("companyId")
	val companyId: String? = null, // 三聯統編

	@SerializedName("companyTitle")
	val companyTitle: String? = null, // 三聯統編公司名稱

	@SerializedName("invoiceNo")
	val invoiceNo: String? = null
) : Serializable {
	/**
	 * 充電紀錄顯示
	 */
	fun getChargingDisplay(): String {
		// Example: type Personal with category MobileCarrier gives the personal mobile-barcode
		// label followed by carrierID, and a null carrierID is printed as the text "null" by the
		// string template.
		return when (type) {
			InvoiceType.Personal.serverValue -> {
				when (category) {
					InvoiceCategory.MemberCarrier.serverValue -> "個人發票-會員載具"
					InvoiceCategory.MobileCarrier.serverValue -> "個人發票-手機條碼 $carrierID"
					InvoiceCategory.NaturalPerson.serverValue -> "個人發票-自然人憑證"
					InvoiceCategory.Paper.serverValue -> "個人發票-索取證明聯正本"
					// Donate yields the same label under both types, so the text alone does not
					// tell personal from office.
					InvoiceCategory.Donate.serverValue -> "捐贈發票-已選擇"
					else -> "尚未設定發票"
				}
			}
			InvoiceType.Office.serverValue -> {
				when (category) {
					InvoiceCategory.MemberCarrier.serverValue -> "公司發票-會員載具"
					InvoiceCategory.MobileCarrier.serverValue -> "公司發票-手機條碼 $carrierID"
					InvoiceCategory.NaturalPerson.serverValue -> "公司發票-自然人憑證"
					InvoiceCategory.Paper.serverValue -> "公司發票-索取證明聯正本"
					InvoiceCategory.Donate.serverValue -> "捐贈發票-已選擇"
					else -> "尚未設定發票"
				}
			}
			else -> "尚未設定發票"
		}
	}

	/**
	 * Only mobile carrier and donate give text for a personal invoice; for office, every category
	 * except donate returns id, which can itself be null.
	 */
	fun getS2gDisplay(): String? {
		return when (type) {
			InvoiceType.Personal.serverValue -> {
				when (category) {
					InvoiceCategory.MobileCarrier.serverValue -> carrierID
					InvoiceCategory.Donate.serverValue -> "已選擇"
					else -> null
				}
			}
			InvoiceType.Office.serverValue -> {
				when (category) {
					InvoiceCategory.MemberCarrier.serverValue -> id
					InvoiceCategory.MobileCarrier.serverValue -> id
					InvoiceCategory.NaturalPerson.serverValue -> id
					InvoiceCategory.Paper.serverValue -> id
					InvoiceCategory.Donate.serverValue -> "已選擇"
					else -> null
				}
			}
			else -> null
		}
	}

	/**
	 * Personal codes map to two-part invoice titles and office codes to three-part ones, while
	 * donate shares one title under both types.
	 */
	fun getS2gDisplayTitle(): String? {
		return when (type) {
			InvoiceType.Personal.serverValue -> {
				when (category) {
					InvoiceCategory.MemberCarrier.serverValue -> "二聯發票 - 會員載具"
					InvoiceCategory.MobileCarrier.serverValue -> "二聯發票 - 手機條碼"
					InvoiceCategory.NaturalPerson.serverValue -> "二聯發票 - 自然人憑證"
					InvoiceCategory.Paper.serverValue -> "二聯發票 - 索取證明聯正本"
					InvoiceCategory.Donate.serverValue -> "發票捐贈"
					else -> null
				}
			}
			InvoiceType.Office.serverValue -> {
				when (category) {
					InvoiceCategory.MemberCarrier.serverValue -> "三聯發票 - 會員載具"
					InvoiceCategory.MobileCarrier.serverValue -> "三聯發票 - 手機條碼"
					InvoiceCategory.NaturalPerson.serverValue -> "三聯發票 - 自然人憑證"
					InvoiceCategory.Paper.serverValue -> "三聯發票 - 索取證明聯正本"
					InvoiceCategory.Donate.serverValue -> "發票捐贈"
					else -> null
				}
			}
			else -> null
		}
	}

	/**
	 * 清除 [carrierID], [id], [title]
	 */
	fun resetOtherInformation() {
		// Only the var fields can be cleared here; companyId, companyTitle and the donate fields
		// are val and keep their values.
		this.carrierID = null
		this.id = null
		this.title = null
	}

	companion object {
		/**
		 * Each call returns a new instance, so editing the var fields of one default never changes
		 * a later one.
		 */
		fun getDefault(): InvoiceRequest {
			return InvoiceRequest(
				type = InvoiceType.Personal.serverValue,
				category = InvoiceCategory.MemberCarrier.serverValue,
				carrierID = null,
				id = null,
				title = null,
				donateCompanyId = null,
				donateCompanyTitle = null,
				companyId = null,
				companyTitle = null,
				invoiceNo = null
			)
		}
	}
}
