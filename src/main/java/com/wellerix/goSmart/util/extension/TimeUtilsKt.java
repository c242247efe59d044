/*
 * Rounds an epoch-millisecond time down or up to a half-hour boundary, working in whole minutes.
 */
package com.wellerix.goSmart.util.extension;

public abstract class TimeUtilsKt {
    public static final long roundToHalfHourMillis(long timeInMillis, boolean roundUp) {
        long minutes = (timeInMillis / 1000) / 60;

        // 将分钟数向上或向下取整到半小时
        long roundedMinutes;
        if (roundUp) {
            roundedMinutes = (minutes / 30) * 30;
            // Seconds are already truncated, so 47 min becomes 60 min, but 30 min 30 s stays 30
            // min.
            if (minutes % 30 > 0) {
                roundedMinutes += 30; // 向上取整到下一个半小时
            }
        } else {
            roundedMinutes = (minutes / 30) * 30;
        }

        return roundedMinutes * 60 * 1000; // 转换回毫秒
    }

}
