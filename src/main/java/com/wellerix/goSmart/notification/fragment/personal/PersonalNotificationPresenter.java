package com.wellerix.goSmart.notification.fragment.personal;

import com.selvotor.commonbase.mvp.LifecycleListener;

public interface PersonalNotificationPresenter extends LifecycleListener {

    void getPersonalNotifications(Integer count, int pageSize);

    void markNotificationRead(int notificationId);

    abstract class PersonalNotificationPresenterDefaults {

        // Applies the default page size when bit 2 of the mask is set
        public static void getPersonalNotifications(PersonalNotificationPresenter personalNotificationPresenter, Integer count, int pageSize, int defaultMask, Object marker) {
            // A non-null marker always throws. Only a null marker reaches the delegating call.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPersonalNotifications");
            }
            // Bit value 2 replaces pageSize with 10. Count is an Integer and is passed on
            // unchanged, null included.
            if ((defaultMask & 2) != 0) {
                pageSize = 10;
            }
            personalNotificationPresenter.getPersonalNotifications(count, pageSize);
        }
    }
}
