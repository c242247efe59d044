package com.selvotor.commonbase.util;

import android.content.Context;
import android.provider.Settings;

/**
 * 取得 Android 裝置的識別碼（Device ID）。
 * 使用 {@link android.provider.Settings.Secure#ANDROID_ID}。
 */
public abstract class DeviceIdUtils {

    /**
     * 返回裝置的 {@code android_id} 字串，可用作本地標識。
     *
     * @param context Context
     * @return 裝置 ID 字串
     */
    public static String getAndroidId(Context context) {
        // Queries the secure setting on every call; nothing is cached.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}
