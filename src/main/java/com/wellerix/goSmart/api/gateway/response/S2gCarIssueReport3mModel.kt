/*
 * Holds one row of a car issue report read from a JSON response, with each property bound to its
 * JSON key by @SerializedName. Every property is declared non-null, and the date and time fields
 * are plain Long values that this class never converts.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable lets a whole report row go through Java serialization as one object.
 * acctId is the only Int, and issueDate, rentStart, rentEnd and reservationEnd are the only Long
 * fields.
 */
data class S2gCarIssueReport3mModel(
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("extOrderNo")
    val extOrderNo: String,
    @SerializedName("orderStatusName")
    val orderStatusName: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("acctId")
    val acctId: Int,
    @SerializedName("acctName")
    val acctName: String,
    @SerializedName("plateNo")
    val plateNo: String,
    @SerializedName("issueDate")
    val issueDate: Long,
    @SerializedName("carIssueName")
    val carIssueName: String,
    @SerializedName("rentStart")
    val rentStart: Long,
    @SerializedName("rentEnd")
    val rentEnd: Long,
    @SerializedName("reservationEnd")
    val reservationEnd: Long,
    @SerializedName("bizTypeName")
    val bizTypeName: String,
    @SerializedName("departParkingLotName")
    val departParkingLotName: String,
    @SerializedName("handlingActionName")
    val handlingActionName: String
) : Serializable
