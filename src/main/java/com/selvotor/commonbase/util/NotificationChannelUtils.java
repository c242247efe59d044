package com.selvotor.commonbase.util;

import android.app.NotificationChannel;

/**
 * 通知頻道工具類，用於建立 NotificationChannel。
 * <p>
 * 本工具用於與 {@link NotificationUtils2} 搭配使用。
 * </p>
 */
public abstract class NotificationChannelUtils {

    /**
     * 建立通知頻道物件。
     *
     * @param id            通知頻道 ID
     * @param channelName   頻道名稱
     * @param importance    通知重要性等級（如 NotificationManager.IMPORTANCE_DEFAULT）
     * @return NotificationChannel 物件
     */
    public static NotificationChannel createNotificationChannel(String id, CharSequence channelName, int importance) {
        // The channel has no effect until it is registered with NotificationManager.
        return new NotificationChannel(id, channelName, importance);
    }

}
