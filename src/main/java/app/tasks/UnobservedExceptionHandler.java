/*
 * Abstract base with one no-argument notifyUnobserved callback for subclasses to implement.
 */
package app.tasks;

public abstract class UnobservedExceptionHandler {

  public UnobservedExceptionHandler() {
  }

  public abstract void notifyUnobserved();
}
