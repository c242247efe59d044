/*
 * Moves a piece of work into the foreground. setForegroundAsync hands the job to the background
 * thread of the task executor, which reads the work's state from the work database, registers the
 * ForegroundInfo with the foreground processor, starts a service with an intent built for that
 * work, and then completes the returned future.
 */
package workmanager.internal;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpecDao;

import java.util.UUID;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.futures.SettableFuture;

public class WorkForegroundUpdater implements ForegroundUpdater {

    public static final String TAG = Logger.tagWithPrefix("WMFgUpdater");
    public final ForegroundProcessor foregroundProcessor;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    public WorkForegroundUpdater(
            WorkDatabase workDatabase,
            ForegroundProcessor foregroundProcessor,
            TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        // The DAO is fetched once here and is used for every later state lookup.
        this.workSpecDao = workDatabase.workSpecDao();
    }

    @Override
    public ListenableFuture<Void> setForegroundAsync(
            final Context context,
            final UUID id,
            final ForegroundInfo foregroundInfo) {

        final SettableFuture<Void> future = SettableFuture.create();
        taskExecutor.executeOnBackgroundThread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // If the caller has already cancelled the future, the work is skipped.
                            // The later set(null) then has no effect, because a cancelled future
                            // can't be completed again.
                            if (!future.isCancelled()) {
                                String workSpecId = id.toString();
                                WorkInfo.State state = workSpecDao.getState(workSpecId);
                                // A null state means that no work exists for this id. A finished
                                // state means the worker has already returned its Result.
                                if (state == null || state.isFinished()) {
                                    // Unknown or already finished work can't be moved to the foreground.
                                    throw new IllegalStateException(
                                            "Calls to setForegroundAsync() must complete before"
                                                    + " a ListenableWorker signals completion of"
                                                    + " work by returning an instance of Result.");
                                }

                                // Only mark work as being run in the foreground if the work has not
                                // yet
                                // completed.
                                foregroundProcessor.startForeground(workSpecId, foregroundInfo);
                                // The intent is built from the context, the work id and the
                                // foreground info, and is then started as a service.
                                Intent intent = SystemForegroundDispatcher.a(context, workSpecId, foregroundInfo);
                                context.startService(intent);
                            }
                            future.set(null);
                        } catch (Throwable throwable) {
                            // Any failure, including the IllegalStateException above, completes
                            // the future exceptionally instead of escaping on the executor's
                            // thread.
                            future.setException(throwable);
                        }
                    }
                });
        return future;
    }
}
