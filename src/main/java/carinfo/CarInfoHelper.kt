package carinfo

import com.wellerix.goSmart.api.gateway.response.AvailableShareCar
import com.wellerix.goSmart.api.gateway.response.CarEnergyType
import com.wellerix.goSmart.api.gateway.response.RoadsideCar

/** Reads the plate, fuel/battery level, seats and energy type of a card's car: a parking-lot car or a roadside car (null otherwise). */
object CarInfoHelper {
    fun getCarNo(carInfo: Any?): String? = when (carInfo) {
        is AvailableShareCar -> carInfo.plateNo
        is RoadsideCar -> carInfo.plateNo
        else -> null
    }

    fun getDevicePower(carInfo: Any?): Double? = when (carInfo) {
        is AvailableShareCar -> carInfo.currentElectri
        is RoadsideCar -> carInfo.getFuel()
        else -> null
    }

    fun getSeat(carInfo: Any?): Int? = when (carInfo) {
        is AvailableShareCar -> carInfo.seat
        is RoadsideCar -> carInfo.seat
        else -> null
    }

    fun getEnergyType(carInfo: Any?): CarEnergyType? = when (carInfo) {
        is AvailableShareCar -> carInfo.getCarEnergyTypeValue()
        is RoadsideCar -> carInfo.getCarEnergyTypeEnum()
        else -> null
    }
}
