package com.wellerix.goSmart.manager

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.jalvinor.map.Location
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.api.weltavan.request.DispatchOrder
import com.wellerix.goSmart.api.weltavan.request.SpecialOrder
import com.wellerix.goSmart.api.weltavan.response.CouponToken
import com.wellerix.goSmart.api.weltavan.response.Vehicle
import com.wellerix.goSmart.util.extension.toAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The taxi order being drafted, from the map to the payment: pickup and drop-off, the passenger
 * (pickupLabel holds the name, dropoffLabel the phone), special requests, remark, the coupon
 * chosen (orderStatus), and the vehicle once dispatched.
 */
object OrderDraftManager {
    @JvmField
    val instance = this

    val pickupLocation = MutableLiveData<Location?>()
    val dropoffLocation = MutableLiveData<Location?>()
    val pickupLabel = MutableLiveData<String?>()
    val dropoffLabel = MutableLiveData<String?>()
    val specialOrder = MutableLiveData<SpecialOrder?>()
    val remark = MutableLiveData<String?>()
    val orderStatus = MutableLiveData<MemberCoupon?>()
    // The coupon dialog's choice is the coupon chosen: the pay screen observes it as orderStatus.
    var selectedCoupon: MemberCoupon?
        get() = orderStatus.value
        set(value) {
            if (Looper.myLooper() == Looper.getMainLooper()) orderStatus.value = value
            else orderStatus.postValue(value)
        }
    var vehicle: Vehicle? = null
        private set

    // Kotlin callers read these in their Java form.
    @JvmName("pickupLocationLiveData") fun getPickupLocation() = pickupLocation
    @JvmName("remarkLiveData") fun getRemark() = remark
    @JvmName("vehicleOf") fun getVehicle() = vehicle
    @JvmName("updateVehicle") fun setVehicle(value: Vehicle?) {
        vehicle = value
    }

    fun clearVehicle() {
        vehicle = null
    }

    /** The order to dispatch, or null while the pickup is not set. */
    fun getDispatchOrder(): DispatchOrder? {
        val pickup = pickupLocation.value ?: return null
        val booked = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("Asia/Taipei")
        }.format(Date())
        return DispatchOrder(
            custPhone = dropoffLabel.value ?: AccountManager.phone ?: "",
            custName = pickupLabel.value ?: AccountManager.username ?: "",
            custTitle = "",
            bookTime = booked,
            address = pickup.toAddress(),
            targetAddr = dropoffLocation.value?.toAddress(),
            memo = remark.value,
            specOrder = specialOrder.value ?: SpecialOrder(),
            couponToken = orderStatus.value?.let { CouponToken(it.sequenceId) }
        )
    }

    /** Forgets the draft (a new order, an order done, logout). */
    fun reset() {
        pickupLocation.postValue(null)
        dropoffLocation.postValue(null)
        pickupLabel.postValue(null)
        dropoffLabel.postValue(null)
        specialOrder.postValue(null)
        remark.postValue(null)
        orderStatus.postValue(null)
        vehicle = null
    }
}
