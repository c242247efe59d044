/*
 * Holds executors shared across the process in a singleton created when the class loads: a
 * background pool, a single-thread scheduler and an inline executor. The background pool is a
 * cached thread pool on a plain JVM, and the bounded pool from BackgroundExecutors when the
 * runtime name mentions Android. The inline executor runs work on the calling thread but counts
 * nesting per thread, so deep chains of inline calls move to the background pool instead of
 * growing the stack.
 */
package app.tasks;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class AppExecutors {

  public static final AppExecutors INSTANCE = new AppExecutors();

  public final ExecutorService executorService;
  public final ScheduledExecutorService scheduledExecutor;
  public final Executor inlineExecutor;

  public static class InlineExecutor implements Executor {

    /**
     * Per-thread nesting count. A missing entry means depth zero.
     */
    public ThreadLocal<Integer> executionDepth = new ThreadLocal<>();
    private static final int MAX_DEPTH = 15;

    public InlineExecutor() {
    }

    // Runs inline until the nesting depth exceeds MAX_DEPTH, then hands off to the background pool.
    @Override public void execute(Runnable command) {
      // The increment comes before the check, so the outermost call on a thread sees depth 1.
      // Depths 1 through 15 run inline, and the sixteenth nested call is handed off.
      int depth = incrementDepth();
      try {
        if (depth <= MAX_DEPTH) {
          command.run();
        } else {
          AppExecutors.getExecutorService().execute(command);
        }
      } finally {
        // Runs in finally so the depth is restored even when the command throws. A handed-off
        // command counts only during submission, not while it runs on the pool.
        decrementDepth();
      }
    }

    public final int incrementDepth() {
      Integer oldDepth = executionDepth.get();
      if (oldDepth == null) {
        oldDepth = 0;
      }
      int newDepth = oldDepth + 1;
      executionDepth.set(newDepth);
      return newDepth;
    }

    public final int decrementDepth() {
      Integer oldDepth = executionDepth.get();
      if (oldDepth == null) {
        oldDepth = 0;
      }
      int newDepth = oldDepth - 1;
      // At zero the entry is removed instead of storing 0, so an idle thread keeps no thread-local
      // value.
      if (newDepth == 0) {
        executionDepth.remove();
      } else {
        executionDepth.set(newDepth);
      }
      return newDepth;
    }
  }

  public AppExecutors() {
    // Android gets the bounded pool from BackgroundExecutors; other runtimes get a cached pool,
    // which creates threads as needed.
    executorService = !isAndroid() ? Executors.newCachedThreadPool() : BackgroundExecutors.createBackgroundPool();
    scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
    inlineExecutor = new InlineExecutor();
  }

  public static ExecutorService getExecutorService() {
    return INSTANCE.executorService;
  }

  public static Executor getInlineExecutor() {
    return INSTANCE.inlineExecutor;
  }

  public static boolean isAndroid() {
    // A missing property counts as not Android. Lowercasing with Locale.US keeps the match
    // independent of the device locale.
    String name = System.getProperty("java.runtime.name");
    if (name != null) {
      return name.toLowerCase(Locale.US).contains("android");
    } else {
      return false;
    }
  }
}
