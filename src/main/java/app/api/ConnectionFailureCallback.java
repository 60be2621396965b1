/*
 * Lifecycle callback that also listens for dialog cancellation. Subclasses implement
 * onConnectionFailed to receive the failing ConnectionResult together with its index.
 */
package app.api;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class ConnectionFailureCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public abstract void onConnectionFailed(ConnectionResult connectionResult, int index);
}
