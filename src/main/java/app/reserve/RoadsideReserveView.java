package app.reserve;

import com.wellerix.goSmart.api.gateway.request.RoadsideReserveAction;
import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType;
import com.selvotor.commonbase.mvp.LifecycleListener;
import com.jalvinor.map.Location;

public interface RoadsideReserveView extends LifecycleListener {
    void loadReservationDetail(long fromTimestamp, long toTimestamp, String rentalId, S2gNoDutyProjectType projectType,
        boolean isReserve, boolean isModifyBooking, boolean isShowCancelReservation);

    /**
     * mediaSource is an Integer and may be null; check it before unboxing.
     */
    void reserveRoadside(String reservationTime, Location location, String placeInfo,
        RoadsideReserveAction action, Integer mediaSource, S2gNoDutyProjectType projectType, boolean isShowCancelService);

    void loadCarPic(String msg, long reservationId);

    /**
     * reservationId is a String here but a long in loadCarPic, so callers must pass each
     * form.
     */
    void reserve(String reservationId, long mBookingFrom, long mBookingTo, String msg, Integer mediaSource, S2gNoDutyProjectType projectType, boolean isShowCancelMaintain);

    void loadTipsAndDevices(String msg);
}
