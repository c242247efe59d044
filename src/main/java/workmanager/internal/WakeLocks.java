/*
 * Creates partial wake locks under a "WorkManager: " tag prefix and records each one with its tag,
 * so that locks still held can be logged later. Both methods lock the shared map.
 */
package workmanager.internal;

import android.content.Context;
import android.os.PowerManager;

import androidx.work.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WakeLocks {
    public static final String TAG = Logger.tagWithPrefix("WakeLocks");
    /**
     * The weak keys let a lock drop out of the map once nothing else refers to it. A WeakHashMap
     * is not thread-safe, so every access goes through synchronized (wakeLocks).
     */
    public static final WeakHashMap<PowerManager.WakeLock, String> wakeLocks = new WeakHashMap<>();

    public static void reportHeldWakeLocks() {
        // Copies the map while holding the lock, then checks isHeld() outside it, so that logging
        // never blocks newWakeLock.
        Map<PowerManager.WakeLock, String> currentLocks = new HashMap<>();
        synchronized (wakeLocks) {
            currentLocks.putAll(wakeLocks);
        }
        for (PowerManager.WakeLock wakeLock : currentLocks.keySet()) {
            if (wakeLock != null && wakeLock.isHeld()) {
                Logger.get().warning(TAG,
                        String.format("WakeLock held for %s", currentLocks.get(wakeLock)));
            }
        }
    }

    public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
        PowerManager powerManager =
                (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        String wakeLockTag = "WorkManager: " + tag;
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag);
        synchronized (wakeLocks) {
            wakeLocks.put(wakeLock, wakeLockTag);
        }
        return wakeLock;
    }
}
