package app.reserve;

import com.wellerix.goSmart.api.gateway.request.RoadsideReserveAction;
import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType;
import com.selvotor.commonbase.mvp.LifecycleListener;
import com.jalvinor.map.Location;

public interface RoadsideReserveView extends LifecycleListener {
    void loadReservationDetail(long parkingStartTime, long parkingEndTime, String plateNo, S2gNoDutyProjectType projectType,
        boolean isLongTerm, boolean isNewStart, boolean isIntervalTimeChanged);

    /**
     * bookingId is an Integer and may be null; check it before unboxing.
     */
    void reserveRoadside(String plateNo, Location location, String remark,
        RoadsideReserveAction action, Integer bookingId, S2gNoDutyProjectType projectType, boolean isLongTerm);

    void loadCarPic(String plateNo, long bookingId);

    /**
     * bookingId is an Integer here but a long in loadCarPic, so callers must pass each
     * form.
     */
    void reserve(String plateNo, long fromHour, long toHour, String remark, Integer bookingId, S2gNoDutyProjectType projectType, boolean isLongTerm);

    void loadTipsAndDevices(String plateNo);
}
