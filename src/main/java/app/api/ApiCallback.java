/*
 * Base for an API call tagged with an integer type. doExecute runs the call against a connection,
 * and notifyDone reports it to a PendingResultTracker with a force flag. Failures arrive either as
 * a RuntimeException in onFailure or as a Status in onResult, and toStatus builds such a Status
 * from a RemoteException.
 */
package app.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallback {
    public final int type;

    public ApiCallback(int type) {
        this.type = type;
    }

    public abstract void doExecute(ApiConnection<?> connection) throws DeadObjectException;

    public abstract void notifyDone(PendingResultTracker tracker, boolean force);

    public abstract void onFailure(RuntimeException runtimeException);

    public abstract void onResult(Status status);

    // Wraps a remote failure into a Status carrying the exception's class name and message.
    public static Status toStatus(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        StringBuilder sb = new StringBuilder(simpleName.length() + 2);
        sb.append(simpleName);
        sb.append(": ");
        // A null message is appended as the text "null", so a DeadObjectException without a
        // message yields "DeadObjectException: null" with code 19.
        sb.append(localizedMessage);
        return new Status(sb.toString(), 19);
    }
}
