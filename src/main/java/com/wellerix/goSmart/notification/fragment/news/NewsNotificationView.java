/*
 * Declares a view contract with one call taking a count and a page size, plus a static helper that
 * supplies a default page size of 10 when the mask asks for it and then forwards to the instance
 * method.
 */
package com.wellerix.goSmart.notification.fragment.news;

import com.selvotor.commonbase.mvp.LifecycleListener;

public interface NewsNotificationView extends LifecycleListener {

    void getNewsNotifications(int count, int pageSize);

    abstract class NewsNotificationViewDefaults {

        // Applies the default page size when bit 2 of the mask is set
        public static void getNewsNotifications(NewsNotificationView newsNotificationView, int count, int pageSize, int defaultMask, Object marker) {
            // A non-null marker is rejected before any defaulting, so only the plain call form
            // reaches the view.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNewsNotifications");
            }
            // Other mask bits are ignored; mask 3 still replaces only pageSize and leaves count as
            // passed.
            if ((defaultMask & 2) != 0) {
                pageSize = 10;
            }
            newsNotificationView.getNewsNotifications(count, pageSize);
        }
    }
}
