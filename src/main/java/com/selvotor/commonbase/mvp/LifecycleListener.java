/*
 * Single teardown callback, implemented by BasePresenter to release its view and tasks.
 */
package com.selvotor.commonbase.mvp;

public interface LifecycleListener {
    void onDestroy();
}
