/*
 * Lifecycle listener that can be told to dismiss its dialog.
 */
package rental.station;

import com.selvotor.commonbase.mvp.LifecycleListener;

public interface StationSelectView extends LifecycleListener {
    void dismissDialog();
}
