package w3;

/**
 * A task that completes once, here with the failure that ended it.
 */
public final class PendingTask {
    public volatile boolean complete;

    public volatile Exception exception;
}
