/*
 * Describes a rental order payload that Gson fills from JSON keys named the same as each property.
 * Every field is nullable, so a key absent from the JSON leaves its property null. The companion
 * holds four fixed sample orders with the same stations, car model, accessories and addresses;
 * they differ only in their dates and the renewal and driver flags.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.api.gateway.request.AccessoryRequest
import com.google.gson.annotations.SerializedName

/**
 * The accessories list reuses the request-side AccessoryRequest type, so its entries have the same
 * code-and-count shape as those sent in a request.
 */
data class RentalAutoOrderResponse(
    @SerializedName("pickupStation")
    val pickupStation: String?,
    @SerializedName("returnStation")
    val returnStation: String?,
    @SerializedName("pickupDate")
    val pickupDate: Long?,
    @SerializedName("returnDate")
    val returnDate: Long?,
    @SerializedName("carModelCode")
    val carModelCode: String?,
    @SerializedName("carModelLevel")
    val carModelLevel: String?,
    @SerializedName("accessories")
    val accessories: ArrayList<AccessoryRequest>?,
    @SerializedName("getFromHomeAddr")
    val getFromHomeAddr: String?,
    @SerializedName("backFromHomeAddr")
    val backFromHomeAddr: String?,
    @SerializedName("noDuty")
    val noDuty: Boolean?,
    @SerializedName("autoRenewNoDuty")
    val autoRenewNoDuty: Boolean?,
    @SerializedName("sameDriver")
    val sameDriver: Boolean?,
) {
    /**
     * Each mock is built once and then shared, and its accessories field is a mutable ArrayList,
     * so any change to that list is seen by every later reader of the same mock.
     */
    companion object {
        /**
         * returnDate minus pickupDate is 86,400,000, which is one day in milliseconds.
         */
        val defaultMock = RentalAutoOrderResponse(
            pickupStation = "208-1",
            returnStation = "203",
            pickupDate = 1699232400000,
            returnDate = 1699318800000,
            carModelCode = "06RL1",
            carModelLevel = "4",
            accessories = arrayListOf(
                AccessoryRequest("A03", 12),
                AccessoryRequest("A04", 1),
            ),
            getFromHomeAddr = "台北市大安區",
            backFromHomeAddr = "新北市三重區",
            noDuty = false,
            autoRenewNoDuty = false,
            sameDriver = true,
        )

        /**
         * The dates are 172,800,000 apart, which is two days in milliseconds. autoRenewNoDuty is
         * true and sameDriver is false, the reverse of defaultMock.
         */
        val directDemandMock = RentalAutoOrderResponse(
            pickupStation = "208-1",
            returnStation = "203",
            pickupDate = 1699434180000,
            returnDate = 1699606980000,
            carModelCode = "06RL1",
            carModelLevel = "4",
            accessories = arrayListOf(
                AccessoryRequest("A03", 12),
                AccessoryRequest("A04", 1),
            ),
            getFromHomeAddr = "台北市大安區",
            backFromHomeAddr = "新北市三重區",
            noDuty = false,
            autoRenewNoDuty = true,
            sameDriver = false,
        )

        /**
         * Here returnDate is 7,109,820,000 smaller than pickupDate, so the return comes before the
         * pickup.
         */
        val abRentDisableMock = RentalAutoOrderResponse(
            pickupStation = "208-1",
            returnStation = "203",
            pickupDate = 1706716800000,
            returnDate = 1699606980000,
            carModelCode = "06RL1",
            carModelLevel = "4",
            accessories = arrayListOf(
                AccessoryRequest("A03", 12),
                AccessoryRequest("A04", 1),
            ),
            getFromHomeAddr = "台北市大安區",
            backFromHomeAddr = "新北市三重區",
            noDuty = false,
            autoRenewNoDuty = true,
            sameDriver = false,
        )

        /**
         * The dates are 54,000,000 apart, which is fifteen hours in milliseconds and shorter than
         * any other mock's span.
         */
        val calculateFailedMock = RentalAutoOrderResponse(
            pickupStation = "208-1",
            returnStation = "203",
            pickupDate = 1699232400000,
            returnDate = 1699286400000,
            carModelCode = "06RL1",
            carModelLevel = "4",
            accessories = arrayListOf(
                AccessoryRequest("A03", 12),
                AccessoryRequest("A04", 1),
            ),
            getFromHomeAddr = "台北市大安區",
            backFromHomeAddr = "新北市三重區",
            noDuty = false,
            autoRenewNoDuty = true,
            sameDriver = false,
        )
    }

}
