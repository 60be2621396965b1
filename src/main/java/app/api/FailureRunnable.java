/*
 * Runnable that keeps the ConnectionFailure handed to it in a final field.
 */
package app.api;

public final class FailureRunnable implements Runnable {

    public final ConnectionFailure failure;

    public FailureRunnable(ErrorDialogCallback errorDialogCallback, ConnectionFailure failure) {
        this.failure = failure;
    }

    @Override
    public final void run() {
        throw null;
    }
}
