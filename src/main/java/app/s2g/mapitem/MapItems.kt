package app.s2g.mapitem

import com.wellerix.goSmart.api.gateway.response.AvailableShareCar
import com.wellerix.goSmart.api.gateway.response.DispatchParkingLot
import com.wellerix.goSmart.api.gateway.response.ParkingLots
import com.wellerix.goSmart.api.gateway.response.RoadsideCar

/*
 * The car-sharing map card holds its lot and its cars as Any: a lot is a ParkingLots (station) or a
 * DispatchParkingLot (roadside), a car an AvailableShareCar or a RoadsideCar. These read them.
 */

fun Any.asParkingLots(): ParkingLots? = this as? ParkingLots

fun Any.asDispatchLot(): DispatchParkingLot? = this as? DispatchParkingLot

fun Any.asShareCar(): AvailableShareCar? = this as? AvailableShareCar

fun Any.asRoadsideCar(): RoadsideCar? = this as? RoadsideCar

/** The lot's group id, for either kind of lot. */
fun Any.asGroupId(): Int? = asParkingLots()?.groupId ?: asDispatchLot()?.groupId

/** The lot's own id, for either kind of lot (its detail is fetched by it). */
fun Any.lotId(): Int? = asParkingLots()?.parkingLotId ?: asDispatchLot()?.parkingLotId

/** A car is known by its plate number. */
fun Any.carKey(): String? = asShareCar()?.plateNo ?: asRoadsideCar()?.plateNo

/** The lot's no-car warning from the server. */
fun Any.displayText(): String? = asParkingLots()?.noCarsWarning ?: asDispatchLot()?.noCarsWarning
