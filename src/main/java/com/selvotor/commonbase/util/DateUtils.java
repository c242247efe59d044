package com.selvotor.commonbase.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期格式工具類別，提供時間轉換與格式化功能。
 */
public abstract class DateUtils {

    /**
     * These shared formats use Locale.TAIWAN for weekday names, and the device's default time
     * zone.
     */
    public static SimpleDateFormat fullDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.TAIWAN);
    public static SimpleDateFormat dateMinuteFormat   = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.TAIWAN);
    public static SimpleDateFormat dateFormat         = new SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN);
    public static SimpleDateFormat timeFormat         = new SimpleDateFormat("HH:mm", Locale.TAIWAN);
    public static SimpleDateFormat isoFormat          = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.TAIWAN);
    public static SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("M月d日 HH:mm", Locale.TAIWAN);
    public static SimpleDateFormat monthDayFormat     = new SimpleDateFormat("M月d日", Locale.TAIWAN);
    public static SimpleDateFormat compactDateFormat  = new SimpleDateFormat("yyyyMMdd", Locale.TAIWAN);
    public static SimpleDateFormat monthDayMinuteFormat   = new SimpleDateFormat("MM/dd HH:mm", Locale.TAIWAN);
    public static SimpleDateFormat slashDateTimeFormat    = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN);
    public static SimpleDateFormat weekdayDateTimeFormat  = new SimpleDateFormat("yyyy/MM/dd (EEE) HH:mm", Locale.TAIWAN);
    public static SimpleDateFormat shortDateFormat        = new SimpleDateFormat("MM/dd", Locale.TAIWAN);
    public static SimpleDateFormat slashDateTimeSecondFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.TAIWAN);
    public static SimpleDateFormat zonedDateTimeFormat    = new SimpleDateFormat("yyyy/MM/dd HH:mm Z", Locale.TAIWAN);


    /**
     * 將 Date 轉換為完整格式字串（yyyy-MM-dd HH:mm:ss）
     *
     * @param date 欲轉換的日期
     * @return 格式化後的日期字串，若失敗則回傳空字串
     */
    public static String format2(Date date) {
        // Any failure, such as a null date, yields "" instead of throwing.
        String result = "";
        try {
            result = fullDateTimeFormat.format(date);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 解析 ISO 格式的日期字串
     *
     * @param val ISO 格式的日期字串（yyyy-MM-dd'T'HH:mm:ss.SSS）
     * @return 對應的 Date 物件，解析失敗時回傳目前時間
     */
    public static Date parseIsoDate(String val) {
        // On a parse failure this returns the current time, not null, so callers cannot tell that
        // it failed.
        Date date = new Date();
        try {
            date = isoFormat.parse(val);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * 將時間戳記格式化成「HH:mm」時間格式。
     *
     * @param miliSeconds 毫秒數（如 System.currentTimeMillis()）
     * @return 格式化後的時間字串，如 "08:30"；失敗時回傳 null
     */
    public static String formatHourMinute(long miliSeconds) {
        // Uses the device's default locale, unlike timeFormat, and returns null if formatting
        // fails.
        DateFormat format = new SimpleDateFormat("HH:mm");
        String result = null;
        try {
            result = format.format(new Date(miliSeconds));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 格式化為「HH:mm」格式（區域化）。
     *
     * @param timeInMillis 毫秒時間戳記
     * @return 格式化後的時間字串
     */
    public static String formatTimeOfDay(long timeInMillis) {
        return timeFormat.format(new Date(timeInMillis));
    }

    /**
     * 格式化為「MM/dd」短日期格式。
     *
     * @param timeInMillis 毫秒時間戳記
     * @return 格式化後的日期字串
     */
    public static String formatShortDate(long timeInMillis) {
        return shortDateFormat.format(new Date(timeInMillis));
    }

    /**
     * 取得 GMT+8 的 Calendar 實例。
     *
     * @return GMT+8 時區的 Calendar 物件
     */
    public static Calendar getGmt8Calendar() {
        // A fixed offset of UTC+8 that has no daylight saving rules.
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
    }

    /**
     * 格式化為「yyyy/MM/dd」格式。
     */
    public static String formatDate(long timeInMillis) {
        // A new formatter on each call, using the device's default locale.
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date(timeInMillis));
    }

    /**
     * 格式化為「yyyy/MM/dd HH:mm」格式。
     *
     * @param timeInMillis 毫秒時間戳記
     * @return 格式化後的時間字串
     */
    public static String formatSlashDateTime(long timeInMillis) {
        return slashDateTimeFormat.format(new Date(timeInMillis));
    }

    /**
     * 格式化為「yyyy/MM/dd (EEE) HH:mm」格式。
     *
     * @param timeInMillis 毫秒時間戳記
     * @return 格式化後的時間字串
     */
    public static String formatWeekdayDateTime(long timeInMillis) {
        return weekdayDateTimeFormat.format(new Date(timeInMillis));
    }

    /** 「yyyy/MM/dd」, the name its callers use for formatDate. */
    public static String getYMD2(long timeInMillis) {
        return formatDate(timeInMillis);
    }

    /** 「yyyy/MM/dd HH:mm」, the name its callers use for formatSlashDateTime. */
    public static String getYMDHm2(long timeInMillis) {
        return formatSlashDateTime(timeInMillis);
    }

    /** 「HH:mm」, the name its callers use for formatTimeOfDay. */
    public static String getHM(long timeInMillis) {
        return formatTimeOfDay(timeInMillis);
    }

    /** 「yyyy-MM-dd HH:mm:ss」 of a time stamp (the analytics' time fields). */
    public static String formatDateTime(long timeInMillis) {
        return format2(new Date(timeInMillis));
    }
}
