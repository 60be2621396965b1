package w3;

/**
 * The producer side of a PendingTask.
 */
public final class TaskSource<T> {
    public final PendingTask task = new PendingTask();

    public final void setFailure(Exception exception) {
        task.exception = exception;
        task.complete = true;
    }
}
