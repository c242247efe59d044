/*
 * Binds ongoing rental orders to recycler rows. Each OngoingOrderItem flattens one order into the
 * fields a row shows. The source is either a CurrentCar paired with its pre-order, pick-up,
 * driving or return record, or a long-term order. convert writes those fields into the row, blanks
 * missing times and texts, and sends the see-order button to onClickOrder. Items compare and hash
 * on all ten fields.
 */
package app.ongoingorder

import android.view.View
import adapter.BaseListAdapter
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.api.gateway.response.DriveCar
import com.wellerix.goSmart.api.gateway.response.GetCar
import com.wellerix.goSmart.api.gateway.response.LongTermOrder
import com.wellerix.goSmart.api.gateway.response.PreOrder
import com.wellerix.goSmart.api.gateway.response.ReturnCar
import com.wellerix.goSmart.api.gateway.response.S2gOrderStatus
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.ParkingLotManager
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OngoingOrderAdapter(
    itemList: MutableList<OngoingOrderItem>,
    private val onClickOrder: (OngoingOrderItem) -> Unit,
) : BaseListAdapter<OngoingOrderAdapter.OngoingOrderItem>(R.layout.widget_vh_item_ongoing_order, itemList) {
    override fun convert(holder: BaseViewHolder, item: OngoingOrderItem) {
        // The company or personal label follows the item's isCompany, which is true when the order
        // carries a non-empty company id.
        if (item.isCompany) {
            holder.setBackgroundResource(R.id.v_user_identity_belt, R.drawable.bg_user_identity_belt_biz)
            holder.setText(R.id.tv_user_identity_belt, "企業身份")
        } else {
            holder.setBackgroundResource(R.id.v_user_identity_belt, R.drawable.bg_user_identity_belt_normal)
            holder.setText(R.id.tv_user_identity_belt, "個人身份")
        }
        // Visibility depends on the signed-in account, not the item. If getCompanyId() is null or
        // "", the length is 0 and the belt is gone even for a company item. An id such as "C1" has
        // length 1, so the belt shows.
        holder.setGone(R.id.v_user_identity_belt, (AccountManager.getCompanyId()?.length ?: 0) <= 0)

        // The click hands the bound item itself to onClickOrder.
        holder.getView<View>(R.id.btn_see_order).setThrottledClickListener { onClickOrder(item) }
        //租車起始時間
        if (item.pickupTime != null) {
            // Date and time of day are stacked on two lines. A null time writes an empty string,
            // so a reused row does not keep an earlier order's time.
            holder.setText(R.id.tv_reservation_start_time, DateUtils.formatDate(item.pickupTime) + "\n" + DateUtils.formatTimeOfDay(item.pickupTime))
        } else {
            holder.setText(R.id.tv_reservation_start_time, "")
        }
        //租車結束時間
        if (item.returnTime != null) {
            holder.setText(R.id.tv_reservation_end_time, DateUtils.formatDate(item.returnTime) + "\n" + DateUtils.formatTimeOfDay(item.returnTime))
        } else {
            holder.setText(R.id.tv_reservation_end_time, "")
        }
        // Missing car and lot texts are likewise written as empty strings rather than skipped.
        holder.setText(R.id.tv_car_type, item.carType ?: "")
        holder.setText(R.id.tv_car_plate_number, item.carPlateNumber ?: "")
        holder.setText(R.id.tv_parking_lots_name, item.pickupParkingLotsName ?: "")
        // A roadside order shows the roadside title and ignores limitedReturn. Otherwise true
        // means it cannot be returned to a different station, false means it can, and null leaves
        // the text empty.
        if (item.isRoadside) {
            holder.setText(R.id.tv_limit_return_again, ParkingLotManager.getRoadsideTitle())
        } else {
            if (item.limitedReturn != null) {
                if (item.limitedReturn) {
                    holder.setText(R.id.tv_limit_return_again, R.string.can_not_return_different_station)
                } else {
                    holder.setText(R.id.tv_limit_return_again, R.string.can_return_different_station)
                }
            } else {
                holder.setText(R.id.tv_limit_return_again, "")
            }
        }
    }

    /**
     * Flat row model built from the gateway response types; only the long-term constructor sets
     * longTermOrderNo.
     */
    class OngoingOrderItem(
        val pickupTime: Long?,
        val returnTime: Long?,
        val carType: String?,
        val carPlateNumber: String?,
        val pickupParkingLotsName: String?,
        val limitedReturn: Boolean?,

        val isCompany: Boolean,

        val orderStatus: S2gOrderStatus,

        val longTermOrderNo: String?,

        val isRoadside: Boolean
    ) {

        /**
         * Shared by the four stage constructors. Each supplies its own start and end times, while
         * car, lot, return limit, company flag, status and roadside flag all come from CurrentCar.
         */
        constructor(
            reservationStart: Long?,
            reservationEnd: Long?,
            currentCar: CurrentCar,
        ) : this(
            pickupTime = reservationStart,
            returnTime = reservationEnd,
            carType = currentCar.carInfo?.carSeries,
            carPlateNumber = currentCar.carInfo?.plateNo,
            pickupParkingLotsName = currentCar.parkingInfos?.name,
            limitedReturn = currentCar.parkingInfos?.limitedReturn,
            isCompany = (currentCar.companyAccount?.companyId?.length ?: 0) > 0,
            orderStatus = currentCar.s2gOrderStatusEnum,
            longTermOrderNo = null,
            isRoadside = currentCar.isRoadsideOrder
        )

        constructor(
            preOrder: PreOrder,
            currentCar: CurrentCar,
        ) : this(preOrder.reservationStart, preOrder.reservationEnd, currentCar)

        constructor(
            getCar: GetCar,
            currentCar: CurrentCar,
        ) : this(getCar.reservationStart, getCar.reservationEnd, currentCar)

        /**
         * A driving order uses rentStart rather than a reservation start, with reservationEndTime
         * as the end.
         */
        constructor(
            driveCar: DriveCar,
            currentCar: CurrentCar,
        ) : this(driveCar.rentStart, driveCar.reservationEndTime, currentCar)

        /**
         * A return also starts at rentStart, paired with reservationEnd.
         */
        constructor(
            returnCar: ReturnCar,
            currentCar: CurrentCar,
        ) : this(returnCar.rentStart, returnCar.reservationEnd, currentCar)

        /**
         * Long-term orders have no CurrentCar, so the status is fixed to ReservationSuccess and
         * the company flag comes from the order's own companyId.
         */
        constructor(longTermOrder: LongTermOrder) : this(
            pickupTime = longTermOrder.startTime,
            returnTime = longTermOrder.endTime,
            carType = longTermOrder.carInfo?.carSeries,
            carPlateNumber = longTermOrder.carInfo?.plateNo,
            pickupParkingLotsName = longTermOrder.parkingInfos?.name,
            limitedReturn = longTermOrder.parkingInfos?.limitedReturn,
            isCompany = (longTermOrder.companyId?.length ?: 0) > 0,
            orderStatus = S2gOrderStatus.ReservationSuccess,
            longTermOrderNo = longTermOrder.orderNo,
            isRoadside = longTermOrder.isRoadsideOrder
        )

        /**
         * Compares all ten constructor fields, the same ones hashCode folds in, so equal items
         * always hash equally.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OngoingOrderItem) return false

            if (pickupTime != other.pickupTime) return false
            if (returnTime != other.returnTime) return false
            if (carType != other.carType) return false
            if (carPlateNumber != other.carPlateNumber) return false
            if (pickupParkingLotsName != other.pickupParkingLotsName) return false
            if (limitedReturn != other.limitedReturn) return false
            if (isCompany != other.isCompany) return false
            if (orderStatus != other.orderStatus) return false
            if (longTermOrderNo != other.longTermOrderNo) return false
            if (isRoadside != other.isRoadside) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds each field in with the 31 multiplier, in the same order equals checks them,
            // with null fields counting as 0.
            var result = pickupTime?.hashCode() ?: 0
            result = 31 * result + (returnTime?.hashCode() ?: 0)
            result = 31 * result + (carType?.hashCode() ?: 0)
            result = 31 * result + (carPlateNumber?.hashCode() ?: 0)
            result = 31 * result + (pickupParkingLotsName?.hashCode() ?: 0)
            result = 31 * result + (limitedReturn?.hashCode() ?: 0)
            result = 31 * result + isCompany.hashCode()
            result = 31 * result + orderStatus.hashCode()
            result = 31 * result + (longTermOrderNo?.hashCode() ?: 0)
            result = 31 * result + isRoadside.hashCode()
            return result
        }

        override fun toString(): String {
            return "ViewModel(pickupTime=$pickupTime, returnTime=$returnTime, carType=$carType, carPlateNumber=$carPlateNumber, pickupParkingLotsName=$pickupParkingLotsName, isLimitedReturn=$limitedReturn, isCompany=$isCompany, orderStatus=$orderStatus, longTermOrderNo=$longTermOrderNo, isRoadside=$isRoadside)"
        }
    }
}
