/*
 * Declares a lifecycle-aware view that dismisses loading and shows alert, hint, notice and warning
 * texts.
 */
package vip.code;

import com.selvotor.commonbase.mvp.LifecycleListener;

public interface VipCodeView extends LifecycleListener {
    void dismissLoading();

    void showAlert(String title);

    void showHint(String title);

    void showNotice(String location);

    void showWarning(String timeout);
}
