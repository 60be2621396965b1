/*
 * Pairs a client with the PendingResultTracker that holds its open results and tasks.
 * handleCallback passes false to failPending, which the tests show fails only the entries flagged
 * true; passing true would fail all of them.
 */
package app.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a_2.e_2;

/**
 * A connected client and the results that wait on it.
 */
public final class ApiConnection<T extends e_2> {
    public final T client;

    public final PendingResultTracker tracker;

    public ApiConnection(T client, PendingResultTracker tracker) {
        this.client = client;
        this.tracker = tracker;
    }

    // Fails the results and tasks that are flagged to fail with the connection, with a Status carrying the code.
    public final void handleCallback(int code) {
        this.tracker.failPending(false, new Status("The connection was interrupted", code));
    }
}
