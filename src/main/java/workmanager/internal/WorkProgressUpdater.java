/*
 * Saves the progress Data of a running worker. updateProgress queues a job on the executor's task
 * thread. Inside one database transaction, that job reads the work's state and inserts a
 * WorkProgress row only when the state is RUNNING. The job then completes the returned future.
 */
package workmanager.internal;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.ProgressUpdater;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;

import java.util.UUID;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Stores the progress of running work in the work database given at construction, on the task
 * executor's thread; both fields are final.
 */
public class WorkProgressUpdater implements ProgressUpdater {

    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase workDatabase;
    public final TaskExecutor taskExecutor;

    public WorkProgressUpdater(
            WorkDatabase workDatabase, TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public ListenableFuture<Void> updateProgress(
            final Context context,
            final UUID id,
            final Data data) {

        // Completed exactly once: with null once the progress is stored (or skipped for work that
        // is not running), otherwise with whatever the task threw.
        final SettableFuture<Void> future = SettableFuture.create();
        // This uses the task thread, whereas the foreground updater uses the background thread.
        // Unlike that updater, it does not check whether the future was cancelled before doing the
        // work.
        taskExecutor.executeOnTaskThread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final String workSpecId = id.toString();
                            // The transaction keeps the state read and the insert together, so the
                            // state can't change between the check and the write. An exception
                            // thrown inside the transaction ends it without committing, and it
                            // reaches the catch below.
                            workDatabase.runInTransaction(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            WorkInfo.State state = workDatabase.workSpecDao().getState(workSpecId);
                                            if (state == null) {
                                                // Unknown work has no progress to keep.
                                                throw new IllegalStateException(
                                                        "Calls to setProgressAsync() must complete before"
                                                                + " a ListenableWorker signals completion of"
                                                                + " work by returning an instance of Result.");
                                            }
                                            // Only running work keeps its progress.
                                            if (state == WorkInfo.State.RUNNING) {
                                                // The row pairs the work id with the given Data. For
                                                // example, work in the ENQUEUED or SUCCEEDED state
                                                // stores nothing here.
                                                workDatabase.workProgressDao().insert(new WorkProgress(workSpecId, data));
                                            }
                                        }
                                    });
                            // This is reached only when the transaction returns without throwing,
                            // including the case where nothing was stored.
                            future.set(null);
                        } catch (Throwable throwable) {
                            future.setException(throwable);
                        }
                    }
                });
        return future;
    }
}
