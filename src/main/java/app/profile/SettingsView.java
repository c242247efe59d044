/*
 * Callbacks for a settings screen: show a message or toast, or close it.
 */
package app.profile;

import com.selvotor.commonbase.mvp.LifecycleListener;

public interface SettingsView extends LifecycleListener {

    void showMessage(String message);

    void finish();

    void showToast(String msg);
}
