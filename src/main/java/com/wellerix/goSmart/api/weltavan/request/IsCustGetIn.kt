package com.wellerix.goSmart.api.weltavan.request

import com.google.gson.annotations.SerializedName

/**
 * 司機確認乘客是否上車
 * @param userId 唯一代碼
 * @param accessToken AccessToken
 * @param carNo 車牌號碼(TC1234)
 * @param jobId 訂單代碼
 * @param signature 簽章，驗證資料沒有被竄改
 * @param getIn true:已經接到客人，false:還沒
 */
data class IsCustGetIn(

  @SerializedName("UserId")
  val userId: String,
  @SerializedName("AccessToken")
  val accessToken: String,
  @SerializedName("Signature")
  val signature: String,
  @SerializedName("JobId")
  val jobId: String,
  @SerializedName("CarNo")
  val carNo: String,
  @SerializedName("GetIn")
  val getIn: Boolean //true:已經接到客人，false:還沒
)
