/*
 * Page callbacks for parking reservations, paired into success and failure methods for reservation
 * detail, car pictures, tips and devices, and both plain and roadside reservations. Detail and
 * reservation callbacks carry the S2gNoDutyProjectType, and several also carry back request
 * values, so an implementation can tell which request a result belongs to.
 */
package app.reserve;

import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType;
import com.wellerix.goSmart.api.gateway.response.CarPicModel;
import com.wellerix.goSmart.api.gateway.response.ReservationDetailResponse;
import com.wellerix.goSmart.api.gateway.response.car2go.GetTipsAndDevicesResponse;
import com.selvotor.commonbase.mvp.PageView;

public interface RoadsideReservationView extends PageView {
    /**
     * Returns the same refresh flag, start and end times and project type that
     * onReservationDetailSuccess receives, so a failed load can be matched to its request.
     */
    void onReservationDetailFail(String message, boolean refresh, long startTime, long endTime, S2gNoDutyProjectType projectType);

    /**
     * Unlike onRoadsideReserveSuccess, this also carries a warning string next to the two order
     * numbers.
     */
    void onReserveSuccess(String orderNo, String externalOrderNo, String warning, S2gNoDutyProjectType projectType);

    void onRoadsideReserveSuccess(String orderNo, String externalOrderNo, S2gNoDutyProjectType projectType);

    void onCarPicFail(String message);

    void onTipsAndDevicesFail(String message);

    /**
     * The status code is an Integer and may be null, so check before unboxing.
     */
    void onReserveFail(Integer statusCode, String message, S2gNoDutyProjectType projectType);

    /**
     * Roadside counterpart of onReserveFail with the same three parameters.
     */
    void onRoadsideReserveFail(Integer statusCode, String message, S2gNoDutyProjectType projectType);

    void onCarPicSuccess(CarPicModel picModel);

    /**
     * The parking start and end times arrive as long values.
     */
    void onReservationDetailSuccess(ReservationDetailResponse data, boolean refresh, long startTime, long endTime, S2gNoDutyProjectType projectType);

    void onTipsAndDevicesSuccess(GetTipsAndDevicesResponse tips);
}
