package com.selvotor.commonbase.util;

import android.app.Notification;
import android.content.Context;

/**
 * 通知工具類，提供建立 Notification.Builder 的簡易方法。
 * <p>使用 Android O (API 26) 以上的 Notification 通道機制。</p>
 */
public abstract class NotificationUtils2 {

    /**
     * 以指定通知頻道建立一個 Notification.Builder。
     *
     * @param context 上下文
     * @param id      通知頻道 ID
     * @return 一個新的 Notification.Builder
     */
    public static Notification.Builder createNotificationBuilder(Context context, String id) {
        // This two-argument constructor exists only from API 26 (Android O).
        return new Notification.Builder(context, id);
    }

}
