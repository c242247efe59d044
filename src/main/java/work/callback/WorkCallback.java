/*
 * Reports a work item's failure or its output Data by id.
 */
package work.callback;

import androidx.work.Data;

public interface WorkCallback {
    void onWorkFailed(String id);

    void onWorkResult(String id, Data result);
}
