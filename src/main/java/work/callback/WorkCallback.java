package work.callback;

import androidx.work.e_2;

/**
 * Reports each work item by id, either as failed or with its result.
 */
public interface WorkCallback {
    void onWorkFailed(String id);

    void onWorkResult(String id, e_2 result);
}
