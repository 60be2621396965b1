/*
 * The exception is written before complete, so any reader that sees complete as true also sees the
 * exception.
 */
package tasks;

/**
 * The producer side of a Task.
 */
public final class TaskSource<T> {
    public final Task task = new Task();

    public final void setFailure(Exception exception) {
        task.exception = exception;
        task.complete = true;
    }
}
