package app.reserve;

import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType;
import com.wellerix.goSmart.api.gateway.response.CarPicModel;
import com.wellerix.goSmart.api.gateway.response.ReservationDetailResponse;
import com.wellerix.goSmart.api.gateway.response.car2go.GetTipsAndDevicesResponse;
import com.selvotor.commonbase.mvp.PageView;

public interface RoadsideReservationView extends PageView {
    void onReservationDetailFail(String rentalId, boolean isCarSharingOn, long l, long endTime, S2gNoDutyProjectType projectType);

    /**
     * All string arguments share a type, so a reordering would still compile.
     */
    void onReserveSuccess(String mediaTypeName, String mediaKindName, String s, S2gNoDutyProjectType projectType);

    void onRoadsideReserveSuccess(String mediaTypeName, String mediaKindName, S2gNoDutyProjectType projectType);

    void onCarPicFail(String message);

    void onTipsAndDevicesFail(String message);

    /**
     * Both codes are Integer and may be null, so check before unboxing.
     */
    void onReserveFail(Integer mBookRescueMediaTypeCode, String rescueTimeOpenTime, S2gNoDutyProjectType projectType);

    void onRoadsideReserveFail(Integer mediaTypeCode, String message, S2gNoDutyProjectType projectType);

    void onCarPicSuccess(CarPicModel picModel);

    /**
     * Coordinates arrive as long values, not double.
     */
    void onReservationDetailSuccess(ReservationDetailResponse data, boolean isCancel, long location_lat, long location_lng, S2gNoDutyProjectType projectType);

    void onTipsAndDevicesSuccess(GetTipsAndDevicesResponse tips);
}
