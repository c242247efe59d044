/*
 * Base fragment that gives default page-view behaviour and forwards lifecycle and visibility
 * changes to FragmentTrackHelper for automatic page tracking. The loading hooks do nothing, toasts
 * go through ToastUtils, and an error is shown as a toast of its message. A subclass assigns the
 * presenter. On destroy, the presenter is told only when it implements LifecycleListener, and the
 * field is then cleared.
 */
package com.selvotor.commonbase.util.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selvotor.commonbase.mvp.LifecycleListener;
import com.selvotor.commonbase.mvp.PageView;
import com.selvotor.commonbase.util.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BaseFragment<P> extends Fragment implements PageView {

    /**
     * Simple name of the runtime class, so an instance of a subclass reports its own name rather
     * than BaseFragment.
     */
    public final String simpleName = this.getClass().getSimpleName();
    public P presenter;

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showError(String errorMsg, int code) {
        // The code is ignored; only the message reaches the user.
        showToast(errorMsg);
    }

    /** Scrolls the fragment's list back to its first item; a fragment with a list overrides this. */
    public void scrollToTop() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The field is cleared after the presenter is notified, so the fragment holds no presenter
        // once destroyed; a subclass reading the field later sees null.
        if (presenter instanceof LifecycleListener) {
            ((LifecycleListener) presenter).onDestroy();
        }
        presenter = null;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
