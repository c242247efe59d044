/*
 * Implements a promise-like task that holds a single outcome: a result, an error or a
 * cancellation. The trySet methods set it once under a shared lock, usually through a
 * TaskCompletionSource. continueWith queues a continuation while the task is pending; the
 * completing trySet call then schedules it, and if the task is already done it is scheduled at
 * once. Either way, its return value or exception completes a new task. callAsync runs a Callable
 * on an executor and completes a task the same way. By default continuations use the inline
 * executor, so they usually run on the completing thread.
 */
package app.tasks;

import androidx.lifecycle.LifecycleOwner;

import bolts.ExecutorException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class Task {

  public interface CompletionListener {
  }

  /**
   * Every read and write of the outcome fields and of the continuation list synchronizes on this
   * object, and completion calls notifyAll on it.
   */
  public final Object lock = new Object();

  /**
   * Set when observeError returns a non-null error, and reset to false when an error is stored.
   */
  public boolean errorObserved = false;

  public boolean completed;
  public boolean cancelled;
  public Object result;
  public Exception error;

  public UnobservedExceptionHandler unobservedHandler = null;


  /**
   * Pending continuations. They are added only while not completed and under lock, and the list
   * becomes null once it is taken to be run.
   */
  public List<Continuation> continuations = new ArrayList<>();


  /**
   * Returns an already-faulted task, so continuations added later are scheduled at once.
   */
  public static Task forError(Exception error) {
    TaskCompletionSource tcs = new TaskCompletionSource();
    tcs.setError(error);
    return tcs.getTask();
  }

  /**
   * Creates a completed task with the given value.
   */
  public static Task forResult(Object result) {
    // Null and Boolean results reuse shared pre-completed tasks, so forResult(null) returns the
    // same instance each time. Any other value gets a new task.
    if (result == null) {
      return nullResult;
    }
    if (result instanceof Boolean) {
      return ((Boolean) result).booleanValue() ? trueResult : falseResult;
    }
    TaskCompletionSource tcs = new TaskCompletionSource();
    tcs.setResult(result);
    return tcs.getTask();
  }

  // Runs the continuation on the executor and completes source with its outcome.
  public static void runContinuation(final TaskCompletionSource source, final Continuation continuation, final Task task,
      Executor executor, final LifecycleOwner state) {
    completeAsync(source, continuation, task, executor, state);
  }


  public static final ExecutorService executorService = AppExecutors.getExecutorService();

  public static final Executor inlineExecutor = AppExecutors.getInlineExecutor();


  //======Executor invokes the given Callable====

  public static Task callAsync(Callable callable, Executor executor) {
    return callAsyncInternal(callable, executor, null);
  }

  public static Task callAsyncInternal(final Callable callable, Executor executor, final LifecycleOwner lifecycleOwner) {
    final TaskCompletionSource source = new TaskCompletionSource();
    try {
      // A CancellationException from the callable cancels the task, and any other Exception
      // becomes its error.
      executor.execute(() -> {
        try {
          source.setResult(callable.call());
        } catch (CancellationException e) {
          source.cancel();
        } catch (Exception e) {
          source.setError(e);
        }
      });
    } catch (Exception e) {
      // If the executor throws while accepting the job, the task faults with an ExecutorException
      // wrapping that failure instead of the exception reaching the caller.
      source.setError(new ExecutorException(e));
    }

    return source.getTask();
  }


  /**
   * Performs an action when the Task is completed.
   *
   * @param continuation the action to perform when the Task is completed
   * @return A Task that will resolve to the result of calling {@code continuation}.
   */
  public Task continueWith(Continuation continuation) {
    // Uses the inline executor. The continuation runs on the completing thread, or right away on
    // the caller's thread if the task is already done, unless nesting is deep enough to hand off.
    return continueWithInternal(continuation, inlineExecutor, null);
  }

  public Task continueWithInternal(final Continuation continuation, final Executor executor,
      final LifecycleOwner taskLifecycleOwner) {

    final TaskCompletionSource source = new TaskCompletionSource();
    final boolean completed;

    // The completion check and the add share the lock. The task therefore cannot complete between
    // them and leave the continuation unrun, and once complete the list is null and is never
    // touched here.
    synchronized (lock) {
      completed = isCompleted();
      if (!completed) { // 是否已完成异步任务
        // The queued wrapper only forwards the finished task to runContinuation, which schedules
        // the real continuation and completes source. Its own return value is ignored.
        continuations.add(new Continuation() { // 未完成就将 后续任务 源任务 回调任务 执行器添加到 continuation
          @Override public Void call(Task task) {
            runContinuation(source, continuation, task, executor, null);
            return null;
          }
        });
      }
    }

    // Scheduled outside the lock, so an inline continuation does not run while this task's lock is
    // held.
    if (completed) { // 已完成时执行 completeAsync
      completeAsync(source, continuation, this, executor, taskLifecycleOwner);
    }

    return source.getTask();


  }


  /// Executor invokes the given continuation
  public static void completeAsync(
      final TaskCompletionSource source, final Continuation continuation, final Task task,
      Executor executor, final LifecycleOwner state) {

    try {

      // With the inline executor this Runnable usually runs synchronously inside execute.
      executor.execute(new Runnable() {
        @Override public void run() {
          try {
            // With the inline executor this may run on the completing thread.
            final Object result = continuation.call(task);
            // A returned Task is stored as the plain result value; it is not unwrapped.
            source.setResult(result);
          } catch (CancellationException e) {
            source.cancel();
          } catch (Exception e) {
            source.setError(e);
          }
        }
      });


    } catch (Exception e) {
      // If submission fails, source faults with an ExecutorException and the continuation is never
      // called.
      source.setError(new ExecutorException(e));
      return;
    }
  }


  /**
   * Returns null while pending, after an error or after cancellation. Use isCompleted, isFaulted
   * and isCancelled to tell these apart.
   */
  public Object getResult() {
    synchronized (lock) {
      return result;
    }
  }

  public Exception observeError() {
    synchronized (lock) {
      if (error != null) {
        errorObserved = true;
      }
      return error;
    }
  }

  public boolean isCompleted() {
    synchronized (lock) {
      return completed;
    }
  }

  public boolean isCancelled() {
    synchronized (lock) {
      return cancelled;
    }
  }

  /**
   * Goes through observeError, so calling isFaulted also marks an error as observed. The nested
   * synchronized is allowed because Java monitors are reentrant.
   */
  public boolean isFaulted() {
    synchronized (lock) {
      return observeError() != null;
    }
  }

  /**
   * The list is swapped for null under the lock and run outside it. Because completed is set first
   * under the same lock, nothing can be added after the swap. A RuntimeException from one entry
   * propagates and skips the rest, and checked exceptions are wrapped.
   */
  public final void runContinuations() {
    List<Continuation> pending;
    synchronized (lock) {
      // Only the first successful trySet reaches here, so pending is never null when the loop
      // runs.
      pending = continuations;
      continuations = null;
    }
    for (Continuation continuation : pending) {
      try {
        continuation.call(this);
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * Returns false and changes nothing if the task is already complete, so only the first of
   * result, error or cancel takes effect. Example: trySetResult after a cancel returns false.
   */
  public boolean trySetResult(Object result) {
    synchronized (lock) {
      if (completed) { // 已有结果不再设置
        return false;
      }
      completed = true;
      this.result = result;
      lock.notifyAll();
    }
    // Runs after the lock is released, so queued work never executes while the lock is held.
    runContinuations(); // 异步结果处理
    return true;
  }

  public boolean trySetCancelled() {
    synchronized (lock) {
      if (completed) { // 已有结果不再设置
        return false;
      }
      completed = true;
      cancelled = true;
      lock.notifyAll();
    }
    runContinuations();
    return true;
  }

  public boolean trySetError(Exception error) {
    synchronized (lock) {
      if (completed) { // 已有结果不再设置
        return false;
      }
      completed = true;
      this.error = error;
      this.errorObserved = false;
      lock.notifyAll();
    }
    runContinuations();
    // Checked after the continuations ran, so an inline continuation that read the error through
    // observeError or isFaulted counts as observing it.
    synchronized (lock) {
      if (!errorObserved) {
        getUnobservedExceptionHandler();
      }
    }
    return true;
  }



  public static CompletionListener getUnobservedExceptionHandler() {
    return null;
  }

  public static final Executor uiExecutor = BackgroundExecutors.getMainExecutor();

  /**
   * Shared pre-completed tasks that forResult returns; they are completed during class
   * initialization.
   */
  public static Task nullResult = new Task(null);
  /**
   * Boolean.TRUE is an object, so it selects the Object constructor and becomes the result. The
   * primitive true on the cancelledTask line selects the cancelling constructor instead.
   */
  public static Task trueResult = new Task(Boolean.TRUE);
  public static Task falseResult = new Task(Boolean.FALSE);
  public static Task cancelledTask = new Task(true);


  /**
   * Creates a pending task, as TaskCompletionSource does before completing it later.
   */
  public Task() {

  }

  /**
   * Completes during construction: cancelled for true, otherwise with a null result.
   */
  public Task(boolean cancelled) {
    if (cancelled) {
      trySetCancelled();
    } else {
      trySetResult(null);
    }
  }

  public Task(Object result) {
    trySetResult(result);
  }


}
