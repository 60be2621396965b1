/*
 * Only carries the connection. The sign-out test hands it to DisconnectRunnable, which disconnects
 * that connection's client.
 */
package app.api;

/**
 * Holds the connection whose client is disconnected once the user has signed out.
 */
public final class SignOutHandler {
    public final ApiConnection<?> connection;

    public SignOutHandler(ApiConnection<?> connection) {
        this.connection = connection;
    }
}
