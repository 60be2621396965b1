/*
 * Both fields are volatile, so a write on one thread shows on others.
 */
package tasks;

/**
 * A task that completes once, here with the failure that ended it.
 */
public final class Task {
    public volatile boolean complete;

    public volatile Exception exception;
}
