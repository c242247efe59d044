/*
 * Supplies executors for the task code. One posts each runnable to the Android main thread's
 * message queue. The other is a factory for a background thread pool sized from the processor
 * count. Core threads may time out after one second idle, so an unused pool can shrink to no
 * threads.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutors {

  public static final BackgroundExecutors INSTANCE = new BackgroundExecutors();

  public final Executor mainExecutor;

  public BackgroundExecutors() {
    mainExecutor = new MainThreadExecutor();
  }

  public static class MainThreadExecutor implements Executor {
    public MainThreadExecutor() {
    }

    @Override public void execute(Runnable command) {
      // A new Handler on the main looper is built for each call. The command is queued and runs
      // later on the main thread, even when execute is called from the main thread.
      new Handler(Looper.getMainLooper()).post(command);
    }
  }

  public static final int cpuCount = Runtime.getRuntime().availableProcessors();
  /**
   * Example: on 4 processors corePoolSize is 5 and maxPoolSize is 9.
   */
  public static final int corePoolSize = cpuCount + 1;
  public static final int maxPoolSize = cpuCount * 2 + 1;

  public static Executor getMainExecutor() {
    return INSTANCE.mainExecutor;
  }

  public static ExecutorService createBackgroundPool() {
    // Idle threads expire after one second. The queue has no capacity bound, so submissions are
    // queued rather than rejected.
    ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1, TimeUnit.SECONDS,
        new LinkedBlockingQueue<Runnable>());

    // Lets core threads expire after the same one-second keep-alive.
    allowCoreTimeout(executor, true);
    return executor;
  }

  public static void allowCoreTimeout(ThreadPoolExecutor executor,
      boolean value) {
    executor.allowCoreThreadTimeOut(value);
  }
}
