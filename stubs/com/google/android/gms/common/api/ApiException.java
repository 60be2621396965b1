// Stand-in for Google Play services' ApiException: an exception that carries a Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    /**
     * A public field here; Play services' ApiException exposes it through getStatus() and
     * getStatusCode().
     */
    public final Status status;

    public ApiException(Status status) {
        super(status.code + ": " + status.message);
        this.status = status;
    }
}
