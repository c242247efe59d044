/*
 * Declares what a calendar page view shows: the whole calendar model, or available-car data paired
 * with a date.
 */
package app.calendar;

import com.wellerix.goSmart.api.gateway.response.AvailableCarDate;
import com.wellerix.goSmart.api.gateway.response.CalendarModel;
import com.selvotor.commonbase.mvp.PageView;

import java.util.Date;

public interface CalendarView extends PageView {

  void showCalendar(CalendarModel data);

  void showAvailableDate(AvailableCarDate data, Date date);
}
