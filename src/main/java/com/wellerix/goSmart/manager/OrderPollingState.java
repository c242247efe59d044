/*
 * Holds polling settings, a status string LiveData and a last refresh time in static fields shared
 * by the whole process, read and written through the singleton.
 */
package com.wellerix.goSmart.manager;

import androidx.lifecycle.MutableLiveData;

public final class OrderPollingState {
    public static final OrderPollingState instance = new OrderPollingState();

    public static MutableLiveData<String> statusLiveData = new MutableLiveData<>(null);

    public static int pollIntervalSeconds = 5;
    public static int maxRetryCount = 4;



    public static long lastRefreshTime = 0;

    public final MutableLiveData<String> getStatusLiveData() {
        return statusLiveData;
    }

    public final int getPollIntervalSeconds() {
        return pollIntervalSeconds;
    }

    public final int getMaxRetryCount() {
        return maxRetryCount;
    }

    public final void reset() {
        // postValue sets the status on the main thread later, while the fields below change at
        // once.
        statusLiveData.postValue(null);
        lastRefreshTime = 0;
        // These are the same defaults as the field initializers, 5 seconds and 4 retries; keep
        // both in step.
        pollIntervalSeconds = 5;
        maxRetryCount = 4;
    }

    public final void setPollIntervalSeconds(int pollIntervalSeconds) {
        this.pollIntervalSeconds = pollIntervalSeconds;
    }

    public final void setMaxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }

    public final void setLastRefreshTime(long lastRefreshTime) {
        this.lastRefreshTime = lastRefreshTime;
    }
}
