/*
 * Owns one pending Task and is the producer side that completes it. setResult, setError and cancel
 * throw IllegalStateException if the task already has an outcome, while the trySet methods report
 * that case by returning false.
 */
package app.tasks;

public class TaskCompletionSource {

  public final Task task;

  public TaskCompletionSource() {
    // The task starts pending, and only calls on this source complete it.
    task = new Task();
  }

  public Task getTask() {
    return task;
  }

  public void cancel() {
    if (!trySetCancelled()) {
      throw new IllegalStateException("Cannot cancel a completed task.");
    }
  }


  public void setError(Exception e) {
    if (!trySetError(e)) {
      throw new IllegalStateException("Cannot set the error on a completed task.");
    }
  }

  public void setResult(Object result) {
    if (!trySetResult(result)) {
      throw new IllegalStateException("Cannot set the result of a completed task.");
    }
  }

  public boolean trySetCancelled() {
    return task.trySetCancelled();
  }

  public boolean trySetError(Exception e) {
    return task.trySetError(e);
  }

  public boolean trySetResult(Object result) {
    return task.trySetResult(result);
  }
}
