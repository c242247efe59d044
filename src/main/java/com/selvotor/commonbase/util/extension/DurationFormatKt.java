/*
 * Splits a millisecond count into whole days, hours within the day and minutes within the hour,
 * returned either as unit text or as a (days, hours, minutes) triple; for example, 90,061,000 ms
 * gives (1, 1, 1).
 */
package com.selvotor.commonbase.util.extension;

import kotlin.Triple;

public abstract class DurationFormatKt {

    public static final String formatDuration(long milliSecond) {
        long seconds = milliSecond / 1000 % 60;
        long minutes = milliSecond / 60000 % 60;
        long hours = milliSecond / 3600000 % 24;
        long days = milliSecond / 86400000;

        // 以總時數與總分鐘數判斷是否不足一分鐘
        boolean hasMinute = milliSecond / 3600000 > 0 || milliSecond / 60000 > 0;
        // Zero, negative and sub-minute inputs all return the fixed zero-minute text.
        if (!hasMinute) return "0分";

        StringBuilder sb = new StringBuilder("");

        // Units equal to zero are skipped, so 3,600,000 ms yields only the hour part.
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (hours > 0) {
            sb.append(hours).append("時");
        }
        if (minutes > 0) {
            sb.append(minutes).append("分");
        }

        return sb.toString();
    }

    public static final Triple<Long, Long, Long> splitDuration(long milliSecond) {
        long seconds = milliSecond / 1000 % 60;
        long minutes = milliSecond / 60000 % 60;
        long hours = milliSecond / 3600000 % 24;
        long days = milliSecond / 86400000;

        return new Triple<Long, Long, Long>(days, hours, minutes);
    }
}
