// Stand-in for Google Play services' Status (not served with these members): a message and a status code.
package com.google.android.gms.common.api;

public final class Status {
    public final String message;
    public final int code;

    /**
     * Takes the message first here, while Play services' Status(int, String) takes the code first
     * and exposes getStatusCode() and getStatusMessage().
     */
    public Status(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
