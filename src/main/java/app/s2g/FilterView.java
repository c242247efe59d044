/*
 * Declares a lifecycle-aware view whose only own call hides loading.
 */
package app.s2g;

import com.selvotor.commonbase.mvp.LifecycleListener;

public interface FilterView extends LifecycleListener {
    void hideLoading();
}
