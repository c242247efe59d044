/*
 * Callback given the finished task; its return value becomes the next task's result.
 */
package app.tasks;

public interface Continuation {

    public Object call(Task task);

}
