/*
 * Lists the display callbacks a main rental screen exposes so that other code can push roadside
 * cars, parking lots, orders, reviews, banners, map areas and messages to it. It extends PageView,
 * so it carries that page contract alongside these calls. No method returns a value, so data only
 * flows toward the screen.
 */
package com.wellerix.goSmart.s2g.main;

import com.wellerix.goSmart.api.gateway.response.AvailableShareCar;
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard;
import com.wellerix.goSmart.api.gateway.response.CompanyVerificationInfo;
import com.wellerix.goSmart.api.gateway.response.CurrentCar;
import com.wellerix.goSmart.api.gateway.response.ParkingLots;
import com.wellerix.goSmart.api.gateway.response.RoadsideReservationCarsResponse;
import com.wellerix.goSmart.api.gateway.response.S2gActivityResponse;
import com.wellerix.goSmart.api.gateway.response.UserReview;
import com.selvotor.commonbase.mvp.PageView;
import com.jalvinor.map.Location;

import java.util.ArrayList;

public interface S2gMainView extends PageView {
    // 显示当前可用的路边车
    void showRoadsideCars(RoadsideReservationCarsResponse carsResponse, Long orderId);

    // 显示企业审核信息
    void showCompanyVerification(CompanyVerificationInfo info);

    // 显示进行中订单信息
    void showCurrentCarInfo(CurrentCar car);

    // 显示订单状态
    void showOrderDetail(String orderNo, Long rentId);

    // 显示订单评价
    void showUserReview(UserReview reviewInfo);

    // 显示banner广告列表
    void showActivities(S2gActivityResponse body);

    // 显示预约订单状态
    void showReservation(String message, Long orderId);

    // 显示订单当前状态
    void showCurrentCar(CurrentCar car);

    // 显示绑定结果
    void showCardBindingResult(String message, S2gMainActivity.AfterBindingCardAction action);

    /**
     * The area list is a raw ArrayList, so its element type is not checked at compile time, and
     * the boxed Long regionId can carry null.
     */
    void showMapPoints(ArrayList areaResponseList, String areaText, boolean isMoveCamera, Location location, Long regionId, String provider);

    void showNearbyParking(ArrayList<BindingCreditCard> shareCars, S2gMainActivity.AfterBindingCardAction action, ParkingLots parkingLots, AvailableShareCar roadsideCars);

    void showAvailableCars(long regionId, ArrayList<AvailableShareCar> shareCars);
    void showNearbyParkingLots(ArrayList<ParkingLots> parkingLots, String reminder, boolean resetCache, Location location, Long systemTime, String responseId);

    // 显示公告
    void showNotice(String message);

    /**
     * showError, showTip, showAlert, showToast3 and showHint each take only a message string, and
     * the implementing screen decides how each one is presented.
     */
    void showError(String message);

    void showTip(String message);

    void showAlert(String message);

    void showToast3(String message);

    void showHint(String message);
}
