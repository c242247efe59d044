package com.wellerix.goSmart.manager;

import android.os.SystemClock;

/**
 * - syncServerTime(): captures current server time and elapsedRealtime
 * - getServerTime():  returns server-synced time using SystemClock.elapsedRealtime()
 *                      as a monotonic clock that is unaffected by system clock changes
 */
public final class ServerTimeManager {

    public static final ServerTimeManager instance = new ServerTimeManager();

    /**
     * The server time in milliseconds (null until first sync).
     */
    public static Long serverTimeMillis;

    /**
     * SystemClock.elapsedRealtime() snapshot taken at the moment [serverTimeMillis]
     * was received. Used to compute the delta that makes getServerTime() independent
     * of the device wall clock.
     */
    public static Long syncElapsedRealtime;

    /**
     * Returns the current time in milliseconds, synced with the server.
     * This is unaffected by manual system clock changes on the device.
     *
     * Falls back to System.currentTimeMillis() if no server time has been stored.
     */
    public final long getServerTime() {
        // Both fields stay null until the first sync, and syncServerTime(null) puts the base back
        // to null. Either case falls back to the device wall clock.
        Number base = serverTimeMillis;
        if (base != null) {
            long serverTimeMillsValue = base.longValue();

            Number sync = syncElapsedRealtime;
            Long result;

            if (sync != null) {
                long syncElapsedRealtimeValue = sync.longValue();
                // Worked example: synced at server time 1,000,000 when elapsedRealtime was 5,000.
                // At elapsedRealtime 8,000 this gives 1,003,000.
                result = SystemClock.elapsedRealtime() - syncElapsedRealtimeValue + serverTimeMillsValue;
            } else {
                result = null;
            }

            if (result != null) {
                return result.longValue();
            }
        }

        return System.currentTimeMillis();
    }

    /**
     * Stores the given server time together with the current elapsedRealtime.
     */
    public final void syncServerTime(Long millis) {
        serverTimeMillis = millis;
        // The snapshot is taken after the value is stored, so any delay before this call counts as
        // time already elapsed.
        syncElapsedRealtime = SystemClock.elapsedRealtime();
    }
}
