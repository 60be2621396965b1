/*
 * Immutable pair of a failed ConnectionResult and an integer index. The constructor throws
 * NullPointerException for a null result, while the index is stored unchecked.
 */
package app.api;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public final class ConnectionFailure {

    public final ConnectionResult connectionResult;

    public final int index;

    public ConnectionFailure(ConnectionResult connectionResult, int index) {
        Objects.requireNonNull(connectionResult);
        this.connectionResult = connectionResult;
        this.index = index;
    }
}
