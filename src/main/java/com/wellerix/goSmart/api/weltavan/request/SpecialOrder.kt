/*
 * Carries the special requests attached to an order as 18 boolean flags that are read and written
 * as JSON through Gson and can also pass through Java serialization. Each flag starts out false
 * and is set only when a request is present. Because it is a data class, two instances are equal
 * only when every flag matches.
 */
package com.wellerix.goSmart.api.weltavan.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * and keys absent from the JSON stay false. Gson accepts either spelling when reading, so
 * {"pet":true} and {"Pet":true} both set pet, but it always writes the capitalised name, such as
 * "Pet".
 */
data class SpecialOrder(
  @SerializedName("Trunk", alternate = ["trunk"])
  val trunk: Boolean = false,//後行李箱
  @SerializedName("Pet", alternate = ["pet"])
  val pet: Boolean = false,//寵物
  @SerializedName("WheelChair", alternate = ["wheelChair"])
  val wheelChair: Boolean = false,//輪椅
  @SerializedName("VIP", alternate = ["vip"])
  val vip: Boolean = false,//VIP
  @SerializedName("DeliverGoods",alternate = ["deliverGoods"])
  val deliverGoods: Boolean = false,//遞送物品
  @SerializedName("MoveHouse", alternate = ["moveHouse"])
  val moveHouse: Boolean = false,//搬家
  @SerializedName("DriveAgent", alternate = ["driveAgent"])
  val driveAgent: Boolean = false,//代駕
  @SerializedName("WomenDriver", alternate = ["womenDriver"])
  val womenDriver: Boolean = false,//限女駕駛
  @SerializedName("ElectricalConn", alternate = ["electricalConn"])
  val electricalConn: Boolean = false,//電現連線
  @SerializedName("Coupon", alternate = ["coupon"])
  val coupon: Boolean = false,//抵用券
  @SerializedName("AirportDropOff", alternate = ["airportDropOff"])
  val airportDropOff: Boolean = false,//機場放置
  @SerializedName("BabyTeam", alternate = ["babyTeam"])
  val babyTeam: Boolean = false,//嬰兒
  @SerializedName("PhoneCharging", alternate = ["phoneCharging"])
  val phoneCharging: Boolean = false,//電話充電
  @SerializedName("ResponseNoCar", alternate = ["responseNoCar"])
  val responseNoCar: Boolean = false,//回應沒車
  @SerializedName("MemoNeedAssist", alternate = ["memoNeedAssist"])
  val memoNeedAssist: Boolean = false,//文字備註，需要拿行李
  @SerializedName("MemoNoRouteSpecified", alternate = ["memoNoRouteSpecified"])
  val memoNoRouteSpecified: Boolean = false,//文字備註，沒有該找路
  @SerializedName("MemoUseNavigation", alternate = ["memoUseNavigation"])
  val memoUseNavigation:Boolean = false,//文字備註，使用Google導航
  @SerializedName("MemoNoChat", alternate = ["memoNoChat"])
  val memoNoChat: Boolean = false//文字備註，不聊天
) : Serializable
