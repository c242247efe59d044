/*
 * Lifecycle-aware callbacks that show delete progress, then report the resulting token and
 * message.
 */
package app.account;

import com.selvotor.commonbase.mvp.LifecycleListener;

public interface DeleteAccountProgressView extends LifecycleListener {
    void showProgress();

    void showDeleteResult(String token, String message);
}
