/*
 * Forwards an opened notification to AnalyticsBundles to track the open.
 */
package com.wellerix.goSmart.tool.activity

import analytics.bundle.AnalyticsBundles
import com.wellerix.goSmart.api.gateway.response.Notification

fun trackOpenedNotification(notificationData: Notification) {
    AnalyticsBundles.trackNotificationOpen(notificationData)
}
