package app.calendar;

import com.selvotor.commonbase.mvp.LifecycleListener;

public interface ReservationView extends LifecycleListener {

  void showProgress();

  /**
   * All three values arrive as strings.
   */
  void showReservation(String stationCode, String returnStationCode, String carModelCode);
}
