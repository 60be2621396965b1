/*
 * Runnable that defers a connection callback: the thread that runs it passes the stored code to
 * the connection's handleCallback.
 */
package app.api;

public final class CallbackTask implements Runnable {
    public final ApiConnection connection;

    public final int code;

    public CallbackTask(ApiConnection connection, int code) {
        this.connection = connection;
        this.code = code;
    }

    @Override
    public final void run() {
        this.connection.handleCallback(this.code);
    }
}
